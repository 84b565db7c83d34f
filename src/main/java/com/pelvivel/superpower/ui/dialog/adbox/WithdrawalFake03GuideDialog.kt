/*
 * Shows a guide dialog that reports an event on open, plays a sound, fills its texts from decoded
 * strings and loads a native ad into its container. Two setters configure it before the view is
 * created: a reinstall flag that swaps the description and background, and a close callback. The
 * cancel icon runs the callback and dismisses. The withdraw button instead opens
 * AdBoxWithdrawDialog, hands it the same callback and dismisses this dialog, so the callback
 * passes on rather than firing here.
 */
package com.pelvivel.superpower.ui.dialog.adbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import com.ad.FLAdLoader
import com.cloud.step.walk.AdListenerAdapter2
import com.cloud.step.walk.AdViewBinder
import com.cloud.step.walk.DimenResolver
import com.cloud.step.walk.EventReporter
import com.cloud.step.walk.R
import com.cloud.step.walk.SoundPlayer
import com.cloud.step.walk.StringDecoder
import com.cloud.step.walk.bind
import com.`milavia`.ad.sdk.FunAdSdk
import com.pelvivel.superpower.ad.view.CommonNativeAdView
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogGuideFake03WithdrawalBinding

/**
 * 提现引导弹窗
 */
class WithdrawalFake03GuideDialog :
    BaseCommonDialog<DialogGuideFake03WithdrawalBinding>() {
    companion object {

        fun create(): WithdrawalFake03GuideDialog {
            return WithdrawalFake03GuideDialog()
        }
    }

    /**
     * This flag is read only in onViewCreated, so setOldUserReInstallUser must be called before
     * the dialog is shown.
     */
    private var isOldUserReInstallUser = false

    private var mCloseCallback: (() -> Unit)? = null

    /**
     * The player is created per view and released in onDestroyView, so its life follows the view
     * rather than the dialog object.
     */
    private var soundPlayer: SoundPlayer? = null

    override fun getViewBinding(): Function3<LayoutInflater, ViewGroup?, Boolean, DialogGuideFake03WithdrawalBinding> {
        return DialogGuideFake03WithdrawalBinding::inflate
    }

    override fun onDestroyView() {
        soundPlayer?.release()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventReporter.reportEvent(
            StringDecoder.decode(""),
        )
        // Without a context, no player is made, soundPlayer stays null and the later release does
        // nothing.
        context?.let {
            soundPlayer = SoundPlayer(it)
            soundPlayer?.play(R.raw.n)
        }
        binding.btnNowWithdrawal.text = StringDecoder.decode("")
        binding.tvDesc.text = StringDecoder.decode("")
        binding.tvTitle.text = HtmlCompat.fromHtml(
            StringDecoder.decode(""),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        binding.rotationBg.bind(viewLifecycleOwner)
        binding.ivCancel.setOnClickListener {
            EventReporter
                .reportEvent(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
            mCloseCallback?.invoke()
            dismiss()
        }
        binding.btnNowWithdrawal.setOnClickListener {
            EventReporter
                .reportEvent(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
            goWithdrawalPage()
        }
        // These changes run after the defaults are set, so for reinstall users they overwrite the
        // description assigned above.
        if (isOldUserReInstallUser) {
            binding.tvDesc.text = StringDecoder.decode("")
            binding.viewBg.setBackgroundResource(R.mipmap.v)
        }
        showNativeAd()
    }

    fun setCloseCallback(mCloseCallback: (() -> Unit)?) {
        this.mCloseCallback = mCloseCallback
    }

    fun setOldUserReInstallUser(isOldUser: Boolean) {
        isOldUserReInstallUser = isOldUser
    }

    /**
     * 去提现
     */
    private fun goWithdrawalPage() {
        // If the fragment has no activity, nothing happens, and the dialog does not dismiss.
        activity?.let {
            val withdrawalDialog = AdBoxWithdrawDialog.newInstance()
            withdrawalDialog.setCloseCallback(mCloseCallback)
            // The current time in milliseconds serves as the fragment tag, giving each shown
            // instance its own tag.
            withdrawalDialog.show(
                it.supportFragmentManager,
                System.currentTimeMillis().toString()
            )
            dismiss()
        }
    }

    /**
     * When the SDK reports the ad ready, the container is shown at once and showAd displays the
     * ad. Otherwise, loadAndShowAd fetches and displays it, and the container becomes visible when
     * onAdLoaded fires, whatever its success flag.
     */
    private fun showNativeAd() {
        activity?.let {
            val builder = FLAdLoader.Builder(it)
            builder.setWidth(DimenResolver.resolve(R.dimen.dyt))
            builder.setPosId(StringDecoder.decode(""))
            builder.setBackupPosId(StringDecoder.decode(""))
            val adLoader = builder.build()
            adLoader.setAdListener(AdLoadListener())
            if (FunAdSdk.getAdFactory().isAdReady(StringDecoder.decode(""))) {
                binding.adContainer.visibility = View.VISIBLE
                adLoader
                    .showAd(
                        it,
                        binding.adContainer,
                        AdViewBinder(CommonNativeAdView(binding.adContainer.context))
                    )
            } else {
                adLoader
                    .setAdListener(object : AdListenerAdapter2() {
                        override fun onAdLoaded(isSuccess: Boolean) {
                            super.onAdLoaded(isSuccess)
                            binding.adContainer.visibility = View.VISIBLE
                        }
                    })
                adLoader
                    .loadAndShowAd(
                        it,
                        binding.adContainer,
                        AdViewBinder(CommonNativeAdView(binding.adContainer.context))
                    )
            }
        }
    }

    /**
     * Each override only calls super, so this adds nothing beyond the adapter's behaviour.
     */
    class AdLoadListener : AdListenerAdapter2() {
        override fun onAdShow() {
            super.onAdShow()
        }

        override fun onAdClose() {
            super.onAdClose()
        }
    }
}
