/*
 * Builds a plain view with the amount and an OK button. A click disables the button and posts
 * withdraw/cash with that amount. Either answer dismisses the dialog. A payout counts one more
 * daily withdrawal, refreshes the profile, posts a successful WithdrawResultEvent and shows the
 * success dialog. A refusal shows WithdrawDialog.
 */
package com.cloud.step.walk

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.pelvivel.superpower.ui.dialog.WechatWithdrawalSuccessDialog
import com.pelvivel.superpower.ui.dialog.WithdrawDialog
import org.greenrobot.eventbus.EventBus

/**
 * The withdrawal of the amount chosen on the cash withdraw page ([cash] yuan): confirming sends it to the server;
 * a payout shows the success dialog and refreshes the balance, a refusal shows the withdraw-fail dialog.
 */
class CashWithdrawDialog2(private val activity: FragmentActivity, private val cash: Int) : Dialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val amount = TextView(context).apply {
            text = cash.toString()
            textSize = 28f
            gravity = Gravity.CENTER
        }
        val confirm = Button(context).apply {
            setText(android.R.string.ok)
            setOnClickListener {
                // Disabled before the request so repeated taps send one request; it is never
                // re-enabled, because both answers dismiss the dialog.
                isEnabled = false
                withdraw()
            }
        }
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(48, 48, 48, 48)
            addView(amount)
            addView(confirm)
        })
    }

    private fun withdraw() {
        ApiClient.post("withdraw/cash", ApiClient.params("amount", cash), object : ResponseCallback {
            override fun onSuccess(response: Any) {
                dismiss()
                // Adds this withdrawal to AppPrefs2's daily count.
                AppPrefs2.setDailyCount(AppPrefs2.getDailyCount() + 1)
                ProfileRefresher.refresh()
                EventBus.getDefault().post(WithdrawResultEvent(true, cash.toString()))
                // The isFinishing check skips showing a fragment dialog on an activity that is
                // closing.
                if (!activity.isFinishing) WechatWithdrawalSuccessDialog.create().show(activity.supportFragmentManager, "")
            }

            override fun onFailure(errorInfo: ErrorInfo) {
                dismiss()
                if (!activity.isFinishing) WithdrawDialog.create().show(activity.supportFragmentManager, "")
            }
        })
    }
}
