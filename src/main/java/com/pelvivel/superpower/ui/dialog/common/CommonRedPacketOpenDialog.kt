package com.pelvivel.superpower.ui.dialog.common

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.ad.FLAdLoader
import com.cloud.step.walk.AdConfigRegistry
import com.cloud.step.walk.AdError
import com.cloud.step.walk.AdListener3
import com.cloud.step.walk.AdListenerAdapter2
import com.cloud.step.walk.AdViewBinder
import com.cloud.step.walk.AnalyticsReporter2
import com.cloud.step.walk.AppPrefs
import com.cloud.step.walk.ConfigKeys
import com.cloud.step.walk.DeviceInfoHolder
import com.cloud.step.walk.DimenResolver
import com.cloud.step.walk.LoginHelper
import com.cloud.step.walk.NumberFormatUtil
import com.cloud.step.walk.R
import com.cloud.step.walk.RaffleOverlay
import com.cloud.step.walk.RandomUtil
import com.cloud.step.walk.SoundPlayer
import com.cloud.step.walk.StringDecoder
import com.cloud.step.walk.isSameDay
import com.cloud.step.walk.setVisible
import com.`milavia`.ad.sdk.FunAdSdk
import com.pelvivel.superpower.ad.view.CommonNativeAdView
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogCommonRedPacketOpenBinding
import com.pelvivel.superpower.utils.HeartBeatAnimatorUtils
import java.lang.ref.WeakReference

/**
 * 描述：  通用红包开
 */
class CommonRedPacketOpenDialog : BaseCommonDialog<DialogCommonRedPacketOpenBinding>() {

    companion object {
        fun newInstance(redPkgType: Int, pageType: String): CommonRedPacketOpenDialog {
            val dialog = CommonRedPacketOpenDialog()

            val args = bundleOf(
                StringDecoder.decode("") to redPkgType,
                StringDecoder.decode("") to pageType
            )

            dialog.arguments = args

            return dialog
        }
    }

    private var listener: AdListener3? = null

    private var mProgressAnim: ValueAnimator? = null

    private val redPkgType: Int by lazy {
        var redType = 0
        val bundleArgument = arguments?.getInt(StringDecoder.decode(""))
        if (null != bundleArgument) {
            redType = bundleArgument
        } else {
            if (AppPrefs.isFirstRun) {
                redType = 1
            }
        }
        return@lazy redType
    }
    private val pageType: String by lazy {
        arguments?.getString(StringDecoder.decode("")) ?: ""
    }

