package com.cloud.step.walk

import android.os.Handler
import android.os.Looper

/** Once the main screen starts it, reads the user's cash from the server now and every minute after. */
object PollingManager {
    private const val INTERVAL_MS = 60_000L
    private val handler = Handler(Looper.getMainLooper())
    private val poll = object : Runnable {
        override fun run() {
            ProfileRefresher.refresh()
            handler.postDelayed(this, INTERVAL_MS)
        }
    }

    @JvmStatic
    fun getInstance(): PollingManager = this

    fun start() {
        handler.removeCallbacks(poll)
        handler.post(poll)
    }
}
