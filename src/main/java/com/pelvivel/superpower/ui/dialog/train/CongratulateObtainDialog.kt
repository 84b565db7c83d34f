/*
 * Shows a reward amount in a non-cancellable dialog and guides the user through withdrawing it.
 * When the view is created, a rotating background and a counting-up amount start, and a sound
 * plays. The withdraw button stays unclickable until the count finishes, and the title image
 * slides in on each resume. Pressing withdraw goes straight to withdraw when AppPrefs reports a
 * pending page, or otherwise runs Alipay authorization first through loginAndWithdraw. withdraw
 * switches the view to a withdrawing state and switches it back with showToWithdraw if
 * RaffleOverlay.login reports an error. Call setAmount before the dialog is shown, because mAmount
 * is read when the view is built and when amountAnim is first created.
 */
package com.pelvivel.superpower.ui.dialog.train

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import com.ad.FLAdLoader
import com.cloud.step.walk.AlipayAuth
import com.cloud.step.walk.AnalyticsReporter2
import com.cloud.step.walk.AppPrefs
import com.cloud.step.walk.EventReporter
import com.cloud.step.walk.NumberFormatUtil
import com.cloud.step.walk.R
import com.cloud.step.walk.RaffleOverlay
import com.cloud.step.walk.ScreenUtils
import com.cloud.step.walk.SoundPlayer
import com.cloud.step.walk.StringDecoder
import com.cloud.step.walk.hide
import com.cloud.step.walk.show
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogCongratulateObtainBinding
import com.pelvivel.superpower.ui.dialog.AlipayWithdrawalSuccessDialogFake
import com.pelvivel.superpower.ui.dialog.LoadingDialog

/**
 * 恭喜获得
 */
class CongratulateObtainDialog : BaseCommonDialog<DialogCongratulateObtainBinding>() {

    companion object {
        /**
         * Used both for the title slide-in and as the delay before PostWithdrawRunnable runs after
         * authorization succeeds.
         */
        private const val ANIMATION_DURATION = 1000L

        fun createInstance(): CongratulateObtainDialog {
            return CongratulateObtainDialog()
        }
    }

    private val loadingDialog by lazy { LoadingDialog() }
    private val mSoundPlayer by lazy { SoundPlayer() }
    /**
     * Turns vBg one full rotation every 3000 ms with no end; the cancel in onDestroyView is what
     * stops it.
     */
    private val mBgAnim by lazy {
        ValueAnimator.ofFloat(0F, 360F).apply {
            duration = 3000
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
        }
    }
    /**
     * Built lazily, so its end value is whatever mAmount holds at first access, and a later
     * setAmount does not move the target. When it ends it re-enables the withdraw button and
     * replaces the formatted text with the plain Double string, so 0.3 is shown as 0.3.
     */
    private val amountAnim by lazy {
        val animAmount = ValueAnimator.ofFloat(0F, mAmount.toFloat()).apply {
            duration = 500
            interpolator = AccelerateInterpolator()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    binding.btnNowWithdrawal.isClickable = true
                    binding.withdrawTextAmount.text = mAmount.toString()
                }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
        animAmount
    }

    /**
     * Left at 0.0, the count animates from 0 to 0, and the button still becomes clickable after
     * 500 ms.
     */
    private var mAmount = 0.0

    override fun getViewBinding(): (LayoutInflater, ViewGroup?, Boolean) -> DialogCongratulateObtainBinding =
        DialogCongratulateObtainBinding::inflate

    /**
     * Stops both animators and releases the sound player before the base class tears down the
     * view. Touching amountAnim here creates it if it was never started.
     */
    override fun onDestroyView() {
        amountAnim.cancel()
        mBgAnim.cancel()
        mSoundPlayer.release()
        super.onDestroyView()
    }

