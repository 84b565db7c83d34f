/*
 * Shows the outcome of a red-packet reward as a dialog: the amount won, a progress bar toward the
 * raffle level kept by RaffleOverlay, and one button that either offers to double the cash through
 * a rewarded video or collects it. Building the view runs a loading-bar animation, whose end
 * reveals the button and, for non-cash page types, a second animation that fills the task dots.
 * Doubling adds the ad reward to amount and replays both animations. Collecting or cancelling
 * posts a RedPacketFlyEvent, which onRedPacketFlyAnimEndEvent handles by flying the packet to the
 * top balance and then choosing exactly one follow-up screen or closing. The fields amount,
 * doubleTimes, videoCount and the button's tag are shared by these steps, and later steps read
 * what earlier ones set.
 */
package com.pelvivel.superpower.ui.dialog.common

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.ad.FLAdLoader
import com.cloud.step.walk.AdConfigRegistry
import com.cloud.step.walk.AdError
import com.cloud.step.walk.AdErrorCode
import com.cloud.step.walk.AdListener2
import com.cloud.step.walk.AdListener3
import com.cloud.step.walk.AdListenerAdapter2
import com.cloud.step.walk.AdViewBinder
import com.cloud.step.walk.AnalyticsReporter2
import com.cloud.step.walk.AnimationListenerAdapter
import com.cloud.step.walk.AppPrefs
import com.cloud.step.walk.AppPrefs2
import com.cloud.step.walk.CashBalance
import com.cloud.step.walk.ConfigKeys
import com.cloud.step.walk.DeviceInfoHolder
import com.cloud.step.walk.DeviceUtils3
import com.cloud.step.walk.DimenResolver
import com.cloud.step.walk.EventMessage
import com.cloud.step.walk.LoginHelper
import com.cloud.step.walk.ImmersionBar
import com.cloud.step.walk.NotificationPermissionHolder
import com.cloud.step.walk.NumberFormatUtil
import com.cloud.step.walk.R
import com.cloud.step.walk.RaffleOverlay
import com.cloud.step.walk.RedPacketConfig
import com.cloud.step.walk.RedPacketFlyEvent
import com.cloud.step.walk.RefreshEvent
import com.cloud.step.walk.RewardAdManager
import com.cloud.step.walk.SharkGetAnimEvent
import com.cloud.step.walk.SoundPlayer
import com.cloud.step.walk.StringDecoder
import com.cloud.step.walk.ViewUtils
import com.cloud.step.walk.WidgetHelper
import com.cloud.step.walk.WithdrawHelper
import com.`milavia`.ad.sdk.FunAdSdk
import com.pelvivel.superpower.ad.view.CommonNativeAdView
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.common.core.base.annotation.BindEventBus
import com.pelvivel.superpower.databinding.DialogCommonRedPkgResultBinding
import com.pelvivel.superpower.ui.dialog.OpenNotificationDialog
import com.pelvivel.superpower.ui.dialog.adbox.AdBoxWithdrawDialog
import com.pelvivel.superpower.ui.dialog.train.RaffleDialog
import com.pelvivel.superpower.ui.SharkActivity
import com.pelvivel.superpower.ui.main.MainActivity
import com.pelvivel.superpower.utils.HeartBeatAnimatorUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The subscriber method onRedPacketFlyAnimEndEvent below receives the RedPacketFlyEvent that this
 * same dialog posts from startRedPacketFlyAnim.
 */
@BindEventBus
class CommonRedPacketResultDialog : BaseCommonDialog<DialogCommonRedPkgResultBinding>() {
    companion object {

        /**
         * Bar values at which the first, second and third dot light in checkChangeDotState;
         * getCurrentDotProgress returns them as targets for one, two or three saved counts.
         */
        private const val PROGRESS_STATE_1 = 18
        private const val PROGRESS_STATE_2 = 35
        private const val PROGRESS_STATE_3 = 56
        private const val PROGRESS_MAX = 100


        /**
         * Packs type, cash and page type into the fragment arguments, which the lazy fields
         * redPkgType, redPkgNumber and pageType read back on first use.
         */
        fun createInstance(
            redPkgType: Int, redPkgCash: Float, pageType: String
        ): CommonRedPacketResultDialog {
            return CommonRedPacketResultDialog().apply {
                arguments = bundleOf(
                    StringDecoder.decode("") to redPkgType,
                    StringDecoder.decode("") to redPkgCash,
                    StringDecoder.decode("") to pageType
                )
            }
        }


    }

