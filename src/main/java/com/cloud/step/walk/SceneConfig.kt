package com.cloud.step.walk

import android.content.Context
import android.util.Log
import org.json.JSONObject

/** One entry of the remote scene config (see [ConfigCache]). */
open class ConfigItem {
    var position: Int = 0
    var duration: Int = 0
}

class TypeOneItem : ConfigItem()
class TypeTwoItem : ConfigItem()
class TypeThreeItem : ConfigItem()
open class Task : ConfigItem()

/** A scene's trigger settings: switched on, minutes between two triggers, triggers allowed. */
open class TriggerConfig(
    @JvmField val enabled: Boolean = false,
    @JvmField val intervalMinutes: Int = 0,
    @JvmField val maxCount: Int = 0
) : ConfigItem()

typealias Session = TriggerConfig

/** The count-down of the sport reward screen: seconds to count, -1 for none. */
class CountDownItem(private val seconds: Int = -1) : ConfigItem() {
    fun count(): Int = seconds
}

object ConfigItemFactory {
    @JvmStatic
    fun create(obj: JSONObject): ConfigItem = TriggerConfig(
        obj.optBoolean("enabled"), obj.optInt("interval_minutes"), obj.optInt("max_count")
    )
}

object ItemParser {
    @JvmStatic
    fun parse(obj: JSONObject): ConfigItem = CountDownItem(obj.optInt("count", -1))
}

/** The global switches of the scene config. */
class ConfigRecord {
    var enabled: Boolean = false
    var maxCount: Int = 0
    var minDelay: Int = 0
    var maxDelay: Int = 0
    var title: String? = null
    var priority: Int = 0
    var timeout: Int = 0
    var url: String? = null
    var retryCount: Int = 0
    var limit: Int = 0
}

class RecordStore {
    private val items = HashMap<String, ConfigItem>()

    fun put(type: String, item: ConfigItem) {
        items[type] = item
    }

    operator fun get(type: String): ConfigItem? = items[type]
}

/** The device's scene settings: which config set applies, the binding and the notification switch. */
class ConfigLoader private constructor(context: Context) {
    private val prefs = context.getSharedPreferences("scene_config", Context.MODE_PRIVATE)

    fun settings(): ConfigLoader = this

    fun isEnabled(): Boolean = prefs.getBoolean("enabled", false)

    fun isBound(): Boolean = prefs.getBoolean("bound", false)

    fun isNotifyEnabled(): Boolean = prefs.getBoolean("notify", true)

    val code: String get() = prefs.getString("code", "") ?: ""

    companion object {
        @JvmStatic
        fun getInstance(context: Context): ConfigLoader = ConfigLoader(context.applicationContext)

        @JvmStatic
        fun forContext(context: Context): ConfigLoader = getInstance(context)
    }
}

/** The scene items by type, as [ConfigCache] keeps them. */
object ConfigRegistry {
    @JvmStatic
    fun get(type: String): ConfigItem? = ConfigCache.findItem(type)
}

object SessionStore {
    @JvmStatic
    fun b(type: String): ConfigItem? = ConfigCache.findItem(type)
}

/** The state of the root-check scene: its switch, how often and when it last fired. */
object CheckState {
    var isEnabled: Boolean by Preference("", true)
    var triggerCount: Int by Preference("", 0)
    var lastTriggerTime: Long by Preference("", 0L)
}

/** The rules a scene must pass: switched on, the interval since the last trigger, the count. */
object TriggerRules {
    @JvmStatic
    fun checkTime(config: TriggerConfig?, lastTime: Long = CheckState.lastTriggerTime): Boolean =
        config != null && System.currentTimeMillis() - lastTime >= config.intervalMinutes * 60_000L

    @JvmStatic
    fun checkCount(config: TriggerConfig?, count: Int = CheckState.triggerCount): Boolean =
        config != null && count < config.maxCount

    @JvmStatic
    fun checkConfig(config: TriggerConfig?): Boolean = config != null && config.enabled
}

object SessionValidator {
    @JvmStatic
    fun c(session: Session?, key: String): Boolean = TriggerRules.checkConfig(session)
}

