/*
 * Shows a red packet offer that the back button cannot dismiss. Its setup is the same as the
 * answer dialog: an event report, a native ad, button wiring, rotation and a sound. The cancel
 * button differs. It touches neither the cancelled flag nor the counter. If the withdraw guide is
 * not shown, it opens an ad dialog whose close and click both run mCloseCallback. The open button
 * goes straight to the red packet ad dialog without updating the counter.
 */
package com.pelvivel.superpower.ui.question.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cloud.step.walk.AdDialogHelper
import com.cloud.step.walk.EventReporter
import com.cloud.step.walk.R
import com.cloud.step.walk.RedPacketHelper
import com.cloud.step.walk.SoundPlayer
import com.cloud.step.walk.StringDecoder
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogQuestionBubbleRedPacketBinding

class QuestionBubbleRedPacketDialog : BaseCommonDialog<DialogQuestionBubbleRedPacketBinding>() {
    /**
     * Invoked by the ad dialog on close or click, and also handed to showWithdrawGuide and wrapped
     * for the red packet dialog.
     */
    private var mCloseCallback: (() -> Unit)? = null
    /**
     * Given to showRedPacketDialog at the moment open is clicked.
     */
    private var mRedPacketResultCloseCallback: (() -> Unit)? = null

    override fun getViewBinding(): (LayoutInflater, ViewGroup?, Boolean) -> DialogQuestionBubbleRedPacketBinding =
        DialogQuestionBubbleRedPacketBinding::inflate

    private var soundPlayer: SoundPlayer? = null

    fun setCloseCallback(mCloseCallback: (() -> Unit)? = null) {
        this.mCloseCallback = mCloseCallback
    }

    fun setRedPacketResultCloseCallback(mRedPacketResultCloseCallback: (() -> Unit)? = null) {
        this.mRedPacketResultCloseCallback = mRedPacketResultCloseCallback
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventReporter.report(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))

        // Blocks cancelling before the buttons are wired, leaving the buttons as the only way to
        // close this dialog.
        interceptBack()

        AdDialogHelper.showNativeAd(
            activity, StringDecoder.decode(""), StringDecoder.decode(""), binding.adContainer
        )
        initEvent()

        RedPacketHelper.startRotation(binding.rotationBg, viewLifecycleOwner)

        playRedPacketMp3Tips()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the player created in onViewCreated when the view goes away.
        soundPlayer?.release()
    }

    private fun playRedPacketMp3Tips() {
        // Built with the application context rather than the activity.
        soundPlayer = SoundPlayer(SuperPowerApplication.getInstance())
        soundPlayer?.play(R.raw.j)
    }

    /**
     * 事件监听
     */
    private fun initEvent() {
        binding.btnOpen.setOnClickListener {
            openRedPacket()
        }
        binding.btnCancel.setOnClickListener {
            EventReporter.report(StringDecoder.decode(""), StringDecoder.decode(""), clickName = StringDecoder.decode(""))

            // A true result means the guide was shown with mCloseCallback, so no ad dialog is
            // opened.
            if (RedPacketHelper.showWithdrawGuide(activity, mCloseCallback)) {
                StringDecoder.decode("")
            } else {
                // With no activity, no ad dialog appears and mCloseCallback is not run from this
                // branch.
                activity?.let {
                    // Close and click both end the flow the same way, so either one runs
                    // mCloseCallback once.
                    AdDialogHelper.showAdDialog(it, onClose = {
                        mCloseCallback?.invoke()
                    }, onClick = {
                        mCloseCallback?.invoke()
                    })
                }
            }

            // Dismisses only after the guide or ad dialog has been started from the still-attached
            // activity.
            dismiss()
        }
    }

    /**
     * 点击上报
     */
    private fun openRedPacket() {
        StringDecoder.decode("")
        EventReporter.report(StringDecoder.decode(""), StringDecoder.decode(""), clickName = StringDecoder.decode(""))
        // Unlike the answer dialog, this sets no GamePrefs flag and does not call wrapCounter
        // before opening.
        AdDialogHelper.showRedPacketDialog(
            activity,
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            { mCloseCallback?.invoke() },
            mRedPacketResultCloseCallback
        )

        dismiss()
    }

    private fun interceptBack() {
        dialog?.setCancelable(false)
        // An empty listener, so any cancel that does happen has no effect.
        dialog?.setOnCancelListener { }
    }

    companion object {
        /**
         * A factory with no arguments. Callers set the callbacks on the returned instance.
         */
        fun newInstance(): QuestionBubbleRedPacketDialog = QuestionBubbleRedPacketDialog()
    }
}