    /**
     * Read from arguments on first access; if arguments are missing the defaults are 0 and an
     * empty string.
     */
    private val redPkgType by lazy { arguments?.getInt(StringDecoder.decode("")) ?: 0 }
    private val pageType by lazy { arguments?.getString(StringDecoder.decode("")) ?: "" }

    /**
     * Counts the doubling attempts made so far; it is raised before each rewarded video, compared
     * against cashDoubleTimes, and appended to analytics, native ad scene and interstitial keys.
     */
    var doubleTimes = 0

    /**
     * Number of visible progress dots, from 0 to 3, set once in initView from the raffle level;
     * both checkChangeDotState and getCurrentDotProgress branch on it.
     */
    private var videoCount = 3

    // 双倍次数，默认 1 次
    var cashDoubleTimes = 1

    /**
     * When true, goWithdrawal does not open AdBoxWithdrawDialog; the value is also handed to
     * WithdrawHelper.showWithdrawDialog.
     */
    private var isFromWithdrawalPage = false

    /**
     * Gets onComplete in onCreate, onDismiss on every dismissal and onFinish on special page
     * types, so it has to be set before the dialog is created to see all three.
     */
    private var listener: AdListener3? = null
    /**
     * String id of the main button, copied into the button's tag; R.string.sw means doubling is
     * still offered, R.string.sg means the button only collects.
     */
    var resource = R.string.sg

    private var soundPlayer: SoundPlayer? = null
    private var animFlyAnchor: Pair<View, View>? = null


    /**
     * Invoked only on the cash-type or game-question exit of onRedPacketFlyAnimEndEvent, after
     * dismiss.
     */
    private var mRedPacketResultCloseCallback: (() -> Unit)? = null

    /**
     * Passing nothing clears any earlier callback, because the parameter defaults to null.
     */
    fun setRedPacketResultCloseCallback(mRedPacketResultCloseCallback: (() -> Unit)? = null) {
        this.mRedPacketResultCloseCallback = mRedPacketResultCloseCallback
    }

    /**
     * Initial packet amount from the arguments; initView adds it into amount once.
     */
    private val redPkgNumber by lazy { arguments?.getFloat(StringDecoder.decode("")) ?: 0f }

    /**
     * Running total shown on screen: it starts at redPkgNumber and grows by reward / 100 per
     * rewarded video, so a reward of 150 adds 1.5.
     */
    var amount = 0f

    private var tempCash = ""

    /**
     * Chooses the tip under the amount: R.string.f6 when the video paid something and doubleTimes
     * is still below cashDoubleTimes, otherwise R.string.fa. Either way refreshViews(2) replays
     * the loading animation, whose chain ends in showTaskProgressAnim, which may switch the button
     * to collect-only.
     */
    private fun adClose(adErrorCode: AdErrorCode?) {
        val dialogBinding = binding
        if (null != adErrorCode) {
            if (adErrorCode.reward != 0L && doubleTimes < cashDoubleTimes) {
                soundPlayer?.play(R.raw.m)
                dialogBinding.tvDoubleTips.setText(R.string.f6)
            } else {
                soundPlayer?.play(R.raw.m)
                dialogBinding.tvDoubleTips.setText(R.string.fa)
            }
        }
        refreshViews(2)
    }

    /**
     * doubleTimes was already raised by the click, so a video that fails to load or show still
     * counts as one used attempt.
     */
    private fun adRewardFail() {
        activity?.let {
            DeviceUtils3.showToast(it, R.string.wd)
        }
    }

    /**
     * With a null code nothing changes, and the button keeps whatever state the refreshViews(1)
     * started by the click leaves it in.
     */
    private fun adRewardSuccess(adErrorCode: AdErrorCode?) {
        if (null != adErrorCode) {
            binding.redPacketNum.setTextFormat(StringDecoder.decode(""))
            binding.tvUnit.text = StringDecoder.decode("")
            // The reward is in hundredths: 250 becomes 2.5 added to the total.
            amount += adErrorCode.reward.div(100f)
            binding.redPacketNum.setContent(amount.toString())
            adClose(adErrorCode)
        }
    }


