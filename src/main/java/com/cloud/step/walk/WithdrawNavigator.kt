package com.cloud.step.walk

import androidx.fragment.app.FragmentActivity

/** Opens the withdraw dialog: the home page shows it on [AdBoxWithdrawEvent]. */
object WithdrawNavigator {
    fun navigate(activity: FragmentActivity) {
        if (!activity.isFinishing && !activity.isDestroyed) gZ.c().l(AdBoxWithdrawEvent())
    }
}
