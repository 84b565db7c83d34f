package com.pelvivel.superpower.ui.dialog.common

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.ad.FLAdLoader
import com.cloud.step.walk.AdConfigRegistry
import com.cloud.step.walk.AdError
import com.cloud.step.walk.AdListener3
import com.cloud.step.walk.AdListenerAdapter
import com.cloud.step.walk.AdViewBinder
import com.cloud.step.walk.AnalyticsReporter2
import com.cloud.step.walk.AppPrefs
import com.cloud.step.walk.ConfigKeys
import com.cloud.step.walk.DimenResolver
import com.cloud.step.walk.NumberFormatUtil
import com.cloud.step.walk.R
import com.cloud.step.walk.RandomUtil
import com.cloud.step.walk.SoundPlayer
import com.cloud.step.walk.StringDecoder
import com.cloud.step.walk.ViewUtils
import com.`milavia`.ad.sdk.FunAdSdk
import com.pelvivel.superpower.ad.view.CommonNativeAdView
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogCommonRedPacketChargeBinding
import com.pelvivel.superpower.utils.HeartBeatAnimatorUtils
import java.lang.ref.WeakReference

class CommonRedPacketChargeDialog : BaseCommonDialog<DialogCommonRedPacketChargeBinding>() {

    private val redPkgType: Int by lazy { arguments?.getInt(StringDecoder.a("")) ?: if (AppPrefs.isFirstRun()) 1 else 0 }
    private val pageType: String by lazy { arguments?.getString(StringDecoder.a("")) ?: "" }
    private val pageFrom: String by lazy { arguments?.getString(StringDecoder.a("")) ?: "" }

    private var countDownTimer: CountDownTimer? = null
    private var animator: ObjectAnimator? = null
    private var isPlaySound: Boolean = true
    private var soundPlayer: SoundPlayer? = null
    private var isStandShow = false
    private var standShowDelayTime = 0
    private var listener: AdListener3? = null


    override fun getViewBinding(): (LayoutInflater, ViewGroup?, Boolean) -> DialogCommonRedPacketChargeBinding {
        return DialogCommonRedPacketChargeBinding::inflate
    }