    /**
     * Lights dots to match the current bar value and never turns one off; showTaskProgressAnim
     * resets all three to unlit before the animation starts. Example with three dots: progress 40
     * passes 35 but not 56, so ivState1 and ivState2 light. With two dots only ivState2 and
     * ivState3 take part, the first being hidden.
     */
    private fun checkChangeDotState(progressValue: Int) {
        val dialogBinding = binding
        when (videoCount) {
            0 -> {}
            1 -> {
                // With a single dot, ivState3 is set lit on every update whatever the progress
                // value.
                arrayOf(dialogBinding.ivState3).forEach {
                    it.setImageResource(R.mipmap.j1)
                }
            }

            2 -> {
                if (progressValue >= PROGRESS_STATE_3) {
                    arrayOf(
                        dialogBinding.ivState2, dialogBinding.ivState3
                    ).forEach { it.setImageResource(R.mipmap.j1) }
                } else if (progressValue >= PROGRESS_STATE_2) {
                    arrayOf(dialogBinding.ivState2).forEach {
                        it.setImageResource(R.mipmap.j1)
                    }
                }
            }

            else -> {
                if (progressValue >= PROGRESS_STATE_3) {
                    arrayOf(
                        dialogBinding.ivState1,
                        dialogBinding.ivState2,
                        dialogBinding.ivState3
                    ).forEach { it.setImageResource(R.mipmap.j1) }
                } else if (progressValue >= PROGRESS_STATE_2) {
                    arrayOf(dialogBinding.ivState1, dialogBinding.ivState2).forEach {
                        it.setImageResource(R.mipmap.j1)
                    }
                } else if (progressValue >= PROGRESS_STATE_1) {
                    arrayOf(dialogBinding.ivState1).forEach {
                        it.setImageResource(R.mipmap.j1)
                    }
                }
            }
        }
    }

    /**
     * Asks other screens on the EventBus to reload, after the player cancels or collects.
     */
    private fun freshUI() {
        EventBus.getDefault().post(RefreshEvent())
    }

    /**
     * Maps the raffle saved count to the bar target (0–100) for the current dot count; reaching
     * the level always gives 100. With three dots, counts 1–3 give the fixed thresholds and larger
     * counts fill 60–100 linearly: level 8 and saved 5 give (5 − 3) × 40 / (8 − 3) = 16 with
     * integer division, so 76. Level 3 maps to two dots, so in the three-dot branch the divisor
     * level − 3 is never zero.
     */
    private fun getCurrentDotProgress(): Int {
        return when (videoCount) {
            0 -> {
                if (RaffleOverlay.getSavedCount() == 0) {
                    0
                } else {
                    100
                }
            }

            1 -> {
                if (RaffleOverlay.getSavedCount() == 0) {
                    0
                } else if (RaffleOverlay.getSavedCount() == RaffleOverlay.getLevel()) {
                    100
                } else {
                    PROGRESS_STATE_3
                }
            }

            2 -> {
                if (RaffleOverlay.getSavedCount() == 0) {
                    0
                } else if (RaffleOverlay.getSavedCount() == RaffleOverlay.getLevel()) {
                    100
                } else if (RaffleOverlay.getSavedCount() == 1) {
                    PROGRESS_STATE_2
                } else {
                    PROGRESS_STATE_3
                }
            }

            else -> {
                if (RaffleOverlay.getSavedCount() == RaffleOverlay.getLevel()) {
                    100
                } else if (RaffleOverlay.getSavedCount() == 0) {
                    0
                } else if (RaffleOverlay.getSavedCount() == 1) {
                    PROGRESS_STATE_1
                } else if (RaffleOverlay.getSavedCount() == 2) {
                    PROGRESS_STATE_2
                } else if (RaffleOverlay.getSavedCount() == 3) {
                    PROGRESS_STATE_3
                } else {
                    val rate = (RaffleOverlay.getSavedCount() - 3) * 40 / (RaffleOverlay.getLevel() - 3)
                    60 + rate
                }
            }
        }
    }

    /**
     * Shows a rewarded video; load and show failures only toast. When rewarded, if withdrawal is
     * enabled, the raffle level is not reached, and this is neither a cash page nor a game
     * question, the reward is added to amount and the total goes to WithdrawHelper's dialog while
     * this one closes; otherwise the amount is updated in place through adRewardSuccess.
     */
    private fun getDoubleCash() {
        activity?.let { it ->
            RewardAdManager.show(
                it,
                pageType,
                object : AdListener2 {
                    override fun onAdLoadFailed() {
                        adRewardFail()
                    }

                    override fun onAdShowFailed() {
                        adRewardFail()
                    }

                    override fun onRewarded(adErrorCode: AdErrorCode?) {
                        // The game-question check applies only when the host is MainActivity; any
                        // other host counts as no game question.
                        val isShowGameDialog = if (activity is MainActivity) {
                            (activity as MainActivity).isShowGameQuestion()
                        } else false
                        val isGetCash = RedPacketConfig.isCashType(pageType) || isShowGameDialog
                        val isAchieved = RaffleOverlay.getSavedCount() == RaffleOverlay.getLevel()
                        if (WithdrawHelper.isEnabled() && !isAchieved && !isGetCash) {
                            adErrorCode?.let { amount += it.reward.div(100f) }
                            WithdrawHelper.showWithdrawDialog(
                                activity,
                                amount,
                                pageType,
                                listener,
                                isFromWithdrawalPage
                            )
                            dismiss()
                        } else {
                            adRewardSuccess(adErrorCode)
                        }

                    }
                },
                true
            )
        }
    }


