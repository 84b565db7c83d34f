package com.cloud.step.walk

/** The user's cash record after a new-user cash plan is chosen: read again from the server. */
object CashRecordManager {
    @JvmStatic
    fun getInstance(): CashRecordManager = this

    fun refresh() = ProfileRefresher.refresh()
}
