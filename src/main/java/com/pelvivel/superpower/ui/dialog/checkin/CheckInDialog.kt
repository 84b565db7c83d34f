/*
 * Shows a seven-day check-in dialog as one shared instance: it plays a sound when created, draws
 * each day's tile from the user's stored checked days and the red-packet manager's check-in info,
 * and loads a native ad into its ad container. updateView does the drawing and wires the buttons;
 * it runs when the view is created, again when the red-packet manager reports ready, and whenever
 * show is called on a dialog already showing. Its buttons either show an interstitial ad and
 * dismiss, or dismiss and open the red packet, and the listener set through
 * setCommonRedPkgListener gets onFinished from the interstitial callbacks or is handed to
 * openRedPacket.
 */
package com.pelvivel.superpower.ui.dialog.checkin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.ad.FLAdLoader
import com.cloud.step.walk.AdError
import com.cloud.step.walk.AdListener3
import com.cloud.step.walk.AdListenerAdapter
import com.cloud.step.walk.AdViewBinder
import com.cloud.step.walk.AnalyticsReporter2
import com.cloud.step.walk.AppPrefs
import com.cloud.step.walk.DimenResolver
import com.cloud.step.walk.R
import com.cloud.step.walk.RedPacketManager
import com.cloud.step.walk.SoundPlayer
import com.cloud.step.walk.StringDecoder
import com.cloud.step.walk.TriFunction
import com.cloud.step.walk.UserManager
import com.cloud.step.walk.ViewUtils
import com.`milavia`.ad.sdk.FunAdSdk
import com.pelvivel.superpower.ad.view.CommonNativeAdView
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogCheckInBinding
import com.pelvivel.superpower.http.checkin.bean.CheckInInfoBean
import com.pelvivel.superpower.ui.dialog.common.CheckInRuleDialog

class CheckInDialog : BaseCommonDialog<DialogCheckInBinding>() {

    companion object {
        /**
         * Shared dialog reference; getInstance returns it until dismissAllowingStateLoss sets it
         * back to null, after which the next call builds a new dialog.
         */
        private var instance: CheckInDialog? = null
        fun getInstance(): CheckInDialog {
            if (instance == null) {
                instance = CheckInDialog()
            }
            return instance!!
        }
    }

