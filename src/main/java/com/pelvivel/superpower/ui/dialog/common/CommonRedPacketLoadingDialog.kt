/*
 * Shows a loading dialog that cannot be cancelled, whose progress bar climbs from 0 to 100 while a
 * reward ad is requested after a delay, then sends the outcome to a result dialog, a reward
 * interstitial or the caller's listener. Two atomic flags link the timer and the ad callbacks:
 * isInvokeAdFlow stops the timeout path once the ad shows, and isInvokeTimeEnd marks that the
 * timer ran out or loading failed, after which an ad may no longer show. Every outcome path
 * dismisses the dialog, and listener and the close callback are read only when an outcome arrives.
 */
package com.pelvivel.superpower.ui.dialog.common

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.cloud.step.walk.AdErrorCode
import com.cloud.step.walk.AdListener2
import com.cloud.step.walk.AdListener3
import com.cloud.step.walk.ConfigKeys
import com.cloud.step.walk.ConfigReader
import com.cloud.step.walk.R
import com.cloud.step.walk.RaffleOverlay
import com.cloud.step.walk.RedPacketConfig
import com.cloud.step.walk.RedPacketHelper
import com.cloud.step.walk.RewardAdManager
import com.cloud.step.walk.RewardInterstitialHelper
import com.cloud.step.walk.StringDecoder
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogCommonRedPacketLoadingBinding
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

class CommonRedPacketLoadingDialog : BaseCommonDialog<DialogCommonRedPacketLoadingBinding>() {

    companion object {
        private val TAG = StringDecoder.decode("")

        @JvmStatic
        fun newInstance(redPkgType: Int, level: Long, pageType: String, questionBeforeRedNum: Float = 0f) = CommonRedPacketLoadingDialog().apply {
            val bundle = bundleOf(
                StringDecoder.decode("") to redPkgType,
                StringDecoder.decode("") to level,
                StringDecoder.decode("") to pageType,
                StringDecoder.decode("") to questionBeforeRedNum
            )

            arguments = bundle
        }
    }

    /**
     * 红包类型
     */
    private val redPkgType: Int by lazy { arguments?.getInt(StringDecoder.decode("")) ?: 0 }

    /**
     * 页面类型
     */
    private val pageType: String by lazy { arguments?.getString(StringDecoder.decode("")) ?: "" }

    /**
     * 答题前的红包金额，如果有的话，需统一展示
     */
    private val questionBeforeRedNum: Float by lazy { arguments?.getFloat(StringDecoder.decode("")) ?: 0f }

    internal var listener: AdListener3? = null

    var isShowAd = false

    /**
     * 百分比提升时长动画
     */
    private val processAnimator: ValueAnimator by lazy {
        // Runs from 0 to 100 over progressSeconds of the risk config; for example, 5 seconds gives
        // 5000 ms. No repeat is set.
        ValueAnimator.ofInt(0, 100).apply {
            duration = ConfigReader.getConfig(ConfigKeys.Type.RED_PKG_RISK).progressSeconds * 1000L
        }
    }

    /**
     * This is the same config the animator reads; its totalSeconds and progressSeconds give the ad
     * delays computed below.
     */
    private val redPkgRiskLevel: ConfigReader.AdConfig by lazy { ConfigReader.getConfig(ConfigKeys.Type.RED_PKG_RISK) }

    /**
     * 是否进行到了时间倒数结束的时候（或广告加载已失败），控制广告是否继续触发
     */
    internal val isInvokeTimeEnd = AtomicBoolean(false)

    /**
     * 是否触发广告流程，控制提升进度条动画是否继续
     */
    private val isInvokeAdFlow = AtomicBoolean(false)

    private val loadFailCount = AtomicInteger(0)

