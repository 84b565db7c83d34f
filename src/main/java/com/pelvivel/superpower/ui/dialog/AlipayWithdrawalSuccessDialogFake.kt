/*
 * Shows a payout-success dialog that counts an amount up from zero, plays a sound and shows a
 * native ad as soon as its view is created. Callers build it through newInstance, which stores the
 * amount, the source tag and the has-next flag as arguments; lazy fields read them back. The close
 * and continue buttons are the only ways out, because back-press cancelling is turned off. Which
 * interstitial plays, and whether permissions are requested and calendar events inserted, depends
 * on the source tag and the has-next flag. onDestroyView stops the animator and frees the sound
 * player, both of which start with the view.
 */
package com.pelvivel.superpower.ui.dialog

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.core.os.bundleOf
import com.ad.FLAdLoader
import com.cloud.step.walk.AdListenerAdapter2
import com.cloud.step.walk.AdViewBinder
import com.cloud.step.walk.AppPrefs2
import com.cloud.step.walk.AnalyticsReporter2
import com.cloud.step.walk.CalendarHelper
import com.cloud.step.walk.DimenResolver
import com.cloud.step.walk.EventReporter
import com.cloud.step.walk.PermissionUtils
import com.cloud.step.walk.R
import com.cloud.step.walk.RandomUtil
import com.cloud.step.walk.SoundPlayer
import com.cloud.step.walk.StringDecoder
import com.cloud.step.walk.setVisible
import com.`milavia`.ad.sdk.FunAdSdk
import com.pelvivel.superpower.ad.view.CommonNativeAdView
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogAlipayWithdrawalSuccessFakeBinding
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketLoadingDialog
import java.util.Calendar

class AlipayWithdrawalSuccessDialogFake : BaseCommonDialog<DialogAlipayWithdrawalSuccessFakeBinding>() {
    companion object {
        @JvmField
        val FROM_TRAIN = StringDecoder.decode("")
        @JvmField
        val FROM_HOME = StringDecoder.decode("")
        @JvmField
        val FROM_WITHDRAWAL = StringDecoder.decode("")
        private val PARAM_AMOUNT = StringDecoder.decode("")
        private val PARAM_FROM = StringDecoder.decode("")
        private val PARAM_HAS_NEXT = StringDecoder.decode("")

        /**
         * Passes the values in the fragment's arguments bundle rather than a constructor, so they
         * are still there when the system re-creates the fragment.
         */
        fun newInstance(amount: Float, from: String, hasNext: Boolean): AlipayWithdrawalSuccessDialogFake {
            val fragment = AlipayWithdrawalSuccessDialogFake()
            fragment.arguments = bundleOf(PARAM_AMOUNT to amount, PARAM_FROM to from, PARAM_HAS_NEXT to hasNext)
            return fragment
        }
    }

    /**
     * If the arguments are missing, the lazy fields fall back to an empty source tag, 0f and
     * false. With 0f, the animator runs from 0 to 0.
     */
    private val mFrom by lazy { arguments?.getString(PARAM_FROM) ?: "" }
    private val mAmount by lazy { arguments?.getFloat(PARAM_AMOUNT) ?: 0f }
    private val mHasNext by lazy { arguments?.getBoolean(PARAM_HAS_NEXT) ?: false }


    private var soundPlayer: SoundPlayer? = null


    private var onChannelSelected: ((Int) -> Unit)? = null

    /**
     * Counts in hundredths of the amount. For example, 1.5f animates 0 to 150, and 0.299f gives 29
     * because toInt truncates. The result is shown as a plain integer with no decimal point. The
     * animator is built on first use, in initView.
     */
    private val amountAnim by lazy {
        ValueAnimator.ofInt(
            0,
            (mAmount * 100).toInt()
        ).apply {
            duration = 500L
            interpolator = AccelerateInterpolator()
        }
    }

    override fun getViewBinding(): (LayoutInflater, ViewGroup?, Boolean) -> DialogAlipayWithdrawalSuccessFakeBinding = DialogAlipayWithdrawalSuccessFakeBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With cancelling off, back presses and outside touches leave the dialog open. Only the
        // button handlers in initEvent dismiss it.
        dialog?.setCancelable(false)
        dialog?.setOnCancelListener { true }
        // A new player is made for each view and released in onDestroyView.
        soundPlayer = SoundPlayer(SuperPowerApplication.getInstance())
        soundPlayer?.play(R.raw.d)

