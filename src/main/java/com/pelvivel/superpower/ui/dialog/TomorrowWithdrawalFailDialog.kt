/*
 * Shows a dialog that cannot be cancelled, with its texts set in code and two ways out. The cancel
 * icon posts WithdrawalFailEvent(false) and the complete button posts WithdrawalFailEvent(true),
 * each after dismissing. Subscribers on the default EventBus learn which choice was made from that
 * boolean.
 */
package com.pelvivel.superpower.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cloud.step.walk.StringDecoder
import com.cloud.step.walk.TriFunction
import com.cloud.step.walk.WithdrawalFailEvent
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogTomorrowWithdrawalFailBinding
import org.greenrobot.eventbus.EventBus

class TomorrowWithdrawalFailDialog : BaseCommonDialog<DialogTomorrowWithdrawalFailBinding>() {
    override fun getViewBinding():
            TriFunction<LayoutInflater, ViewGroup?, Boolean, DialogTomorrowWithdrawalFailBinding> {
        return DialogTomorrowWithdrawalFailBinding::inflate
    }

    companion object {

        fun create() = TomorrowWithdrawalFailDialog()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With back press and outside touch blocked, only the two buttons can close the dialog, so
        // each close posts exactly one event.
        dialog?.setCancelable(false)
        dialog?.setOnCancelListener { }

        binding.topText.text = StringDecoder.decode("")
        binding.tv1.text = StringDecoder.decode("")
        binding.withdrawTextOptionsSecond.text = StringDecoder.decode("")
        binding.btnComplete.text = StringDecoder.decode("")



        // Dismisses before posting, so subscribers run while the dialog is already closing.
        binding.ivCancel.setOnClickListener {
            dismissShow()
            EventBus.getDefault().post(WithdrawalFailEvent(false))
        }

        binding.btnComplete.setOnClickListener {
            dismissShow()
            EventBus.getDefault().post(WithdrawalFailEvent(true))
        }

    }

    /**
     * Both buttons close the dialog through this single wrapper around dismiss.
     */
    private fun dismissShow() {
        dismiss()
    }

}
