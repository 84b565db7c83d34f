package com.pelvivel.superpower.common.core.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.cloud.step.walk.DimenResolver
import com.pelvivel.superpower.common.core.base.annotation.BindEventBus

/** The fragments' base: one marked [BindEventBus] hears the event bus while it lives; each fills its own views and data. */
open class BaseFragment : Fragment() {
    open fun initView() {}

    open fun initData() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (javaClass.isAnnotationPresent(BindEventBus::class.java)) {
            DimenResolver.register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (javaClass.isAnnotationPresent(BindEventBus::class.java)) {
            DimenResolver.unregister(this)
        }
    }
}