        initView()
        initEvent()
        showNativeAd()
        EventReporter.instance.reportEvent(StringDecoder.decode("") + mAmount, StringDecoder.decode(""))
    }

    private fun initEvent() {
        binding.apply {
            ivClose.setOnClickListener {
                // When the source is the train tag, closing shows no interstitial. Otherwise it
                // shows the close-position one before dismissing.
                if (FROM_TRAIN != mFrom) {
                    showInterstitialAd(true)
                }
                EventReporter.instance.reportEvent(StringDecoder.decode(""), StringDecoder.decode(""))
                dismiss()
            }

            tvContinue.setOnClickListener {
                // The train source opens a red-packet loading dialog on the activity's fragment
                // manager. Its tag is the current time in milliseconds, so repeated taps add
                // dialogs with distinct tags. If there is no activity, the loading dialog is
                // skipped, but this one still closes.
                if (FROM_TRAIN == mFrom) {
                    activity?.let {
                        val giftLoading = CommonRedPacketLoadingDialog.newInstance(RandomUtil.next(), 0L, StringDecoder.decode(""))
                        giftLoading.show(it.supportFragmentManager, System.currentTimeMillis().toString())
                    }
                    dismiss()
                } else {
                    if (mHasNext) {
                        showInterstitialAd(true)
                        dismiss()
                    } else {
                        // 24 * 3600000L is 86,400,000 ms. newDay is true only when more than a
                        // full day has passed since the stored request time.
                        val ts = AppPrefs2.getInstance().getPermissionRequestTime()
                        val newDay = System.currentTimeMillis() - ts > 24 * 3600000L
                        // 没有权限且距上次申请超过一天时，重新申请权限
                        if (PermissionUtils.hasPermissions(SuperPowerApplication.getInstance(),*PermissionUtils.getPermissions()) || !newDay) {
                            // This path is taken when the permissions are already held or the last
                            // request was within a day. Calendar state 7 is the one set by the
                            // failed-request callback below, so events are re-inserted on later
                            // visits.
                            AnalyticsReporter2.reportCheckIn(StringDecoder.decode(""), StringDecoder.decode(""), null)
                            if (AppPrefs2.getInstance().getCalendarState() == 7) {
                                setCalendar()
                            }
                            showInterstitialAd(false)
                            dismiss()
                        } else {
                            // The request time is saved before asking, so the one-day gate starts
                            // at this request. If activity is null, nothing is requested and the
                            // dialog stays open.
                            AppPrefs2.getInstance().updatePermissionRequestTime()
                            AnalyticsReporter2.reportCheckIn(StringDecoder.decode(""), StringDecoder.decode(""), null)
                            activity?.let { activity ->
                                PermissionUtils.requestPermissionsDirect(activity,
                                    *PermissionUtils.getPermissions(),
                                    requestSuccess = {
                                        dismiss()
                                        showInterstitialAd(false)

                                    },
                                    requestFail = {
                                        AppPrefs2.getInstance().setCalendarState(7)
                                        setCalendar()
                                        showInterstitialAd(false)
                                        dismiss()
                                    })
                            }
                        }

                    }
                }

                // Runs right after the branch above in every case. The permission callbacks fire
                // later, so this event is sent before they run.
                EventReporter.instance.reportEvent(StringDecoder.decode(""), StringDecoder.decode(""))
            }
        }
    }

    private fun initView() {
        binding.apply {
            tvWithdrawalAlipay.text = StringDecoder.decode("")
            tvTips.text = StringDecoder.decode("")
            // Picks the button label and text size from the has-next flag.
            if (mHasNext) {
                tvContinue.text = StringDecoder.decode("")
                tvContinue.textSize = DimenResolver.getDimenSp(R.dimen.dyg)
            } else {
                tvContinue.setText(R.string.hs)
                tvContinue.textSize = DimenResolver.getDimenSp(R.dimen.dy9)
            }
            // Each animation frame writes the current hundredths count into tvAmount02.
            amountAnim.addUpdateListener {
                val value = (it.animatedValue ?: throw NullPointerException(StringDecoder.decode(""))) as Int
                tvAmount02.text = "$value"
            }
            amountAnim.start()
        }
    }

    /**
     * 设置日历
     */
    private fun setCalendar() {
        // Re-checks permissions here because the failed-request callback also calls this. Events
        // are inserted only when hasPermissions returns true.
        if (PermissionUtils.hasPermissions(SuperPowerApplication.getInstance(), *PermissionUtils.getPermissions())) {
            CalendarHelper.getInstance().getUpcomingWeekDays().forEach {
                // Uses the Triple's first, second and third items as year, month and day, and sets
                // 9:30. Start and end are the same, so the event has no length. Seconds and
                // milliseconds keep the current time's values because the Calendar is not cleared.
                val start9AM = Calendar.getInstance().apply { set(it.first, it.second, it.third, 9, 30) }.timeInMillis
                CalendarHelper.getInstance().insertEvent(context, StringDecoder.decode(""), StringDecoder.decode(""), start9AM, start9AM, 0)
                // A second event on the same day at 20:30.
                val end8PM = Calendar.getInstance().apply { set(it.first, it.second, it.third, 20, 30) }.timeInMillis
                CalendarHelper.getInstance().insertEvent(context, StringDecoder.decode(""), StringDecoder.decode(""), end8PM, end8PM, 0)
            }
        }
    }

    /**
     * Only calls through to the base class; no extra close handling.
     */
    class InterstitialAdListener : AdListenerAdapter2() {
        override fun onAdClose() {
            super.onAdClose()
        }
    }

    class NativeAdListener : AdListenerAdapter2() {
        override fun onAdClose() {
            super.onAdClose()
        }
    }

    /**
     * 加载插屏
     */
    private fun showInterstitialAd(isFromClose: Boolean) {
        // Appends a close or continue position to the shared interstitial id prefix. The close
        // button and the has-next path use the close position.
        val posi = if (isFromClose) StringDecoder.decode("") else StringDecoder.decode("")
        FLAdLoader.showInterstitial(getActivity(), StringDecoder.decode("") + posi, InterstitialAdListener())
    }

    /**
     * 显示原生广告
     */
    private fun showNativeAd() {
        // Builds a loader for one native ad sized to a dimen width, with the source tag added to
        // the scene name.
        val builder = FLAdLoader.Builder(context).apply {
            setWidth(DimenResolver.getDimenPx(R.dimen.dyt))
            setAdId(StringDecoder.decode(""))
            setAdCount(1)
            setScene(StringDecoder.decode("") + mFrom)
        }

        val nativeAdLoader = builder.build()
        // If an ad is already cached, the container is shown at once and the ad is filled into it.
        // Otherwise the container stays as laid out until onAdLoaded reports a load.
        if (FunAdSdk.getAdFactory().isAdReady(StringDecoder.decode(""))) {
            binding.adContainer.setVisible(true)
            nativeAdLoader.setAdListener(NativeAdListener())
            activity?.let {
                nativeAdLoader.show(
                    it,
                    binding.adContainer,
                    AdViewBinder(CommonNativeAdView(it))
                )
            }
        } else {
            nativeAdLoader.setAdListener(object : AdListenerAdapter2() {
                override fun onAdLoaded(isFill: Boolean) {
                    super.onAdLoaded(isFill)
                    binding.adContainer.setVisible(true)
                }
            })
            activity?.let {
                nativeAdLoader.loadAndShow(
                    it,
                    binding.adContainer,
                    AdViewBinder(CommonNativeAdView(it))
                )
            }
        }
    }

    override fun onDestroyView() {
        // Cancels the animator before the view goes away, so the update listener does not write
        // into a released binding. The sound player is freed too.
        amountAnim.cancel()
        soundPlayer?.release()
        super.onDestroyView()
    }

    /**
     * Stores the listener in onChannelSelected; this setter does not call it.
     */
    fun setChannelSelected(listener: (Int) -> Unit) {
        onChannelSelected = listener
    }

}
