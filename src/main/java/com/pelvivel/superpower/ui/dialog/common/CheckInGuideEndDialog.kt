/*
 * Shows a dialog that cannot be cancelled when a check-in ends. It hosts a native ad and sets its
 * main button's label from the permission state and the check-in status stored in AppPrefs2. Both
 * buttons open an interstitial and dismiss the dialog. The interstitial's close and failure
 * callbacks call onFinished on the listener, so setCommonRedPkgListener must be called before the
 * user taps for the caller to hear of it. When permissions are missing and the last prompt was
 * more than a day ago, the main button requests them. On grant it stores status 7 and adds
 * calendar reminders through setCalendar.
 */
package com.pelvivel.superpower.ui.dialog.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ad.FLAdLoader
import com.cloud.step.walk.AdError
import com.cloud.step.walk.AdListener3
import com.cloud.step.walk.AdListenerAdapter2
import com.cloud.step.walk.AdViewBinder
import com.cloud.step.walk.AnalyticsReporter2
import com.cloud.step.walk.AppPrefs2
import com.cloud.step.walk.CalendarHelper
import com.cloud.step.walk.DimenResolver
import com.cloud.step.walk.PermissionUtils
import com.cloud.step.walk.R
import com.cloud.step.walk.StringDecoder
import com.cloud.step.walk.ViewUtils
import com.cloud.step.walk.day
import com.cloud.step.walk.month
import com.cloud.step.walk.year
import com.`milavia`.ad.sdk.FunAdSdk
import com.pelvivel.superpower.ad.view.CommonNativeAdView
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogCheckInEndsBinding
import java.util.Calendar

class CheckInGuideEndDialog : BaseCommonDialog<DialogCheckInEndsBinding>() {

    /**
     * Stays null unless setCommonRedPkgListener is called; the ?. calls below then skip the finish
     * notice.
     */
    private var listener: AdListener3? = null

    companion object {

        private val TAG: String = StringDecoder.a("")

        @JvmStatic
        fun newInstance(): CheckInGuideEndDialog {
            val fragment = CheckInGuideEndDialog()
            return fragment
        }
    }

    // Adds a morning (9:30) and an evening (20:30) reminder for each upcoming day
    private fun setCalendar() {
        val weekDay = CalendarHelper.getInstance().upcomingWeekDays
        for (calendarsData in weekDay) {
            val startCalendar = Calendar.getInstance()
            // Calendar.set leaves the seconds and milliseconds of the current time untouched, so
            // each reminder keeps whatever seconds were on the clock when this ran.
            startCalendar.set(calendarsData.year(), calendarsData.month(), calendarsData.day(), 9, 30)
            val startMillis = startCalendar.getTimeInMillis()
            // Start and end are the same instant, so each reminder has no duration.
            CalendarHelper.getInstance().insertEvent(
                context, StringDecoder.a(""),
                StringDecoder.a(""), startMillis, startMillis, 0
            )

            val endCalendar = Calendar.getInstance()
            endCalendar.set(calendarsData.year(), calendarsData.month(), calendarsData.day(), 20, 30)
            val endMillis = endCalendar.getTimeInMillis()
            CalendarHelper.getInstance().insertEvent(
                context, StringDecoder.a(""),
                StringDecoder.a(""), endMillis, endMillis, 0
            )
        }
    }

    fun setCommonRedPkgListener(listener: AdListener3) {
        this.listener = listener
    }

    private fun showInterstitialAd(isFromClose: Boolean) {
        // Picks one of two ids depending on whether the close icon started the ad; the id is
        // appended to a fixed prefix to form the placement passed to showInterstitial.
        val strategyId =
            StringDecoder.a(if (isFromClose) "" else "")
        FLAdLoader.showInterstitial(
            activity,
            StringDecoder.a("") +
                    strategyId, object : AdListenerAdapter2() {
                override fun onAdClicked() {
                    super.onAdClicked()
                    AnalyticsReporter2.reportClick(StringDecoder.a(""))
                }

                // Closing, failing to load and failing to show all end in onFinished, so the
                // caller goes on whether or not an ad appeared. A click or a shown ad only reports
                // analytics.
                override fun onAdClosed() {
                    super.onAdClosed()
                    listener?.onFinished()
                }

                override fun onAdFailed(adError: AdError?) {
                    super.onAdFailed(adError)
                    listener?.onFinished()
                }

                override fun onAdShown() {
                    super.onAdShown()
                    AnalyticsReporter2.reportPageShow(StringDecoder.a(""))
                }

                override fun onAdFailedToShow(adError: AdError?) {
                    super.onAdFailedToShow(adError)
                    listener?.onFinished()

                }
            })
    }

