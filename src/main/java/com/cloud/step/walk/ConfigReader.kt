package com.cloud.step.walk

import android.content.Context
import com.google.gson.Gson

/**
 * The remote config: each config (see [ConfigKeys]) is a JSON object kept as it was fetched, read into an
 * [AdConfig]. A config not fetched yet reads as the defaults.
 */
object ConfigReader {

    /** The values of one remote config; a field is read from the JSON member of the same name. */
    open class AdConfig {
        @JvmField var enabled: Boolean = true
        @JvmField var isRewardEnabled: Boolean = false
        @JvmField var riskEnabled: Boolean = false
        @JvmField var alertSuppressed: Boolean = false
        @JvmField var firstRunFlag: Boolean = true
        @JvmField var payOutEnabled: Boolean = false
        @JvmField var countdownEnabled: Boolean = false
        @JvmField var countDownEnabled: Boolean = false
        @JvmField var countDownVisible: Boolean = false
        @JvmField var cancelDelayEnabled: Boolean = false
        @JvmField var countdownSeconds: Int = 0
        @JvmField var countDownSec: Int = 0
        @JvmField var countDownSeconds: Int = 0
        @JvmField var cancelDelaySec: Int = 0
        @JvmField var cancelDelaySeconds: Int = 0
        @JvmField var closeButtonDelaySec: Int = 0
        @JvmField var delaySeconds: Int = 0
        @JvmField var rewardSeconds: Int = 0
        @JvmField var progressSeconds: Int = 5
        @JvmField var loadingSeconds: Int = 3
        @JvmField var totalSeconds: Int = 3
        @JvmField var C0: Int = 3
        @JvmField var A0: Int = 3
        @JvmField var cooldownMinutes: Int = 10
        @JvmField var cooldownHours: Int = 0
        @JvmField var intervalHours: Int = 0
        @JvmField var intervalMinutes: Int = 30
        @JvmField var intervalSeconds: Int = 30 * 60
        @JvmField var dailyLimit: Int = 1
        @JvmField var maxDisplays: Int = 1
        @JvmField var maxCount: Int = 3
        @JvmField var N1: Int = 3
        @JvmField var w1: Int = 1
        @JvmField var shakeLimit: Int = 10
        @JvmField var baseLevel: Int = 5
        @JvmField var levelStep: Int = 1
        @JvmField var chaonengEnabled: Boolean = false
    }

    private const val FILE = "remote_config"
    private val gson = Gson()
    private val cache = HashMap<String, AdConfigRegistry.AdConfig>()

    private fun prefs() = AppContext.get().getSharedPreferences(FILE, Context.MODE_PRIVATE)

    /** Keeps a fetched config (its JSON object) under its key. */
    @JvmStatic
    fun update(key: String, json: String) {
        prefs().edit().putString(key, json).apply()
        synchronized(cache) { cache.remove(key) }
    }

    @JvmStatic
    fun getConfig(key: String): AdConfigRegistry.AdConfig = synchronized(cache) {
        cache.getOrPut(key) {
            prefs().getString(key, null)?.let { gson.fromJson(it, AdConfigRegistry.AdConfig::class.java) }
                ?: AdConfigRegistry.AdConfig()
        }
    }

    @JvmStatic
    fun read(key: String): AdConfigRegistry.AdConfig = getConfig(key)

    /** Drops the parsed configs, so that the next read takes them from storage again. */
    @JvmStatic
    fun reload() = synchronized(cache) { cache.clear() }
}

/** The remote config under the name the screens written in Java use; see [ConfigReader]. */
object AdConfigRegistry {
    class AdConfig : ConfigReader.AdConfig()

    @JvmStatic
    fun getConfig(key: String): AdConfig = ConfigReader.getConfig(key)
}

/** The keys of the remote configs, and the counters of the cash-out pop-up. */
object ConfigKeys {
    const val CHAONENG_CONFIG = "chaoneng_config"
    const val RED_PKG_RISK = "red_pkg_risk"
    const val SPLASH_RISK = "splash_risk"

    object ConfigHolder {
        const val CHAONENG_CONFIG = ConfigKeys.CHAONENG_CONFIG
        const val RED_PKG_RISK = ConfigKeys.RED_PKG_RISK
    }

    object Key {
        const val CHAONENG_CONFIG = ConfigKeys.CHAONENG_CONFIG
        const val RED_PKG_RISK = ConfigKeys.RED_PKG_RISK
    }

    object Keys {
        const val CHAONENG_CONFIG = ConfigKeys.CHAONENG_CONFIG
        const val RED_PKG_RISK = ConfigKeys.RED_PKG_RISK
    }

    object Type {
        const val RED_PKG_RISK = ConfigKeys.RED_PKG_RISK
    }

    private var firstClickGetTime: Long by Preference("", 0L)
    private var cashOutClickTimes: Int by Preference("", 0)

    @JvmStatic
    fun updateFirstClickGetTime(time: Long) {
        firstClickGetTime = time
    }

    @JvmStatic
    fun updateCashOutClickTimes(times: Int) {
        cashOutClickTimes = times
    }

    @JvmStatic
    fun getCashOutTimes(): Int = cashOutClickTimes
}

object ConfigHolder {
    const val CHAONENG_CONFIG = ConfigKeys.CHAONENG_CONFIG
    const val RED_PKG_RISK = ConfigKeys.RED_PKG_RISK
}

object ConfigConstants {
    object ConfigKeys {
        const val CHAONENG_CONFIG = com.cloud.step.walk.ConfigKeys.CHAONENG_CONFIG
        const val SPLASH_RISK = com.cloud.step.walk.ConfigKeys.SPLASH_RISK
    }
}

object AppConfig {
    object ConfigKeys {
        const val RED_PKG_RISK = com.cloud.step.walk.ConfigKeys.RED_PKG_RISK
    }
}
