package com.cloud.step.walk

import android.util.Log

/** The app's trace log: off until switched on; [trace] then logs the method that calls it. */
class LogUtils private constructor() {
    @Volatile
    private var loggingEnabled = false

    fun setLoggingEnabled(enabled: Boolean) {
        loggingEnabled = enabled
    }

    companion object {
        private const val TAG = "LogUtils"

        @JvmField
        val instance = LogUtils()

        @JvmStatic
        fun trace() {
            if (instance.loggingEnabled) Log.d(TAG, Throwable().stackTrace.getOrNull(1)?.toString().orEmpty())
        }
    }
}
