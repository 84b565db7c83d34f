/*
 * Shows a non-cancelable retention dialog whose title, description and right-button label come
 * from decoded strings. The left button only dismisses. The right button first runs
 * keepMakeMoneyListener, if a caller assigned one, and then dismisses.
 */
package com.pelvivel.superpower.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cloud.step.walk.StringDecoder
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogWithdrawBinding

/**
 * 挽留弹窗
 */
class WithdrawDialog :
    BaseCommonDialog<DialogWithdrawBinding>() {
    companion object {

        fun create(): WithdrawDialog {
            return WithdrawDialog()
        }
    }

    /**
     * 继续赚钱按钮监听
     */
    var keepMakeMoneyListener: (() -> Unit)? = null

    override fun getViewBinding(): Function3<LayoutInflater, ViewGroup?, Boolean, DialogWithdrawBinding> {
        return DialogWithdrawBinding::inflate
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With cancelling disabled, the two buttons are the only ways this code closes the dialog.
        dialog?.setCancelable(false)
        dialog?.setOnCancelListener {}
        binding.tvTitle.text = StringDecoder.decode("")
        binding.tvDesc.text = StringDecoder.decode("")
        binding.btnRight.text = StringDecoder.decode("")
        binding.btnLeft.setOnClickListener {
            dismiss()
        }
        binding.btnRight.setOnClickListener {
            // The listener runs before dismiss, while the dialog is still attached. If the
            // listener is null, the click goes straight to dismiss.
            keepMakeMoneyListener?.invoke()
            dismiss()
        }
    }

}
