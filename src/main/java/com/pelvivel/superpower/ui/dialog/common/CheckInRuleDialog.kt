/*
 * Shows a check-in rules dialog that cannot be cancelled. It has a fixed text, a native ad, and
 * two controls that both just dismiss it. The listener's onComplete fires when the dialog is
 * created, not when it closes, and no interstitial is shown here.
 */
package com.pelvivel.superpower.ui.dialog.common

import android.os.Bundle
import android.view.View
import com.ad.FLAdLoader
import com.cloud.step.walk.AdListener3
import com.cloud.step.walk.AdListenerAdapter2
import com.cloud.step.walk.AdViewBinder
import com.cloud.step.walk.DimenResolver
import com.cloud.step.walk.R
import com.cloud.step.walk.StringDecoder
import com.cloud.step.walk.ViewUtils
import com.`milavia`.ad.sdk.FunAdSdk
import com.pelvivel.superpower.ad.view.CommonNativeAdView
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogCheckinRuleBinding

class CheckInRuleDialog : BaseCommonDialog<DialogCheckinRuleBinding>() {

    /**
     * Read only in onCreate, so it must be set before the dialog is shown or onComplete is not
     * called.
     */
    private var listener: AdListener3? = null
    override fun getViewBinding() = CheckInRuleBindingInflater

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs as soon as the fragment is created, before any view exists, so the caller learns of
        // completion as the dialog opens.
        listener?.onComplete()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps do nothing; the cancel icon and the button below are how
        // the dialog closes.
        dialog?.setCancelable(false)
        dialog?.setOnCancelListener { }

        binding.tvContent.text = StringDecoder.decode("")
        // Same ad flow as the start dialog, but with its own width resource and rule-specific
        // listener.
        showNativeAd()
        // Both controls close the dialog directly, with no ad and no callback.
        binding.ivCancel.setOnClickListener { dismiss() }
        binding.tvKnow.setOnClickListener { dismiss() }
    }


    /**
     * 展示信息流广告
     */
    private fun showNativeAd() {
        val adLoader = FLAdLoader.Builder(context)
        adLoader.setAdWidth(
            DimenResolver.resolve(R.dimen.dyt)
        )
        adLoader.setSid(StringDecoder.decode(""))
        adLoader.setAdCount(3)

        adLoader.setScene(StringDecoder.decode(""))
        val iLoader = adLoader.build()


        // A cached ad makes the container visible and shows at once; otherwise the container
        // appears only after onAdLoaded.
        if (FunAdSdk.getAdFactory().isAdReady( StringDecoder.decode(""))) {
            ViewUtils.setVisible(binding.adContainer,true)
            iLoader.setAdListener(CheckInRuleAdListener())
            // No ad is shown when the dialog is not attached to an activity.
            activity?.apply {
                iLoader.showAd(this, binding.adContainer, AdViewBinder(CommonNativeAdView(this)))
            }
        } else {
            iLoader.setAdListener(object : AdListenerAdapter2() {
                override fun onAdClick() {
                    super.onAdClick()
                }

                override fun onAdLoaded(z: Boolean) {
                    super.onAdLoaded(z)
                    ViewUtils.setVisible(binding.adContainer,true)
                }

                override fun onAdShow() {
                    super.onAdShow()
                }

            })
            activity?.apply {
                iLoader.loadAndShowAd(this, binding.adContainer, AdViewBinder(CommonNativeAdView(this)))
            }
        }
    }
    /**
     * Stores the callback whose onComplete runs in onCreate.
     */
    fun setCommonRedPkgListener(listener: AdListener3){
        this.listener = listener
    }

    companion object {
        private val TAG = StringDecoder.decode("")

        @JvmStatic
        fun newInstance(): CheckInRuleDialog = CheckInRuleDialog()


    }
}
