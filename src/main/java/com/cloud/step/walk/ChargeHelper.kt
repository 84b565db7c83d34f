package com.cloud.step.walk

import androidx.fragment.app.FragmentActivity

/**
 * The main screen's name for [SignInDialogHelper]: both screens' showChargingDialog() first open the day's
 * check-in while it is due, and the charging red packet otherwise.
 */
object ChargeHelper {
    @JvmStatic
    fun isCharging(): Boolean = SignInDialogHelper.needShow()

    @JvmStatic
    fun openChargingPage(activity: FragmentActivity?, callback: (() -> Unit)?) = SignInDialogHelper.show(activity, callback)
}
