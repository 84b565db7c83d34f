/*
 * Shows a non-cancelable loading dialog whose progress bar counts from 0 to 100 over a configured
 * time while a reward ad loads for the page type given in its arguments. The animator and the ad
 * callbacks race each other, and atomic flags record which one acted first. onAnimationEnd sets
 * isInvokeTimeEnd so that later ad callbacks are turned away, and onAdShown and onAdFailed set
 * isInvokeAdFlow so that the timeout path stays quiet. Results reach the caller through the
 * CommonRedPkgListener, so it has to be set before the timeout or any ad callback fires.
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
import com.cloud.step.walk.CommonRedPkgListener
import com.cloud.step.walk.ConfigKeys
import com.cloud.step.walk.ConfigReader
import com.cloud.step.walk.RewardAdListener
import com.cloud.step.walk.RewardAdManager
import com.cloud.step.walk.StringDecoder
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogRedPacketLoadingNewBinding
import java.util.concurrent.atomic.AtomicBoolean

class RedPacketLoadingNewDialog : BaseCommonDialog<DialogRedPacketLoadingNewBinding>() {

    companion object {

        private val TAG = StringDecoder.decode("")

        @JvmStatic
        fun newInstance(pageType: String) = RedPacketLoadingNewDialog().apply {
            arguments = bundleOf(StringDecoder.decode(""
            ) to pageType)
        }
    }

    private val pageType: String by lazy {
        // With no arguments or no key this falls back to an empty string, and the ad placement is
        // then built from that empty prefix.
        arguments?.getString(StringDecoder.decode("")) ?: ""
    }

    private var listener: CommonRedPkgListener? = null
    /**
     * Set when the progress run ends before any ad callback; canShowAd and onAdFailed read it to
     * ignore a late ad.
     */
    private val isInvokeTimeEnd = AtomicBoolean(false)
    /**
     * Set by onAdShown or onAdFailed; if it is still false when the animation ends, the timeout
     * path treats the ad as failed.
     */
    private val isInvokeAdFlow = AtomicBoolean(false)
    private val isAdShow = AtomicBoolean(false)
    private val processAnimator by lazy {
        ValueAnimator.ofInt(0, 100).apply {
            // The config value times 1000 is the duration in milliseconds, so a value of 5 gives a
            // 5000 ms run.
            duration =ConfigReader.getConfig(ConfigKeys.ConfigHolder.RED_PKG_RISK).C0 * 1000L
        }
    }

    override fun getViewBinding(): (LayoutInflater, ViewGroup?, Boolean) -> DialogRedPacketLoadingNewBinding {
        return DialogRedPacketLoadingNewBinding::inflate
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses cannot close the dialog, so it only closes through the progress path or the
        // ad path.
        dialog?.setCancelable(false)
        dialog?.setOnCancelListener {
        }

        processAnimator.addUpdateListener {
            binding.progress.progress = it.animatedValue as Int
            // Reaching 100 dismisses the dialog whatever the ad state is; onAnimationEnd still
            // decides whether to report failure.
            if (binding.progress.progress == 100) {
                dismiss()
            }
        }
        processAnimator.addListener(object : Animator.AnimatorListener {

            override fun onAnimationStart(animator: Animator) {

            }

            override fun onAnimationEnd(animator: Animator) {
                // Runs only when no ad callback came first: it marks the timeout, so canShowAd
                // returns false and a later onAdFailed returns early, and then it reports failure.
                if (isInvokeAdFlow.get().not()) {
                    // 这种情况 需要防止再广告回调
                    isInvokeTimeEnd.set(true)
                    dismiss()
                    adShowError()
                    processAnimator.cancel()
                    // 此时展示失败
                }
            }

            override fun onAnimationCancel(animator: Animator) {

            }

            override fun onAnimationRepeat(animator: Animator) {
            }

        })
        processAnimator.start()

        // Loading starts after the animator, so the timeout is measured from view creation.
        loadRewardAd()
    }

    /**
     * Reached from both the timeout and onAdFailed, and each path checks the other's flag first.
     */
    private fun adShowError() {
        Toast.makeText(SuperPowerApplication.getAppContext(), StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
        listener?.onFailed()
        dismiss()
    }

    private fun loadRewardAd() {
        StringDecoder.decode("")
        TAG
        StringDecoder.decode("")
        TAG
        RewardAdManager.loadAd(
            this.activity,
            pageType + StringDecoder.decode(""),
            object : RewardAdListener {
                override fun onAdClose() {
                    super.onAdClose()
                    listener?.onClosed()
                }

                // The answer reflects the timeout flag at the moment of the call: true before the
                // timeout and false after it.
                override fun canShowAd(): Boolean {
                    val isCloseDialog = isInvokeTimeEnd.get()
                    if (isCloseDialog.not()) {
                        return true
                    } else {
                        return false
                    }
                }

                // Setting isInvokeAdFlow here stops a later onAnimationEnd from reporting failure
                // after the ad is already up.
                override fun onAdShown() {
                    isInvokeAdFlow.set(true)
                    isAdShow.set(true)
                    listener?.onAdShow()
                    dismiss()
                }

                override fun onAdFailed() {
                    // After a timeout, failure has already been reported, so this failure is
                    // dropped.
                    if (isInvokeTimeEnd.get().not()) {
                        // 未超时
                        isInvokeAdFlow.set(true)
                        adShowError()
                    } else {
                        return
                    }
                }
            },
            false
        )
    }

    fun setCommonRedPkgListener(listener: CommonRedPkgListener) {
        this.listener = listener
    }
}
