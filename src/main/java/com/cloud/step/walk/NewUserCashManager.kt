package com.cloud.step.walk

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The new-user cash plan page's actions: one video a plan day per calendar day, claims and the cash shown. */
object NewUserCashManager {
    private const val FILE = "new_user_cash"

    private fun today() = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())

    private fun watchedKey(dayIndex: Int) = "watched_$dayIndex"

    fun isDayAdWatched(dayIndex: Int): Boolean =
        Preference.prefs(FILE).getString(watchedKey(dayIndex), null) == today()

    /** Records today's video for the plan day and counts it at the server. */
    fun markDayAdWatched(dayIndex: Int) {
        Preference.prefs(FILE).edit().putString(watchedKey(dayIndex), today()).apply()
        CashTaskRepository.reportVideoWatched(dayIndex)
    }

    fun claimTask(dayIndex: Int, taskIndex: Int, task: CashTask) = CashTaskRepository.claim(dayIndex, taskIndex)

    fun addCash(amount: Int) = CashTaskRepository.addCash(amount)
}