    // 根据关卡类型，显示视频进度
    private fun getProgressVideoCountState(): Int {
        val dialogBinding = binding
        val level = RaffleOverlay.getLevel()
        // The return value is the number of dots left visible and becomes videoCount: level 1
        // hides all three, level 2 keeps only the third, level 3 keeps the last two, any other
        // level shows all three.
        return when (level) {
            1 -> {
                arrayOf<View>(
                    dialogBinding.ivState1,
                    dialogBinding.ivState2,
                    dialogBinding.ivState3,
                    dialogBinding.tvVideo1,
                    dialogBinding.tvVideo2,
                    dialogBinding.tvVideo3
                ).forEach { ViewUtils.hide(it) }
                0
            }

            2 -> {
                arrayOf<View>(
                    dialogBinding.ivState1,
                    dialogBinding.ivState2,
                    dialogBinding.tvVideo1,
                    dialogBinding.tvVideo2
                ).forEach { ViewUtils.hide(it) }
                dialogBinding.tvVideo3.text = StringDecoder.decode("")
                1
            }

            3 -> {
                arrayOf<View>(dialogBinding.ivState1, dialogBinding.tvVideo1).forEach {
                    ViewUtils.hide(it)
                }
                dialogBinding.tvVideo2.text = StringDecoder.decode("")
                dialogBinding.tvVideo3.text = StringDecoder.decode("")
                2
            }

            else -> {
                arrayOf<View>(
                    dialogBinding.ivState1,
                    dialogBinding.ivState2,
                    dialogBinding.ivState3,
                    dialogBinding.tvVideo1,
                    dialogBinding.tvVideo2,
                    dialogBinding.tvVideo3
                ).forEach { ViewUtils.show(it) }
                3
            }
        }
    }

    /**
     * Ends the flow after the interstitial ad. Normal pages open AdBoxWithdrawDialog on the
     * application's last base activity when it is a FragmentActivity. Special pages instead tell
     * the listener onFinish. The dialog is dismissed in every case. The tag built from the current
     * time gives each shown dialog its own fragment tag.
     */
    private fun goWithdrawal() {
        val isFromSpecialPage = when (pageType) {
            StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode("") -> true

            else -> false
        }
        if (!isFromWithdrawalPage && !isFromSpecialPage) {
            (SuperPowerApplication.lastBaseActivity?.get() as? FragmentActivity)?.let {
                AdBoxWithdrawDialog.newInstance().show(
                    it.supportFragmentManager,
                    System.currentTimeMillis().toString()
                )
            }
        }
        if (isFromSpecialPage) {
            listener?.onFinish()
        }
        dismiss()
    }

    /**
     * Both buttons report with doubleTimes + 1, the number of the attempt in progress. Cancel
     * flies the packet with type 2 and collect with type 1, so showInterstitialAd can pick a
     * different key for each.
     */
    private fun initEvent() = with(binding) {
        binding.ivCancel.setOnClickListener {
            AnalyticsReporter2.reportFeatureAction(
                pageType,
                "${pageType}${StringDecoder.decode("")}${doubleTimes + 1}",
                StringDecoder.decode("")
            )
            startRedPacketFlyAnim(2)
            freshUI()
        }
        getRedPacket.setOnClickListener {
            // The label is read from the tag, not from the text; initView and showTaskProgressAnim
            // keep the two in step, and the cast needs the tag to hold an Int before the first
            // click.
            val getResource = getRedPacket.tag as Int
            AnalyticsReporter2.reportFeatureAction(
                pageType,
                "${pageType}${StringDecoder.decode("")}${doubleTimes + 1}",
                StringDecoder.decode("")
            )

            if (getResource == R.string.sw) {
                if (!TextUtils.isEmpty(pageType) && pageType.contains(StringDecoder.decode(""))) {
                    DeviceInfoHolder.get().report(StringDecoder.decode(""))
                }
                // Raised before the video so that the ad keys and the doubleTimes >=
                // cashDoubleTimes check in the next task animation already see this attempt: with
                // cashDoubleTimes 1, the first double makes the button collect-only.
                doubleTimes++
                refreshViews(1)
                getDoubleCash()
            } else {
                startRedPacketFlyAnim(1)
                AnalyticsReporter2.reportClick("${pageType}${StringDecoder.decode("")}${doubleTimes}")
                freshUI()
            }
        }
    }

