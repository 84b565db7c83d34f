/*
 * Shows a non-cancellable dialog whose texts, analytics names, stored preference and result amount
 * all depend on one flag, set through setWithdrawal before the view is built. When the view is
 * created, it fills in texts, reports a page view and sets one of two AppPrefs switches. Both
 * buttons report a click, dismiss the dialog, and post a WithdrawalDialogEvent on EventBus saying
 * which button was pressed and the amount, 150 or 200.
 */
package com.pelvivel.superpower.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cloud.step.walk.AnalyticsReporter2
import com.cloud.step.walk.AppPrefs
import com.cloud.step.walk.StringDecoder
import com.cloud.step.walk.WithdrawalDialogEvent
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogLargeWithdrawalFailBinding
import org.greenrobot.eventbus.EventBus

class LargeAmountWithdrawalFailDialog : BaseCommonDialog<DialogLargeWithdrawalFailBinding>() {

    /**
     * Read only in onViewCreated and in the click handlers, so it must be set before the dialog is
     * shown; left false, the 200 path runs.
     */
    private var is150Withdrawal: Boolean = false

    companion object {
        fun newInstance(): LargeAmountWithdrawalFailDialog = LargeAmountWithdrawalFailDialog()
    }

    override fun getViewBinding(): (LayoutInflater, ViewGroup?, Boolean) -> DialogLargeWithdrawalFailBinding =
        DialogLargeWithdrawalFailBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside touches cannot close the dialog, so only the two buttons can
        // close it and post an event.
        dialog?.setCancelable(false)
        dialog?.setOnCancelListener { }

        binding.topText2.text = StringDecoder.decode("")
        binding.btnComplete.text = StringDecoder.decode("")
        AnalyticsReporter2.reportPageShow(StringDecoder.decode("")+StringDecoder.decode(if (is150Withdrawal) "" else ""))

        binding.ivCancel.setOnClickListener {
            AnalyticsReporter2.reportClick(StringDecoder.decode("")+StringDecoder.decode(if (is150Withdrawal) "" else "")+StringDecoder.decode(""))
            dismissShow()
            // The cancel icon posts false and the complete button posts true; for example, a true
            // flag with the cancel icon gives (false, 150).
            EventBus.getDefault().post(WithdrawalDialogEvent(false,if (is150Withdrawal) 150 else 200))
        }
        binding.btnComplete.setOnClickListener {
            AnalyticsReporter2.reportClick(StringDecoder.decode("")+StringDecoder.decode(if (is150Withdrawal) "" else "")+StringDecoder.decode(""))
            dismissShow()
            EventBus.getDefault().post(WithdrawalDialogEvent(true,if (is150Withdrawal) 150 else 200))
        }

        // This runs on every view creation: true turns on the Wi-Fi-only preference, false turns
        // on low-power mode and replaces the top text.
        if (is150Withdrawal){
            AppPrefs.setWifiOnly(true)
        }else{
            AppPrefs.setLowPowerMode(true)
            binding.topText.text = StringDecoder.decode("")
        }
    }

    private fun dismissShow() {
        dismiss()
    }

    fun setWithdrawal(is150: Boolean) {
        this.is150Withdrawal = is150
    }
}