    companion object {
        fun newInstance(redPkgType: Int, pageType: String, pageFrom: String): CommonRedPacketChargeDialog {
            val args = bundleOf(
                StringDecoder.a("") to redPkgType,
                StringDecoder.a("") to pageType,
                StringDecoder.a("") to pageFrom
            )
            return CommonRedPacketChargeDialog().apply {
                arguments = args
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        soundPlayer?.release()
    }

    override fun onPause() {
        super.onPause()
        if (animator?.isPaused == false) {
            animator?.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (animator?.isPaused == true) {
            animator?.resume()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        soundPlayer = SoundPlayer(SuperPowerApplication.getInstance())
        if(isPlaySound){
            soundPlayer?.play(R.raw.j)
        }

        dialog?.setCancelable(false)
        dialog?.setOnCancelListener { }

        AnalyticsReporter2.reportPageShow(pageType + StringDecoder.a(""))

        HeartBeatAnimatorUtils(viewLifecycleOwner.lifecycle).i(binding.ivOpen)

        binding.ivOpen.setOnClickListener {
            AnalyticsReporter2.reportClick(pageType + StringDecoder.a(""))
            openRedPkg()
        }

        val riskConfig = AdConfigRegistry.getConfig(ConfigKeys.Key.RED_PKG_RISK)

        // 延迟显示关闭按钮
        if (riskConfig.cancelDelayEnabled) {
            binding.ivCancel.postDelayed({
                ViewUtils.setVisible(binding.ivCancel, true)
            }, riskConfig.cancelDelaySec * 1000L)
        }

        // 倒计时
        var totalTime = riskConfig.countDownSec
        if (isStandShow && standShowDelayTime > 0) {
            totalTime = standShowDelayTime.toLong()
        }
        totalTime *= 1000
        if (riskConfig.countDownEnabled) {
            binding.ivCountDown.text = getString(R.string.kq, riskConfig.countDownSec)
            binding.ivCountDown.visibility = View.VISIBLE
            countDownTimer = RedPacketCountDownTimer(totalTime, 1000,this).apply { start() }
        } else {
            binding.ivCountDown.visibility = View.GONE
        }

        binding.ivCancel.setOnClickListener {
            AnalyticsReporter2.reportClick(pageType + StringDecoder.a(""))
            countDownTimer?.cancel()
            countDownTimer = null
            showInterstitialAd()
            dismiss()
            this.listener?.onCancel()
        }

        animator = ObjectAnimator.ofFloat(binding.contentLayout, StringDecoder.a(""), 0f, 3f, -3f, 2f, -2f, 1f, -1f, 0f).apply {
            duration = 1500
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
        }.also { it.start() }

        showNativeAd()
    }

    fun setCommonRedPkgListener(listener: AdListener3) {
        this.listener = listener
    }

    fun setIsPlayerSound(isPlay: Boolean) {
        isPlaySound = isPlay
    }

    fun setStandShow(standShow: Boolean, standShowDelayTime: Int) {
        this.isStandShow = standShow
        this.standShowDelayTime = standShowDelayTime
    }

    private fun openRedPkg() {
        countDownTimer?.cancel()
        countDownTimer = null
        dismiss()
        activity?.let {
            CommonRedPacketLoadingDialog.newInstance(redPkgType, RandomUtil.randomLong(0), pageType).apply {
                this@CommonRedPacketChargeDialog.listener?.let {  listener ->
                    setCommonRedPkgListener(listener)
                }
            }.show(it.supportFragmentManager, System.currentTimeMillis().toString())
        }
    }

    private fun showInterstitialAd() {
        FLAdLoader.showInterstitialAd(activity, pageType + StringDecoder.a(""), object : AdListenerAdapter() {
            override fun onAdClick() {
                super.onAdClick()
            }

            override fun onAdLoadError(error: AdError?) {
                super.onAdLoadError(error)
                listener?.onAdClose()
            }

            override fun onAdShow() {
                super.onAdShow()
            }

            override fun onAdClose() {
                super.onAdClose()
                listener?.onAdClose()
            }

            override fun onAdShowError(error: AdError?) {
                super.onAdShowError(error)
            }
        })
    }


    private fun showNativeAd() {
        val loader = FLAdLoader.Builder(context).apply {
            setWidth(DimenResolver.getDimenPx(R.dimen.dyt))
            setAdId(StringDecoder.a(""))
            setAdType(3)
            setPageName(pageType + StringDecoder.a(""))
        }.build()
        if (FunAdSdk.getAdFactory()
                        .isAdReady(StringDecoder.a(""))) {
            ViewUtils.setVisible(binding.adContainer, true)
            loader.setListener(NativeAdListener())
            activity?.let {
                loader.show(it, binding.adContainer, AdViewBinder(CommonNativeAdView(it)))
            }
        } else {
            loader.setListener(object : AdListenerAdapter() {
                override fun onAdShow() {
                    super.onAdShow()
                }

                override fun onAdLoaded(success: Boolean) {
                    super.onAdLoaded(success)
                    ViewUtils.setVisible(binding.adContainer, true)
                }

                override fun onAdClick() {
                    super.onAdClick()
                }

            })
            activity?.let {
                loader.loadAndShow(it, binding.adContainer, AdViewBinder(CommonNativeAdView(it)))
            }
        }

    }

    class RedPacketCountDownTimer(totalTime: Long, interval: Long, commonRedPacketChargeDialog: CommonRedPacketChargeDialog) : CountDownTimer(totalTime, interval) {
        val dialogRef = WeakReference(commonRedPacketChargeDialog)

        override fun onFinish() {
            dialogRef.get()?.let {
                if (!it.isVisible) return@let
                AnalyticsReporter2.reportClick(it.pageType + StringDecoder.a(""))
                it.openRedPkg()
            }
        }

        @SuppressLint("StringFormatInvalid")
        override fun onTick(millisUntilFinished: Long) {
            dialogRef.get()?.let {
                val second = (millisUntilFinished / 1000).toInt() + 1
                it.binding.ivCountDown.text = NumberFormatUtil.format(R.string.kq, second)
            }
        }
    }

    class NativeAdListener : AdListenerAdapter() {
        override fun onAdShow() {
            super.onAdShow()
        }

        override fun onAdClick() {
            super.onAdClick()
        }

    }
}
