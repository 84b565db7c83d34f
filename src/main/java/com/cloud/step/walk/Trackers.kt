package com.cloud.step.walk

import org.json.JSONObject

/** One analytics event as it was tracked. */
class LogEvent(@JvmField val name: String, @JvmField val properties: String, @JvmField val time: Long)

/** The in-app analytics sink of [AnalyticsReporter]: keeps the tracked events in [LogBuffer]. */
class EventTracker2 {
    fun track(name: String, properties: JSONObject?) {
        LogBuffer.add(LogEvent(name, properties?.toString() ?: "{}", System.currentTimeMillis()))
    }
}

object TrackerManager {
    private val tracker = EventTracker2()

    @JvmStatic
    fun getInstance(): TrackerManager = this

    fun getTracker(): EventTracker2 = tracker
}