    /**
     * Runs on every resume, so the slide-in replays whenever the user comes back from another
     * screen such as Alipay.
     */
    override fun onResume() {
        super.onResume()
        startTopEnterAnimation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps cannot close the dialog; it closes only through the click
        // handlers and withdraw callbacks below.
        dialog?.setCancelable(false)
        binding.withdrawTextAmount.text = mAmount.toString()
        binding.tvWithdraw.text = StringDecoder.decode("")
        binding.tvWithdrawTip.text = StringDecoder.decode("")

        AnalyticsReporter2.reportFeatureAction(
            StringDecoder.decode(""),
            mAmount.toString() + StringDecoder.decode(""),
            StringDecoder.decode("")
        )
        // With Alipay installed, closing first offers AbandonWithdrawDialog; without Alipay the
        // dialog simply closes.
        binding.ivClose.setOnClickListener {
            AnalyticsReporter2.reportFeatureAction(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
            if (AlipayAuth.isInstalled(SuperPowerApplication.getInstance())) {
                showGiveUpDialog()
            } else {
                dismiss()
            }
        }
        // The label depends on the same pending-page flag that withdrawalNow uses to choose its
        // path.
        if (AppPrefs.hasPendingPage()) {
            binding.tvWithdraw.text = StringDecoder.decode("")
        } else {
            binding.tvWithdraw.text = NumberFormatUtil.getString(R.string.y8)
        }
        binding.btnNowWithdrawal.setOnClickListener {
            AnalyticsReporter2.reportFeatureAction(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
            withdrawalNow()
        }
        startBgAnimation()
        showAmountAnim()
        // Kept unclickable until amountAnim ends, so the button cannot be pressed while the amount
        // is still counting.
        binding.btnNowWithdrawal.isClickable = false
        mSoundPlayer.play(R.raw.y)
    }

    /**
     * Only stores the value. It must run before onViewCreated to change the shown amount and the
     * animation target.
     */
    fun setAmount(amount: Double) {
        this.mAmount = amount
    }

    /**
     * Restores the red packet, background, button and tip, and hides the withdrawing animation.
     * The login error callback uses it to undo showWithdrawing.
     */
    fun showToWithdraw() {
        binding.clRedPacket.show()
        binding.vBg.show()
        binding.lavWithdrawing.hide()
        binding.imageTopText.setImageResource(R.mipmap.jt)
        binding.btnNowWithdrawal.show()
        binding.tvWithdrawTip.show()
    }

    /**
     * The reverse of showToWithdraw: while the request is in progress, only the withdrawing
     * animation and its title image are visible.
     */
    fun showWithdrawing() {
        binding.clRedPacket.hide()
        binding.vBg.hide()
        binding.lavWithdrawing.show()
        binding.imageTopText.setImageResource(R.drawable.ts)
        binding.btnNowWithdrawal.hide()
        binding.tvWithdrawTip.hide()
    }

    /**
     * On success, and only while the fragment still has an activity, it shows a toast and
     * AlipayWithdrawalSuccessDialogFake with the amount, reports the event and dismisses. The
     * lottery result is reported whether or not an activity exists. On error it shows a toast,
     * returns to showToWithdraw and reports errorCode in both events.
     */
    fun withdraw() {
        showWithdrawing()
        RaffleOverlay.login(
            {
                activity?.let { activity ->
                    StringDecoder.decode("")
                    NumberFormatUtil.showToastText(StringDecoder.decode(""))
                    AlipayWithdrawalSuccessDialogFake.newInstance(
                        mAmount.toFloat(),
                        StringDecoder.decode(""),
                        true
                    ).show(activity.supportFragmentManager, System.currentTimeMillis().toString())

                    EventReporter.reportEvent(
                        action = StringDecoder.decode("") + mAmount,
                        event = StringDecoder.decode("")
                    )
                    dismiss()
                }
                EventReporter.reportLotteryResultAsync(
                    StringDecoder.decode("") + mAmount + StringDecoder.decode("")
                )
            },
            { errorCode, errorMsg ->
                StringDecoder.decode("") + errorCode + StringDecoder.decode("") + errorMsg
                NumberFormatUtil.showToastText(StringDecoder.decode(""))
                showToWithdraw()
                EventReporter.let {
                    it.reportLotteryResultAsync(
                        StringDecoder.decode("") + mAmount + StringDecoder.decode("") + errorCode
                    )
                    it.reportEvent(
                        action = StringDecoder.decode("") + errorCode,
                        event = StringDecoder.decode("")
                    )
                }
            }
        )
    }

    /**
     * Starts the title image past the left edge of the screen. On a 1080-pixel-wide screen,
     * targetWidth is 842.4 and fromX is -(842.4 + 118.8) = -961.2. The image then slides to its
     * laid-out position over one second.
     */
    private fun startTopEnterAnimation() {
        binding.imageTopText.show()
        val targetWidth = ScreenUtils.screenWidth() * 0.78F
        val fromX = -(targetWidth + (ScreenUtils.screenWidth() - targetWidth) / 2)
        TranslateAnimation(fromX, 0f, 0f, 0f).apply {
            duration = ANIMATION_DURATION
        }.let {
            binding.imageTopText.startAnimation(it)
        }
    }

    /**
     * Each frame formats the current float with a decoded pattern. The end listener then
     * overwrites this with the exact amount.
     */
    private fun showAmountAnim() {
        amountAnim.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            binding.withdrawTextAmount.text = String.format(StringDecoder.decode(""), value)
        }
        amountAnim.start()
    }

    private fun startBgAnimation() {
        mBgAnim.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            binding.vBg.rotation = value
        }
        mBgAnim.start()
    }