    /**
     * May stay null, in which case the interstitial callbacks skip onFinished and openRedPacket
     * receives null.
     */
    private var listener: AdListener3? = null
    /**
     * Set in onViewCreated and not reset in this class, so later show calls redraw the dialog
     * instead of adding it to a fragment manager again.
     */
    private var isShow = false
    private var soundPlayer: SoundPlayer? = null

    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        instance = null
    }

    /**
     * Hands the base class the stateless BindingInflater, which inflates the check-in layout
     * binding.
     */
    override fun getViewBinding(): TriFunction<LayoutInflater, ViewGroup?, Boolean, DialogCheckInBinding> {
        return BindingInflater
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built from the application context and played once per creation; onDestroy releases it.
        soundPlayer = SoundPlayer(SuperPowerApplication.getInstance())
        soundPlayer?.play(R.raw.t)
    }

    override fun onDestroy() {
        super.onDestroy()

        soundPlayer?.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps cannot close the dialog, and the cancel listener does
        // nothing, so only the buttons below dismiss it.
        getDialog()?.setCancelable(false)
        getDialog()?.setOnCancelListener {
            // 不做处理
        }
        // Marked before drawing so a show call arriving from now on refreshes this dialog.
        isShow = true
        updateView()

        // The ready callback runs updateView again, which switches the highlighted tile and the
        // main button to their ready state.
        if (RedPacketManager.checkInInfo == null || RedPacketManager.isReady()) {
            RedPacketManager.waitForReady {
                updateView()
            }
        }

        showNativeAd()
    }

    fun setCommonRedPkgListener(listener: AdListener3) {
        this.listener = listener
    }

    private fun showNativeAd() {
        // The native ad is sized from a dimension resource and tagged with decoded slot and scene
        // ids.
        val builder = FLAdLoader.Builder(context)
        builder.setAdWidth(DimenResolver.resolveDimen(R.dimen.dyt))
        builder.setSid(StringDecoder.decode(""))
        builder.setSceneId(StringDecoder.decode(""))
        val adLoader = builder.build()
        // An ad that is already cached is shown at once with AdEventListener; otherwise the loader
        // fetches and shows one, using a listener that also reveals the container.
        if (FunAdSdk.getAdFactory().isAdReady(StringDecoder.decode(""))) {
            ViewUtils.setVisible(binding.adContainer, true)
            adLoader.setAdListener(AdEventListener())
            activity?.let {
                adLoader.showAd(it, binding.adContainer, AdViewBinder(CommonNativeAdView(it)))
            }
        } else {
            adLoader.setAdListener(object : AdListenerAdapter() {
                override fun onAdClick() {
                    super.onAdClick()
                    AnalyticsReporter2.reportClick(StringDecoder.decode(""))
                }

                override fun onAdLoaded(isSuccess: Boolean) {
                    super.onAdLoaded(isSuccess)
                    // The container becomes visible on any load result, since isSuccess is not
                    // checked.
                    ViewUtils.setVisible(binding.adContainer, true)
                }

                override fun onAdShow() {
                    super.onAdShow()
                    AnalyticsReporter2.reportPageShow(StringDecoder.decode(""))
                }
            })
            activity?.let {
                adLoader.loadAndShowAd(it, binding.adContainer, AdViewBinder(CommonNativeAdView(it)))
            }
        }
    }

    /**
     * Holds no reference to the dialog and only reports clicks and impressions.
     */
    class AdEventListener : AdListenerAdapter() {
        override fun onAdClick() {
            super.onAdClick()
            AnalyticsReporter2.reportClick(StringDecoder.decode(""))
        }

        override fun onAdShow() {
            super.onAdShow()
            AnalyticsReporter2.reportPageShow(StringDecoder.decode(""))
        }
    }

    private fun showInterstitialAd(isClose: Boolean) {
        // The position suffix depends on whether the close button or the main button asked for the
        // ad, and is appended to a decoded prefix.
        val posId = StringDecoder.decode(
                            if (isClose) "" else ""
                        )
        FLAdLoader.showInterstitial(activity, StringDecoder.decode("") + posId, object : AdListenerAdapter() {

            override fun onAdShow() {
                super.onAdShow()

                // 上报广告展示
                AnalyticsReporter2.reportPageShow(StringDecoder.decode(""))
            }

            override fun onAdClick() {
                // 上报广告点击
                super.onAdClick()
                AnalyticsReporter2.reportClick(StringDecoder.decode(""))
            }

            // Close, load failure and render failure all report onFinished, so the listener hears
            // back whichever way the interstitial ends.
            override fun onAdClosed() {
                super.onAdClosed()
                listener?.onFinished()
            }

            override fun onAdLoadFailed(failedData: AdError?) {
                super.onAdLoadFailed(failedData)
                listener?.onFinished()
            }

            override fun onAdRenderFailed(error: AdError?) {
                super.onAdRenderFailed(error)
                listener?.onFinished()
            }
        })
    }

    private fun updateView() {
        val checkedDays = UserManager.getInstance().getCheckedDays(AppPrefs.getUserProfile().userId.toString())
        // When ready with at least one checked day, the last checked tile is highlighted;
        // otherwise the tile due today is.
        val isTomorDay = RedPacketManager.isReady() && checkedDays.isNotEmpty()
        // 今天要签的那天：签满一周后从新一周的第一天算起
        val dueDay = checkedDays.size % 7
        val views = arrayOf(binding.tv1MaxTip, binding.tv2MaxTip, binding.tv3MaxTip,
                                binding.tv4MaxTip, binding.tv5MaxTip, binding.tv6MaxTip, binding.tv7MaxTip)
        val amountViews = arrayOf(binding.tvCheck1, binding.tvCheck2, binding.tvCheck3, binding.tvCheck4,
                binding.tvCheck5, binding.tvCheck6, binding.tvCheck7)
        val unitViews = arrayOf(binding.tvCheck1Unit, binding.tvCheck2Unit, binding.tvCheck3Unit, binding.tvCheck4Unit,
                binding.tvCheck5Unit, binding.tvCheck6Unit, binding.tvCheck7Unit)
        val maxAmountViews = arrayOf(binding.checkText1, binding.checkText2, binding.checkText3, binding.checkText4,
                binding.checkText5, binding.checkText6, binding.checkText7)
        val statusViews = arrayOf(binding.checked1, binding.checked2, binding.checked3, binding.checked4,
                binding.checked5, binding.checked6, binding.checked7)
        val totalViews = arrayOf(binding.checkLayout1, binding.checkLayout2, binding.checkLayout3, binding.checkLayout4,
                binding.checkLayout5, binding.checkLayout6, binding.checkLayout7)

        if (isTomorDay) {
            // Worked example: 3 checked days give index 2, and index 3 then gets the next-day
            // label because 3 is below 7.
            val tomDay = checkedDays.size - 1
            maxAmountViews[tomDay].text = StringDecoder.decode("")
            if (checkedDays.size < 7) {
                maxAmountViews[checkedDays.size].text = StringDecoder.decode("")
            }
            // The seventh tile, index 6, takes its own background.
            totalViews[tomDay].background = DimenResolver.resolveDrawable(
                                            if (tomDay == 6) R.drawable.n1 else R.drawable.pq
                                        )
            views[tomDay].setTextColor(SuperPowerApplication.getInstance().getResources().getColor(R.color.l8))
            unitViews[tomDay].setTextColor(SuperPowerApplication.getInstance().getResources().getColor(R.color.yo))
            amountViews[tomDay].setTextColor(SuperPowerApplication.getInstance().getResources().getColor(R.color.yo))
        } else {
            maxAmountViews[dueDay].text = StringDecoder.decode("")
            // Worked example: 3 checked days put the due label on index 3 and the following label
            // on index 4; from 6 days on no following tile is labelled.
            if (checkedDays.size < 6) {
                maxAmountViews[checkedDays.size + 1].text = StringDecoder.decode("")
            }
            totalViews[dueDay].background = DimenResolver.resolveDrawable(
                                                        if (checkedDays.size == 6) R.drawable.n1 else R.drawable.pq
                                                    )
            views[dueDay].setTextColor(SuperPowerApplication.getInstance().getResources().getColor(R.color.l8))
            unitViews[dueDay].setTextColor(SuperPowerApplication.getInstance().getResources().getColor(R.color.yo))
            amountViews[dueDay].setTextColor(SuperPowerApplication.getInstance().getResources().getColor(R.color.yo))
        }
        val checkInInfo: CheckInInfoBean? = RedPacketManager.checkInInfo
        // Missing check-in info turns into empty lists, and the loop below then leaves every tile
        // unchanged.
        val dailyRealAmounts = checkInInfo?.amountDailyReal ?: emptyList()
        val dailyFakeAmounts = checkInInfo?.amountDailyFake ?: emptyList()
        for (i in 0..6) {
            if (checkInInfo != null) {
                // Tiles before the checked-day count show the checked mark, the real amount, the
                // done style and 30% opacity; later tiles show the fake amount.
                if (i < checkedDays.size) {
                    // 已签到的天
                    ViewUtils.setVisible(statusViews[i], true)
                    // Amounts are written only where the list has an entry for that index, so
                    // shorter lists leave the layout's default text.
                    if (dailyRealAmounts.isNotEmpty() && i < dailyRealAmounts.size) {
                        amountViews[i].text = dailyRealAmounts[i].toString()
                    }
                    ViewUtils.applyDoneStyle(views[i])
                    totalViews[i].alpha = 0.3f
                } else {
                    // 未签到的天
                    if (dailyFakeAmounts.isNotEmpty() && i < dailyFakeAmounts.size) {
                        amountViews[i].text = dailyFakeAmounts[i].toString()
                    }
                }
            }
        }

        // Reported on every updateView call, so each refresh sends this event again.
        AnalyticsReporter2.reportCheckIn(StringDecoder.decode(""), StringDecoder.decode(""), null)

        // 取消按钮点击
        binding.ivCancel.setOnClickListener {
            // The close-variant interstitial is requested before dismissing; onFinished arrives
            // later through its callbacks.
            showInterstitialAd(true)
            AnalyticsReporter2.reportCheckIn(StringDecoder.decode(""), StringDecoder.decode(""), null)
            this@CheckInDialog.dismiss()
        }
        // 规则按钮
        binding.tvCheckinRule.setOnClickListener {
            val dialog = CheckInRuleDialog.newInstance()
            // Throws if the dialog has no activity; the timestamp tag keeps each rule dialog's tag
            // distinct.
            val fragmentManager = activity?.supportFragmentManager ?: throw NullPointerException(StringDecoder.decode(""))
            dialog.show(fragmentManager, System.currentTimeMillis().toString())
        }

        // Ready state: the loading animation stops and hides, and the main button shows an
        // interstitial and then dismisses.
        if (RedPacketManager.isReady()) {
            binding.getRedPacket.setBackgroundResource(R.drawable.pv) // 背景修改
            binding.pbLoading.cancelAnimation()
            binding.pbLoading.visibility = View.GONE

            binding.getRedPacket.setOnClickListener {
                showInterstitialAd(false)
                this@CheckInDialog.dismiss()
            }
        } else {
            // Not ready: the loading animation runs, and both the main button and the tile due
            // today open the red packet.
            binding.pbLoading.playAnimation()
            binding.pbLoading.visibility = View.VISIBLE
            binding.getRedPacket.setBackgroundResource(R.drawable.ja)
            val clickViews = arrayOf(binding.getRedPacket, totalViews[dueDay])
            for (view in clickViews) {
                view.setOnClickListener {
                    // The dialog is dismissed before openRedPacket runs, and the stored listener
                    // is passed on to it.
                    dismiss()
                    AnalyticsReporter2.reportCheckIn(StringDecoder.decode(""), StringDecoder.decode(""), null)
                    RedPacketManager.openRedPacket(activity, listener);
                }
            }
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // A dialog already shown is redrawn in place rather than shown twice.
        if (isShow) {
            updateView()
        } else {
            super.show(manager, tag)
        }
    }

    /**
     * Adapts the generated inflate method to the three-argument function type the base class
     * expects.
     */
    private object BindingInflater : TriFunction<LayoutInflater, ViewGroup?, Boolean, DialogCheckInBinding> {
        override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogCheckInBinding {
            return DialogCheckInBinding.inflate(inflater, parent, attachToParent)
        }
    }
}
