/*
 * Keeps per-user progress for the step and reward screens in one process-wide instance. Some
 * values are persisted properties delegated on this class, others are forwarded to AppPrefs2, and
 * the show times are read and written directly in Preference.prefs(). Sport history is stored as
 * one JSON string and converted to DayRecord lists on every read and write of dayRecords. Beside
 * it sit the SportType list with its durations, the SportItem and DayRecord holders, a SoundPlayer
 * built on one MediaPlayer, RandomUtil's bounded random picks, and DialogLogger, which sends each
 * dialog step to AnalyticsReporter as a (dialog, step) pair.
 */
package com.cloud.step.walk

import android.content.Context
import android.media.MediaPlayer
import androidx.annotation.RawRes
import java.time.LocalDate
import java.util.Random
import org.json.JSONArray
import org.json.JSONObject

/** The user's steps, shakes, check-in days, sport records and pop-up times. */
class UserManager private constructor() {
    /**
     * Persisted through the Preference delegate; each reads its default (0) until something is
     * stored, and only the accessors below touch it.
     */
    private var stepDateValue: Long by Preference("", 0L)
    private var lastSensorStepsValue: Long by Preference("", 0L)
    private var checkInDayValue: Int by Preference("", 0)
    private var startDayValue: Int by Preference("", 0)
    private var lastShowTimeValue: Long by Preference("", 0L)
    /**
     * Holds the JSON text behind dayRecords; while it is empty, the getter returns an empty list
     * without parsing.
     */
    private var dayRecordsValue: String by Preference("", "")

    /**
     * A read-write view of the persisted check-in count, which getCheckedDays caps at 7.
     */
    var checkInDay: Int
        get() = checkInDayValue
        set(value) { checkInDayValue = value }
    /**
     * Read-only from outside; no setter is offered.
     */
    val startDay: Int get() = startDayValue

    /** When the check-in pop-up last showed. */
    val lastShowTime: Long get() = lastShowTimeValue

    /**
     * Stores the current time in ms, which lastShowTime then returns.
     */
    fun recordPopupShown() {
        lastShowTimeValue = System.currentTimeMillis()
    }

    /** The days of the week's round signed in a row (today's too once done), as the check-in dialog marks them. */
    fun getCheckedDays(userId: String): List<Int> = (0 until checkInDayValue.coerceAtMost(7)).toList()

    /**
     * Today's steps live in AppPrefs2; getSteps and getTodaySteps return the same value.
     */
    fun getSteps(): Long = AppPrefs2.getTodaySteps()
    fun getTodaySteps(): Long = AppPrefs2.getTodaySteps()
    fun setTodaySteps(steps: Long) = AppPrefs2.setTodaySteps(steps)
    fun getStepDate(): Long = stepDateValue
    fun setStepDate(date: Long) { stepDateValue = date }
    fun getLastSensorSteps(): Long = lastSensorStepsValue
    fun setLastSensorSteps(steps: Long) { lastSensorStepsValue = steps }
    fun getShakeCount(): Int = AppPrefs2.getShakeCount()
    fun setShakeCount(count: Int) = AppPrefs2.setShakeCount(count)
    fun isSoundEnabled(): Boolean = AppPrefs2.isSoundEnabled()
    fun setSoundEnabled(enabled: Boolean) = AppPrefs2.setSoundEnabled(enabled)
    fun getMorePrizeProgress(): Int = AppPrefs2.getMorePrizeProgress()
    fun setMorePrizeProgress(progress: Int) = AppPrefs2.setMorePrizeProgress(progress)

    /** The balance in yuan. */
    fun getCash(): String = AppPrefs2.getBalance()

    /**
     * Each id gets its own key, show_time_<id>, so every pop-up is timed separately; getShowTime
     * gives 0 for an id never saved, and apply() writes in the background.
     */
    fun saveShowTime(id: Int) = Preference.prefs().edit().putLong("show_time_$id", System.currentTimeMillis()).apply()
    fun getShowTime(id: Int): Long = Preference.prefs().getLong("show_time_$id", 0L)

    /** The sports done, day by day. */
    var dayRecords: List<DayRecord>
        get() = if (dayRecordsValue.isEmpty()) emptyList() else JSONArray(dayRecordsValue).let { array ->
            (0 until array.length()).map { i ->
                val day = array.getJSONObject(i)
                // The getter is strict: a record without date or sports, an unreadable date, or an
                // unknown sport name throws instead of being skipped, so the stored JSON has to
                // match what the setter writes.
                val sports = day.getJSONArray("sports")
                // LocalDate.parse expects ISO yyyy-MM-dd text, the form LocalDate.toString writes
                // in the setter.
                DayRecord(LocalDate.parse(day.getString("date")), (0 until sports.length()).mapTo(mutableListOf()) {
                    SportType.valueOf(sports.getString(it))
                })
            }
        }
        set(value) {
            // Rewrites the whole list each time; a day with RUN and SWIM is stored as
            // {"date":…,"sports":["RUN","SWIM"]}. The getter builds new objects on every read, so
            // changes to a list that was read are kept only once it is assigned back.
            dayRecordsValue = JSONArray(value.map { day ->
                JSONObject().put("date", day.date.toString()).put("sports", JSONArray(day.sports.map { it.name }))
            }).toString()
        }

    companion object {
        /**
         * Created together with the companion, so getInstance always returns this same object.
         */
        private val instance = UserManager()

        @JvmStatic
        fun getInstance(): UserManager = instance
    }
}

