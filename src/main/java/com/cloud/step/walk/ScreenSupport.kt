package com.cloud.step.walk

import android.Manifest
import android.animation.Animator
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.provider.CalendarContract
import androidx.annotation.StringRes
import androidx.lifecycle.LifecycleOwner
import com.airbnb.lottie.LottieAnimationView
import java.util.TimeZone

/** Two texts shown together. */
data class TextPair<A, B>(@JvmField val first: A, @JvmField val second: B)

/** The red-packet kind and loading time the home screen opens packets with. */
object AdSceneHelper {
    /** The kind of the next red packet: the first one of a new user is the new-user kind (1). */
    @JvmStatic fun getScene(): Int = if (AppPrefs.isFirstRun()) 1 else 0

    /** Seconds of the loading screen before a packet opens, from the risk config. */
    @JvmStatic fun getLoadingDuration(extraSeconds: Int): Long =
        ConfigReader.getConfig(ConfigKeys.RED_PKG_RISK).progressSeconds.toLong() + extraSeconds
}

/** The user's total cash so far (in 1/10000 yuan). */
object CashRepository {
    @JvmStatic fun getTotalCash(): Long = AppPrefs.getTotalCash()
}

object AmountFormatter {
    @JvmStatic fun format(amount: Long, divisor: Long): String = NumberFormatUtil.format(amount, divisor)
}

object ResUtils {
    @JvmStatic fun getString(@StringRes id: Int): String = NumberFormatUtil.getString(id)
}

object ResHelper {
    @JvmStatic fun getString(@StringRes id: Int): String = NumberFormatUtil.getString(id)
}

object UiUtils {
    @JvmStatic fun getString(@StringRes id: Int): String = NumberFormatUtil.getString(id)
    @JvmStatic fun showToast(text: String) = NumberFormatUtil.showToastText(text)
}

/** Analytics of feature actions and clicks. */
object StatsReporter {
    @JvmStatic fun reportAction(content: String, second: String) = AnalyticsReporter.reportPair(content, second)

    @JvmStatic
    fun reportFeatureAction(feature: String, action: String, extra: String) =
        AnalyticsReporter.reportPair(feature + action, extra)

    @JvmStatic fun reportClick() = AnalyticsReporter.reportSimple("click")
}

/** Device-side records of the red-packet screens' steps. */
class DeviceInfoHolder {
    fun record(step: String) = AnalyticsReporter.reportExtra(step)
    fun report(step: String) = AnalyticsReporter.reportExtra(step)

    companion object {
        private val holder = DeviceInfoHolder()

        @JvmStatic fun instance(): DeviceInfoHolder = holder
        @JvmStatic fun get(): DeviceInfoHolder = holder
    }
}

/** Plays Lottie views and animators only while their screen lives. */
object LottieLifecycleBinder {
    @JvmStatic fun bindLottieView(view: LottieAnimationView, owner: LifecycleOwner) = view.bind(owner)
    @JvmStatic fun bindAnimator(animator: Animator, owner: LifecycleOwner) = animator.bind(owner)
    @JvmStatic fun bind(view: LottieAnimationView, owner: LifecycleOwner) = view.bind(owner)
    @JvmStatic fun bind(animator: Animator, owner: LifecycleOwner) = animator.bind(owner)
}

/** The scan screen's permissions: the camera, then the pictures. */
class PrimaryPermissionSet private constructor() : BasePageConfig(
    arrayOf(Manifest.permission.CAMERA), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), null
) {
    companion object {
        @JvmField val DEFAULT = PrimaryPermissionSet()
    }
}

class SecondaryPermissionSet private constructor() : BasePageConfig(
    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), null
) {
    companion object {
        @JvmField val DEFAULT = SecondaryPermissionSet()
    }
}

/** Whether the new-user cash task reminds the user in the calendar, and how often. */
object CalendarReminderConfig {
    private var reminderEnabledValue: Boolean by Preference("", false)

    @JvmStatic fun isReminderEnabled(): Boolean = reminderEnabledValue
    @JvmStatic fun setReminderEnabled(enabled: Boolean) { reminderEnabledValue = enabled }

    /** Every day for the task's seven days. */
    @JvmStatic fun reminderRule(): String = "FREQ=DAILY;COUNT=7"
}

/** Repeating reminders in the account calendar that [CalendarHelper] keeps. */
object CalendarEventHelper {
    /** Adds an event [title] at [time], repeating by [rule], with a reminder at its start. */
    @JvmStatic
    fun addCalendarEvent(context: Context, title: String, time: Long, rule: String): Boolean {
        val calendarId = CalendarHelper.getInstance().getOrInsertCalendarId(context)
        if (calendarId < 0) return false
        val event = ContentValues().apply {
            put(CalendarContract.Events.CALENDAR_ID, calendarId)
            put(CalendarContract.Events.TITLE, title)
            put(CalendarContract.Events.DTSTART, time)
            put(CalendarContract.Events.DURATION, "PT10M")
            put(CalendarContract.Events.RRULE, rule)
            put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
        }
        val uri = context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, event) ?: return false
        val reminder = ContentValues().apply {
            put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(uri))
            put(CalendarContract.Reminders.MINUTES, 0)
            put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
        }
        return context.contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder) != null
    }

    /** Removes the events named [title]. */
    @JvmStatic
    fun deleteCalendarEvent(context: Context, title: String): Int = context.contentResolver.delete(
        CalendarContract.Events.CONTENT_URI, CalendarContract.Events.TITLE + "=?", arrayOf(title)
    )
}
