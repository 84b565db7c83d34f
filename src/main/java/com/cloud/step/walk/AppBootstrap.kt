package com.cloud.step.walk

import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import org.json.JSONObject

/** Hears when the activation config has been fetched and kept. */
interface EventListener {
    fun onConfigLoaded(config: String?) {}
    fun onConfigReady() {}
}

/** The activation/attribution setup: its settings, its listener and its events. */
object AppBootstrap {
    class Config {
        @JvmField var listener: EventListener? = null

        fun isDebug(): Boolean = false
        fun isLogEnabled(): Boolean = false
        fun getContext(): Context = AppContext.get()
        fun getDeviceId(): String =
            Settings.Secure.getString(AppContext.get().contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        fun getEventListener(): EventListener? = listener
        fun getListener(): EventListener? = listener
    }

    @JvmField val config = Config()

    @JvmStatic
    fun trackEvent(name: String, params: Map<String, Any?>?, immediately: Boolean) =
        AnalyticsReporter.reportPair(name, params?.toString())

    /** Starts the analytics SDK once the activation config allows it. */
    @JvmStatic
    fun initUmengSdk(record: JsonRecord) = trackEvent("umeng_init", mapOf("channel" to record.value1), false)
}

/** The fetched activation config: ten values; the flags are 1 when set. */
class JsonRecord(
    @JvmField val value1: Int, @JvmField val value2: Int, @JvmField val value3: Int, @JvmField val value4: Int,
    @JvmField val value5: Int, @JvmField val value6: Int, @JvmField val value7: Int, @JvmField val value8: Int,
    @JvmField val value9: Int, @JvmField val value10: String?
) {
    companion object {
        @JvmStatic
        fun fromJson(json: JSONObject): JsonRecord? = if (json.length() == 0) null else JsonRecord(
            json.optInt("value1"), json.optInt("value2"), json.optInt("value3"), json.optInt("value4"), json.optInt("value5"),
            json.optInt("value6"), json.optInt("value7"), json.optInt("value8"), json.optInt("value9"), json.optString("value10")
        )
    }
}

/** A cached config answer: its status (1 = usable) and its data. */
class CachedConfig(@JvmField val status: Int, @JvmField val data: String?) {
    companion object {
        @JvmStatic
        fun fromJson(json: JSONObject): CachedConfig? =
            if (!json.has("status")) null else CachedConfig(json.optInt("status"), json.optString("data"))
    }
}

/** Where the activation config and its retry count are kept. */
object DeviceUtils2 {
    @JvmField var prefs: SharedPreferences? = null

    @JvmStatic fun isFlagSet(flag: Int): Boolean = flag == 1
}

/** One config request in flight: pending while it runs, then complete with its outcome. */
class SessionTracker {
    var isPending: Boolean = false
        private set
    var succeeded: Boolean = false
        private set

    fun complete(success: Boolean) {
        succeeded = success
    }

    companion object {
        @JvmStatic
        fun setPending(tracker: SessionTracker, pending: Boolean) {
            tracker.isPending = pending
        }

        /** Reads the signed-in user's cash again (see [ProfileRefresher]). */
        @JvmStatic
        fun refresh() = ProfileRefresher.refresh()
    }
}
