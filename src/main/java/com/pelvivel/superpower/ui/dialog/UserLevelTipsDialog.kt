/*
 * Shows a level tip dialog that cannot be cancelled and offers two ways out, a close icon and a
 * reward button. When the view is created it reports a page view, turns off the AppPrefs auto-sync
 * flag, writes the poll interval value into both level labels and starts the tip animation. The
 * close icon requests an interstitial with InterstitialAdCallback and then dismisses. The reward
 * button opens CommonRedPacketLoadingDialog and then dismisses. setCommonRedPkgListener must be
 * called before the reward tap, or the new dialog gets no listener.
 */
package com.pelvivel.superpower.ui.dialog

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ad.FLAdLoader
import com.cloud.step.walk.AdListener3
import com.cloud.step.walk.AdListenerAdapter2
import com.cloud.step.walk.AnalyticsReporter2
import com.cloud.step.walk.AppPrefs
import com.cloud.step.walk.RandomUtil
import com.cloud.step.walk.StringDecoder
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogUserLevelTipBinding
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketLoadingDialog

class UserLevelTipsDialog : BaseCommonDialog<DialogUserLevelTipBinding>() {

    companion object

    /**
     * Used only to pass on to the red-packet dialog. While it is null, that dialog is shown
     * without a listener.
     */
    private var listener: AdListener3? = null
    fun setCommonRedPkgListener(listener: AdListener3) {
        this.listener = listener
    }

    override fun getViewBinding(): (LayoutInflater, ViewGroup, Boolean) -> DialogUserLevelTipBinding {
        return DialogUserLevelTipBinding::inflate
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // PV -
        AnalyticsReporter2.reportPageShow(StringDecoder.decode(""))
        // With cancel disabled, the back key and outside taps do nothing. The empty cancel
        // listener runs no code.
        dialog?.setCancelable(false)
        dialog?.setOnCancelListener {
        }

        AppPrefs.setAutoSyncEnabled(false)

        binding.ivCancel.setOnClickListener {
            // CK -
            AnalyticsReporter2.reportClick(StringDecoder.decode(""))
            // The interstitial is requested first, and the tip closes whether or not an ad is
            // shown.
            showInterstitialAd()
            dismiss()
        }
        binding.rewardBtn.setOnClickListener {
            AnalyticsReporter2.reportClick(StringDecoder.decode(""))
            // If the fragment has no activity, no red-packet dialog appears, but the tip is still
            // dismissed below.
            activity?.let { context ->
                // 直接加载红包信息
                val dialog = CommonRedPacketLoadingDialog.newInstance(
                    redPkgType = RandomUtil.getSource(0),
                    level = RandomUtil.getModuleId(0),
                    pageType = StringDecoder.decode("")
                )
                listener?.let { dialog.setCommonRedPkgListener(it) }
                // A tag built from the current time in milliseconds gives each shown dialog its
                // own fragment tag.
                dialog.show(context.supportFragmentManager, System.currentTimeMillis().toString())
            }
            dismiss()
        }
        // post defers this work until after layout, so tvLevel1.height has its measured value. If
        // the height were 0, the gradient would span zero pixels.
        binding.tvLevel1.post{
            binding.tvLevel1.text = AppPrefs.getPollIntervalSec().toString()
            // 设置渐变色
            val shader = LinearGradient(
                0f, 0f, 0f, binding.tvLevel1.height.toFloat(), Color.parseColor(StringDecoder.decode("")), Color.parseColor(StringDecoder.decode("")),
                Shader.TileMode.CLAMP
            )
            // The gradient runs top to bottom, and CLAMP repeats the edge colours outside that
            // span.
            binding.tvLevel1.paint.shader = shader
            binding.userLevel.text = AppPrefs.getPollIntervalSec().toString()
        }
        binding.lavLevelTipAnim.playAnimation()
    }

    /**
     * Reports the ad's show and click events. It is a nested class, not inner, so it holds no
     * reference to the dialog.
     */
    class InterstitialAdCallback : AdListenerAdapter2() {
        override fun onAdShow() {
            super.onAdShow()
            // PV -
            AnalyticsReporter2.reportPageShow(StringDecoder.decode(""))
        }

        override fun onAdClick() {
            super.onAdClick()
            // CK -
            AnalyticsReporter2.reportClick(StringDecoder.decode(""))
        }
    }

    private fun showInterstitialAd() {
        // activity may be null here and is passed through unchanged.
        FLAdLoader.showInterstitial(activity, StringDecoder.decode(""), InterstitialAdCallback())
    }

}
