package com.elrivel.ttt

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.cloud.step.walk.Logger2
import com.cloud.step.walk.StringDecoder
import kotlin.jvm.JvmStatic

object AppLifecycleManager : DefaultLifecycleObserver {
    private val TAG = StringDecoder.decode("")

    @JvmStatic
    var enterBackgroundTime: Long = 0
        private set

    @JvmStatic
    fun isAppForeground(): Boolean {
        return ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
    }

    override fun onCreate(owner: LifecycleOwner) {
        Logger2.debug(StringDecoder.decode(""))
        Logger2.info("[${Thread.currentThread().name}][$TAG${StringDecoder.decode("")}${StringDecoder.decode("")}$owner")
    }

    override fun onDestroy(owner: LifecycleOwner) {
        Logger2.debug(StringDecoder.decode(""))
        Logger2.info("[${Thread.currentThread().name}][$TAG${StringDecoder.decode("")}${StringDecoder.decode("")}$owner")
    }

    override fun onPause(owner: LifecycleOwner) {
        Logger2.debug(StringDecoder.decode(""))
        Logger2.info("[${Thread.currentThread().name}][$TAG${StringDecoder.decode("")}${StringDecoder.decode("")}$owner")
    }

    override fun onResume(owner: LifecycleOwner) {
        Logger2.debug(StringDecoder.decode(""))
        Logger2.info("[${Thread.currentThread().name}][$TAG${StringDecoder.decode("")}${StringDecoder.decode("")}$owner")
    }

    override fun onStart(owner: LifecycleOwner) {
        Logger2.debug(StringDecoder.decode(""))
        Logger2.info("[${Thread.currentThread().name}][$TAG${StringDecoder.decode("")}${StringDecoder.decode("")}$owner")
    }



    override fun onStop(owner: LifecycleOwner) {
        enterBackgroundTime = System.currentTimeMillis()
        Logger2.debug(StringDecoder.decode(""))
        Logger2.info("[${Thread.currentThread().name}][$TAG${StringDecoder.decode("")}${StringDecoder.decode("")}$owner")

    }
}