/** The sports of the health face, with their durations in seconds. */
enum class SportType(@JvmField val time: Long, @JvmField val desc: String, @JvmField val icon: Int, @JvmField val title: String) {
    /**
     * time is the duration in seconds, so RUN's 600 is 10 minutes.
     */
    RUN(600, StringDecoder.decode(""), 0, StringDecoder.decode("")),
    SWIM(900, StringDecoder.decode(""), 0, StringDecoder.decode("")),
    PUSH_UPS(120, StringDecoder.decode(""), 0, StringDecoder.decode("")),
    SQUAT(180, StringDecoder.decode(""), 0, StringDecoder.decode("")),
    SIT_UPS(120, StringDecoder.decode(""), 0, StringDecoder.decode("")),
    PULL_UP(60, StringDecoder.decode(""), 0, StringDecoder.decode(""))
}

/**
 * selected and done are mutable, so a list can toggle them in place; icon and title come from the
 * SportType.
 */
class SportItem(@JvmField val type: SportType, @JvmField var selected: Boolean, @JvmField var done: Boolean) {
    val icon: Int get() = type.icon
    val title: String get() = type.title
}

/**
 * sports is a mutable list; the dayRecords getter builds a new one on each read.
 */
class DayRecord(@JvmField val date: LocalDate, @JvmField val sports: MutableList<SportType>)

/** Short sounds from raw resources. */
class SoundPlayer @JvmOverloads constructor(context: Context? = null) {
    /**
     * Keeps the application context, never a passed activity, so a SoundPlayer that is held on to
     * doesn't keep a screen alive; with no context, AppContext.get() is used.
     */
    private val context: Context = context?.applicationContext ?: AppContext.get()
    private var player: MediaPlayer? = null

    fun play(@RawRes sound: Int) {
        // Any earlier player is released first, so one SoundPlayer plays at most one sound at a
        // time.
        release()
        // MediaPlayer.create returns null when the resource can't be prepared; player then stays
        // null and nothing plays.
        player = MediaPlayer.create(context, sound)?.apply {
            // The player is freed as soon as the sound ends, so pause and resume after that do
            // nothing.
            setOnCompletionListener { this@SoundPlayer.release() }
            start()
        }
    }

    fun pause(@RawRes sound: Int) { player?.pause() }

    fun resume(@RawRes sound: Int) { player?.start() }

    /**
     * Setting player to null makes a second call do nothing.
     */
    fun release() {
        player?.release()
        player = null
    }
}

/** Random choices of the red-packet screens: packet kinds, amounts, ids. */
object RandomUtil {
    private val random = Random()

    @JvmStatic fun getContext(): Context = AppContext.get()

    /** A red packet's kind: 0 or 1. */
    @JvmStatic fun next(): Int = random.nextInt(2)
    /**
     * randomType, nextValue, b and randomId all return next(), so 0 or 1.
     */
    @JvmStatic fun randomType(): Int = next()
    @JvmStatic fun nextValue(): Int = next()
    @JvmStatic fun b(): Int = next()

    /** A number below [bound], or 0 when there is none. */
    @JvmStatic fun nextInt(bound: Int): Int = if (bound > 0) random.nextInt(bound) else 0
    /**
     * Each of these calls nextInt(bound): a bound of 0 or less gives 0 instead of the
     * IllegalArgumentException that Random.nextInt throws.
     */
    @JvmStatic fun nextIndex(bound: Int): Int = nextInt(bound)
    @JvmStatic fun randomValue(bound: Int): Int = nextInt(bound)
    @JvmStatic fun randomAmount(bound: Int): Int = nextInt(bound)
    @JvmStatic fun getSource(bound: Int): Int = nextInt(bound)
    @JvmStatic fun getModuleId(bound: Int): Long = nextInt(bound).toLong()
    /**
     * floorMod keeps the result between 0 and bound − 1 even for a negative nextLong; −7 with
     * bound 5 gives 3.
     */
    @JvmStatic fun nextLong(bound: Long): Long = if (bound > 0) Math.floorMod(random.nextLong(), bound) else 0L
    @JvmStatic fun randomLong(bound: Long): Long = nextLong(bound)

    /** An amount of a shown red packet, 1 to 100. */
    @JvmStatic fun randomAmount(): Int = 1 + random.nextInt(100)
    @JvmStatic fun randomReward(): Int = randomAmount()
    @JvmStatic fun randomId(): Int = next()
}

/** Logs of the reward dialogs' steps to the app's analytics. */
object DialogLogger {
    /**
     * Every public method sends ("dialog", step) through AnalyticsReporter.reportPair; only the
     * step text differs.
     */
    private fun log(step: String) = AnalyticsReporter.reportPair("dialog", step)

    @JvmStatic fun log() = log("log")
    @JvmStatic fun onDialogShow() = log("show")
    @JvmStatic fun onDialogClose() = log("close")
    @JvmStatic fun dismiss() = log("dismiss")
    @JvmStatic fun clear() = log("clear")
    @JvmStatic fun logStart() = log("start")
    @JvmStatic fun logEnd() = log("end")
    @JvmStatic fun logLaunch() = log("launch")
    @JvmStatic fun logDialogShow() = log("dialog_show")
    @JvmStatic fun logDoublePriceClick() = log("double_click")
    @JvmStatic fun logCloseWithDouble() = log("close_double")
    @JvmStatic fun logCloseWithoutDouble() = log("close_single")
    @JvmStatic fun logPriceAnimEnd() = log("price_anim_end")
}
