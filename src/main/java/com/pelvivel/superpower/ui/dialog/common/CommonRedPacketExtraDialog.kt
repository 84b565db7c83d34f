/*
 * Shows a red-packet prompt dialog that plays a sound, shows a native ad, and reveals its close
 * button after a configured delay. The RED_PKG_RISK config supplies that delay and an optional
 * auto-open countdown, which RedPacketCountDownTimer runs while holding the dialog only weakly.
 * Tapping open, or the countdown ending while the dialog is visible, goes through openRedPkg: it
 * cancels the timer, shows RedPacketLoadingNewDialog and dismisses this dialog. Tapping close
 * cancels the timer, requests an interstitial, dismisses, and posts WithdrawDialogCloseEvent if
 * setIsClickClose(true) was called before.
 */
package com.pelvivel.superpower.ui.dialog.common

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.core.os.bundleOf
import com.ad.FLAdLoader
import com.cloud.step.walk.AdConfigRegistry
import com.cloud.step.walk.AdListener3
import com.cloud.step.walk.AdListenerAdapter2
import com.cloud.step.walk.AdViewBinder
import com.cloud.step.walk.AnalyticsReporter2
import com.cloud.step.walk.AppPrefs
import com.cloud.step.walk.ConfigKeys
import com.cloud.step.walk.DimenResolver
import com.cloud.step.walk.R
import com.cloud.step.walk.RedPacketRefreshEvent
import com.cloud.step.walk.SoundPlayer
import com.cloud.step.walk.StringDecoder
import com.cloud.step.walk.WithdrawDialogCloseEvent
import com.cloud.step.walk.setVisible
import com.`milavia`.ad.sdk.FunAdSdk
import com.pelvivel.superpower.ad.view.CommonNativeAdView
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogCommonRedPacketExtraBinding
import com.pelvivel.superpower.utils.HeartBeatAnimatorUtils
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus

class CommonRedPacketExtraDialog:BaseCommonDialog<DialogCommonRedPacketExtraBinding>() {
    /**
     * Read lazily from the arguments that newInstance sets, falling back to an empty string when
     * there are no arguments; it prefixes every analytics and interstitial name built here.
     */
    private val pageType by lazy { arguments?.getString(StringDecoder.decode("")) ?: "" }
    private var soundPlayer: SoundPlayer? = null
    private var isClickCloseWithdrawal = false//是否点击关闭了提现弹窗

    /**
     * Stays null unless the countdown is enabled, and is set back to null after each cancel so a
     * later cancel does nothing.
     */
    private var countDownTimer: CountDownTimer? = null

    companion object {
        /**
         * Stores pageTypeStr under the same key that pageType reads, so both keys must stay the
         * same; a dialog built with the bare constructor gets an empty pageType.
         */
        fun newInstance(pageTypeStr:String): CommonRedPacketExtraDialog{
            val fragment = CommonRedPacketExtraDialog()
            fragment.arguments = bundleOf(StringDecoder.decode("") to pageTypeStr)
            return fragment
        }
    }


    override fun getViewBinding(): (android.view.LayoutInflater, android.view.ViewGroup, Boolean) -> DialogCommonRedPacketExtraBinding = DialogCommonRedPacketExtraBinding::inflate

    override fun onDestroy() {
        super.onDestroy()
        soundPlayer?.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        soundPlayer = SoundPlayer(SuperPowerApplication.getInstance())
        soundPlayer?.play(R.raw.j)
        // Back press and outside touches can't close the dialog, so it closes only through
        // ivCancel, the open button or the countdown.
        dialog?.setCancelable(false)
        dialog?.setOnCancelListener {
            HeartBeatAnimatorUtils(viewLifecycleOwner.lifecycle).stopHeartBeat()
        }
        showNativeAd()
        AppPrefs.setCacheEnabled(true)
        AnalyticsReporter2.reportPageShow(pageType+StringDecoder.decode(""))

        //新红包风险控制逻辑
        val redPkgRiskControlModel = AdConfigRegistry.getConfig(ConfigKeys.RED_PKG_RISK)
        // For example, closeButtonDelaySec = 3 gives 3000 ms before the hidden ivCancel is made
        // visible.
        val closeAdTime = redPkgRiskControlModel.closeButtonDelaySec * 1000L
        binding.ivCancel.postDelayed(
            {
                binding.ivCancel.setVisible(true)
            }, closeAdTime
        )

        // For example, countDownSec = 5 gives a 5000 ms timer ticking every 1000 ms, and the label
        // starts at 5 before the first tick.
        val countDownTime = redPkgRiskControlModel.countDownSec * 1000L
        if (redPkgRiskControlModel.countDownEnabled)
        {
            binding.ivCountDown.text = requireContext().resources.getString(R.string.kq,redPkgRiskControlModel.countDownSec)
            binding.ivCountDown.visibility = View.VISIBLE
            countDownTimer = RedPacketCountDownTimer(countDownTime, 1000L, this)
            countDownTimer?.start()
        }else{
            binding.ivCountDown.visibility = View.GONE
        }


        // The timer is cancelled first so its onFinish can't open the packet after close, and the
        // interstitial is requested before dismiss while the activity is still reachable.
        binding.ivCancel.setOnClickListener {
            //后台打点关闭按钮
            AnalyticsReporter2.reportClick(pageType+StringDecoder.decode(""))
            countDownTimer?.cancel()
            countDownTimer = null
            showAdInterstitial()
            dismiss()
            if (isClickCloseWithdrawal){
                EventBus.getDefault().post(
                    WithdrawDialogCloseEvent()
                )
            }

        }
        // The heart-beat animation is tied to the view lifecycle, so it follows the dialog's view.
        HeartBeatAnimatorUtils(viewLifecycleOwner.lifecycle).startHeartBeat(binding.ivOpen)
        binding.ivOpen.setOnClickListener {
            AnalyticsReporter2.reportClick(pageType+StringDecoder.decode(""))
            openRedPkg()
        }
    }
    fun setIsClickClose(isClickClose: Boolean){
        isClickCloseWithdrawal = isClickClose
    }

