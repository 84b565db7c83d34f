/*
 * Shows a red-packet reward result dialog that plays a sound, loads a small native ad, and lets
 * the user either answer a question or skip into a loading dialog. Tapping the cancel icon fills
 * in and reveals a top balance bar, then starts a fly animation toward it. When that animation
 * ends, the dialog shows widget tips, an interstitial ad or a notification-permission prompt.
 * After the interstitial finishes or fails, goWithdrawal decides whether to open a withdraw dialog
 * or notify the listener, then dismisses. The caller's listener and withdrawal flag, set through
 * the setters, are read only when buttons are tapped, the dialog dismisses, or the flow ends.
 */
package com.pelvivel.superpower.ui.question.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.ad.FLAdLoader
import com.cloud.step.walk.AdDialogHelper
import com.cloud.step.walk.AdError
import com.cloud.step.walk.AdListener3
import com.cloud.step.walk.AdListenerAdapter2
import com.cloud.step.walk.AppPrefs
import com.cloud.step.walk.CashBalance
import com.cloud.step.walk.ConfigKeys
import com.cloud.step.walk.ConfigReader
import com.cloud.step.walk.EventMessage
import com.cloud.step.walk.EventReporter
import com.cloud.step.walk.LottieLifecycleBinder
import com.cloud.step.walk.ImmersionBar
import com.cloud.step.walk.NotificationPermissionHolder
import com.cloud.step.walk.NumberFormatUtil
import com.cloud.step.walk.R
import com.cloud.step.walk.RandomUtil
import com.cloud.step.walk.ScreenUtils
import com.cloud.step.walk.SoundPlayer
import com.cloud.step.walk.StringDecoder
import com.cloud.step.walk.WidgetHelper
import com.cloud.step.walk.gone
import com.cloud.step.walk.visible
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogRedPacketResultQuestionBinding
import com.pelvivel.superpower.ui.dialog.OpenNotificationDialog
import com.pelvivel.superpower.ui.dialog.adbox.AdBoxWithdrawDialog
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketLoadingDialog
import org.greenrobot.eventbus.EventBus