    /**
     * With a pending page it skips authorization and calls withdraw at once; otherwise Alipay
     * authorization runs first.
     */
    private fun withdrawalNow() {
        StringDecoder.decode("") + AppPrefs.hasPendingPage()
        if (AppPrefs.hasPendingPage()) {
            withdraw()
        } else {
            loginAndWithdraw()
        }
    }

    /**
     * 跳转支付宝进行登录
     */
    private fun loginAndWithdraw() {
        // 显示loading Dialog
        activity?.let { loadingDialog.show(it.supportFragmentManager, System.currentTimeMillis().toString()) }
        // The loading dialog is shown before this check, so the not-installed path must dismiss it
        // before returning.
        if (!AlipayAuth.isInstalled(SuperPowerApplication.getInstance())) {
            // 没有安装支付宝App
            loadingDialog.dismiss()
            NumberFormatUtil.showToast(R.string.w8)
            EventReporter.reportAlipayAuthAsync(
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
            return
        }
        NumberFormatUtil.showToast(R.string.vl)
        // On success the loading dialog stays up, and PostWithdrawRunnable is posted on tvWithdraw
        // after ANIMATION_DURATION. On cancel it resets the label and still calls withdraw. On
        // failure it only dismisses the loading dialog, shows a toast and reports the code.
        AlipayAuth.auth(
            onSuccess = {
                binding.tvWithdraw.postDelayed(PostWithdrawRunnable(this), ANIMATION_DURATION)
            }, onCancel = {
                loadingDialog.dismiss()
                StringDecoder.decode("")
                NumberFormatUtil.showToast(R.string.qy)
                binding.tvWithdraw.text = StringDecoder.decode("")
                withdraw()
                EventReporter.reportAlipayAuthAsync(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
            }, onFail = { code, _ ->
                // 回调失败
                loadingDialog.dismiss()
                NumberFormatUtil.showToastText(NumberFormatUtil.getString(R.string.q5))
                EventReporter.reportAlipayAuthAsync(
                    StringDecoder.decode("") + code,
                    StringDecoder.decode("")
                )
            }
        )
    }

    /**
     * 显示放弃的Dialog
     */
    private fun showGiveUpDialog() {
        activity?.let { it ->
            AbandonWithdrawDialog.create()
                .apply {
                    // Shows the ad and then closes this dialog. AbandonWithdrawDialog itself is
                    // not dismissed here.
                    setOnLeftClick {
                        // 查看广告并关闭本Dialog
                        showAd()
                        this@CongratulateObtainDialog.dismiss()
                    }
                    // Starts the same path as the withdraw button, including the pending-page
                    // check.
                    setOnRightClick {
                        withdrawalNow()
                    }
                }
                .show(it.supportFragmentManager, System.currentTimeMillis().toString())
        }
    }

    private fun showAd() {
        // activity is passed as is and may be null if the fragment has already been detached.
        FLAdLoader.E(
            activity,
            StringDecoder.decode(""),
            AdCallback()
        )
    }

}
