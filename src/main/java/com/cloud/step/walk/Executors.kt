package com.cloud.step.walk

import android.provider.Settings
import android.util.Base64
import java.net.URLEncoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory

/** Names the helpers' worker threads by [TaskExecutor]'s counter. */
class ThreadFactoryImpl : ThreadFactory {
    override fun newThread(runnable: Runnable): Thread =
        Thread(runnable, "task-" + TaskExecutor.getCounter().incrementAndGet()).apply { isDaemon = true }
}

object ExecutorFactory {
    @JvmStatic
    fun create(): ExecutorService = Executors.newSingleThreadExecutor(ThreadFactoryImpl())
}

/** Hands out the device's id to callers that wait for it. */
object CallbackRegistry {
    fun interface StringCallback {
        fun onResult(name: String)
    }

    @JvmStatic
    fun request(callback: StringCallback) {
        callback.onResult(
            Settings.Secure.getString(AppContext.get().contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        )
    }
}

/** Text for URLs: UTF-8 percent-encoding ([encodeAlternate] writes spaces as %20). */
object StringCodec {
    @JvmStatic
    fun encode(text: String): String = URLEncoder.encode(text, "UTF-8")

    @JvmStatic
    fun encodeAlternate(text: String): String = encode(text).replace("+", "%20")
}

object ByteCodec {
    @JvmStatic
    fun toText(data: ByteArray, flags: Int): String = Base64.encodeToString(data, flags)
}

/** A handle wrapped by a [BaseWrapper]. */
interface WrappedHandle

open class BaseWrapper(@JvmField val handle: WrappedHandle)
