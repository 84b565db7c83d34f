/*
 * Shows a check-in start dialog that cannot be cancelled. It labels its button and day texts from
 * the user's check-in day and fills its container with a native ad. Closing it shows an
 * interstitial ad. The confirm button either just closes it, or, when calendar permissions are
 * missing and no prompt was recorded in the last 24 hours, asks for them. With permissions, it
 * writes two reminder events for each upcoming day into the calendar. UserManager holds the shared
 * state read and written here (checkInDay, startDay, lastShowTime), and the interstitial's close,
 * show-error and load-error events are relayed to the listener set through
 * setCommonRedPkgListener.
 */
package com.pelvivel.superpower.ui.dialog.common

import android.os.Bundle
import android.view.View
import com.ad.FLAdLoader
import com.cloud.step.walk.AdListener3
import com.cloud.step.walk.AdListenerAdapter2
import com.cloud.step.walk.AdError
import com.cloud.step.walk.AdViewBinder
import com.cloud.step.walk.AnalyticsReporter2
import com.cloud.step.walk.CalendarDay
import com.cloud.step.walk.CalendarHelper
import com.cloud.step.walk.DimenResolver
import com.cloud.step.walk.PermissionUtils
import com.cloud.step.walk.R
import com.cloud.step.walk.StringDecoder
import com.cloud.step.walk.TextPair
import com.cloud.step.walk.UserManager
import com.cloud.step.walk.ViewUtils
import com.cloud.step.walk.day
import com.cloud.step.walk.month
import com.cloud.step.walk.year
import com.`milavia`.ad.sdk.FunAdSdk
import com.pelvivel.superpower.ad.view.CommonNativeAdView
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogCheckInStartBinding
import java.util.Calendar

class CheckInGuideStartDialog : BaseCommonDialog<DialogCheckInStartBinding>(){

    /**
     * Told when the interstitial closes or fails to load or show; while null, those events reach
     * no one, so callers set it before showing the dialog.
     */
    private var listener: AdListener3? = null
    /**
     * The base dialog uses this factory to inflate the binding that the view code below reads.
     */
    override fun getViewBinding() = CheckInGuideStartBindingInflater

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps do nothing, so the dialog closes only through the click
        // handlers set up below.
        dialog?.setCancelable(false)
        dialog?.setOnCancelListener { }
        AnalyticsReporter2.reportCheckIn(StringDecoder.decode(""),StringDecoder.decode(""),null)
        //日历权限
        val mContext = SuperPowerApplication.getInstance()
        // Label rule: without permissions, or with them when checkInDay mod 7 equals startDay, the
        // button reads wx, otherwise w7. For example checkInDay 9 and startDay 2 give 9 % 7 = 2,
        // so wx.
        if (!PermissionUtils.hasPermissions(mContext, *PermissionUtils.getPermissions())) {
            binding.tvKnow.text = getString(R.string.wx)
        } else {
            if (UserManager.getInstance().checkInDay % 7 == UserManager.getInstance().startDay) {
                binding.tvKnow.text = getString(R.string.wx)
            } else {
                binding.tvKnow.text = getString(R.string.w7)
            }
        }

        // The native ad is requested as soon as the view exists, before the click handlers are
        // attached.
        showNativeAd()

        binding.ivCheckInEndsClose.setOnClickListener {
            // The close icon passes true, which picks the close position ID for the interstitial,
            // then dismisses at once.
            showInterstitialAd(true)
            dismiss()
        }

        binding.tvKnow.setOnClickListener {
            // lastShowTime is the moment recorded by recordPopupShown when the permission prompt
            // was last shown.
            val t: Long = UserManager.getInstance().lastShowTime
            // 24 * 3600 * 1000 is 86,400,000 ms, which fits in an Int; if no prompt was ever
            // recorded and the stored time is 0, this is true.
            val last24H = System.currentTimeMillis() - t > 24 * 3600 * 1000

            val mContext = SuperPowerApplication.getInstance()
            val granted = PermissionUtils.hasPermissions(mContext, *PermissionUtils.getPermissions())
            // No permission request is made if permissions are already held or a prompt was
            // recorded in the last 24 hours; the dialog closes with an interstitial, and calendar
            // events are written only when permissions are held on the start day.
            if (granted || !last24H) {
                if (granted && UserManager.getInstance().startDay == UserManager.getInstance().checkInDay % 7) {
                    setCalendar()
                }
                showInterstitialAd(false)
                dismiss()
            } else {
                // The prompt time is saved before asking, so a tap within the next 24 hours skips
                // the request even if the user denied it.
                UserManager.getInstance().recordPopupShown()
                AnalyticsReporter2.reportCheckIn(StringDecoder.decode(""),StringDecoder.decode(""),null)
                // On denial the dialog closes, then the ad shows. On full grant, checkInDay is
                // reduced to its remainder mod 7 (9 becomes 2), the week's events are written, and
                // then the ad shows and the dialog closes.
                PermissionUtils.requestPermissionsDirect(requireActivity(), *PermissionUtils.getPermissions(),
                    onDenied = {
                        dismiss()
                        showInterstitialAd(false)
                    },
                    onAllGranted = {
                        UserManager.getInstance().checkInDay =
                            UserManager.getInstance().checkInDay % 7
                        setCalendar()
                        showInterstitialAd(false)
                        dismiss()
                    }
                )

            }
        }