    private fun initIncludeVisible() {
        val mActivity = activity ?: return
        lifecycleScope.launch {
            var widgetProgress = 1
            if (mActivity is MainActivity) {
                withContext(Dispatchers.Main) {
                    while (!mActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                        delay(10)
                    }
                }
                val fragment = mActivity.supportFragmentManager.findFragmentByTag(StringDecoder.decode(""))
                if (fragment != null && fragment.isResumed) {
                    widgetProgress = widgetProgress or 0b00000010
                }
            }
            if (mActivity is SharkActivity) {
                withContext(Dispatchers.Main) {
                    while (!mActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                        delay(10)
                    }
                }
                widgetProgress = widgetProgress or 0b00000010 or 0b00000100
            }
        }
    }

    /**
     * The button offers doubling unless the packet is empty or the saved count already equals the
     * raffle level. videoCount is set before refreshViews(2) because the animation chain it starts
     * reads videoCount once the loading bar finishes.
     */
    private fun initView() {
        val dialogBinding = binding
        val curProgress = RaffleOverlay.getSavedCount()
        val level = RaffleOverlay.getLevel()
        resource = if (redPkgNumber == 0f || level == curProgress) {
            R.string.sg
        } else {
            R.string.sw
        }

        dialogBinding.getRedPacket.setText(resource)
        dialogBinding.getRedPacket.tag = resource
        val numberLeft = "${StringDecoder.decode("")}$redPkgNumber "
        HeartBeatAnimatorUtils(viewLifecycleOwner.lifecycle).startHeartBeat(dialogBinding.getRedPacket)

        videoCount = getProgressVideoCountState()
        binding.progressCashNumber.text = StringDecoder.decode("")
        binding.tvWithdraw.text = StringDecoder.decode("")
        refreshViews(2)
        // Runs after refreshViews starts the animation but before it ends, so the collect-only
        // check in showTaskProgressAnim sees the total that includes the initial amount.
        amount += redPkgNumber
        binding.tvUnit.text = NumberFormatUtil.formatString(R.string.qf)

        binding.redPacketNum.setTextFormat(StringDecoder.decode(""))
        binding.redPacketNum.setContent(amount.toString())
    }

