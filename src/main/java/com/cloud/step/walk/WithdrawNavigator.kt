package com.cloud.step.walk

import androidx.fragment.app.FragmentActivity
import org.greenrobot.eventbus.EventBus

/** Opens the withdraw dialog: the home page shows it on [AdBoxWithdrawEvent]. */
object WithdrawNavigator {
    fun navigate(activity: FragmentActivity) {
        if (!activity.isFinishing && !activity.isDestroyed) EventBus.getDefault().post(AdBoxWithdrawEvent())
    }
}
