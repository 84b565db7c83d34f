/*
 * Shows the check-in red packet amount with a sound and a native ad, then hands off to a guide
 * dialog. newInstance puts the amount in the arguments, and the lazy field reads it back when the
 * text is set. onViewCreated reports two analytics events and schedules a 3-second task on the
 * main thread. That task shows the end guide for level 7 or the start guide otherwise, passes on
 * any listener already set, posts an EventMessage and dismisses this dialog. The player created in
 * onViewCreated is released in onDestroy.
 */
package com.pelvivel.superpower.ui.dialog.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.ad.FLAdLoader
import com.cloud.step.walk.AdListener3
import com.cloud.step.walk.AdListenerAdapter2
import com.cloud.step.walk.AdViewBinder
import com.cloud.step.walk.AnalyticsReporter2
import com.cloud.step.walk.AppPrefs
import com.cloud.step.walk.AppPrefs2
import com.cloud.step.walk.DimenResolver
import com.cloud.step.walk.EventMessage
import com.cloud.step.walk.NumberFormatUtil
import com.cloud.step.walk.R
import com.cloud.step.walk.SoundPlayer
import com.cloud.step.walk.StringDecoder
import com.cloud.step.walk.ThreadPools
import com.cloud.step.walk.ViewUtils
import com.`milavia`.ad.sdk.FunAdSdk
import com.pelvivel.superpower.ad.view.CommonNativeAdView
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogRedPacketArrivalBinding
import org.greenrobot.eventbus.EventBus

/**
 * 签到领红包弹窗
 */
class CheckInGetRedPacketDialog : BaseCommonDialog<DialogRedPacketArrivalBinding>() {
    private var soundPlayer: SoundPlayer? = null
    /**
     * Read once on first access; if there are no arguments the amount shown is 0.
     */
    private val redPkgNumber: Long by lazy {
        arguments?.getLong(StringDecoder.decode("")) ?: 0L
    }

    /**
     * Stays null unless setCommonRedPkgListener is called, and the next dialog then gets no
     * listener.
     */
    private var listener: AdListener3? = null

    override fun getViewBinding(): (LayoutInflater, ViewGroup?, Boolean) -> DialogRedPacketArrivalBinding =
        DialogRedPacketArrivalBinding::inflate

    override fun onDestroy() {
        super.onDestroy()
        // Null-safe, so it does nothing if onViewCreated never ran.
        soundPlayer?.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Kept in a field so onDestroy can release the same player.
        soundPlayer = SoundPlayer(SuperPowerApplication.getInstance()).apply { play(R.raw.m) }
        dialog?.setCancelable(false)
        dialog?.setOnCancelListener { }
        AnalyticsReporter2.reportCheckIn(StringDecoder.decode(""), null, "${StringDecoder.decode("")}${AppPrefs2.getInstance().level}")
        AnalyticsReporter2.reportCheckIn(StringDecoder.decode(""), StringDecoder.decode(""), null)
        // The handoff happens only here, 3000 ms after the view is created.
        ThreadPools.getInstance().runOnMainDelayed(3000L) {
            // Without this guard a removed fragment would have a null activity and the cast below
            // would throw.
            if (!isAdded) return@runOnMainDelayed
            // Only level 7 picks the end guide; every other level, including 0, gets the start
            // guide.
            if (AppPrefs2.getInstance().level == 7) {
                //启动签到引导结束弹窗
                val dialog = CheckInGuideEndDialog.newInstance()
                listener?.let {
                    dialog.setCommonRedPkgListener(it)
                }
                // Throws if the host activity is not a FragmentActivity.
                val fragmentManager = (activity as FragmentActivity).supportFragmentManager
                // The current time makes the tag differ between shows.
                dialog.show(fragmentManager, System.currentTimeMillis().toString())
            } else {
                //启动签到引导开始弹窗
                val dialog = CheckInGuideStartDialog.newInstance()
                listener?.let {
                    dialog.setCommonRedPkgListener(it)
                }
                val fragmentManager = (activity as FragmentActivity).supportFragmentManager
                dialog.show(fragmentManager, System.currentTimeMillis().toString())
            }
            // Posted after the next dialog is shown and before this one is dismissed.
            EventBus.getDefault().post(EventMessage(AppPrefs.getElapsedMs()))
            dismiss()
        }
        showNativeAd()
        binding.tvRedPacketArrival.text = NumberFormatUtil.format(redPkgNumber, 10000L)
    }

    /**
     * Must be called before the delayed task runs, or the listener is not passed on.
     */
    fun setCommonRedPkgListener(listener: AdListener3) {
        this.listener = listener
    }

    private fun showNativeAd() {
        val builder = FLAdLoader.f(context)
        builder.e(DimenResolver.resolve(R.dimen.e5))
        builder.g(StringDecoder.decode(""))
        builder.b(3)
        builder.h(StringDecoder.decode(""))
        val adLoader = builder.a()
        // Despite its name, this is true when isAdReady returns false, so the first branch handles
        // an ad that is ready.
        val isPreloadAd = !FunAdSdk.getAdFactory().isAdReady(StringDecoder.decode(""))
        if (!isPreloadAd) {
            // The ad is ready, so the container is made visible before loading.
            ViewUtils.setVisible(binding.adContainer, true)
            //设置广告回调
            adLoader.M(AdLoadCallback())
            //加载广告
            activity?.let { adLoader.O(it, binding.adContainer, AdViewBinder(CommonNativeAdView(it))) }
        } else {
            //实时加载广告
            adLoader.M(object : AdListenerAdapter2() {
                override fun h() {
                    super.h()
                }

                override fun a() {
                    super.a()
                }

                // In this branch the container becomes visible only when this callback runs.
                override fun f(z: Boolean) {
                    super.f(z)
                    ViewUtils.setVisible(binding.adContainer, true)
                }
            })
            activity?.let { adLoader.C(it, binding.adContainer, AdViewBinder(CommonNativeAdView(it))) }
        }
    }

    /**
     * Both overrides only call super, so this adds no behaviour of its own.
     */
    private class AdLoadCallback : AdListenerAdapter2() {

        override fun h() {
            super.h()
        }

        override fun a() {
            super.a()
        }
    }

    companion object {
        private val TAG = StringDecoder.decode("")

        /**
         * @param redPkgNumber 红包金额数值
         * @return 签到领红包弹窗
         */
        @JvmStatic
        fun newInstance(redPkgNumber: Long): CheckInGetRedPacketDialog {
            // Storing the amount in arguments keeps it when the fragment is recreated, unlike a
            // constructor parameter.
            return CheckInGetRedPacketDialog().apply {
                val bundle = Bundle().apply {
                    putLong(StringDecoder.decode(""), redPkgNumber)
                }
                arguments = bundle
            }
        }
    }
}