        // This default stays in place for remainders 0 and 6, and case 1 sets the same label
        // again.
        var checkPair: TextPair<String, String> = TextPair(getString(R.string.wr), StringDecoder.decode(""))

        // The remainder picks the day label; checkInDay 10 gives 10 % 7 = 3, so f1.
        when (UserManager.getInstance().checkInDay % 7) {
            1 -> checkPair =
                TextPair(getString(R.string.wr), StringDecoder.decode(""))

            2 -> checkPair = TextPair(getString(R.string.vi), StringDecoder.decode(""))

            3 -> checkPair = TextPair(getString(R.string.f1), StringDecoder.decode(""))

            4 -> checkPair = TextPair(getString(R.string.fw), StringDecoder.decode(""))

            5 -> checkPair = TextPair(getString(R.string.ju), StringDecoder.decode(""))
        }

        // The first text of the pair goes to the start-day label and the second to the check line.
        binding.tvStartDay.text = checkPair.first
        binding.tvCheck1.text = checkPair.second
    }

    /**
     * 一周日历签到
     */
    private fun setCalendar() {
        // For each day the helper returns, two events are inserted, at 09:30 and 20:30 on the
        // device's local calendar, each with the same start and end time.
        val list: List<CalendarDay> = CalendarHelper.getInstance().upcomingWeekDays
        for (ao in list) {
            //第一个日历事件
            val myStartCalDay: Calendar = Calendar.getInstance()
            // set(year, month, day, hour, minute) keeps the seconds and milliseconds of the
            // current moment taken by getInstance, so event times carry those too.
            myStartCalDay.set(ao.year(), ao.month(), ao.day(), 9, 30)
            val goal = myStartCalDay.timeInMillis
            CalendarHelper.getInstance().insertEvent(
                context,
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                goal,
                goal,
                0
            )
            //第二个日历事件
            val myStartCalDay1: Calendar = Calendar.getInstance()
            // A fresh Calendar is used for the evening event, so the morning time computed above
            // is left unchanged.
            myStartCalDay1.set(ao.year(), ao.month(), ao.day(), 20, 30)
            val goal2 = myStartCalDay1.timeInMillis
            CalendarHelper.getInstance().insertEvent(
                context,
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                goal2,
                goal2,
                0
            )
        }
    }


    private fun showInterstitialAd(isFromClose: Boolean) {
        // The position ID depends on whether the close icon or the confirm button triggered the
        // ad; it is appended to a shared prefix below.
        val adPosId =
            if (isFromClose) StringDecoder.decode("") else StringDecoder.decode("")
        // The listener reports clicks and shows; close, show-error and load-error all end in
        // listener.onClose, so the caller continues whether or not the ad appeared.
        FLAdLoader.showInterstitial(activity, StringDecoder.decode("") + adPosId, object : AdListenerAdapter2() {

            override fun onAdClick() {
                super.onAdClick()
                AnalyticsReporter2.reportClick(StringDecoder.decode(""))
            }

            override fun onAdShowError( err: AdError?) {
                super.onAdShowError( err)
                listener?.onClose()
            }

            override fun onAdShow() {
                super.onAdShow()
                AnalyticsReporter2.reportPageShow(StringDecoder.decode(""))
            }


            override fun onAdClose() {
                super.onAdClose()
                listener?.onClose()
            }

            override fun onAdError( err: AdError?) {
                super.onAdError( err)
                listener?.onClose()
            }


        })
    }

    /**
     * 展示信息流广告
     */
    private fun showNativeAd() {
        // The native request uses a width from a dimension resource, a count of 3, and the sid and
        // scene set below.
        val adLoader = FLAdLoader.Builder(context)
        adLoader.setAdWidth(
            DimenResolver.resolve(R.dimen.e5)
        )
        adLoader.setSid(StringDecoder.decode(""))
        adLoader.setAdCount(3)
        adLoader.setScene(StringDecoder.decode(""))
        val iLoader = adLoader.build()

        // If an ad is already cached, the container is shown at once and the ad is shown.
        // Otherwise a load is started and the container becomes visible only when onAdLoaded
        // fires.
        if (FunAdSdk.getAdFactory().isAdReady( StringDecoder.decode(""))) {
            ViewUtils.setVisible(binding.adContainer,true)
            iLoader.setAdListener(CheckInGuideAdListener())
            // Skipped when the dialog has no activity, so no ad is shown then.
            activity?.apply {
                iLoader.showAd(this, binding.adContainer, AdViewBinder(CommonNativeAdView(this)))
            }
        } else {
            iLoader.setAdListener(object : AdListenerAdapter2() {
                override fun onAdClick() {
                    super.onAdClick()
                }

                override fun onAdLoaded(z: Boolean) {
                    super.onAdLoaded(z)
                    ViewUtils.setVisible(binding.adContainer,true)
                }

                override fun onAdShow() {
                    super.onAdShow()
                }

            })
            activity?.apply {
                iLoader.loadAndShowAd(this, binding.adContainer, AdViewBinder(CommonNativeAdView(this)))
            }
        }
    }

    /**
     * Stores the callback used by the interstitial's outcome handlers.
     */
    fun setCommonRedPkgListener(listener: AdListener3){
        this.listener = listener
    }


    companion object {
        private val TAG = StringDecoder.decode("")

        /**
         * Creates the dialog without arguments; the caller sets the listener before showing it.
         */
        @JvmStatic
        fun newInstance(): CheckInGuideStartDialog = CheckInGuideStartDialog()

    }
}