    private var cashNumber = 0f
    /**
     * 打开红包
     */
    private fun openRedPkg() {
        // Cancelling here stops onFinish from calling this method again once a tap has already
        // opened the packet.
        countDownTimer?.cancel()
        countDownTimer = null
        activity?.let {
            // The loading dialog is shown through the activity's fragment manager because this
            // dialog is dismissed right after; the time-based tag makes each shown instance's tag
            // distinct.
            RedPacketLoadingNewDialog.newInstance(pageType).apply {
                setCommonRedPkgListener(object :AdListener3{
                    override fun onAdClick() {
                        super.onAdClick()
                    }

                    // Records when the packet was split, asks listeners to refresh, and plays the
                    // opening sound through this dialog's player.
                    override fun onRedPacketOpened() {
                        super.onRedPacketOpened()
                        //最后一次拆分红包的时间
                        AppPrefs.setLastRedPacketMs(System.currentTimeMillis())
                        EventBus.getDefault().post(RedPacketRefreshEvent())
                        soundPlayer?.play(R.raw.m)
                    }

                    override fun onAdShow() {
                        super.onAdShow()
                    }

                    override fun onCancel() {
                        super.onCancel()
                    }

                    override fun onComplete() {
                        super.onComplete()
                    }

                    override fun onDismiss() {
                        super.onDismiss()
                    }
                })
                show(it.supportFragmentManager, System.currentTimeMillis().toString())
            }
        }
        dismiss()
    }

    private fun showAdInterstitial() {
        // Nothing is shown when the fragment is no longer attached to an activity.
        activity?.let {
            FLAdLoader.showInterstitial(it, "${pageType}${StringDecoder.decode("")}", null)
        }
    }


    /**
     * 信息流加载广告
     */
    private fun showNativeAd(){
        //信息流
        val funAdLoader2 = FLAdLoader.Builder(context)
            .setWidth(DimenResolver.resolve(R.dimen.dyt)).setSid(StringDecoder.decode("")).setAdCount(3).setTag(StringDecoder.decode(""))
            .build()
        // If an ad is already cached, the container is shown at once and the ad is displayed;
        // otherwise loadAndShow fetches one and the container is shown only when onAdLoaded fires.
        if (FunAdSdk.getAdFactory().isAdReady(StringDecoder.decode(""))) {
            binding.adContainer.setVisible(true)
            funAdLoader2.setListener(NativeAdCallback())
            activity?.let {
                funAdLoader2.show(it,binding.adContainer, AdViewBinder(CommonNativeAdView(it)))
            }
        } else {
            funAdLoader2.setListener(object : AdListenerAdapter2() {
                override fun onAdClicked() {
                    super.onAdClicked()
                }

                override fun onAdLoaded(isCached: Boolean) {
                    super.onAdLoaded(isCached)
                    binding.adContainer.setVisible(true)
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                }

            });
            activity?.let {
                funAdLoader2.loadAndShow(it,binding.adContainer, AdViewBinder(CommonNativeAdView(it)))
            }
        }
    }

    class RedPacketCountDownTimer(
        millisInFuture: Long,
        countDownInterval: Long,
        dialog: CommonRedPacketExtraDialog
    ) : CountDownTimer(millisInFuture, countDownInterval) {
        /**
         * A weak reference lets the dialog be collected while the timer is still running; each
         * callback checks for null.
         */
        private val dialogRef = WeakReference(dialog)

        @SuppressLint("StringFormatInvalid")
        override fun onTick(millisUntilFinished: Long) {
            val dialog = dialogRef.get()
            if (dialog != null) {
                // Integer division rounds down, so +1 keeps the label from reading 0 early: 4200
                // ms left gives 4 + 1 = 5.
                val countdown = (millisUntilFinished / 1000).toInt() + 1
                // context is null once the dialog is detached, and then the label update is
                // skipped.
                dialog.context?.let {
                    // 在此处使用 context 对象执行操作
                    val prefixText = it.resources.getString(R.string.kq,countdown)
                    dialog.binding.ivCountDown.text = prefixText
                }

            }
        }

        override fun onFinish() {
            val dialog = dialogRef.get()
            // The packet auto-opens only if the dialog is still showing; a dismissed or hidden
            // dialog ignores the finish.
            if (dialog != null && dialog.isVisible) {
                AnalyticsReporter2.reportClick(dialog.pageType+ StringDecoder.decode(""))
                dialog.openRedPkg()
                dialog.dismiss()
            }
        }
    }
    /**
     * 广告回调
     */
    class NativeAdCallback : AdListenerAdapter2() {
        override fun onAdClicked() {
            super.onAdClicked()
        }

        override fun onAdClosed() {
            super.onAdClosed()
        }
    }

}