/** The walk-step scene's interval and count rules, over its counters in [AppSettings]. */
object SessionChecks {
    @JvmStatic
    fun b(session: Session?): Boolean = TriggerRules.checkTime(session, AppSettings.longSettingBValue)

    @JvmStatic
    fun c(session: Session?): Boolean = TriggerRules.checkCount(session, AppSettings.intSettingBValue)
}

/** A scene task: ready when its rules pass, then run. */
abstract class BaseStepTask {
    abstract fun getTaskId(): String
    abstract fun getTaskName(): String
    abstract fun isTaskReady(): Boolean
    abstract fun getTaskTag(): String
    abstract fun getPrefKey(): String
    abstract fun getDescription(): String

    open fun onTaskRun() {
        Logger2.log(getTaskName() + getDescription())
    }
}

abstract class BaseChecker {
    abstract val isDeviceRooted: Boolean
    abstract fun getPathOne(): String
    abstract fun getPathTwo(): String
    abstract fun getPathThree(): String
    abstract fun getPathFour(): String
    abstract fun getPathFive(): String

    open fun onCheck() {
        Logger2.log(javaClass.simpleName)
    }
}

/** The pop-up scenes' show limits and counters. */
object ConfigKeys2 {
    private var sceneShowCountValue: Int by Preference("", 0)
    private var sceneLastShowTimeValue: Long by Preference("", 0L)
    private var primaryLimitValue: Int by Preference("", 3)
    private var secondaryLimitValue: Int by Preference("", 30)

    @JvmStatic
    fun primaryLimit(): Int = primaryLimitValue

    @JvmStatic
    fun secondaryLimit(): Int = secondaryLimitValue

    @JvmStatic
    fun getShowCount(): Int = sceneShowCountValue

    @JvmStatic
    fun setShowCount(count: Int) {
        sceneShowCountValue = count
    }

    @JvmStatic
    fun getLastShowTime(): Long = sceneLastShowTimeValue

    @JvmStatic
    fun setLastShowTime(time: Long) {
        sceneLastShowTimeValue = time
    }
}

/** A pop-up scene may show while its shows stay under the limit and the minutes since the last show reach it. */
object PermissionChecker {
    /** Whether all [permissions] were granted to [activity]. */
    @JvmStatic
    fun isAllGranted(activity: android.app.Activity, permissions: Array<String>): Boolean =
        PermissionUtils.hasPermissions(activity, *permissions)

    @JvmStatic
    fun checkPrimary(task: Task, limit: Int): Boolean = ConfigKeys2.getShowCount() < limit

    @JvmStatic
    fun checkSecondary(task: Task, limitMinutes: Int): Boolean =
        System.currentTimeMillis() - ConfigKeys2.getLastShowTime() >= limitMinutes * 60_000L
}

object Logger2 {
    private var currentTag = "walk"

    @JvmStatic
    fun tag(tag: String) {
        if (tag.isNotEmpty()) currentTag = tag
    }

    @JvmStatic
    fun log(message: String) {
        Log.i(currentTag, message)
    }

    @JvmStatic
    fun debug(message: String) {
        Log.d(currentTag, message)
    }

    @JvmStatic
    fun v(message: String) {
        Log.v(currentTag, message)
    }

    @JvmStatic
    fun info(message: String) {
        Log.i(currentTag, message)
    }

    @JvmStatic
    fun error(error: Throwable, message: String) {
        Log.e(currentTag, message, error)
    }
}

/** Scene events, reported through [AnalyticsReporter]. */
object ErrorReporter {
    @JvmStatic
    fun report(content: String, second: String) = AnalyticsReporter.reportPair(content, second)

    @JvmStatic
    fun reportEvent(content: String, second: String) = AnalyticsReporter.reportPair(content, second)

    @JvmStatic
    fun logEventWithParam(content: String, second: String) = AnalyticsReporter.reportPair(content, second)

    @JvmStatic
    fun logEvent(content: String) = AnalyticsReporter.reportSimple(content)
}

typealias Reporter = AnalyticsReporter