class RedPacketResultQuestionDialog :
    BaseCommonDialog<DialogRedPacketResultQuestionBinding>() {

    /**
     * Caller-supplied callbacks: handed on to AnswerQuestionDialog, told onDismiss on every
     * dismissal, and told onFinish from goWithdrawal for home page types.
     */
    private var listener: AdListener3? = null

    /**
     * Created in onViewCreated and released in onDestroy, so every use goes through a safe call.
     */
    private var soundPlayer: SoundPlayer? = null

    /**
     * Read once from the arguments on first access, with a blank fallback when arguments or the
     * entry are absent.
     */
    private val pageType by lazy { arguments?.getString(PAGE_TYPE) ?: "" }

    /**
     * 红包金额
     */
    private val redPacketNumber by lazy { arguments?.getFloat(RED_PACKET_NUMBER) ?: 0f }

    /**
     * 当前从提现入口进入的
     */
    private var isFromWithdrawalPage = false

    /**
     * Gives the base dialog the generated inflate function so it can build the binding itself.
     */
    override fun getViewBinding():
            (LayoutInflater, ViewGroup?, Boolean) -> DialogRedPacketResultQuestionBinding {
        return DialogRedPacketResultQuestionBinding::inflate
    }

    override fun onDestroy() {
        super.onDestroy()
        soundPlayer?.release()
    }

    /**
     * Runs on every dismissal, including the ones that hand off to another dialog, so the
     * listener's onDismiss fires even when the flow continues elsewhere.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismiss()
    }

    companion object {

        /**
         * Bundle keys under which newInstance stores the amount and page type, kept in arguments
         * so they survive fragment recreation.
         */
        private val RED_PACKET_NUMBER = StringDecoder.decode("")

        private val PAGE_TYPE = StringDecoder.decode("")

        fun newInstance(
            number: Float,
            pageType: String
        ): RedPacketResultQuestionDialog {
            return RedPacketResultQuestionDialog().apply {
                arguments = bundleOf(
                    StringDecoder.decode("") to number,
                    StringDecoder.decode("") to pageType
                )
            }
        }
    }

    /**
     * Locks the dialog against cancellation, reports the page, plays the opening sound, resets the
     * batch size to zero, then wires the views, click handlers and native ad.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Non-cancelable plus an empty cancel listener means back presses and outside taps do
        // nothing; the dialog leaves only through its own buttons or the animation end.
        dialog?.setCancelable(false)
        dialog?.setOnCancelListener { }
        EventReporter
            .reportPageAsync(StringDecoder.decode(""), StringDecoder.decode(""))
        soundPlayer = SoundPlayer(SuperPowerApplication.getInstance())
        // The opening sound plays for every page type except one.
        if (StringDecoder.decode("") != pageType) {
            soundPlayer?.play(R.raw.m)
        }
        AppPrefs.setBatchSize(0)
        initView()
        initEvent()
        showNativeAd()
    }

    private fun initEvent() {
        binding.apply {
            // Hides itself and the tap hint, plays the second sound, fills in the balance, shows
            // the top bar and flies the packet toward ivRedPackets; the end callback set in
            // initView decides what follows.
            ivCancel.setOnClickListener {
                val ivCancel = this.ivCancel
                EventReporter
                    .reportPageAsync(
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                    )
                ivCancel.gone()
                commonClickTip.cancelAnimation()
                commonClickTip.gone()
                soundPlayer?.play(R.raw.h)
                // Runs before the top bar becomes visible so it never appears without its amounts.
                setRedPkgNum()
                topRedPkgLayout.visible()
                redPacketFly.setTargetView(ivRedPackets)
                redPacketFly.restart()
            }
            // Opens AnswerQuestionDialog with the same amount, listener and withdrawal flag, then
            // dismisses this dialog; nothing happens if the fragment has no activity.
            btnNowBattal.setOnClickListener {
                EventReporter
                    .reportPageAsync(
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                    )
                activity?.let {
                    val dialog = AnswerQuestionDialog.createInstance(redPacketNumber).apply {
                        listener?.let {
                            setCommonRedPkgListener(it)
                        }
                        setCurrentIsWithdrawal(isFromWithdrawalPage)
                    }
                    // A millisecond timestamp is used as the fragment tag so repeated shows get
                    // distinct tags.
                    dialog.show(it.supportFragmentManager, System.currentTimeMillis().toString())
                    this@RedPacketResultQuestionDialog.dismiss()
                }
            }
            // Skips the question and opens the loading dialog with random values, the page type
            // with a suffix, and the same amount.
            tvJumpBattal.setOnClickListener {
                EventReporter.reportPageAsync(
                    StringDecoder.decode(""), StringDecoder.decode("")
                )
                activity?.let {
                    val dialog = CommonRedPacketLoadingDialog.newInstance(
                        RandomUtil.nextValue(),
                        RandomUtil.nextIndex(0).toLong(),
                        pageType + StringDecoder.decode(""), redPacketNumber
                    )
                    dialog.show(it.supportFragmentManager, System.currentTimeMillis().toString())
                    this@RedPacketResultQuestionDialog.dismiss()
                }
            }
        }
    }

    private fun initView() {
        binding.apply {
            // Failure here, such as a detached activity or non-ConstraintLayout params, is
            // swallowed and leaves the layout's own top margin.
            try {
                // Only the dimension is truncated before adding: status bar 72 px plus 40.7 px
                // gives a 112 px margin.
                val topMargin = ImmersionBar.getStatusBarHeight(requireActivity()) +
                        SuperPowerApplication.getInstance().resources.getDimension(R.dimen.x1)
                    .toInt()
                val params = topRedPkgLayout.layoutParams as ConstraintLayout.LayoutParams
                params.topMargin = topMargin
                topRedPkgLayout.layoutParams = params
            } catch (e: Exception) {
            }

            // The cancel icon becomes visible after the configured A0 seconds, for example 3 gives
            // 3000 ms.
            val redPkgRisk = ConfigReader.getConfig(ConfigKeys.Key.RED_PKG_RISK)
            ivCancel.apply {
                postDelayed(
                    {
                        visible()
                    },
                    redPkgRisk.A0 * 1000L
                )
            }
            tvRedPacketTitle.text = StringDecoder.decode("")
            tvDoubleDesc.text = StringDecoder.decode("")
            tvWithdraw.text = StringDecoder.decode("")
            tvRedPacketNum.setContent(redPacketNumber.toString())
            LottieLifecycleBinder.bind(commonClickTip, viewLifecycleOwner)

            // Pulses the main button once per animation cycle: progress 0.25 gives scale 1.05, 0.5
            // gives 1.1, 0.75 gives 1.05 and 1.0 returns to 1.0.
            commonClickTip.addAnimatorUpdateListener { animator ->
                val progress = animator.animatedFraction
                val scale = if (progress <= 0.5f) {
                    // 上半周期：scale从1.0增加到1.1
                    1.0f + (1.1f - 1.0f) * progress * 2
                } else {
                    // 下半周期：scale从1.1减小到1.0
                    1.0f + (1.1f - 1.0f) * (1 - progress) * 2
                }
                btnNowBattal.scaleX = scale
                btnNowBattal.scaleY = scale
            }

            // Both buttons are disabled first so no second navigation can start while an ad or
            // prompt is showing.
            redPacketFly.setOnEndCallback {
                btnNowBattal.isEnabled = false
                tvJumpBattal.isEnabled = false
                EventBus.getDefault().post(
                    EventMessage(AppPrefs.getElapsedMs())
                )
                // The widget branch dismisses without going through goWithdrawal, so the listener
                // gets onDismiss but not onFinish.
                if (WidgetHelper.shouldShowRedPacketWidget()) {
                    WidgetHelper.showWidgetTips(
                        activity,
                        StringDecoder.decode("")
                    )
                    dismiss()
                    return@setOnEndCallback
                }
                // With notifications enabled the interstitial decides the next step; otherwise the
                // permission prompt is shown on the last base activity and this dialog closes at
                // once.
                if (NotificationPermissionHolder.isEnabled()) {
                    showInterstitialAd()
                } else {
                    //是否去开启通知权限弹窗
                    (SuperPowerApplication.lastBaseActivity?.get() as? FragmentActivity)?.let {
                        val dialog = OpenNotificationDialog.create()
                        dialog.show(it.supportFragmentManager, System.currentTimeMillis().toString())
                    }
                    this@RedPacketResultQuestionDialog.dismiss()
                }
            }
        }
    }

    /**
     * Reads the shown amount back from its text and subtracts amount × 10000 from the balance to
     * get the earlier value: text 0.5 and balance 30000 give 25000, and both values are formatted
     * with 10000. Unparsable text counts as 0, so both values equal the balance; any exception
     * leaves the text unchanged.
     */
    private fun setRedPkgNum() {
        binding.apply {
            try {
                val multi = tvRedPacketNum.text.toString().toFloatOrNull() ?: 0f
                val newPkgNum = CashBalance.getBalance() - (multi * 10000)
                val newRedPkgStr = NumberFormatUtil.format(newPkgNum.toLong(), 10000)
                tvRedPacketsCash.setContent(
                    newRedPkgStr,
                    NumberFormatUtil.format((CashBalance.getBalance()), 10000)
                )
            } catch (e: Exception) {

            }
        }
    }

    /**
     * 插屏广告
     */
    fun showInterstitialAd() {
        // Each of the three handled outcomes (closed, load failed, show failed) leads to
        // goWithdrawal, so the flow continues even without an ad.
        FLAdLoader.showInterstitial(
            activity,
            StringDecoder.decode(""), object : AdListenerAdapter2() {

            override fun onAdClosed() {
                super.onAdClosed()
                goWithdrawal()
            }

            override fun onAdLoadFailed(error: AdError?) {
                super.onAdLoadFailed(error)
                goWithdrawal()
            }

            override fun onAdShowFailed(error: AdError?) {
                super.onAdShowFailed(error)
                goWithdrawal()
            }
        })
    }

    private fun showNativeAd() {
        // Width is 80% of the screen and height keeps a 284:57 ratio: a 1080 px screen gives 864 ×
        // 173.
        val w = (ScreenUtils.getScreenWidth() * 0.8f).toInt()
        val h = (ScreenUtils.getScreenWidth() * 0.8f * 57 / 284).toInt()
        StringDecoder.decode("")
        val posId = StringDecoder.decode("")
        AdDialogHelper.showSmallNativeAd(
            activity,
            posId,
            StringDecoder.decode(""),
            binding.adContainer,
            w,
            h
        )
    }

    /**
     * Four page types count as home. A withdraw dialog opens only when the user neither came from
     * withdrawal nor from a home type. onFinish is sent only for home types, and the dialog is
     * dismissed in every case.
     */
    private fun goWithdrawal() {
        val isHomePage = when (pageType) {
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("") -> true

            else -> false
        }
        if (!isFromWithdrawalPage && !isHomePage) {
            (SuperPowerApplication.lastBaseActivity?.get() as? FragmentActivity)?.let { activity ->
                val dialog = AdBoxWithdrawDialog.newInstance()
                dialog.show(activity.supportFragmentManager, System.currentTimeMillis().toString())
            }
        }
        if (isHomePage) {
            listener?.onFinish()
        }
        dismiss()
    }

    fun setCommonRedPkgListener(listener: AdListener3) {
        this.listener = listener
    }

    /**
     * Must be set before the main button is tapped, since that click passes the flag on and
     * goWithdrawal reads it.
     */
    fun setCurrentIsWithdrawal(isWithdrawal: Boolean) {
        this.isFromWithdrawalPage = isWithdrawal
    }
}
