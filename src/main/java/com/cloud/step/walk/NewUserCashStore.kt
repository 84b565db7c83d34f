package com.cloud.step.walk

/** The new-user cash plan under the name the big red packet reads it by; see [CashStore]. */
object NewUserCashStore {
    /** The days of the plan chosen, 0 before one is chosen. */
    @JvmStatic
    fun getCashCount(): Int = CashStore.getDays()
}

/** Reports the opening of the new-user cash page of a chosen plan to the analytics log. */
object NewUserCashTracker {
    @JvmStatic
    fun onCashPageOpen() = AnalyticsReporter.reportPair("new_user_cash", CashStore.getDays().toString())
}
