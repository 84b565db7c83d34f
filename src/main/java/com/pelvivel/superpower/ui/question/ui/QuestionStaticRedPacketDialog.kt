/*
 * A dialog fragment offering a red packet: on view creation it reports an event, blocks
 * cancelling, shows a native ad in adContainer, wires the buttons, starts a rotation tied to the
 * view lifecycle, sets an HTML title and plays a tip sound. Opening hands both callbacks to
 * AdDialogHelper.showRedPacketDialog and dismisses. Cancelling routes through a withdraw guide or
 * an ad before the close callback runs. Both callbacks are read only at click time, so they can be
 * set any time before a tap.
 */
package com.pelvivel.superpower.ui.question.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import com.cloud.step.walk.AdDialogHelper
import com.cloud.step.walk.EventReporter
import com.cloud.step.walk.RedPacketConfig
import com.cloud.step.walk.RedPacketHelper
import com.cloud.step.walk.SoundPlayer
import com.cloud.step.walk.StringDecoder
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogQuestionStaticRedPacketBinding

/**
 * 答题红包对话框
 */
class QuestionStaticRedPacketDialog : BaseCommonDialog<DialogQuestionStaticRedPacketBinding>() {

    private var soundPlayer: SoundPlayer? = null
    private var mCloseCallback: (() -> Unit)? = null
    private var mRedPacketResultCloseCallback: (() -> Unit)? = null

    fun setCloseCallback(mCloseCallback: (() -> Unit)? = null) {
        this.mCloseCallback = mCloseCallback
    }

    fun setRedPacketResultCloseCallback(mRedPacketResultCloseCallback: (() -> Unit)? = null) {
        this.mRedPacketResultCloseCallback = mRedPacketResultCloseCallback
    }

    private fun initEvent() {
        binding.btnOpen.setOnClickListener {
            openRedPacket()
        }

        binding.btnCancel.setOnClickListener {
            EventReporter.reportEvent(StringDecoder.decode(""), StringDecoder.decode(""), extra = StringDecoder.decode(""))
            // When the guide is shown it receives mCloseCallback, and this branch invokes nothing
            // itself.
            if (RedPacketHelper.showWithdrawGuide(activity, mCloseCallback)) {
                StringDecoder.decode("")
            } else {
                activity?.let {
                    // The close callback is passed both as onAdClosed and as the trailing lambda,
                    // so whichever path the helper takes ends in the same callback.
                    AdDialogHelper.loadAdWithCallbacks(it, onAdClosed = { mCloseCallback?.invoke() }) { mCloseCallback?.invoke() }
                } ?: run {
                    mCloseCallback?.invoke()
                }
            }
            // Dismissal happens right after the guide or ad is started, not when it finishes.
            dismiss()
        }
    }

    private fun interceptBack(){
        // Not cancelable, so back press and outside taps cannot close the dialog; only the two
        // buttons do.
        dialog?.setCancelable(false)
        dialog?.setOnCancelListener {
            // do nothing
        }
    }

    override fun getViewBinding(): (LayoutInflater, ViewGroup?, Boolean) -> DialogQuestionStaticRedPacketBinding {
        return DialogQuestionStaticRedPacketBinding::inflate
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventReporter.reportEvent(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
        interceptBack()
        //加载广告
        AdDialogHelper.showNativeAd(activity, StringDecoder.decode(""), StringDecoder.decode(""), binding.adContainer)
        initEvent()
        // Bound to the view lifecycle owner so the rotation stops with the view, not the fragment.
        RedPacketHelper.startRotation(binding.rotationBg, viewLifecycleOwner)
        binding.tvTitle.text = HtmlCompat.fromHtml(
            String.format(StringDecoder.decode(""),
                RedPacketConfig.getTitleNumber()
            ), HtmlCompat.FROM_HTML_MODE_LEGACY)
        playRedPacketMp3Tips()
    }

    private fun openRedPacket() {
        StringDecoder.decode("")
        EventReporter.reportEvent(StringDecoder.decode(""), StringDecoder.decode(""), extra = StringDecoder.decode(""))
        // The result-close callback is forwarded untouched to the red packet dialog, while the
        // ad's close runs mCloseCallback.
        AdDialogHelper.showRedPacketDialog(
            activity, StringDecoder.decode(""), StringDecoder.decode(""), onAdClosed = {
                mCloseCallback?.invoke()
            },
            mRedPacketResultCloseCallback
        )
        dismiss()
    }

    private fun playRedPacketMp3Tips(){
        // Built on the application context, so the player does not keep this dialog's context; it
        // is released in onDestroyView.
        soundPlayer = SoundPlayer(SuperPowerApplication.getInstance())
        soundPlayer?.play(com.cloud.step.walk.R.raw.red_packet_tips)
    }

     override fun onDestroyView() {
        super.onDestroyView()
        soundPlayer?.release()
    }

    companion object {
        fun create() =
            QuestionStaticRedPacketDialog()
    }
}
