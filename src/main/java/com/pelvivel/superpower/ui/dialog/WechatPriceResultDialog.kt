/*
 * Shows a reward result dialog: it displays a price passed in through its arguments, offers a
 * doubling or a payout action, and plays sounds and reports analytics along the way. Whether
 * ivLeft is visible acts as the mode flag. When visible, the action button fires the double
 * callback; otherwise it fires the payout callback, and the close callback is told which mode was
 * active. Callers build the dialog with newInstance and register callbacks through the setters.
 * They may then call showPayOutView to switch to payout mode with an updated total, or
 * startAnimation to fly a red packet and dismiss the dialog.
 */
package com.pelvivel.superpower.ui.dialog

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.core.view.isVisible
import com.ad.FLAdLoader
import com.cloud.step.walk.AdListener
import com.cloud.step.walk.AdListenerAdapter
import com.cloud.step.walk.AdViewBinder
import com.cloud.step.walk.AnalyticsReporter2
import com.cloud.step.walk.AnimationListenerAdapter
import com.cloud.step.walk.AppPrefs
import com.cloud.step.walk.CashBalance
import com.cloud.step.walk.DialogLogger
import com.cloud.step.walk.DimenResolver
import com.cloud.step.walk.EventMessage
import com.cloud.step.walk.R
import com.cloud.step.walk.SoundPlayer
import com.cloud.step.walk.StringDecoder
import com.cloud.step.walk.formatNumber
import com.cloud.step.walk.loadAnimation
import com.cloud.step.walk.setVisible
import com.cloud.step.walk.show
import com.`milavia`.ad.sdk.FunAdSdk
import com.pelvivel.superpower.ad.view.CommonNativeAdView
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogWechatPriceResultBinding
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus

class WechatPriceResultDialog : BaseCommonDialog<DialogWechatPriceResultBinding>() {
    private var listener: AdListener? = null
    /**
     * Bundle.getFloat returns 0f for a missing key, so the 6.66f fallback applies only when no
     * arguments bundle was set at all.
     */
    private val resultPrice: Float by lazy { arguments?.getFloat(StringDecoder.decode("")) ?: 6.66f }

    private var mOnDoubleClick: (() -> Unit)? = null
    private var mOnCloseClick: ((isDouble: Boolean) -> Unit)? = null
    private var mOnPayOutClick: (() -> Unit)? = null
    /**
     * Cancelled in onDestroy so that a running animator does not outlive the dialog.
     */
    var mPriceAnim: ValueAnimator? = null

    private var soundPlayer: SoundPlayer? = null

    override fun getViewBinding(): (LayoutInflater, ViewGroup?, Boolean) -> DialogWechatPriceResultBinding =
        DialogWechatPriceResultBinding::inflate

    /**
     * The sound player is released here, after the view is torn down, so no clip keeps playing
     * after the dialog is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        mPriceAnim?.cancel()
        soundPlayer?.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        soundPlayer = SoundPlayer(SuperPowerApplication.getInstance())
        soundPlayer?.play(R.raw.e)
        AnalyticsReporter2.reportPageShow(StringDecoder.decode(""))
        DialogLogger.logDialogShow()

        // Back presses and outside touches cannot close the dialog; leaving it depends on the
        // registered callbacks or on startAnimation's dismiss.
        dialog?.setCancelable(false)
        dialog?.setOnCancelListener { }

        binding.tvTitle.text = StringDecoder.decode("")
        binding.tvRight.text = StringDecoder.decode("")
        binding.tvTip3.text = StringDecoder.decode("")
        binding.tvWithdraw.text = StringDecoder.decode("")

        showPriceAnim(resultPrice)
        showNativeAd()

        // The same button serves both modes, and the ivLeft visibility at click time decides which
        // callback runs.
        binding.clDoublePrice.setOnClickListener {
            if (binding.ivLeft.isVisible) {
                mOnDoubleClick?.invoke()
                DialogLogger.logDoublePriceClick()
                AnalyticsReporter2.reportClick(StringDecoder.decode(""))
            } else {
                mOnPayOutClick?.invoke()
                AnalyticsReporter2.reportClick(StringDecoder.decode(""))
            }
        }
        binding.ivCancel.setOnClickListener {
            if (binding.ivLeft.isVisible) {
                DialogLogger.logCloseWithDouble()
                AnalyticsReporter2.reportClick(StringDecoder.decode(""))
            } else {
                DialogLogger.logCloseWithoutDouble()
                AnalyticsReporter2.reportClick(StringDecoder.decode(""))
            }
            // ivCancel does not dismiss the dialog itself; the callback receives true when the
            // dialog was still in double mode.
            mOnCloseClick?.invoke(binding.ivLeft.isVisible)
        }
        // The close button is made visible only after a 2000 ms delay from view creation.
        view.postDelayed({
            binding.ivCancel.setVisible(true)
        }, 2000)
    }

    /**
     * The balance is reduced by the displayed price times 10000 and truncated to Long. For
     * example, a balance of 50000 with tvPrice "1.5" gives 35000. An unparsable price counts as 0.
     * Any exception is swallowed, which leaves the text unchanged.
     */
    private fun setRedPkgNum(isAuto: Boolean) {
        try {
            val left =
                (CashBalance.getBalance() - (binding.tvPrice.text.toString()
                    .toFloatOrNull() ?: 0f) * 10000).toLong()
            val show = left.formatNumber(10000)
            // In auto mode the view receives both the reduced value and the full current balance;
            // otherwise it shows only the reduced value.
            if (isAuto) {
                val end = CashBalance.getBalance().formatNumber(10000)
                binding.tvRedPacketsCash.setContent(show, end)
            } else {
                binding.tvRedPacketsCash.text = show
            }
        } catch (e: Exception) {

        }
    }