    /**
     * 授予奖励，也代表广告流程的结束
     */
    internal fun adRewardSuccess(adEcpm: AdErrorCode?) {
        // The ecpm is divided by 100 to get the amount, so 250 becomes 2.5; a null argument leaves
        // the previous cashNumber unchanged.
        adEcpm?.let { cashNumber = it.ecpm.toFloat() / 100 }
        if (StringDecoder.decode("") == pageType) {
            listener?.onReward()
        } else {
            activity?.apply {
                val redPkgResultInteractiveOpen = RedPacketConfig.isInteractiveOpen(pageType) && RedPacketConfig.isInteractiveAvailable(pageType)
                if (redPkgResultInteractiveOpen) {
                    RedPacketHelper.resetCounterT()
                }
                val hasPagePrefix = pageType.startsWith(StringDecoder.decode(""))
                val autoTopUpOn = RaffleOverlay.getSavedCount() == RaffleOverlay.getLevel()
                // The reward interstitial is used only when interactive results are off, the page
                // lacks the prefix, the saved raffle count differs from its level and the
                // interstitial is ready; otherwise the result dialog shows cashNumber plus any
                // pre-question amount.
                if (!redPkgResultInteractiveOpen && !hasPagePrefix && !autoTopUpOn && RewardInterstitialHelper.isReady()) {
                    RewardInterstitialHelper.show(activity, cashNumber, pageType, listener)
                } else {
                    CommonRedPacketResultDialog.createInstance(redPkgType, cashNumber + questionBeforeRedNum, pageType).also { df ->
                        listener?.let { df.setCommonRedPkgListener(it) }
                        df.setRedPacketResultCloseCallback(mRedPacketResultCloseCallback)
                    }.show(supportFragmentManager, System.currentTimeMillis().toString())
                }
            }
        }
        // Runs on every branch, after the next UI or listener call has been handed off.
        dismiss()
    }

    /**
     * Only adRewardSuccess assigns it, so on the load-error path the result dialog shows just
     * questionBeforeRedNum.
     */
    private var cashNumber = 0f

    private var mRedPacketResultCloseCallback: (() -> Unit)? = null

    /**
     * Also reached from AdFlowCallback.onRewardFail; it shows the toast, closes, then tells the
     * listener.
     */
    internal fun adRewardFail() {
        Toast.makeText(SuperPowerApplication.inst, SuperPowerApplication.inst.resources.getString(R.string.wd), 0).show()
        dismiss()
        listener?.onFail()
    }

    /**
     * Bridges ad events to the dialog; to3FSwitch is true when pageType matches the special page,
     * and then completion is reported on close instead of through adRewardSuccess.
     */
    private class AdFlowCallback(private val dialog: CommonRedPacketLoadingDialog, private val to3FSwitch: Boolean) : AdListener2 {
        override fun onLoadError() {
            // getAndSet lets only the first of load error or timer end act, so onAdLoadError runs
            // at most once from this path.
            if (!dialog.isInvokeTimeEnd.getAndSet(true)) dialog.onAdLoadError()
        }

        override fun canShow(): Boolean {
            // Once the timer has run out or loading has failed, a late ad is refused.
            return !dialog.isInvokeTimeEnd.get()
        }

        override fun onRewardFail() {
            dialog.adRewardFail()
        }

        override fun onShow() {
            dialog.adShow()
        }

        override fun onReward(i: AdErrorCode?) {
            if (!to3FSwitch){
                dialog.adRewardSuccess(i)
            }
        }

        override fun onAdClose() {
            super.onAdClose()
            if (to3FSwitch) {
                dialog.listener?.onComplete()
                dialog.dismiss()
            }
        }
    }

    /**
     * 激励广告视频正式展示
     */
    internal fun adShow() {
        // The flag must be set before end(), because end() jumps to 100 and calls onAnimationEnd
        // at once, and that check must then skip the timeout path.
        isInvokeAdFlow.set(true)
        processAnimator.end()
        listener?.onAdShow()
    }

