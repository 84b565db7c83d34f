/*
 * Shows a dialog containing a native ad slot, an image that slides in from the left, a pulsing
 * open button, a cancel button that appears after a delay and an optional countdown. When the
 * dialog is created it starts the ad, the heartbeat and the listeners, and reads the risk config
 * that decides the delays. Each resume replays the slide-in. When countdown is enabled, a timer
 * holds only a weak reference to the dialog. While the dialog is visible, the timer updates the
 * label each second and, on finishing, reports the action, opens and dismisses the dialog.
 */
package com.pelvivel.superpower.ui.dialog.train

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.TranslateAnimation

import com.ad.FLAdLoader
import com.cloud.step.walk.AdListenerAdapter2
import com.cloud.step.walk.AdConfigRegistry
import com.cloud.step.walk.AdViewBinder
import com.cloud.step.walk.AnalyticsReporter2
import com.cloud.step.walk.ConfigKeys
import com.cloud.step.walk.DimenResolver
import com.cloud.step.walk.PageFrom
import com.cloud.step.walk.R
import com.cloud.step.walk.ScreenUtils
import com.cloud.step.walk.StringDecoder
import com.cloud.step.walk.TriFunction
import com.cloud.step.walk.prepareForAnimation
import com.cloud.step.walk.setVisible
import com.`milavia`.ad.sdk.FunAdSdk
import com.pelvivel.superpower.ad.view.CommonNativeAdView
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogTrainRedEnvelopesBinding
import com.pelvivel.superpower.utils.HeartBeatAnimatorUtils

import java.lang.ref.WeakReference

class RedEnvelopesTrainDialog : BaseCommonDialog<DialogTrainRedEnvelopesBinding>() {
    /**
     * Set only when the risk config enables countdown; otherwise it stays null.
     */
    private var countDownTimer: CountDownTimer? = null
    private lateinit var heartBeatAnimatorUtils: HeartBeatAnimatorUtils
    private var pageType: String = StringDecoder.decode("")
    private var pageFrom = PageFrom.HOME_BANNER

    private fun showNativeAd() {
        val builder = FLAdLoader.Builder(context)
        builder.setWidth(DimenResolver.resolve(R.dimen.dyt))
        builder.setSid(StringDecoder.decode(""))
        builder.setAdType(3)
        builder.setPageName(pageType + StringDecoder.decode(""))
        val adLoader = builder.build()

        // A ready ad is shown at once with the container already visible. Otherwise the ad is
        // loaded first, and the container is revealed only once loading finishes.
        if (FunAdSdk.getAdFactory().isAdReady(StringDecoder.decode(""))) {
            binding.adContainer.setVisible(true)
            adLoader.setAdListener(RedEnvelopesAdListener())
            activity?.let { activity ->
                adLoader.showAd(activity, binding.adContainer, AdViewBinder(CommonNativeAdView(activity)))
            }
        } else {
            adLoader.setAdListener(object : AdListenerAdapter2() {
                override fun onAdLoadFinished(isLoadError: Boolean) {
                    super.onAdLoadFinished(isLoadError)
                    // Runs whether or not loading failed, because isLoadError is not checked.
                    binding.adContainer.setVisible(true)
                }

                override fun onAdClose() {
                    super.onAdClose()
                }

                override fun onAdShow() {
                    super.onAdShow()
                }
            })
            activity?.let { activity ->
                adLoader.loadAndShowAd(
                    activity,
                    binding.adContainer,
                    AdViewBinder(CommonNativeAdView(activity)),

                    )
            }
        }
    }

    /**
     * Listener for the already-ready path; both overrides only delegate to the base adapter.
     */
    class RedEnvelopesAdListener : AdListenerAdapter2() {
        override fun onAdShow() {
            super.onAdShow()
        }

        override fun onAdClose() {
            super.onAdClose()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the image slides in again each time the dialog returns to the
        // foreground.
        startTopEnterAnimation()
    }

