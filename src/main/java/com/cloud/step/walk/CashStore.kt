package com.cloud.step.walk

/** The new-user cash plan kept on the device: when the offer was first shown, and the days of the plan chosen. */
object CashStore {
    private const val FILE = "new_user_cash"
    private var planStart: Long by Preference("", 0L, FILE)
    private var planDays: Int by Preference("", 0, FILE)

    /** When the offer was first shown (now, on the first call). */
    @JvmStatic
    fun getStartTime(): Long {
        if (planStart == 0L) planStart = System.currentTimeMillis()
        return planStart
    }

    @JvmStatic
    fun saveDays(days: Int) {
        planDays = days
    }

    /** The days of the chosen plan (3, 7 or 14), 0 before one is chosen. */
    @JvmStatic
    fun getDays(): Int = planDays
}