    private fun showNativeAd() {
        val builder = FLAdLoader.Builder(context)
        builder.setMargin(DimenResolver.getPixelSize(R.dimen.e5))
        builder.setPlacementId(StringDecoder.a(""))
        builder.setAdCount(3)
        builder.setSceneId(StringDecoder.a(""))
        val adLoader = builder.build()
        // If an ad for the placement is already ready, the container is made visible and the ad is
        // rendered at once. Otherwise the container is made visible only when onAdLoaded fires
        // after loadInContainer fetches an ad.
        if (FunAdSdk.getAdFactory()
                .isAdReady(StringDecoder.a(""))
        ) {
            ViewUtils.setVisible(binding.adContainer, true)
            adLoader.setCallback(NativeAdCallback())
            // If the fragment is no longer attached, activity is null and no ad is placed.
            activity?.let {
                adLoader.showInContainer(
                    it, binding.adContainer,
                    AdViewBinder(CommonNativeAdView(it))
                )
            }
        } else {
            adLoader.setCallback(object : AdListenerAdapter2() {
                override fun onAdClicked() {
                    super.onAdClicked()
                }

                override fun onAdLoaded(success: Boolean) {
                    super.onAdLoaded(success)
                    ViewUtils.setVisible(binding.adContainer, true)
                }

                override fun onAdShown() {
                    super.onAdShown()
                }
            })
            activity?.let {
                adLoader.loadInContainer(
                    it, binding.adContainer,
                    AdViewBinder(CommonNativeAdView(it))
                )
            }
        }
    }

    override fun getViewBinding(): (LayoutInflater, ViewGroup?, Boolean) -> DialogCheckInEndsBinding {
        return DialogCheckInEndsBinding::inflate
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With cancelling turned off, back presses and outside taps leave the dialog open, so only
        // the two click handlers below close it.
        dialog?.setCancelable(false)
        dialog?.setOnCancelListener { }
        val permissionNotAllowed = !PermissionUtils.hasPermissions(
            SuperPowerApplication.getInstance(),
            *PermissionUtils.getPermissions()
        )
        // The label is R.string.wx when permissions are missing or the status equals 7, the value
        // onGranted stores; otherwise it is R.string.w7.
        if (permissionNotAllowed) {
            binding.tvKnow.setText(getString(R.string.wx))
        } else {
            if (AppPrefs2.getInstance().getCheckInStatus() == 7) {
                binding.tvKnow.setText(getString(R.string.wx))
            } else {
                binding.tvKnow.setText(getString(R.string.w7))
            }
        }
        showNativeAd()
        // The interstitial is requested before dismiss, while activity is still available to it.
        binding.ivCheckInEndsClose.setOnClickListener(View.OnClickListener {
            showInterstitialAd(true)
            dismiss()
        })

        binding.tvKnow.setOnClickListener(View.OnClickListener {
            // The permission request is shown at most once a day
            val isRequestPermission = System.currentTimeMillis() -
                    AppPrefs2.getInstance().getLastPopupTime() > 24 * 60 * 60 * 1000L
            val permissionNotAllowed = !PermissionUtils.hasPermissions(
                SuperPowerApplication.getInstance(),
                *PermissionUtils.getPermissions()
            )
            // For example, with the last prompt 30 hours ago and permissions missing, the request
            // is made. Because the popup time is updated first, a denial also blocks any new
            // prompt for the next 24 hours.
            if (permissionNotAllowed && isRequestPermission) {
                AppPrefs2.getInstance().updatePopupTime()
                // Only onGranted stores status 7 and inserts reminders; onDenied just dismisses
                // and shows the interstitial.
                PermissionUtils.requestPermissionsDirect(

                    requireActivity(),
                    PermissionUtils.getPermissions(),
                    onDenied = {
                        dismiss()
                        showInterstitialAd(false)
                    },
                    onGranted = {
                        AppPrefs2.getInstance().setCheckInStatus(7)
                        setCalendar()
                        showInterstitialAd(false)
                        dismiss()
                    }
                )
            } else {
                // Once status 7 is stored, every later tap that skips the prompt inserts the full
                // set of reminders again.
                if (AppPrefs2.getInstance().getCheckInStatus() == 7) {
                    setCalendar()
                }
                showInterstitialAd(false)
                dismiss()
            }
        })
    }
}
