package com.cloud.step.walk

import org.greenrobot.eventbus.EventBus

/** Reads the user's cash from the app's server into the app's state and tells the screens that show it. */
object ProfileRefresher {
    @JvmStatic
    fun getInstance(): ProfileRefresher = this

    fun refresh() = PrizeRepository.requestUserCash(cashUpdater)

    /** Takes the user's cash from an answer of the server into the app's state. */
    val cashUpdater = object : DataCallback<UserCashInfo> {
        override fun onSuccess(data: UserCashInfo) {
            AppPrefs.setBalance(data.balance)
            AppPrefs.setTotalCash(data.totalCash)
            AppPrefs.setUserId(data.userId.toString())
            AppPrefs2.setRewardEnabled(data.rewardEnabled)
            AppPrefs2.setRewardAmount(if (data.rewardEnabled) data.rewardAmount else 0)
            AppPrefs.pollIntervalSec = data.level
            EventBus.getDefault().post(AppCashUpdateEvent())
            EventBus.getDefault().post(CashEvent())
        }

        override fun onError(error: ErrorInfo) {
        }
    }
}