    private class LoadAdRunnable(val activity: FragmentActivity?, val dialog: CommonRedPacketLoadingDialog, val to3FSwitch: Boolean) : Runnable {
        override fun run() {
            // Runs on the main thread through postDelayed; the ad request is tagged with the page
            // type plus a fixed suffix.
            RewardAdManager.showRewardAd(activity, dialog.pageType + StringDecoder.decode("PAM="), AdFlowCallback(dialog, to3FSwitch), !to3FSwitch)
        }
    }

    private fun loadRewardAd() {
        if (!isInvokeTimeEnd.get()) {
            val progress = binding.progress.progress
            // Waits until totalSeconds after the start, minus the progress time already elapsed;
            // for example, total 8 s, progress 5 s and the bar at 40 give 8000 − 2000 = 6000 ms.
            val delayMillis = redPkgRiskLevel.totalSeconds * 1000L - (progress / 100f * redPkgRiskLevel.progressSeconds * 1000L).toLong()
            binding.root.postDelayed(LoadAdRunnable(activity, this, StringDecoder.decode("") == pageType), delayMillis)
        }
    }

    /**
     * Called on load failure or timer end; it waits out the same remaining time, then either shows
     * the result dialog when refreshAdState returns true or shows the failure toast and calls
     * onFail.
     */
    internal fun onAdLoadError() {
        val progress = binding.progress.progress
        var delayMillis = redPkgRiskLevel.totalSeconds * 1000L - (progress / 100f * redPkgRiskLevel.progressSeconds * 1000L).toLong()
        binding.root.postDelayed({
            val refreshAdState = SuperPowerApplication.refreshAdState()
            if (refreshAdState) {
                dismiss()
                activity?.apply {
                    CommonRedPacketResultDialog.createInstance(redPkgType, cashNumber + questionBeforeRedNum, pageType).also {
                        listener?.let { df ->
                            it.setCommonRedPkgListener(df)
                        }
                        it.setRedPacketResultCloseCallback(mRedPacketResultCloseCallback)
                    }.show(supportFragmentManager, System.currentTimeMillis().toString())
                }
            } else {
                Toast.makeText(SuperPowerApplication.inst, SuperPowerApplication.inst.resources.getString(R.string.wd), 0).show()
                dismiss()
                listener?.onFail()
            }
        }, delayMillis)
    }

    override fun getViewBinding(): (inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) -> DialogCommonRedPacketLoadingBinding = DialogCommonRedPacketLoadingBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside touches cannot close it, so only the outcome paths dismiss the
        // dialog.
        dialog?.setCancelable(false)
        dialog?.setOnCancelListener {
            // 忽略取消事件
        }
        processAnimator.addUpdateListener {
            binding.progress.progress = it.animatedValue as Int
        }
        processAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                // The timeout path runs only if no ad has shown and no load error has already
                // claimed the end flag.
                if (!isInvokeAdFlow.get() && !isInvokeTimeEnd.get()) {
                    isInvokeTimeEnd.set(true)
                    val refreshAdState = SuperPowerApplication.refreshAdState()
                    if (refreshAdState) {
                        onAdLoadError()
                    } else {
                        Toast.makeText(SuperPowerApplication.inst, SuperPowerApplication.inst.resources.getString(R.string.wd), 0).show()
                        dismiss()
                        listener?.onFail()
                    }
                }
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        processAnimator.start()
        // Called after the animator starts, so the delay computation reads the current bar value.
        loadRewardAd()
    }

    /**
     * The listener is forwarded to the result dialog or interstitial, and is called for onReward,
     * onFail, onAdShow and onComplete.
     */
    fun setCommonRedPkgListener(listener: AdListener3) {
        this.listener = listener
    }

    /**
     * Passed on to whichever result dialog this dialog creates; null clears it.
     */
    fun setRedPacketResultCloseCallback(mRedPacketResultCloseCallback: (() -> Unit)? = null) {
        this.mRedPacketResultCloseCallback = mRedPacketResultCloseCallback
    }
}
