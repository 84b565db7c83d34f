/*
 * Shows a progress dialog that cannot be cancelled. Its bar fills linearly from 0 to 100 over a
 * time read from the RED_PKG_RISK config. When the animation ends, the dialog dismisses itself and
 * then runs the callback passed to setProgressFinish. The close icon dismisses it early, and
 * onDestroy cancels the animator.
 */
package com.pelvivel.superpower.ui.dialog

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import com.cloud.step.walk.AdListener3
import com.cloud.step.walk.AppConfig.ConfigKeys
import com.cloud.step.walk.ConfigReader
import com.cloud.step.walk.TriFunction
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogRewardAdaLoadingBinding

/**
 * 奖励广告进度弹窗
 */
class RewardAdLoadingDialog : BaseCommonDialog<DialogRewardAdaLoadingBinding>() {

    companion object {
        fun create() = RewardAdLoadingDialog()
    }

    private var mAnim: ValueAnimator? = null
    private var listener: AdListener3? = null
    private var mProgressFinish: (() -> Unit)? = null

    override fun getViewBinding():
            TriFunction<LayoutInflater, ViewGroup?, Boolean, DialogRewardAdaLoadingBinding> {
        return DialogRewardAdaLoadingBinding::inflate
    }

    fun setCommonRedPkgListener(listener: AdListener3) {
        this.listener = listener
    }

    /**
     * The callback is invoked after dismiss when the animation ends. If none was set, nothing
     * runs.
     */
    fun setProgressFinish(mProgressFinish: () -> Unit) {
        this.mProgressFinish = mProgressFinish
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Turning off cancel blocks both the back press and outside touches, so only the close
        // icon or the animation ending closes the dialog.
        dialog?.setCancelable(false)
        dialog?.setOnCancelListener { }
        showProgress()

        binding.ivClose.setOnClickListener { dismiss() }
    }

    private fun showProgress() {
        // The animated integers 0..100 map straight onto the progress bar's value, one update per
        // frame.
        mAnim = ValueAnimator.ofInt(0, 100).apply {
            addUpdateListener {
                val v = it.animatedValue as Int
                binding.progress.progress = v
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}

                // Android's ValueAnimator also calls onAnimationEnd after cancel(), so the cancel
                // in onDestroy reaches this code too.
                override fun onAnimationEnd(animation: Animator) {
                    dismiss()
                    mProgressFinish?.invoke()
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationStart(animation: Animator) {}
            })
            interpolator = LinearInterpolator()
            // The duration is loadingSeconds times 1000L, so 3 seconds gives 3000 ms and the
            // product is a Long. A value of 0 ends the animation almost at once.
            duration = ConfigReader.read(ConfigKeys.RED_PKG_RISK).loadingSeconds * 1000L
        }.also { it?.start() }
    }

    private fun showInterstitialAd() {
    }


    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops the update listener from writing to the binding after the dialog is
        // destroyed.
        mAnim?.cancel()
    }
}