    fun setCommonRedPkgListener(listener: AdListener) {
        this.listener = listener
    }

    fun setOnCloseClick(callback: ((isDouble: Boolean) -> Unit)) {
        this.mOnCloseClick = callback
    }

    fun setOnDoubleClick(callback: (() -> Unit)) {
        this.mOnDoubleClick = callback
    }

    fun setOnPayOutClick(callback: (() -> Unit)) {
        this.mOnPayOutClick = callback
    }

    // 切换为提现样式，并按最新余额刷新金额
    fun showPayOutView() {
        AnalyticsReporter2.reportPageShow(StringDecoder.decode(""))
        soundPlayer?.play(R.raw.m)
        // Only the success callback updates the UI, and the error callback does nothing.
        CashBalance.observe({
            binding.ivLeft.setVisible(false)
            binding.tvRight.text = StringDecoder.decode("")
            binding.tvTip3.text = StringDecoder.decode("")
            // The amount is divided by 100. For example, an amount of 150 adds 1.5, so a
            // resultPrice of 6.66 becomes 8.16.
            val plusPrice = it.amount / 100f
            val totalPrice = resultPrice + plusPrice
            binding.tvPrice.setText(String.format(StringDecoder.decode(""), totalPrice))
            DialogLogger.logPriceAnimEnd()
        }, { })
    }

    /**
     * First the balance minus the price is shown. When the packet starts flying, the display moves
     * to the full balance. After the exit animation ends, an event is posted, end is invoked and
     * the dialog is dismissed, in that order.
     */
    fun startAnimation(end: () -> Unit) {
        setRedPkgNum(false)
        soundPlayer?.play(R.raw.h)
        binding.redPacketFly.setOnStartCallback { setRedPkgNum(true) }
        binding.topRedPkgLayout.show()
        binding.redPacketFly.setTargetView(binding.ivRedPackets)
        binding.redPacketFly.restart()
        binding.redPacketFly.setOnEndCallback {
            binding.topRedPkgLayout.loadAnimation(R.anim.bf)
                .setAnimationListener(object : AnimationListenerAdapter() {
                    override fun onAnimationEnd(animation: Animation?) {
                        super.onAnimationEnd(animation)
                        EventBus.getDefault().post(EventMessage(AppPrefs.getElapsedMs()))
                        end.invoke()
                        dismiss()
                    }
                })
        }
    }

    // 显示翻倍样式
    private fun showDoubleView() {
        binding.ivLeft.setVisible(true)
        binding.tvRight.text = StringDecoder.decode("")
        binding.tvTip3.text = StringDecoder.decode("")
    }

    private fun showNativeAd() {
        // The style is picked from the mode as it is when the method runs, so a reload after a
        // mode switch uses the other style.
        val style = if(binding.ivLeft.isVisible) StringDecoder.decode("") else StringDecoder.decode("")
        val loader = FLAdLoader.Builder(activity)
            .setMarginPx(DimenResolver.resolve(R.dimen.dyt))
            .setPosId(StringDecoder.decode(""))
            .setStyle(style)
            .build()
        // A ready ad is rendered straight into adContainer. Otherwise the ad is only loaded, and
        // NativeAdListener calls this method again after loading so that the second pass can
        // render it.
        if (FunAdSdk.getAdFactory().isAdReady(StringDecoder.decode(""))) {
            binding.adContainer.setVisible(true)
            loader.setListener(NativeAdListener(this@WechatPriceResultDialog))
            activity?. let {
                loader.loadInto(it, binding.adContainer, AdViewBinder(CommonNativeAdView(it)))
            }
        } else {
            loader.setListener(NativeAdListener(this@WechatPriceResultDialog))
            activity?. let {
                loader.load(it)
            }
        }
    }

    private fun showInterstitialAd() {
    }

    class NativeAdListener(dialog: WechatPriceResultDialog) : AdListenerAdapter() {
        @JvmField
        var dialogRef = WeakReference<WechatPriceResultDialog>(dialog)
        /**
         * A weak reference keeps a pending ad load from holding a closed dialog in memory.
         */
        override fun onLoadFinished(success: Boolean) {
            super.onLoadFinished(success)
            val dialog = dialogRef.get() ?: return
            // 仅在弹窗仍在显示时重新展示广告
            if (dialog.dialog?.isShowing != true) {
                return
            }
            dialog.binding.adContainer.setVisible(true)
            dialog.showNativeAd()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(value: Float): WechatPriceResultDialog {
            return WechatPriceResultDialog().apply {
                arguments = Bundle().apply {
                    putFloat(StringDecoder.decode(""), value)
                }
            }
        }
    }

    private fun showPriceAnim(targetPrice: Float) {
        // The text is set directly with the decoded format pattern; no animator is started here.
        binding.tvPrice.setText(String.format(StringDecoder.decode(""), targetPrice))
    }

}