    private fun startTopEnterAnimation() {
        val ivCar = binding.ivCar
        ivCar.prepareForAnimation()
        val translateX = ScreenUtils.getScreenWidth() * 0.375f
        // For a 1080 px wide screen, translateX is 405, and startX is -(405 + 675/2) = -742.5. The
        // image starts that far left of its layout position and slides to offset 0.
        val startX = -(translateX + (ScreenUtils.getScreenWidth() - translateX) / 2)
        val animation = TranslateAnimation(startX, 0f, 0f, 0f)
        animation.duration = ANIMATION_DURATION
        binding.ivCar.startAnimation(animation)
    }

    override fun getViewBinding(): TriFunction<LayoutInflater, ViewGroup?, Boolean, DialogTrainRedEnvelopesBinding> =
        DialogBindingInflater

    /**
     * Passes the inflater, parent and attach flag straight to the generated binding's inflate.
     */
    object DialogBindingInflater :
        TriFunction<LayoutInflater, ViewGroup?, Boolean, DialogTrainRedEnvelopesBinding> {
        override operator fun invoke(
            p1: LayoutInflater,
            p2: ViewGroup?,
            p3: Boolean
        ): DialogTrainRedEnvelopesBinding {
            return DialogTrainRedEnvelopesBinding.inflate(p1, p2, p3)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tv1.text = StringDecoder.decode("")

        showNativeAd()

        // Must be created before startHeartBeat because the field is lateinit.
        heartBeatAnimatorUtils = HeartBeatAnimatorUtils(lifecycle)
        heartBeatAnimatorUtils.startHeartBeat(binding.ivOpen)
        refreshProgress()
        binding.ivCancel.setOnClickListener { dismiss() }
        binding.ivOpen.setOnClickListener { openRedPkg() }

        val redPkgRiskConfig = AdConfigRegistry.getConfig(ConfigKeys.ConfigHolder.RED_PKG_RISK)
        // The cancel button becomes visible after delaySeconds; for example, 3 gives a 3000 ms
        // post delay.
        binding.ivCancel.postDelayed({
            binding.ivCancel.setVisible(true)
        }, redPkgRiskConfig.delaySeconds * 1000L)
        if (redPkgRiskConfig.countDownEnabled) {
            binding.ivCountDown.text =
                requireContext().resources.getString(R.string.kq, redPkgRiskConfig.countDownSeconds)
            binding.ivCountDown.visibility = View.VISIBLE
            countDownTimer =
                DialogCountDownTimer(redPkgRiskConfig.countDownSeconds * 1000L, 1000, this).apply {
                    start()
                }
        } else {
            binding.ivCountDown.visibility = View.GONE
        }
    }


    private fun refreshProgress() {
    }


    fun openRedPkg() {
        // Dismisses only while the dialog is attached to an activity.
        if (activity != null) {
            dismiss()
        }
    }

    companion object {
        private const val ANIMATION_DURATION = 1000L
    }

    class DialogCountDownTimer(
        millisInFuture: Long,
        countDownInterval: Long,
        dialog: RedEnvelopesTrainDialog
    ) :
        CountDownTimer(millisInFuture, countDownInterval) {

        /**
         * A weak reference, so a pending timer does not keep a closed dialog reachable. Each
         * callback re-checks it for null.
         */
        private val dialogRef: WeakReference<RedEnvelopesTrainDialog> =
            WeakReference(dialog)


        @SuppressLint("StringFormatInvalid")
        override fun onTick(millisUntilFinished: Long) {
            dialogRef.get()?.let {
                // Adding 1 makes the label round up. For example, 4999 ms remaining gives 4 + 1 =
                // 5, so the first tick still shows the full count.
                val seconds = (millisUntilFinished / 1000).toInt() + 1
                // The context is null once the dialog is detached; the text update is then
                // skipped.
                it.context?.let { context ->
                    it.binding.ivCountDown.text = context.resources.getString(R.string.kq, seconds)
                }
            }
        }

        override fun onFinish() {
            dialogRef.get()?.run {
                // The auto-open and report happen only if the dialog is still showing when time
                // runs out.
                if (isVisible) {
                    //自动点击时上报
                    AnalyticsReporter2.reportFeatureAction(
                        pageType, pageFrom.pageFrom, StringDecoder.decode("")
                    )
                    openRedPkg()
                    // This dismiss also covers the case where openRedPkg skipped dismissing
                    // because activity was null.
                    dismiss()
                }
            }

        }
    }
}
