package com.cloud.step.walk

import androidx.fragment.app.FragmentActivity
import com.pelvivel.superpower.ui.dialog.WithdrawDialog

/**
 * The withdrawal offered after a doubled red packet, while the server allows withdrawing
 * (the switch PrizeDialog stores from the new-user prize answer).
 */
object WithdrawHelper {
    @JvmStatic
    fun isEnabled(): Boolean = AppPrefs2.isWithdrawEnabled()

    /** Shows the withdrawal prompt for the packet's [amount]; "keep earning" goes on with the red-packet flow. */
    @JvmStatic
    fun showWithdrawDialog(
        activity: FragmentActivity?, amount: Float, pageType: String, listener: AdListener3?, isFromWithdrawalPage: Boolean
    ) {
        activity ?: return
        val dialog = WithdrawDialog.create()
        dialog.keepMakeMoneyListener = { listener?.onComplete() }
        dialog.show(activity.supportFragmentManager, System.currentTimeMillis().toString())
    }
}
