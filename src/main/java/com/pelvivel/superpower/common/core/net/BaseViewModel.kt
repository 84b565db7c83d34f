/*
 * Runs suspend calls in viewModelScope and reports their progress through a StateLiveData. The
 * public launch first checks isSuperPowerAvailable, and if that passes it starts a coroutine that
 * runs tryCatch. tryCatch posts start, then stores the result or handles the error, then posts
 * complete. Coroutine exceptions that escape are routed to a handler that discards them.
 */
package com.pelvivel.superpower.common.core.net

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cloud.step.walk.ApiException
import com.cloud.step.walk.StringDecoder
import com.cloud.step.walk.isSuperPowerAvailable
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {

    val TAG = javaClass.simpleName

    /**
     * Built with CoroutineExceptionHandler's key, so the coroutine context treats this element as
     * its exception handler.
     */
    private val coroutineExceptionHandler: CoroutineExceptionHandler = ExceptionHandler(CoroutineExceptionHandler)
    private fun launch(block: suspend CoroutineScope.() -> Unit) {
        if (!isSuperPowerAvailable()) {
            return
        }
        viewModelScope.launch(coroutineExceptionHandler, block = block)
    }

    private suspend fun <T> tryCatch(d: StateLiveData<T>, e: suspend CoroutineScope.() -> T) {
        coroutineScope {
            try {
                Log.e(TAG, StringDecoder.decode(""));
                d.postStart()
                Log.e(TAG, StringDecoder.decode(""));
                val response: T = e.invoke(this)
                Log.e(TAG, StringDecoder.decode(""));
                // Setting value directly needs the main thread, which viewModelScope's main
                // dispatcher provides.
                d.value = response
                Log.e(TAG, StringDecoder.decode(""));
            } catch (apiException: ApiException) {
                apiException.printStackTrace()
                Log.e(TAG, StringDecoder.decode(""));
                // ApiException is left to its own handle() method and posts no error to d.
                apiException.handle()
            } catch (e: Exception) {
                // Any other exception is reported as error code 1.
                d.postError(1, StringDecoder.decode(""))
                e.printStackTrace()
                Log.e(TAG, StringDecoder.decode(""));
            } finally {
                // Runs on both success and failure, so each postStart is matched by a
                // postComplete.
                d.postComplete()
                Log.e(TAG, StringDecoder.decode(""));
            }
        }
    }

    fun <T> launch(
        c: StateLiveData<T>,
        d: suspend CoroutineScope.() -> T
    ) {
        val available = isSuperPowerAvailable()
        if (!available) {
            // When unavailable, observers still see start and then complete, followed by a network
            // error, and no coroutine is started.
            c.postStart()
            c.postComplete()
            c.postNetError()
            return
        }
        launch {
            tryCatch(c, d)
        }
    }

    // Swallows uncaught exceptions from coroutines started by this view model.
    private class ExceptionHandler(key: CoroutineContext.Key<*>) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
        }

    }
}
