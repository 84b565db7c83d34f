/*
 * Shows a non-cancelable withdrawal success dialog whose content depends on a flag that callers
 * set through setShowOldUser before the view is created. When the flag is false, it plays a sound
 * through a SoundPlayer built from the application context. When it is true, it swaps the top text
 * and button text and shows a delay notice. Both close buttons go through dismissShow, and the
 * player is released in onDestroy.
 */
package com.pelvivel.superpower.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cloud.step.walk.DismissEvent
import com.cloud.step.walk.R
import com.cloud.step.walk.SoundPlayer
import com.cloud.step.walk.StringDecoder
import com.cloud.step.walk.show
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogWithdrawalSuccessBinding
import org.greenrobot.eventbus.EventBus

/**
 * 提现成功弹窗
 */
class WechatWithdrawalSuccessDialog :
    BaseCommonDialog<DialogWithdrawalSuccessBinding>() {
    companion object {

        fun create(): WechatWithdrawalSuccessDialog {
            return WechatWithdrawalSuccessDialog()
        }
    }

    override fun getViewBinding(): Function3<LayoutInflater, ViewGroup?, Boolean, DialogWithdrawalSuccessBinding> {
        return DialogWithdrawalSuccessBinding::inflate
    }

    /**
     * This flag is read only in onViewCreated, so setShowOldUser must be called before the dialog
     * is shown to take effect.
     */
    private var isOldUser: Boolean = false

    /**
     * The player is built from the application context when the dialog object is constructed, not
     * when the view is created. It lives until onDestroy.
     */
    val soundPlayer = SoundPlayer(SuperPowerApplication.getInstance())

    override fun onDestroy() {
        super.onDestroy()
        soundPlayer?.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.topText.text = StringDecoder.decode("")
        // Back presses and outside touches do not close the dialog, so the two buttons below are
        // the close paths this code offers.
        dialog?.setCancelable(false)
        dialog?.setOnCancelListener {}
        binding.ivCancel.setOnClickListener {
            dismissShow()
        }
        binding.btnComplete.setOnClickListener {
            dismissShow()
        }
        if (isOldUser) {
            binding.topText.text = StringDecoder.decode("")
            binding.btnComplete.text = StringDecoder.decode("")
            binding.tvWdDelay.show()
        } else {
            soundPlayer?.play(R.raw.d)
        }
    }

    fun setShowOldUser(oldUser: Boolean) {
        isOldUser = oldUser
    }

    /**
     * Each button close first posts a DismissEvent to subscribers of the default EventBus, then
     * dismisses the dialog.
     */
    private fun dismissShow() {
        EventBus.getDefault().post(DismissEvent())
        dismiss()
    }
}
