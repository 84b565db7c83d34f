/*
 * Keeps the pop-ups' on/off switches and withdrawal counters in SharedPreferences through
 * Preference delegates, and passes their clicks, shows and switch changes to AnalyticsReporter.
 * EventTracker collects the quiz questions seen and sends them as one comma-separated report on
 * flush. There are two count-downs: a cold Flow that emits the steps left, and a CountDownTimer
 * that is cancelled along with its lifecycle owner.
 */
package com.cloud.step.walk

import android.content.Context
import android.os.CountDownTimer
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/* The pop-up screens' switches, counters and reports (com.elrivel.ttt). */

private var remindAllowValue: Boolean by Preference("", true)
/**
 * Every switch starts on, and every counter and time starts at 0, until first written; each read
 * and write goes straight to SharedPreferences.
 */
private var notiRemindValue: Boolean by Preference("", true)
private var goldValue: Boolean by Preference("", true)
private var taskValue: Boolean by Preference("", true)
private var personalAdAllowValue: Boolean by Preference("", true)
private var emergencyWithdrawalCountValue: Int by Preference("", 0)
private var emergencyWithdrawalLastTimeValue: Long by Preference("", 0L)
private var normalWithdrawalCountValue: Int by Preference("", 0)
private var normalWithdrawalLastTimeValue: Long by Preference("", 0L)

fun isRemindAllowEnable(): Boolean = remindAllowValue
fun setRemindAllowEnable(enable: Boolean) { remindAllowValue = enable }
fun getNotiRemindEnable(): Boolean = notiRemindValue
/**
 * Writes the same switch that getNotiRemindEnable reads.
 */
fun punchRemindEnable(enable: Boolean) { notiRemindValue = enable }
fun getGoldEnable(): Boolean = goldValue
fun setGoldEnable(enable: Boolean) { goldValue = enable }
fun getTaskEnable(): Boolean = taskValue
fun setTaskEnable(enable: Boolean) { taskValue = enable }
fun isPersonalAdAllowEnable(): Boolean = personalAdAllowValue
fun setPersonalAdAllowEnable(enable: Boolean) { personalAdAllowValue = enable }
fun getEmergencyWithdrawalCount(): Int = emergencyWithdrawalCountValue
fun setEmergencyWithdrawalCount(count: Int) { emergencyWithdrawalCountValue = count }
fun setEmergencyWithdrawalLastTime(time: Long) { emergencyWithdrawalLastTimeValue = time }
fun getNormalWithdrawalCount(): Int = normalWithdrawalCountValue
fun setNormalWithdrawalCount(count: Int) { normalWithdrawalCountValue = count }
fun setNormalWithdrawalLastTime(time: Long) { normalWithdrawalLastTimeValue = time }

fun reportClick(content: String, second: String) = AnalyticsReporter.reportPair(content, second)
fun reportShow(content: String) = AnalyticsReporter.reportSimple(content)
fun reportEvent(content: String, second: String) = AnalyticsReporter.reportPair(content, second)
/**
 * The switch goes out as the text "true" or "false".
 */
fun reportSwitch(content: String, on: Boolean) = AnalyticsReporter.reportPair(content, on.toString())

/** When the sport-reward pop-up last showed, and how often. */
object AdStats {
    @JvmStatic var lastShowTime: Long by Preference("", 0L)
    @JvmStatic var ads: Int by Preference("", 0)
}

/** Reports of the pop-ups and of the quiz questions seen, the latter sent in one batch on [flush]. */
class EventTracker private constructor() {
    private val viewedQuestions = ArrayList<String>()

    fun reportQuestionView(id: Any?) {
        // Null ids are dropped and repeats are kept, so a question seen twice is reported twice.
        if (id != null) synchronized(viewedQuestions) { viewedQuestions.add(id.toString()) }
    }

    fun flush() {
        // Joining and clearing under one lock means an id added at the same moment lands in this
        // batch or the next, never lost or sent twice; ids 3 and 7 go out as "3,7", and an empty
        // buffer sends nothing.
        val ids = synchronized(viewedQuestions) { viewedQuestions.joinToString(",").also { viewedQuestions.clear() } }
        if (ids.isNotEmpty()) AnalyticsReporter.reportPair("question_view", ids)
    }

    companion object {
        @JvmField val instance = EventTracker()

        @JvmStatic
        fun track(name: String) = AnalyticsReporter.reportSimple(name)

        @JvmStatic
        fun track(name: String, value: String) = AnalyticsReporter.reportPair(name, value)
    }
}

/** Counts down from [total] to 0, one step each [time] ms. */
object CountDownSource {
    @JvmStatic
    fun start(total: Int, time: Long): Flow<Int> = CountDownTicker(total, time)
}

@Suppress("FunctionName")
fun CountDownTicker(count: Int, times: Long): Flow<Int> = flow {
    // Emits count + 1 values with a pause between them but none after 0: count 3 with 1000 ms
    // gives 3, 2, 1, 0 over 3 s, and a negative count emits nothing. The flow is cold, so each
    // collector gets its own count-down.
    for (left in count downTo 0) {
        emit(left)
        if (left > 0) delay(times)
    }
}

/** A count-down of [millis] in steps of [interval] ms, cancelled when [owner] is destroyed. */
object CountDownHelper {
    @JvmStatic
    fun startCountDown(owner: LifecycleOwner, millis: Long, interval: Long, onTick: (Long) -> Unit, onFinish: () -> Unit): CountDownTimer {
        // onTick receives the ms left; the platform timer runs its callbacks on the looper of the
        // thread that created it, so start it from a thread that has one.
        val timer = object : CountDownTimer(millis, interval) {
            override fun onTick(millisUntilFinished: Long) = onTick(millisUntilFinished)
            override fun onFinish() = onFinish()
        }.start()
        // Cancelling on destroy also stops onFinish, so neither callback runs once the owner is
        // gone.
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) timer.cancel()
        })
        return timer
    }
}

object BuildConfig2 {
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int = ImmersionBar.getStatusBarHeight(context)
}