    override fun getViewBinding(): (LayoutInflater, ViewGroup?, Boolean) -> DialogCommonRedPacketOpenBinding =
        DialogCommonRedPacketOpenBinding::inflate

    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        mProgressAnim?.cancel()
    }

    private var countDownTimer: CountDownTimer? = null
    private var soundPlayer: SoundPlayer? = null
    private var isStandShow = false
    private var standShowDelayTime = 0

    override fun onDestroy() {
        super.onDestroy()
        soundPlayer?.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvLeftText.setText(StringDecoder.decode(""))
        soundPlayer = SoundPlayer(SuperPowerApplication.getInstance())
        soundPlayer?.play(R.raw.j)
        dialog?.setCancelable(false)
        dialog?.setOnCancelListener { }

        AnalyticsReporter2.reportPageShow("${pageType}${StringDecoder.decode("")}")
        HeartBeatAnimatorUtils(viewLifecycleOwner.lifecycle).startAnimation(binding.ivOpen)
        binding.ivOpen.setOnClickListener {
            DeviceInfoHolder.instance().record(StringDecoder.decode(""))
            AnalyticsReporter2.reportClick("${pageType}${StringDecoder.decode("")}")
            openRedPkg()
        }

        val redPktRiskConfig = AdConfigRegistry.getConfig(ConfigKeys.ConfigHolder.RED_PKG_RISK)
        if (redPktRiskConfig.riskEnabled) {
            binding.ivCancel.postDelayed({
                binding.ivCancel.setVisible(true)
            }, redPktRiskConfig.cancelDelaySeconds * 1000L)
        }

        val isOverLimit = AppPrefs.bandwidthLimit.isSameDay(System.currentTimeMillis())
        val millisInFuture = if (isStandShow && standShowDelayTime > 0) {
            (standShowDelayTime * 1000L)
        } else if (!isOverLimit) {
            (1000 * redPktRiskConfig.countDownSeconds)
        } else {
            (1000 * redPktRiskConfig.rewardSeconds)
        }
        if (redPktRiskConfig.countDownVisible || (!isOverLimit && redPktRiskConfig.countDownSeconds > 0)) {
            binding.ivCountDown.text =
                getString(R.string.kq,  redPktRiskConfig.rewardSeconds)
            binding.ivCountDown.visibility = View.VISIBLE

            val timer = RedPacketCountDownTimer(millisInFuture, 1000, this)
            countDownTimer = timer
            timer.start()
        } else {
            binding.ivCountDown.visibility = View.GONE
        }

        binding.ivCancel.setOnClickListener {
            AnalyticsReporter2.reportClick("${pageType}${StringDecoder.decode("")}")
            countDownTimer?.cancel()
            countDownTimer = null
            showInterstitialAd()
            dismiss()

            if (listener == null) {
                context?.let {
                    if (LoginHelper.isLoggedIn()) {
                        LoginHelper.login(it as FragmentActivity, null)
                    }
                }
            }
            listener?.onCancel()
        }

        showNativeAd()

        setProgress()

        AppPrefs.bandwidthLimit = System.currentTimeMillis()
    }

    // 设置红包回调
    fun setCommonRedPkgListener(listener: AdListener3) {
        this.listener = listener
    }

    // 是否从首页常驻入口展示，以及倒计时秒数
    fun setStandShow(isFromHomeStand: Boolean, delayTime: Int) {
        this.isStandShow = isFromHomeStand
        this.standShowDelayTime = delayTime
    }

    private fun openRedPkg() {
        countDownTimer?.cancel()
        countDownTimer = null
        dismiss()
        activity?.let {
            val redType = redPkgType
            val redPkgCountDown = RandomUtil.randomValue(0)
            val pageType = "${pageType}${StringDecoder.decode("")}"
            val dialog = CommonRedPacketLoadingDialog.newInstance(redType, redPkgCountDown, pageType)
            listener?.let {
                dialog.setCommonRedPkgListener(it)
            }
            dialog.show(it.supportFragmentManager, System.currentTimeMillis().toString())
        }
    }

    private fun CommonRedPacketOpenDialog.setProgress() {
        val level = RaffleOverlay.getLevel()
        val count = RaffleOverlay.getSavedCount()

        binding.let {
            it.progressWithdrawal03Task.max = 100
            val end = ((count.toFloat() / level * 100).toInt())
            it.tvWithdraw03TaskProgress.text = "$count/$level"
            val animation = ValueAnimator.ofInt(0, 100).apply {
                addUpdateListener { animation ->
                    it.progressWithdrawal03Task.setProgress(((animation.animatedValue as Int / 100f) * end).toInt())
                }
                duration = 1000
                interpolator = AccelerateInterpolator()
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }
                    override fun onAnimationEnd(animation: Animator) {
                        it.progressWithdrawal03Task.progress = end
                    }
                    override fun onAnimationCancel(animation: Animator) {
                    }
                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
            }

            // 保存动画引用，关闭时取消
            mProgressAnim = animation
            // 开始动画
            animation.start()
        }
    }

    /**
     * loadShowInterstitialAd
     */
    private fun showInterstitialAd() {
        val adListener = object : AdListenerAdapter2() {
            override fun onAdShow() {
                super.onAdShow()
            }

            override fun onAdClose() {
                super.onAdClose()
                listener?.onAdFinish()
            }

            override fun onAdError(y: AdError?) {
                super.onAdError(y)
                listener?.onAdFinish()
            }

            override fun onAdClicked() {
                super.onAdClicked()
            }

            override fun onAdShowError(y: AdError?) {
                super.onAdShowError(y)
            }
        }
        //插屏广告位
        FLAdLoader.showInterstitialAd(
            activity, "${pageType}${StringDecoder.decode("")}", adListener
        )
    }

    /**
     * 展示原生广告
     */
    private fun showNativeAd() {
        val args = FLAdLoader.Builder(context)
        args.setExpressWidth(DimenResolver.getDimension(R.dimen.dyt))
        args.setSid(StringDecoder.decode(""))
        args.setAdCount(3)
        args.setPageType("${pageType}${StringDecoder.decode("")}")
        val builder = args.build()
        if (FunAdSdk.getAdFactory().isAdReady(StringDecoder.decode(""))) {
            binding.adContainer.setVisible(true)
            builder.setAdListener(object : AdListenerAdapter2() {
                override fun onAdShow() {
                    super.onAdShow()
                }

                override fun onAdClicked() {
                    super.onAdClicked()
                }
            })
            activity?.let {
                builder.show(it, binding.adContainer, AdViewBinder(CommonNativeAdView(it)))
            }
        } else {
            builder.setAdListener(object : AdListenerAdapter2() {
                override fun onAdShow() {
                    super.onAdShow()
                }

                override fun onAdLoaded(isSuccess: Boolean) {
                    super.onAdLoaded(isSuccess)
                    binding.adContainer.setVisible(true)
                }

                override fun onAdClicked() {
                    super.onAdClicked()
                }
            })
            activity?.let {
                builder.loadAndShow(it, binding.adContainer, AdViewBinder(CommonNativeAdView(it)))
            }
        }
    }

    class RedPacketCountDownTimer(
        millisInFuture: Long,
        countDownInterval: Long,
        dialog: CommonRedPacketOpenDialog
    ) : CountDownTimer(millisInFuture, countDownInterval) {

        val dialogRef = WeakReference(dialog)
        override fun onFinish() {
            val dialog = dialogRef.get()
            if (dialog != null && dialog.isVisible) {
                dialog.openRedPkg()
                DeviceInfoHolder.instance().record(StringDecoder.decode(""))
                AnalyticsReporter2.reportClick("${dialog.pageType}${StringDecoder.decode("")}")
            }
        }

        @SuppressLint("StringFormatInvalid")
        override fun onTick(millisUntilFinished: Long) {
            val dialog = dialogRef.get()
            if (dialog != null) {
                val second: Int = (millisUntilFinished / 1000 + 1).toInt()
                val timeText =
                    NumberFormatUtil.formatString(R.string.kq, second)
                dialog.binding.ivCountDown.text = timeText
            }
        }
    }
}