    /**
     * Computes the balance before this packet for the top counter: the shown amount is scaled by
     * 10000 and subtracted from CashBalance, and the result is divided back by 10000. Example:
     * balance 52000 and shown 1.2 give 40000 and then 40000 / 10000. Text that is not a number
     * counts as 0. Any exception leaves the counter as it was.
     */
    private fun setRedPkgNum(dialog: CommonRedPacketResultDialog, isWithGold: Boolean) {
        try {
            val redPacketFromResult = dialog.binding.redPacketNum.text.toString().toFloatOrNull() ?: 0f
            // 总余额减去本次红包金额
            val tempRedPacketCount =
                NumberFormatUtil.divideToString(
                    (CashBalance.getBalance() - redPacketFromResult * 10000).toLong(), 10000L
                )
            // With isWithGold both the earlier value and the full balance go to the counter;
            // without it only the earlier value is shown.
            if (isWithGold) {
                val totalCash = NumberFormatUtil.divideToString(CashBalance.getBalance(), 10000L)
                dialog.binding.tvRedPacketsCash.setContent(tempRedPacketCount, totalCash)
            } else {
                dialog.binding.tvRedPacketsCash.setText(tempRedPacketCount)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The dialog closes at once, while the ad callbacks later run goWithdrawal.
     */
    private fun showAdDismiss(dialog: CommonRedPacketResultDialog, gv: RedPacketFlyEvent) {
        dialog.showInterstitialAd(gv.type)
        dialog.dismiss()
    }


    /**
     * Type 1 labels the bar with R.string.iq and is used while a double video is starting; type 2
     * uses R.string.ii for the first display and after a video.
     */
    private fun refreshViews(type: Int) {
        showToUpProgressAnim(type)
    }

    // 显示插屏广告
    private fun showInterstitialAd(type: Int) {
        val resourceKeyString = when (type) {
            1 -> StringDecoder.decode("")
            2 -> StringDecoder.decode("")
            3 -> StringDecoder.decode("")
            else -> StringDecoder.decode("")
        }
        val interstitialAdCloseKey =
            "${pageType}${StringDecoder.decode("")}${resourceKeyString}_${doubleTimes}"
        FLAdLoader.showInterstitial(
            activity, interstitialAdCloseKey, object : AdListenerAdapter2() {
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

    /**
     * If the ad factory already holds a ready ad, the container is made visible and the ad is
     * shown right away. Otherwise it is loaded and shown, and the container becomes visible only
     * when onAdRendered fires. The scene carries doubleTimes, which is still 0 when this runs from
     * onViewCreated.
     */
    private fun showNativeAd() {
        val nativeAdRequest = FLAdLoader.Builder(
            context
        )
        nativeAdRequest.setWidth(
            DimenResolver.getDimen(
                R.dimen.dyt
            )
        )
        nativeAdRequest.setAdKey(StringDecoder.decode(""))
        nativeAdRequest.setAdType(
            3
        )
        nativeAdRequest.setScene(pageType + StringDecoder.decode("") + doubleTimes)
        val nativeAdLoader = nativeAdRequest.build()

        if (FunAdSdk.getAdFactory().isAdReady(StringDecoder.decode(""))) {
            val adContainer = binding.adContainer
            ViewUtils.setVisible(adContainer, true)
            nativeAdLoader.setAdListener(object : AdListenerAdapter2() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                }

                override fun onAdClicked() {
                    super.onAdClicked()
                }
            })
            activity?.let {
                nativeAdLoader.show(
                    it,
                    binding.adContainer,
                    AdViewBinder(CommonNativeAdView(it))
                )
            }
        } else {
            nativeAdLoader.setAdListener(object : AdListenerAdapter2() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                }

                override fun onAdRendered(view: Boolean) {
                    super.onAdRendered(view)
                    ViewUtils.setVisible(binding.adContainer, true)
                }

                override fun onAdClicked() {
                    super.onAdClicked()
                }
            })
            activity?.let {

                nativeAdLoader.loadAndShow(
                    it, binding.adContainer, AdViewBinder(CommonNativeAdView(it))
                )
            }
        }
    }

    /**
     * Both animators are single lazy instances reused on every replay, which is why each show
     * method removes old listeners before adding new ones; without that the callbacks would stack
     * and run several times per run.
     */
    private val processAnimator: ValueAnimator by lazy {
        ValueAnimator.ofInt(0, 100).setDuration(1500L)
    }
    private val process03TaskAnimator: ValueAnimator by lazy {
        ValueAnimator.ofInt(0, 100).setDuration(1000L)
    }

    /**
     * Reached when the saved count equals the raffle level after collecting; this dialog closes
     * once the raffle dialog is queued.
     */
    private fun showRaffleDialog() {
        activity?.let {
            (RaffleDialog.newInstance()).show(it.supportFragmentManager, System.currentTimeMillis().toString())
        }
        dismiss()
    }

    /**
     * Runs after the loading bar, for non-cash pages only. It resets the dots, makes the button
     * collect-only once the level is reached, the amount is 0 or all doubles are used, and then
     * animates the task bar toward getCurrentDotProgress.
     */
    private fun showTaskProgressAnim() = with(binding) {
        arrayOf(
            ivState1, ivState2, ivState3
        ).forEach { it.setImageResource(R.mipmap.jf) }
        val curProgress = RaffleOverlay.getSavedCount()
        val level = RaffleOverlay.getLevel()
        progressWithdrawal03Task.max = PROGRESS_MAX
        // 已达门槛、金额为 0 或双倍次数用完时，只能领取
        if (curProgress == level || amount == 0f || doubleTimes >= cashDoubleTimes) {
            resource = R.string.sg
            getRedPacket.setText(resource)
            getRedPacket.tag = resource
            tvDoubleTips.setText(R.string.fa)
            ViewUtils.hide(ivCancel)
        }

        process03TaskAnimator.removeAllUpdateListeners()
        process03TaskAnimator.removeAllListeners()
        process03TaskAnimator.addUpdateListener {
            // 当前结果进度
            val valueInt = it.animatedValue as Int
            // Scales the 0–100 animation value to the target: with target 76, value 50 gives 38,
            // so dots light as the bar passes each threshold.
            val progressValue = (valueInt * getCurrentDotProgress() / 100f).toInt()
            val log =
                "${StringDecoder.decode("")}${RaffleOverlay.getSavedCount()}${StringDecoder.decode("")}${RaffleOverlay.getLevel()}${StringDecoder.decode("")}${getCurrentDotProgress()}${StringDecoder.decode("")}$progressValue"
            progressWithdrawal03Task.progress = progressValue
            checkChangeDotState(progressValue)
        }
        process03TaskAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // Snaps to the exact target, since the rounded last update may fall short; cancel
                // appears only while doubling is still offered.
                progressWithdrawal03Task.progress = getCurrentDotProgress()
                if (getRedPacket.tag == R.string.sw) {
                    ViewUtils.show(ivCancel)
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        process03TaskAnimator.start()
    }

    /**
     * Hides the button and the click tip for the whole run so nothing can be tapped mid-animation.
     * The first listener shows the bar from 0 and hides the task layout. The second, on end, hides
     * the bar, restores the button and continues with showTopProgress.
     */
    private fun showToUpProgressAnim(type: Int) = with(binding) {
        if (type == 1) {
            tvProgress.text = NumberFormatUtil.formatString(
                R.string.iq
            )
        } else {
            tvProgress.text = NumberFormatUtil.formatString(
                R.string.ii
            )
        }
        ViewUtils.hide(getRedPacket)
        ViewUtils.hide(commonClickTip)

        // 动画
        processAnimator.removeAllUpdateListeners()
        processAnimator.removeAllListeners()
        processAnimator.addUpdateListener {
            progress.progress = it.animatedValue as Int
        }
        processAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                ViewUtils.show(tvProgress)
                ViewUtils.show(progress)
                progress.progress = 0
                ViewUtils.setInvisible(layoutWithdrawal03TaskProgress)
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        processAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {

                ViewUtils.setInvisible(tvProgress)
                ViewUtils.setInvisible(progress)
                ViewUtils.show(getRedPacket)
                ViewUtils.show(commonClickTip)
                showTopProgress()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })

        processAnimator.start()
    }

    /**
     * Cash page types skip the task bar and only restore cancel when doubling is offered; other
     * pages show the task layout and animate it.
     */
    private fun showTopProgress() = with(binding) {
        if (RedPacketConfig.isCashType(pageType)) {
            if (getRedPacket.tag == R.string.sw) ViewUtils.show(ivCancel)
        } else {
            ViewUtils.show(layoutWithdrawal03TaskProgress)
            showTaskProgressAnim()
        }
    }

    /**
     * Disables the button and hides cancel so a second tap cannot post another fly event; the type
     * travels in the event to showInterstitialAd.
     */
    private fun startRedPacketFlyAnim(type: Int) {
        val dialogBinding = binding
        dialogBinding.getRedPacket.isEnabled = false
        ViewUtils.hide(dialogBinding.ivCancel)
        ViewUtils.setInvisible(dialogBinding.layoutWithdrawal03TaskProgress)
        EventBus.getDefault().post(RedPacketFlyEvent(type))
    }

    override fun getViewBinding(): (LayoutInflater, ViewGroup?, Boolean) -> DialogCommonRedPkgResultBinding {
        return DialogCommonRedPkgResultBinding::inflate
    }

    /**
     * The sound is skipped for one particular page type. listener.onComplete fires here, so a
     * listener set after creation misses it. cashDoubleTimes comes from the ad config unless the
     * page type matches a particular value, which keeps the default of 1.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        soundPlayer = SoundPlayer(SuperPowerApplication.getInstance())
        if (StringDecoder.decode("") != pageType) soundPlayer?.play(
            R.raw.m
        )
        if (!TextUtils.isEmpty(pageType) && pageType.contains(StringDecoder.decode(""))) {
            DeviceInfoHolder.get().report(StringDecoder.decode(""))
        }
        AnalyticsReporter2.reportPageShow("${pageType}${StringDecoder.decode("")}${doubleTimes}")
        listener?.onComplete()
        tempCash = AppPrefs2.getInstance().cash
        val conf = AdConfigRegistry.getConfig(ConfigKeys.ConfigHolder.CHAONENG_CONFIG)
        if (pageType != StringDecoder.decode("")) {
            cashDoubleTimes = conf.w1
        }
    }

    /**
     * Releases the player created in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        soundPlayer?.release()
    }

    /**
     * Runs for every way this dialog closes, including after WithdrawHelper, the raffle or the
     * interstitial path.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismiss()
    }

    /**
     * Receives the event posted by startRedPacketFlyAnim on the main thread and returns early if
     * the dialog has lost its activity. The top counter first shows the balance without this
     * packet; when the fly starts it gets both values; when the fly ends the top layout animates
     * out.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRedPacketFlyAnimEndEvent(gv: RedPacketFlyEvent) {
        val currentActivity = activity ?: return
        with(binding) {
            setRedPkgNum(this@CommonRedPacketResultDialog, false)
            soundPlayer?.play(
                R.raw.h
            )
            redPacketFly.setOnStartCallback {
                setRedPkgNum(this@CommonRedPacketResultDialog, true)
            }
            ViewUtils.show(topRedPkgLayout)
            redPacketFly.setTargetView(ivRedPackets)
            redPacketFly.restart()
            redPacketFly.setOnEndCallback {
                ViewUtils.startAnim(
                    topRedPkgLayout, R.anim.bf
                ).setAnimationListener(object : AnimationListenerAdapter() {
                    override fun onAnimationEnd(animation: Animation) {
                        super.onAnimationEnd(animation)
                        EventBus.getDefault().post(
                            EventMessage(
                                AppPrefs.getElapsedMs()
                            )
                        )
                        // After the slide-out the first matching case wins: cash page or game
                        // question closes and calls the close callback; level reached opens the
                        // raffle; then the login check, the widget tips and the notification
                        // prompt each close the dialog; only if none match does the interstitial
                        // path run.
                        val isShowGameDialog = if (currentActivity is MainActivity) {
                            currentActivity.isShowGameQuestion()
                        } else false
                        // 现金挂件类型或游戏问答中，直接关闭
                        val isGetCash = RedPacketConfig.isCashType(pageType) || isShowGameDialog
                        if (isGetCash) {
                            dismiss()
                            mRedPacketResultCloseCallback?.invoke()
                            return
                        }
                        val curProgress = RaffleOverlay.getSavedCount()
                        val level = RaffleOverlay.getLevel()
                        if (curProgress == level) {
                            showRaffleDialog()
                            return
                        }
                        if (LoginHelper.isLoggedIn()) {
                            LoginHelper.login(currentActivity, null)
                            dismiss()
                            return
                        }
                        if (WidgetHelper.shouldShowRedPacketWidget()) {
                            WidgetHelper.showWidgetTips(
                                currentActivity, StringDecoder.decode("")
                            )
                            dismiss()
                            return
                        }
                        val hasNotif = NotificationPermissionHolder.isEnabled()
                        if (!hasNotif) {
                            (SuperPowerApplication.lastBaseActivity?.get() as? FragmentActivity)?.let {
                                (OpenNotificationDialog.create()).show(
                                    it.supportFragmentManager, System.currentTimeMillis().toString()
                                )
                            }
                            dismiss()
                            return
                        }
                        showAdDismiss(
                            this@CommonRedPacketResultDialog, gv
                        )
                    }
                })
            }
        }
    }

    /**
     * Back and outside taps cannot close the dialog, and the empty cancel listener adds nothing.
     * The top layout is pushed below the status bar plus R.dimen.x1; if this throws, for example
     * when the params are not ConstraintLayout ones, the layout keeps its default margin. initView
     * must run before initEvent and the first tap, because the click handler casts the tag that
     * initView sets.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCancelable(false)

        dialog?.setOnCancelListener {
            // 点空白等不关闭
        }
        try {
            val stateBarHeight = ImmersionBar.getStatusBarHeight(requireActivity())
            val view = binding.topRedPkgLayout
            val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin =
                stateBarHeight + SuperPowerApplication.getInstance().resources.getDimension(
                    R.dimen.x1
                ).toInt()
            view.layoutParams = layoutParams
        } catch (e: Exception) {
        }
        EventBus.getDefault().post(
            SharkGetAnimEvent()
        )
        initView()
        initEvent()
        initIncludeVisible()
        showNativeAd()
    }

    /**
     * Set this before the dialog is created so onComplete, which fires in onCreate, reaches the
     * listener.
     */
    fun setCommonRedPkgListener(listener: AdListener3) {
        this.listener = listener
    }

    /**
     * Affects goWithdrawal and the WithdrawHelper hand-off only, so it must be set before either
     * runs.
     */
    fun setCurrentIsWithdrawal(isWithdrawal: Boolean) {
        this.isFromWithdrawalPage = isWithdrawal
    }
}
