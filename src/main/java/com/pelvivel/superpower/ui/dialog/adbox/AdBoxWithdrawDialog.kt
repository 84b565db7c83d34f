/*
 * Withdrawal panel shown as a dialog: it lays out up to five cash options, tracks which one is
 * selected, and sends the bottom buttons to an ad, an extra reward dialog, a login dialog or an
 * account withdrawal, depending on the selected option's text and stored preferences. Display
 * state flows one way. refreshItemShow (or refreshItemShowOld) decides which option texts and
 * views are visible from AppPrefs and remote config. getDefaultIndex reads that result to pick an
 * option. setCurrentSelectBottomBtnStatus restyles the options, copies the chosen label into
 * currentStatusText and decides which bottom button shows. Event handlers and the
 * withdraw-progress listener re-run that chain in the same order when balances or eligibility
 * change, and a lazily created loading dialog is shown and dismissed through the authorize, query,
 * optional reward ad and withdraw steps.
 */
package com.pelvivel.superpower.ui.dialog.adbox

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.ad.FLAdLoader
import com.ad.FlLoadCallback
import com.cloud.step.walk.AdListener3
import com.cloud.step.walk.AlipayManager
import com.cloud.step.walk.AlipaySuccessEvent
import com.cloud.step.walk.AnalyticsReporter2
import com.cloud.step.walk.AppPrefs
import com.cloud.step.walk.AppPrefs2
import com.cloud.step.walk.CashBalance
import com.cloud.step.walk.ConfigKeys
import com.cloud.step.walk.ConfigReader
import com.cloud.step.walk.DataCallback
import com.cloud.step.walk.DeviceUtils3
import com.cloud.step.walk.DialogLogger
import com.cloud.step.walk.DimenResolver
import com.cloud.step.walk.DurationFormat
import com.cloud.step.walk.ErrorInfo
import com.cloud.step.walk.EventMessage
import com.cloud.step.walk.EventReporter
import com.cloud.step.walk.ExitWithdrawalEvent
import com.cloud.step.walk.LargeContinueEvent
import com.cloud.step.walk.LoginHelper
import com.cloud.step.walk.NowGoToAdFromTomorrowEvent
import com.cloud.step.walk.NumberFormatUtil
import kotlinx.coroutines.Dispatchers
import com.cloud.step.walk.PrizeData
import com.cloud.step.walk.PrizeRepository
import com.cloud.step.walk.R
import com.cloud.step.walk.RaffleOverlay
import com.cloud.step.walk.RandomCashEvent
import com.cloud.step.walk.RandomUtil
import com.cloud.step.walk.RedPkgTask
import com.cloud.step.walk.ScreenUtils
import com.cloud.step.walk.SoundPlayer
import com.cloud.step.walk.StringDecoder
import com.cloud.step.walk.TaskListResponse
import com.cloud.step.walk.TomorrowTipsEvent
import com.cloud.step.walk.UserState
import com.cloud.step.walk.WithdrawExitEvent
import com.cloud.step.walk.WithdrawProgress
import com.cloud.step.walk.WithdrawalSuccessEvent
import com.cloud.step.walk.gone
import com.cloud.step.walk.invisible
import com.cloud.step.walk.visible
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.common.core.base.annotation.BindEventBus
import com.pelvivel.superpower.databinding.DialogAdBoxWithdrawSuperpowerBinding
import com.pelvivel.superpower.ui.WebViewActivity
import com.pelvivel.superpower.ui.dialog.AlipayWithdrawalSuccessDialogFake
import com.pelvivel.superpower.ui.dialog.LargeAmountWithdrawalFailDialog
import com.pelvivel.superpower.ui.dialog.LoadingDialog
import com.pelvivel.superpower.ui.dialog.TomorrowWithdrawalFailDialog
import com.pelvivel.superpower.ui.dialog.WechatLoginDialog
import com.pelvivel.superpower.ui.dialog.WithdrawDialog
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketExtraDialog
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketLoadingDialog
import com.pelvivel.superpower.ui.dialog.common.CommonTaskProgressDialog
import com.pelvivel.superpower.ui.dialog.common.RedPacketLoadingNewDialog
import com.pelvivel.superpower.ui.dialog.train.RaffleDialog
import com.pelvivel.superpower.utils.HeartBeatAnimatorUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class AdBoxWithdrawDialog : BaseCommonDialog<DialogAdBoxWithdrawSuperpowerBinding>() {

    companion object {

        /**
         * Shared dialog handed out by newInstance. In this class it is set back to null only by
         * dismissAllowingStateLoss; until then every newInstance call returns this same object,
         * and the show override checks its visibility before showing again.
         */
        private var instance: AdBoxWithdrawDialog? = null

        /**
         * Returns the cached dialog, creating it on the first call or after the cache was cleared.
         * Callers therefore share fields such as mCloseCallback and currentSelectIndex with any
         * earlier caller that got the same object.
         */
        fun newInstance(): AdBoxWithdrawDialog {
            StringDecoder.decode("")
            StringDecoder.decode("") + instance
            if (instance == null) {
                instance = AdBoxWithdrawDialog()
            } else {
                StringDecoder.decode("")
                StringDecoder.decode("")
            }
            return instance!!
        }
    }

    private var isShow = false
    /**
     * Set through setCloseCallback. When it is non-null, close only dismisses and skips the
     * report, the extra reward dialog and the ad. dismissAllowingStateLoss invokes it after
     * clearing the shared instance.
     */
    private var mCloseCallback: (() -> Unit)? = null
    private var redPkgTasks: List<RedPkgTask>? = null
    private lateinit var soundPlayer: SoundPlayer
    /**
     * Selected option, 1 to 5. setCurrentSelectBottomBtnStatus styles any value other than 1 to 4
     * as the fifth option. The initial 2 is replaced by getDefaultIndex in onViewCreated.
     */
    private var currentSelectIndex = 2
    /**
     * On-screen text of the selected option, copied by setCurrentSelectBottomBtnStatus. The
     * bottom-button choice and clickWechatWithdrawal's checks compare this string, and alipayAuth
     * reports it, so changing an option's text changes which path a click takes.
     */
    var currentStatusText = StringDecoder.decode("")
    /**
     * True when AppPrefs.gpsEnabled was false at the last recompute, which happens in
     * onViewCreated and on a successful WithdrawalSuccessEvent. When it is false,
     * clickWechatWithdrawal does nothing beyond its large-amount check.
     */
    private var isContains03 = true
    /**
     * One loading dialog reused by every withdrawal step. showLoadingDialog shows it, and the
     * auth, query and withdraw callbacks dismiss it.
     */
    private val loadingDialog by lazy { LoadingDialog() }

    override fun getViewBinding(): (LayoutInflater, ViewGroup, Boolean) -> DialogAdBoxWithdrawSuperpowerBinding {
        return DialogAdBoxWithdrawSuperpowerBinding::inflate
    }

    /**
     * The player is created here, before the view exists, and released in onDestroy. The reward
     * callbacks that play R.raw.m depend on it having been set here. The opening sound plays once
     * per fragment creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        soundPlayer = SoundPlayer(SuperPowerApplication.instance).also {
            it.play(R.raw.u)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        return dialog
    }


    /**
     * Pairs with onCreate, so the player lives as long as the fragment rather than its view.
     */
    override fun onDestroy() {
        super.onDestroy()
        soundPlayer.release()
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Re-reads raffle progress each time the dialog resumes, covering changes made while another
     * screen was on top. This is in addition to the listener registered in onViewCreated.
     */
    override fun onResume() {
        super.onResume()
        updateProgress()
    }

    /**
     * Undoes the view-scoped setup. The progress listener registered in onViewCreated is removed
     * here, so WithdrawProgress stops calling updateProgress for this view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        HeartBeatAnimatorUtils(lifecycle = viewLifecycleOwner.lifecycle).stopHeartBeat()
        WithdrawProgress.unregister(progressListener)
    }

    /**
     * Forwards WithdrawProgress updates to updateProgress. It is a property initialised when the
     * object is constructed, so it already exists when onViewCreated registers it.
     */
    private val progressListener = object : WithdrawProgress.Listener {
        override fun onUpdate() {
            updateProgress()
        }
    }

    /**
     * Clears the shared instance before running the close callback, so a callback that asks
     * newInstance for the dialog receives a new object rather than the one being dismissed.
     */
    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        instance = null
        mCloseCallback?.invoke()
    }

    fun setCloseCallback(mCloseCallback: (() -> Unit)?) {
        this.mCloseCallback = mCloseCallback
    }

    /**
     * Order matters here: refreshItemShow must run before getDefaultIndex and
     * setCurrentSelectBottomBtnStatus, because both read the texts and visibilities it sets on the
     * option views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // cancelling the dialog does nothing here
        dialog?.setOnCancelListener {
        }

        // This opening report runs on every view creation, including when the shared instance is
        // shown again.
        EventReporter.reportFeatureAction(
            componentName = StringDecoder.decode(""),
            featureName = StringDecoder.decode(""),
            actionName = StringDecoder.decode("")
        )
        // Recomputed from the current preferences each time the view is created, because the
        // shared instance can be shown again after the preference changed.
        isContains03 = !AppPrefs.gpsEnabled
        refreshItemShow()
        binding.btnAlipayWithdrawalText.text = StringDecoder.decode("")
        binding.btnWechatWithdrawalText.text = StringDecoder.decode("")
        binding.tip03Now.text = StringDecoder.decode("")
        binding.tipNow.text = StringDecoder.decode("")
        binding.tvTxtWithdrawalTask.text = StringDecoder.decode("")
        binding.bottomProgressTitle.text = StringDecoder.decode("")
        binding.text1.text = StringDecoder.decode("")
        binding.tv2.text = StringDecoder.decode("")
        binding.tvCurrentBalanceTitle.text = StringDecoder.decode("")
        binding.textNowGetRedpkg.text = StringDecoder.decode("")

        // Picks option 2 or 1 from the texts refreshItemShow has just written, then applies the
        // selected styling and the matching bottom button.
        currentSelectIndex = getDefaultIndex()
        setCurrentSelectBottomBtnStatus(currentSelectIndex)
        // A positive AppPrefs.loadAttempts is taken as the number of seconds left on the label
        // countdown. For example, 5 shows 5, 4, 3, 2, 1 a second apart before the label's text is
        // restored. The label's tag holds false while counting and true when idle.
        val elapsed = AppPrefs.loadAttempts
        if (elapsed > 0) {
            binding.btnAlipayWithdrawalText.tag = false
            showAlipayCountDown(elapsed.toInt())
        } else {
            binding.btnAlipayWithdrawalText.tag = true
        }
        // Paired with the unregister call in onDestroyView.
        WithdrawProgress.register(progressListener)
        // Back presses are sent to close instead of the dialog's default handling. The ACTION_DOWN
        // half calls close, and returning true for every back key event consumes both halves, so
        // the dialog's own back handling does not run.
        dialog?.setOnKeyListener { _, keyCode: Int, event: KeyEvent? ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_DOWN) {
                close()
            }
            keyCode == KeyEvent.KEYCODE_BACK
        }

        // The close icon takes the same close path as the back key, so both may open the extra
        // reward dialog instead of dismissing.
        binding.ivClose.setOnClickListener {
            close()
        }

        // Initial balance comes from CashBalance. refreshNumber and queryRedPkg later overwrite
        // this text using the same formatter and the same 10000L argument.
        binding.tvUserRedPkgNum.text = NumberFormatUtil.formatAmount(CashBalance.balance, 10000L)

        // Reports which variant of the first option was tapped, choosing the label from whichever
        // of textRandomWithdrawal or textRandomWithdrawal02 is in use, then selects option 1.
        binding.withdrawLayoutOptionsFirst.setOnClickListener {
            val currentRandomCash = if (binding.textRandomWithdrawal.visibility == View.VISIBLE) {
                StringDecoder.decode("")
            } else {
                when (binding.textRandomWithdrawal02.text) {
                    StringDecoder.decode("") -> StringDecoder.decode("")
                    StringDecoder.decode("") -> StringDecoder.decode("")
                    else -> StringDecoder.decode("")
                }
            }

            EventReporter.reportFeatureAction(
                componentName = StringDecoder.decode(""),
                featureName = StringDecoder.decode(""),
                actionName = currentRandomCash
            )

            setCurrentSelectBottomBtnStatus(1)
        }
        // The report label depends on the option's current text, but the selection always becomes
        // option 2 whichever text matched.
        binding.withdrawLayoutOptionsSecond.setOnClickListener {
            val optionsText = when (binding.withdrawTextOptionsSecond.text) {
                StringDecoder.decode("") -> StringDecoder.decode("")
                StringDecoder.decode("") -> StringDecoder.decode("")
                StringDecoder.decode("") -> StringDecoder.decode("")
                else -> StringDecoder.decode("")
            }

            EventReporter.reportFeatureAction(
                componentName = StringDecoder.decode(""),
                featureName = StringDecoder.decode(""),
                actionName = optionsText
            )

            setCurrentSelectBottomBtnStatus(2)
        }

        // Only one of two literals is decoded, picked by comparing the option's text, and the
        // result becomes the report action before option 3 is selected.
        binding.withdrawLayoutOptionsThird.setOnClickListener {
            val price = StringDecoder.decode(
                if (binding.withdrawTextOptionsThird.text == StringDecoder.decode("")) "" else ""
            )
            EventReporter.reportFeatureAction(
                componentName = StringDecoder.decode(""),
                featureName = StringDecoder.decode(""),
                actionName = price
            )
            setCurrentSelectBottomBtnStatus(3)
        }

        binding.withdrawLayoutOptionsFour.setOnClickListener {
            EventReporter.reportFeatureAction(
                componentName = StringDecoder.decode(""),
                featureName = StringDecoder.decode(""),
                actionName = StringDecoder.decode("")
            )
            setCurrentSelectBottomBtnStatus(4)
        }

        binding.withdrawLayoutOptionsFive.setOnClickListener {
            EventReporter.reportFeatureAction(
                componentName = StringDecoder.decode(""),
                featureName = StringDecoder.decode(""),
                actionName = StringDecoder.decode("")
            )
            setCurrentSelectBottomBtnStatus(5)
        }

        //支付宝领取
        binding.btnAlipayWithdrawal.setOnClickListener(object : View.OnClickListener {
            // Click time kept per listener. It starts at 0, so the first click always passes the
            // 300 ms check.
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                // ignore repeated clicks within 300 ms
                val now = System.currentTimeMillis()
                // Example: clicks at 1000 ms and 1200 ms run alipayAuth once, because 200 is under
                // 300. A third click at 1350 ms runs it again, because 1350 minus the stored 1000
                // is 350.
                if (now - lastClickTime >= 300L) {
                    lastClickTime = now
                    alipayAuth()
                }
            }
        })

        //微信领取
        binding.btnWechatWithdrawal.setOnClickListener {
            // The tap is reported before clickWechatWithdrawal runs, so the report is sent even
            // when that method then shows a fail dialog or does nothing.
            EventReporter.reportFeatureAction(
                componentName = StringDecoder.decode(""),
                featureName = StringDecoder.decode(""),
                actionName = StringDecoder.decode("")
            )
            clickWechatWithdrawal()
        }

        binding.btnNowGetRedpkg.setOnClickListener {
            EventReporter.reportFeatureAction(
                componentName = StringDecoder.decode(""),
                featureName = StringDecoder.decode(""),
                actionName = StringDecoder.decode("")
            )
            // Option 1 never goes to the ad. If AppPrefs.totalBytes falls on today, a toast is
            // shown. If it is set but falls on an earlier day, the tomorrow-fail dialog opens. The
            // innermost else is reached only when totalBytes is 0, and it opens the extra reward
            // dialog with isClickClose false.
            if (currentSelectIndex == 1) {
                if (DurationFormat.isSameDay(AppPrefs.totalBytes, System.currentTimeMillis())) {
                    context?.let {
                        DeviceUtils3.showToastText(it, StringDecoder.decode(""))
                    }
                } else {
                    if (AppPrefs.totalBytes != 0L && !DurationFormat.isSameDay(
                            AppPrefs.totalBytes,
                            System.currentTimeMillis()
                        )
                    ) {
                        activity?.let {
                            TomorrowWithdrawalFailDialog.create()
                                .show(
                                    it.supportFragmentManager,
                                    System.currentTimeMillis().toString()
                                )
                        }
                    }
                    else{
                        ewaiReward(false)

                    }
                }
                // The return keeps option 1 from falling through to nowGoToAd, which every other
                // option reaches with type 0.
                return@setOnClickListener
            }
            nowGoToAd(type = 0)
        }

        // Reports an action chosen from the button's current text, then opens either the raffle or
        // a red-packet dialog depending on raffle progress.
        binding.btnGoComplete.setOnClickListener {
            EventReporter.reportFeatureAction(
                componentName = StringDecoder.decode(""),
                featureName = StringDecoder.decode(""),
                actionName = StringDecoder.decode(
                    if (binding.btnGoComplete.text == StringDecoder.decode("")) "" else ""
                )
            )

            showRedPkg()
        }

        //提现面板，查看规则
        binding.tvWithdrawalRule.setOnClickListener {
            activity?.let {
                WebViewActivity.startWebViewActivity(it, StringDecoder.decode(""), "", "")
            }
        }

        // The same-day check on AppPrefs.totalBytes blocks a second claim today with a toast.
        // Otherwise an ad dialog runs, and its reward sets AppPrefs.cacheEnabled, which close
        // reads to choose between the extra reward dialog and the ad.
        binding.withdrawLayoutTwo.setOnClickListener {
            EventReporter.reportFeatureAction(
                componentName = StringDecoder.decode(""),
                featureName = StringDecoder.decode(""),
                actionName = StringDecoder.decode("")
            )
            if (DurationFormat.isSameDay(AppPrefs.totalBytes, System.currentTimeMillis())) {
                context?.let {
                    DeviceUtils3.showToastText(it, StringDecoder.decode(""))
                }
                return@setOnClickListener
            }

            val currentDialog =
                RedPacketLoadingNewDialog.newInstance(StringDecoder.decode(""))
            currentDialog.setCommonRedPkgListener(object : AdListener3 {
                override fun onReward() {
                    super.onReward()
                    soundPlayer.play(R.raw.m)
                    // Setting this flag changes close: while neither debugFlag nor initFlag is
                    // set, a true cacheEnabled makes close start the ad and dismiss instead of
                    // opening the extra reward dialog.
                    AppPrefs.cacheEnabled = true
                    val dialog2 = CommonTaskProgressDialog.newInstance()
                    dialog2.setIsExtra(true)
                    dialog2.show(
                        (activity as FragmentActivity).supportFragmentManager,
                        System.currentTimeMillis().toString()
                    )
                }
            })
            currentDialog.show((activity as FragmentActivity).supportFragmentManager, "${System.currentTimeMillis()}")
        }
    }

    /**
     * Two option labels always end in LargeAmountWithdrawalFailDialog, the first of them with
     * setWithdrawal(true). Any other label continues to the task-count check only while
     * isContains03 is true, and does nothing otherwise.
     */
    private fun clickWechatWithdrawal() {

        if (currentStatusText == StringDecoder.decode("") || currentStatusText == StringDecoder.decode("")) {
            if (currentStatusText == StringDecoder.decode("")) {
                activity?.let {
                    val dialog = LargeAmountWithdrawalFailDialog.newInstance()
                    dialog.setWithdrawal(true)
                    dialog.show(it.supportFragmentManager, System.currentTimeMillis().toString())
                }
            }
            else{
                activity?.let { LargeAmountWithdrawalFailDialog.newInstance()
                    .show(it.supportFragmentManager, System.currentTimeMillis().toString()) }
            }
            return
        }
        if(isContains03){
            // Seeds the required count from the user state only when both AppPrefs2.balance and
            // the stored lastErrorCode are negative. A non-negative stored value is kept.
            if(AppPrefs2.balance < 0f && AppPrefs.lastErrorCode < 0){
                AppPrefs.lastErrorCode = AppPrefs2.userState.errorCode
            }
            // Daily reset: a non-zero maxItems whose sessionStart lies on an earlier day drops to
            // 0 before the comparison below.
            if(AppPrefs.maxItems != 0 && AppPrefs.sessionStart != 0L){
                if(!DurationFormat.isSameDay(AppPrefs.sessionStart, System.currentTimeMillis())){
                    AppPrefs.maxItems =0
                }
            }

            activity?.let {

                val maxTaskCount = AppPrefs.maxItems
                val remainTaskCount = AppPrefs.lastErrorCode
                // Proceeds when maxItems is at least lastErrorCode. For example, 5 against 5 opens
                // a guide or login dialog, while 3 against 5 reports both numbers and shows a hint
                // whose callback still opens WechatLoginDialog.
                if(maxTaskCount >= remainTaskCount){
                    EventReporter.reportWithdrawClick(page = StringDecoder.decode(""), isPrior = StringDecoder.decode(""))
                    // The guide dialog is used only when gpsEnabled is false and sessionToken is
                    // not the empty string. Every other combination opens WechatLoginDialog
                    // directly.
                    if(!AppPrefs.gpsEnabled && AppPrefs.sessionToken != ""){
                        LoginHelper.showGuideDialog(it)
                    }
                    else{
                        val currentDialog = WechatLoginDialog.create()
                        currentDialog.show(it.supportFragmentManager, System.currentTimeMillis().toString())
                    }
                }
                else{
                    EventReporter.reportFeatureAction(
                        componentName = StringDecoder.decode(""),
                        featureName = StringDecoder.decode("") + maxTaskCount + "" + remainTaskCount,
                        actionName = StringDecoder.decode("")
                    )
                    activity?.let { hintActivity ->
                        UserState.showWithdrawHint(
                            activity = hintActivity,
                            message = StringDecoder.decode("") + maxTaskCount + "" + remainTaskCount,
                            callback = {
                                WechatLoginDialog.create().show(
                                    hintActivity.supportFragmentManager,
                                    System.currentTimeMillis().toString()
                                )
                            }
                        )
                    }

                }
            }
        }
    }

    /**
     * Returns all five options to the unselected look (text colours, hidden markers, background
     * lj), so the caller can then style a single option as selected.
     */
    private fun clearAllSelectStatus() {
        binding.withdrawTextOptionsSecond2.setTextColor(Color.parseColor(StringDecoder.decode("")))
        binding.withdrawTextOptionsThird3.setTextColor(Color.parseColor(StringDecoder.decode("")))
        binding.textRandomWithdrawal.setTextColor(Color.parseColor(StringDecoder.decode("")))
        binding.textRandomWithdrawal02.setTextColor(Color.parseColor(StringDecoder.decode("")))
        binding.textRandomWithdrawal02Unit.setTextColor(Color.parseColor(StringDecoder.decode("")))
        binding.withdrawOptionsFirstSelect.gone()
        binding.withdrawTextOptionsSecond.setTextColor(Color.parseColor(StringDecoder.decode("")))
        binding.withdrawTextOptionsSecondUnit.setTextColor(Color.parseColor(StringDecoder.decode("")))
        binding.withdrawOptionsSecondSelect.gone()
        binding.withdrawTextOptionsThird.setTextColor(Color.parseColor(StringDecoder.decode("")))
        binding.withdrawTextOptionsThirdUnit.setTextColor(Color.parseColor(StringDecoder.decode("")))
        binding.withdrawOptionsThirdSelect.gone()
        binding.withdrawTextOptionsFour.setTextColor(Color.parseColor(StringDecoder.decode("")))
        binding.withdrawTextOptionsFourUnit.setTextColor(Color.parseColor(StringDecoder.decode("")))
        binding.withdrawOptionsFourSelect.gone()
        binding.withdrawTextOptionsFive.setTextColor(Color.parseColor(StringDecoder.decode("")))
        binding.withdrawTextOptionsFiveUnit.setTextColor(Color.parseColor(StringDecoder.decode("")))
        binding.withdrawOptionsFiveSelect.gone()
        binding.withdrawLayoutOptionsFirst.background = DimenResolver.getDrawable(R.drawable.lj)
        binding.withdrawLayoutOptionsFour.background = DimenResolver.getDrawable(R.drawable.lj)
        binding.withdrawLayoutOptionsSecond.background = DimenResolver.getDrawable(R.drawable.lj)
        binding.withdrawLayoutOptionsThird.background = DimenResolver.getDrawable(R.drawable.lj)
        binding.withdrawLayoutOptionsFive.background = DimenResolver.getDrawable(R.drawable.lj)


    }

    /**
     * index 表示第几个选中
     * currentStatusText 表示当前选中什么状态
     */
    private fun setCurrentSelectBottomBtnStatus(index: Int) {
        currentSelectIndex = index

        // Clearing first means the previous selection's styling never lingers. The branch below
        // then recolours one option, shows its marker, swaps its background to lg and copies its
        // visible text into currentStatusText.
        clearAllSelectStatus()
        StringDecoder.decode("") + currentSelectIndex
        TAG
        when (currentSelectIndex) {
            1 -> {
                binding.textRandomWithdrawal.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.textRandomWithdrawal02.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.textRandomWithdrawal02Unit.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.withdrawOptionsFirstSelect.visible()
                binding.withdrawLayoutOptionsFirst.background = DimenResolver.getDrawable(R.drawable.lg)
                // Option 1 has two text views. The label comes from textRandomWithdrawal02 when
                // textRandomWithdrawal is GONE, and from textRandomWithdrawal otherwise, including
                // when it is INVISIBLE.
                currentStatusText = if(binding.textRandomWithdrawal.visibility == View.GONE) binding.textRandomWithdrawal02.text.toString() else binding.textRandomWithdrawal.text.toString()
            }
            2 -> {
                binding.withdrawTextOptionsSecond.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.withdrawTextOptionsSecondUnit.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.withdrawTextOptionsSecond2.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.withdrawOptionsSecondSelect.visible()
                binding.withdrawLayoutOptionsSecond.background = DimenResolver.getDrawable(R.drawable.lg)
                // Options 2 and 3 each have an alternate text view, and whichever one of the pair
                // refreshItemShow left VISIBLE supplies the label.
                currentStatusText =  if(binding.withdrawTextOptionsSecond2.visibility == View.VISIBLE) binding.withdrawTextOptionsSecond2.text.toString() else binding.withdrawTextOptionsSecond.text.toString()
            }
            3 -> {
                binding.withdrawTextOptionsThird.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.withdrawTextOptionsThirdUnit.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.withdrawTextOptionsThird3.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.withdrawOptionsThirdSelect.visible()
                binding.withdrawLayoutOptionsThird.background = DimenResolver.getDrawable(R.drawable.lg)
                currentStatusText =
                    if(binding.withdrawTextOptionsThird3.visibility == View.VISIBLE) binding.withdrawTextOptionsThird3.text.toString() else binding.withdrawTextOptionsThird.text.toString()
            }
            4 -> {

                binding.withdrawTextOptionsFour.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.withdrawTextOptionsFourUnit.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.withdrawOptionsFourSelect.visible()
                binding.withdrawLayoutOptionsFour.background = DimenResolver.getDrawable(R.drawable.lg)

                currentStatusText = binding.withdrawTextOptionsFour.text.toString()
            }
            else -> {

                // Any index other than 1 to 4 styles the fifth option, so an out-of-range value
                // still selects something.
                binding.withdrawTextOptionsFive.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.withdrawTextOptionsFiveUnit.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.withdrawOptionsFiveSelect.visible()
                binding.withdrawLayoutOptionsFive.background = DimenResolver.getDrawable(R.drawable.lg)
                currentStatusText = binding.withdrawTextOptionsFive.text.toString()
            }
        }


        // Defaults are applied before the label switch: the claim text is enabled at full opacity,
        // the claim button is shown, both withdrawal buttons are hidden but keep their space, and
        // the spinner is on. Each branch then changes only what differs, and a label that matches
        // no branch keeps these defaults.
        binding.textNowGetRedpkg.alpha = 1f
        binding.textNowGetRedpkg.isEnabled = true
        binding.btnNowGetRedpkg.visible()
        binding.btnWechatWithdrawal.invisible()
        binding.btnAlipayWithdrawal.invisible()
        binding.pbLoading.visible()
        // Branch labels are tried top to bottom, and the first one equal to currentStatusText
        // wins.
        when (currentStatusText) {
            StringDecoder.decode("") -> {
                binding.tipNow.gone()
                binding.tip03Now.visible()
                binding.btnNowGetRedpkg.gone()
                binding.btnWechatWithdrawal.visible()
            }
            StringDecoder.decode("") -> {
                binding.tip03Now.gone()
                val hasTime = AppPrefs.pollIntervalSec < 25
                // Threshold example: an accumulatedProgress of 1499999 keeps the claim button with
                // a tip. At 1500000 or more the withdrawal button is shown, unless
                // AppPrefs.wifiOnly is set, in which case the claim button and tip stay.
                if (AppPrefs.accumulatedProgress >= 1500000L) {
                    if (!AppPrefs.wifiOnly) {
                        binding.tipNow.gone()
                        binding.btnNowGetRedpkg.gone()
                        binding.btnWechatWithdrawal.visible()
                    } else {
                        binding.tipNow.text = StringDecoder.decode("")
                        binding.tipNow.visible()
                        binding.textNowGetRedpkg.text = StringDecoder.decode("")
                        binding.btnWechatWithdrawal.gone()
                        binding.btnNowGetRedpkg.visible()
                    }
                } else {
                    binding.tipNow.text = StringDecoder.decode("")
                    binding.tipNow.visible()
                    binding.btnWechatWithdrawal.gone()
                    binding.btnNowGetRedpkg.visible()
                    binding.textNowGetRedpkg.text = StringDecoder.decode("")
                }
            }
            StringDecoder.decode("") -> {
                binding.tip03Now.gone()
                val hasTime = AppPrefs.pollIntervalSec < 25
                // Same shape as the branch above, with a 2000000 threshold and
                // AppPrefs.lowPowerMode as the flag that keeps the claim button.
                if (AppPrefs.accumulatedProgress >= 2000000L) {
                    if (!AppPrefs.lowPowerMode) {
                        binding.tipNow.gone()
                        binding.btnNowGetRedpkg.gone()
                        binding.btnWechatWithdrawal.visible()
                    } else {
                        binding.tipNow.text = StringDecoder.decode("")
                        binding.tipNow.visible()
                        binding.textNowGetRedpkg.text = StringDecoder.decode("")
                        binding.btnWechatWithdrawal.gone()
                        binding.btnNowGetRedpkg.visible()
                    }
                } else {
                    binding.tipNow.text = StringDecoder.decode("")
                    binding.tipNow.visible()
                    binding.btnWechatWithdrawal.gone()
                    binding.btnNowGetRedpkg.visible()
                    binding.textNowGetRedpkg.text = StringDecoder.decode("")
                }
            }
            // This label shows btnAlipayWithdrawal on its own. The claim and other withdrawal
            // buttons are hidden as INVISIBLE, so the layout keeps its size.
            StringDecoder.decode("") -> {
                binding.tipNow.gone()
                binding.tip03Now.gone()
                binding.btnNowGetRedpkg.invisible()
                binding.btnWechatWithdrawal.invisible()
                binding.btnAlipayWithdrawal.visible()
            }
            StringDecoder.decode("") -> {
                binding.tip03Now.gone()
                binding.tipNow.gone()
                // If the claim was already made today, the claim text is dimmed to half opacity,
                // disabled and the spinner is removed. On other days only the text changes and the
                // defaults stay.
                if (DurationFormat.isSameDay(AppPrefs.totalBytes, System.currentTimeMillis())) {
                    binding.textNowGetRedpkg.text = StringDecoder.decode("")
                    binding.textNowGetRedpkg.alpha = 0.5f
                    binding.textNowGetRedpkg.isEnabled = false
                    binding.pbLoading.gone()
                } else {
                    binding.textNowGetRedpkg.text = StringDecoder.decode("")
                }
            }
        }

    }

    /**
     * 进行更新刷新
     */
    private fun refreshItemShow() {
        StringDecoder.decode("") + AppPrefs.offlineMode
        TAG
        // The new layout is used only when AppPrefs.offlineMode is on and either the application's
        // agreement flag or the config's chaonengEnabled is true; a missing config counts as
        // false. Example: offlineMode on, agreement false and chaonengEnabled true give 1 and take
        // the new layout, while offlineMode off always falls back to refreshItemShowOld.
        val config = ConfigReader.getConfig(ConfigKeys.ConfigHolder.CHAONENG_CONFIG)
        val isGps = config?.chaonengEnabled ?: false
        val isAgreementAccepted =
            if (SuperPowerApplication.isAgreementAccepted || isGps) 1 else 0

        TAG
        if (AppPrefs.offlineMode && isAgreementAccepted != 0) {
            binding.pbLoading.visible()
            // Three cases on AppPrefs.totalBytes: set and on today, set and on an earlier day, or
            // 0. Each case then splits on AppPrefs.gpsEnabled to choose which text views of
            // options 2 to 5 are shown.
            if (AppPrefs.totalBytes != 0L) {
                if (DurationFormat.isSameDay(AppPrefs.totalBytes, System.currentTimeMillis())) {
                    binding.withdrawLayoutTwo.visible()
                    // setBannerStatus runs first, and the explicit banner texts on the next lines
                    // overwrite what it wrote.
                    setBannerStatus()
                    binding.textBannerTop.text = StringDecoder.decode("")
                    binding.textBannerBottom.text = StringDecoder.decode("")
                    binding.textNowGetRedpkg.text = StringDecoder.decode("")
                    binding.textNowGetRedpkg.alpha = 0.5f
                    binding.textNowGetRedpkg.isEnabled = false
                    binding.textRandomWithdrawal.visible()
                    binding.layoutRandomTomorrow.gone()
                    binding.textRandomWithdrawalTab.text = StringDecoder.decode("")
                    binding.textRandomWithdrawalTab.visible()
                    binding.pbLoading.gone()

                    // Options 2 and 3 swap which of their text views is visible depending on
                    // gpsEnabled. getDefaultIndex and setCurrentSelectBottomBtnStatus later read
                    // these visibilities, so this choice decides the default option and its label.
                    if (AppPrefs.gpsEnabled) {
                        binding.withdrawTextOptionsSecond.gone()
                        binding.withdrawTextOptionsSecondUnit.gone()
                        binding.withdrawTextOptionsSecond2.visible()
                        binding.withdrawIconOptionsSecond.text = StringDecoder.decode("")
                        binding.withdrawIconOptionsSecond.visible()
                        binding.withdrawTextOptionsThird.text = StringDecoder.decode("")
                        binding.withdrawIconOptionsThird.gone()
                        binding.withdrawTextOptionsThird3.gone()
                        binding.withdrawTextOptionsThird.visible()
                        binding.withdrawTextOptionsThirdUnit.visible()
                        binding.withdrawTextOptionsFour.text = StringDecoder.decode("")
                        binding.layoutJineTwo.visible()
                        binding.withdrawLayoutOptionsFour.visible()

                        binding.withdrawLayoutOptionsFive.gone()

                    } else {
                        binding.withdrawTextOptionsSecond.text = StringDecoder.decode("")
                        binding.withdrawTextOptionsThird.gone()
                        binding.withdrawTextOptionsThirdUnit.gone()
                        binding.withdrawTextOptionsThird3.visible()
                        binding.withdrawIconOptionsSecond.text = StringDecoder.decode("")
                        binding.withdrawIconOptionsSecond.visible()
                        binding.withdrawIconOptionsThird.text = StringDecoder.decode("")
                        binding.withdrawIconOptionsThird.visible()
                        binding.layoutJineTwo.visible()

                    }
                } else {
                    // On an earlier day the second banner area is hidden and option 1 shows
                    // layoutRandomTomorrow. With gpsEnabled, textRandomWithdrawal stays visible as
                    // well; without it, only layoutRandomTomorrow and textRandomWithdrawal02 are
                    // used.
                    binding.withdrawLayoutTwo.gone()

                    if (AppPrefs.gpsEnabled) {
                        binding.textRandomWithdrawal.text = StringDecoder.decode("")
                        binding.withdrawTextOptionsSecond.text = StringDecoder.decode("")
                        binding.withdrawTextOptionsThird.text = StringDecoder.decode("")
                        binding.withdrawTextOptionsSecond2.gone()
                        binding.withdrawTextOptionsSecond.visible()
                        binding.withdrawTextOptionsSecondUnit.visible()
                        binding.withdrawTextOptionsThird3.gone()
                        binding.withdrawTextOptionsThird.visible()
                        binding.withdrawTextOptionsThirdUnit.visible()
                        binding.withdrawIconOptionsThird.gone()
                        binding.withdrawIconOptionsSecond.gone()
                        binding.textRandomWithdrawalTab.text = StringDecoder.decode("")
                        binding.textRandomWithdrawalTab.visible()
                        binding.withdrawLayoutOptionsThird.visible()
                        binding.layoutRandomTomorrow.visible()
                        binding.textRandomWithdrawal.visible()
                        binding.textRandomWithdrawal02.gone()
                        binding.textRandomWithdrawal02Unit.gone()
                        binding.layoutJineTwo.gone()
                    } else {
                        binding.textRandomWithdrawal.gone()
                        binding.layoutRandomTomorrow.visible()
                        binding.textRandomWithdrawal02.text = StringDecoder.decode("")
                        binding.textRandomWithdrawalTab.text = StringDecoder.decode("")
                        binding.textRandomWithdrawalTab.visible()
                        binding.withdrawIconOptionsSecond.text = StringDecoder.decode("")
                        binding.withdrawIconOptionsSecond.visible()
                        binding.withdrawIconOptionsThird.gone()
                        binding.withdrawTextOptionsSecond.gone()
                        binding.withdrawTextOptionsSecondUnit.gone()
                        binding.withdrawTextOptionsSecond2.visible()
                        binding.withdrawTextOptionsThird.text = StringDecoder.decode("")
                        binding.withdrawTextOptionsFour.text = StringDecoder.decode("")
                        binding.withdrawTextOptionsThird3.gone()
                        binding.withdrawTextOptionsThird.visible()
                        binding.withdrawTextOptionsThirdUnit.visible()
                        binding.withdrawTextOptionsFour.visible()
                        binding.withdrawLayoutOptionsFive.gone()
                        binding.layoutJineTwo.visible()
                    }

                }
            } else {
                // With no timestamp stored, the panel resembles the same-day case but leaves the
                // claim text enabled. Option five's layout is hidden when gpsEnabled is true;
                // otherwise its text is set and made visible.
                binding.withdrawLayoutTwo.visible()
                setBannerStatus()
                binding.textRandomWithdrawal.visible()
                binding.layoutRandomTomorrow.gone()
                binding.textRandomWithdrawalTab.text = StringDecoder.decode("")
                binding.textRandomWithdrawalTab.visible()
                if (AppPrefs.gpsEnabled) {
                    binding.withdrawTextOptionsSecond.gone()
                    binding.withdrawTextOptionsSecondUnit.gone()
                    binding.withdrawTextOptionsSecond2.visible()
                    binding.withdrawIconOptionsSecond.text = StringDecoder.decode("")
                    binding.withdrawIconOptionsSecond.visible()
                    binding.withdrawIconOptionsThird.gone()
                    binding.withdrawTextOptionsThird.text = StringDecoder.decode("")
                    binding.withdrawTextOptionsFour.text = StringDecoder.decode("")
                    binding.withdrawTextOptionsThird3.gone()
                    binding.withdrawTextOptionsThird.visible()
                    binding.withdrawTextOptionsThirdUnit.visible()
                    binding.withdrawLayoutOptionsFive.gone()
                    binding.layoutJineTwo.visible()
                } else {
                    binding.withdrawTextOptionsSecond.text = StringDecoder.decode("")
                    binding.withdrawIconOptionsSecond.text = StringDecoder.decode("")
                    binding.withdrawIconOptionsSecond.visible()
                    binding.withdrawTextOptionsThird.gone()
                    binding.withdrawTextOptionsThirdUnit.gone()
                    binding.withdrawTextOptionsThird3.visible()
                    binding.withdrawIconOptionsThird.text = StringDecoder.decode("")
                    binding.withdrawIconOptionsThird.visible()
                    binding.withdrawTextOptionsFour.text = StringDecoder.decode("")
                    binding.withdrawTextOptionsFive.text = StringDecoder.decode("")
                    binding.withdrawTextOptionsFive.visible()
                    binding.layoutJineTwo.visible()
                }
            }
        } else {
            refreshItemShowOld()
        }
    }

    /**
     * Layout used when the new-layout conditions fail. Option five's container is made INVISIBLE
     * rather than GONE so its slot keeps its space, and the same three totalBytes cases as in
     * refreshItemShow apply, with fewer views touched.
     */
    private fun refreshItemShowOld() {
        binding.pbLoading.visible()
        binding.withdrawIconOptionsThird.gone()
        binding.withdrawLayoutOptionsFive.invisible()
        binding.withdrawTextOptionsFour.text = StringDecoder.decode("")
        if (AppPrefs.totalBytes != 0L) {
            if (DurationFormat.isSameDay(AppPrefs.totalBytes, System.currentTimeMillis())) {
                binding.withdrawLayoutTwo.visible()
                setBannerStatus()
                binding.textBannerTop.text = StringDecoder.decode("")
                binding.textBannerBottom.text = StringDecoder.decode("")
                binding.textNowGetRedpkg.text = StringDecoder.decode("")
                binding.textNowGetRedpkg.alpha = 0.5f
                binding.textNowGetRedpkg.isEnabled = false
                binding.pbLoading.gone()
                binding.textRandomWithdrawal.visible()
                binding.layoutRandomTomorrow.gone()
                binding.textRandomWithdrawalTab.text = StringDecoder.decode("")
                binding.textRandomWithdrawalTab.visible()
                binding.pbLoading.gone()
                if (AppPrefs.gpsEnabled) {
                    binding.withdrawTextOptionsSecond.text = StringDecoder.decode("")
                    binding.withdrawTextOptionsThird.text = StringDecoder.decode("")
                    binding.layoutJineTwo.gone()
                    binding.withdrawIconOptionsSecond.gone()
                } else {
                    binding.withdrawTextOptionsSecond.text = StringDecoder.decode("")
                    binding.withdrawIconOptionsSecond.text = StringDecoder.decode("")
                    binding.withdrawIconOptionsSecond.visible()
                    binding.withdrawTextOptionsThird.text = StringDecoder.decode("")
                    binding.layoutJineTwo.visible()
                    binding.withdrawIconOptionsSecond.visible()
                }
            } else {
                binding.withdrawLayoutTwo.gone()
                // Unlike the new layout, the earlier-day case here also resizes contentLayout
                // through setBannerGoneHeight after hiding withdrawLayoutTwo.
                setBannerGoneHeight()
                if (AppPrefs.gpsEnabled) {
                    binding.textRandomWithdrawal02.text = StringDecoder.decode("")
                    binding.withdrawTextOptionsSecond.text = StringDecoder.decode("")
                    // With gpsEnabled, the third option is removed from the layout on an earlier
                    // day.
                    binding.withdrawLayoutOptionsThird.gone()
                    binding.layoutRandomTomorrow.visible()
                    binding.textRandomWithdrawal.gone()
                    binding.textRandomWithdrawalTab.gone()
                    binding.withdrawIconOptionsSecond.gone()
                    binding.layoutJineTwo.gone()
                } else {
                    binding.textRandomWithdrawal.gone()
                    binding.layoutRandomTomorrow.visible()
                    binding.textRandomWithdrawal02.text = StringDecoder.decode("")
                    binding.textRandomWithdrawalTab.text = StringDecoder.decode("")
                    binding.textRandomWithdrawalTab.visible()
                    binding.withdrawIconOptionsSecond.gone()
                    binding.withdrawTextOptionsSecond.text = StringDecoder.decode("")
                    binding.withdrawTextOptionsThird.text = StringDecoder.decode("")
                    binding.layoutJineTwo.gone()
                }

            }
        } else {
            binding.withdrawLayoutTwo.visible()
            setBannerStatus()
            binding.textRandomWithdrawal.visible()
            binding.layoutRandomTomorrow.gone()
            binding.textRandomWithdrawalTab.text = StringDecoder.decode("")
            binding.textRandomWithdrawalTab.visible()
            if (AppPrefs.gpsEnabled) {
                binding.withdrawTextOptionsSecond.text = StringDecoder.decode("")
                binding.withdrawIconOptionsSecond.gone()
                binding.withdrawTextOptionsThird.text = StringDecoder.decode("")
                binding.layoutJineTwo.gone()
            } else {
                binding.withdrawTextOptionsSecond.text = StringDecoder.decode("")
                binding.withdrawIconOptionsSecond.text = StringDecoder.decode("")
                binding.withdrawIconOptionsSecond.visible()
                binding.withdrawTextOptionsThird.text = StringDecoder.decode("")
                binding.layoutJineTwo.visible()
            }
        }
    }

    /**
     * Fixes contentLayout to 76% of the screen height and the full screen width. For a
     * 2400-pixel-tall screen that is 2400 × 0.76 = 1824 pixels, with toInt dropping any fraction.
     */
    private fun setBannerGoneHeight() {
        val param = binding.contentLayout.layoutParams
        param.height = (ScreenUtils.screenHeight() * 0.76).toInt()
        param.width = ScreenUtils.screenWidth()
        binding.contentLayout.layoutParams = param
    }

    /**
     * Chooses the banner texts by whether AppPrefs.totalBytes falls on the current day. Callers
     * that need other texts set them after this call.
     */
    private fun setBannerStatus() {
        if (DurationFormat.isSameDay(AppPrefs.totalBytes, System.currentTimeMillis())) {
            binding.textBannerTop.text = StringDecoder.decode("")
            binding.textBannerBottom.text = StringDecoder.decode("")
        } else {
            binding.textBannerTop.text = StringDecoder.decode("")
            binding.textBannerBottom.text = StringDecoder.decode("")
        }
    }

    /**
     * Maps type to a placement label and shows a loading-ad dialog tagged with it. Type 0 comes
     * from the claim button and WithdrawDialog, 1 from the tomorrow event, 2 or 3 from the
     * large-amount event, and anything else gets a fallback label. On reward it plays the reward
     * sound and opens a page through UserState with reward true and the same placement.
     */
    private fun nowGoToAd(type: Int) {
        val place = when (type) {
            0 ->
                StringDecoder.decode("")
            1 ->
                StringDecoder.decode("")
            2 ->
                StringDecoder.decode("")
            3 ->
                StringDecoder.decode("")
            else ->
                StringDecoder.decode("")
        }
        val currentDialog = RedPacketLoadingNewDialog.newInstance(StringDecoder.decode("") + place)
        currentDialog.setCommonRedPkgListener(object : AdListener3 {
            override fun onReward() {
                super.onReward()
                soundPlayer.play(R.raw.m)
                activity?.let {
                    UserState.openPage(activity = it, reward = true, position = StringDecoder.decode("") + place)
                }
            }
        })
        currentDialog.show((activity as FragmentActivity).supportFragmentManager, "${System.currentTimeMillis()}")
    }

    //显示加载中窗口
    private fun showLoadingDialog() {
        // Each show gets a new tag from the current time, but the same lazily created
        // loadingDialog object is reused.
        activity?.let { loadingDialog.show(it.supportFragmentManager, System.currentTimeMillis().toString()) }
    }

    /**
     * Raffle progress decides the dialog. When RaffleOverlay.currentCount has reached targetCount
     * (for example 10 of 10), the raffle opens; otherwise a red-packet loading dialog opens with a
     * random type and an amount of 0.
     */
    private fun showRedPkg() {
        activity?.let {
            val progress = RaffleOverlay
            if (progress.currentCount >= progress.targetCount) {
                RaffleDialog.newInstance().show(it.supportFragmentManager, System.currentTimeMillis().toString())
            } else {
                val scene = StringDecoder.decode("")
                CommonRedPacketLoadingDialog.newInstance(RandomUtil.randomType(), 0L, scene)
                    .show(it.supportFragmentManager, System.currentTimeMillis().toString())
            }
        }
    }

    /**
     * max is set before progress because ProgressBar clamps progress to the current max. With an
     * old max of 5 and a new target of 10, setting progress 8 first would leave it clamped at 5.
     * The title is formatted with the target alone.
     */
    private fun updateProgress() {
        val binding = binding
        val progress = RaffleOverlay
        val target = progress.targetCount
        val current = progress.currentCount
        binding.bottomProgressTitle.text = String.format(StringDecoder.decode(""), target)
        binding.progressWithdrawalEwai.max = target
        binding.progressWithdrawalEwai.progress = current
        binding.tvEwaiProgress.text = current.toString() + "" + target
    }

    /**
     * Stores the prize count in AppPrefs and shows the returned amount with the same formatter as
     * the balance. Errors and failures leave both unchanged.
     */
    private fun queryRedPkg() {
        PrizeRepository.queryPrize(object : DataCallback<PrizeData> {
            override fun onSuccess(result: PrizeData) {
                AppPrefs.prizeCount = result.count
                binding.tvUserRedPkgNum.text = NumberFormatUtil.formatAmount(result.amount, 10000L)
            }

            override fun onError(error: ErrorInfo?) {
            }

            override fun onFailure(message: String?) {
            }
        })
    }

    /**
     * Keeps the returned task list in redPkgTasks, which is null when the response has no data.
     * Errors and failures leave the previous value.
     */
    private fun queryTaskList() {
        PrizeRepository.queryTaskList(object : DataCallback<TaskListResponse> {
            override fun onSuccess(result: TaskListResponse) {
                redPkgTasks = result.data?.tasks
            }

            override fun onError(error: ErrorInfo?) {
            }

            override fun onFailure(message: String?) {
            }
        })
    }

    /**
     * On success, isContains03 is recomputed and the panel is rebuilt with the default option. A
     * failure whose result equals one decoded value sets gpsEnabled, calls sendWidgetUpdate and
     * rebuilds, leaving isContains03 as it was. Any other failure opens WithdrawDialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWithdrawalSuccess(event: WithdrawalSuccessEvent) {
        if (event.isSuccess) {
            isContains03 = !AppPrefs.gpsEnabled
            refreshItemShow()
            currentSelectIndex = getDefaultIndex()
            setCurrentSelectBottomBtnStatus(currentSelectIndex)
        } else {
            if (StringDecoder.decode("") == event.result) {
                AppPrefs.gpsEnabled = true

                SuperPowerApplication.instance.sendWidgetUpdate()
                refreshItemShow()
                currentSelectIndex = getDefaultIndex()
                setCurrentSelectBottomBtnStatus(currentSelectIndex)

            } else {
                activity?.let {
                    val dialog = WithdrawDialog.create()
                    dialog.show(it.supportFragmentManager, System.currentTimeMillis().toString())
                    // The listener is assigned after show. When WithdrawDialog invokes it, it runs
                    // nowGoToAd with type 0.
                    dialog.keepMakeMoneyListener = {
                        nowGoToAd(type = 0)
                    }
                }
            }
        }
    }

    /**
     * Code 150 maps to ad type 2 and any other code to 3. The refresh runs whether or not the
     * event succeeded, and it keeps the user's current option rather than resetting to the
     * default.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun largeContinueAd(event: LargeContinueEvent) {
        if (event.isSuccess) {
            val type = if (event.code == 150) 2 else 3
            nowGoToAd(type = type)
        }
        refreshItemShow()//刷新
        setCurrentSelectBottomBtnStatus(currentSelectIndex)//刷新
    }

    /**
     * Skips showing when the shared instance is already visible, so a second show of the visible
     * dialog is ignored. Otherwise it defers to the normal show.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        if(instance?.isVisible == true){

            TAG
            StringDecoder.decode("")
            return
        }
        super.show(manager, tag)
    }

    /**
     * Three outcomes. With a close callback it only dismisses. Otherwise, unless debugFlag or
     * initFlag is set, it either opens the extra reward dialog and stays open when
     * AppPrefs.cacheEnabled is false, or starts the ad and then dismisses when it is true. With
     * either flag set, it dismisses right after the report.
     */
    fun close() {
        if (mCloseCallback != null) {
            dismiss()
            return
        }
        EventReporter.reportFeatureAction(
            componentName = StringDecoder.decode(""),
            featureName = StringDecoder.decode(""),
            actionName = StringDecoder.decode("")
        )
        if (!SuperPowerApplication.debugFlag && !SuperPowerApplication.initFlag) {
            if (!AppPrefs.cacheEnabled) {
                ewaiReward(true)
                return
            }
            // The ad is started before dismiss, while the fragment still holds its activity
            // reference.
            showAd()
        }

        dismiss()
    }

    /**
     * Loads and shows an ad through FLAdLoader against the host activity. The finish, reward and
     * failure callbacks are all empty, so the dialog neither waits for nor reacts to the ad's
     * result.
     */
    private fun showAd() {
        FLAdLoader.loadAndShow(activity, StringDecoder.decode(""), object : FlLoadCallback {
            override fun onFinish() {
            }

            override fun onReward() {
            }

            override fun onFailed(errCode: Int, errMsg: String?) {
            }
        })
    }

    /**
     * Stores the posted value in AppPrefs.elapsedMs and shows it as the balance, then rebuilds the
     * layout and restyles the current option.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshNumber(event: EventMessage) {
        AppPrefs.elapsedMs = event.value()
        binding.tvUserRedPkgNum.text = NumberFormatUtil.formatAmount(event.value(), 10000L)
        refreshItemShow()//刷新
        setCurrentSelectBottomBtnStatus(currentSelectIndex)//刷新
    }

    /**
     * setBannerStatus runs last, so its banner texts replace the explicit ones that
     * refreshItemShow writes in the same-day case.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshRandomCashStatus(event: RandomCashEvent) {
        refreshItemShow()//刷新
        setCurrentSelectBottomBtnStatus(currentSelectIndex)//刷新
        setBannerStatus()
    }

    /**
     * Unlike largeContinueAd, this resets the selection to the default option before restyling,
     * and only then starts the type 1 ad if the event asks for it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun nowGoToAdFromTomorrow(event: NowGoToAdFromTomorrowEvent) {
        refreshItemShow()//刷新
        currentSelectIndex = getDefaultIndex()
        setCurrentSelectBottomBtnStatus(currentSelectIndex)//刷新
        if (event.shouldShowAd()) {
            nowGoToAd(type = 1)
        }
    }

    /**
     * Returns 2 when option 2's text differs from one decoded label and either
     * textRandomWithdrawal02's text differs from a second label or layoutRandomTomorrow is not
     * VISIBLE; otherwise it returns 1. It reads the views directly, so it must run after
     * refreshItemShow.
     */
    private fun getDefaultIndex(): Int {
        return if (binding.withdrawTextOptionsSecond.text.toString() != StringDecoder.decode("") && (binding.textRandomWithdrawal02.text.toString() != StringDecoder.decode("") || binding.layoutRandomTomorrow.visibility != View.VISIBLE)) {
            2
        } else {
            1
        }
    }

    /**
     * Counts down whole seconds on the label, one per second on the main thread, then restores its
     * text and sets the tag to true. The default of -1 skips the loop, so a call with no argument
     * resets the label at once. The coroutine runs in the fragment's lifecycleScope, and the
     * callers here do not keep the returned Job.
     */
    private fun showAlipayCountDown(elapsed: Int = -1): Job {
        return lifecycleScope.launch(Dispatchers.Main) {
            // Example: elapsed 3 shows 3, then 2, then 1, and after about three seconds the normal
            // text returns.
            var remaining = elapsed
            binding.btnAlipayWithdrawalText.tag = false
            while (remaining > 0) {
                binding.btnAlipayWithdrawalText.text = remaining.toString()
                delay(1000L)
                remaining--
            }
            binding.btnAlipayWithdrawalText.text = StringDecoder.decode("")
            binding.btnAlipayWithdrawalText.tag = true
        }
    }

    /**
     * The tag is the companion object's simple class name, so unlike the timestamp tags used
     * elsewhere it is the same for every show.
     */
    private fun showAlipayWithdrawalSuccessDialog(amount: Float, hasNext: Boolean) {
        activity?.let {
            val companion = AlipayWithdrawalSuccessDialogFake.Companion
            val dialog = companion.newInstance(amount, StringDecoder.decode(""), hasNext)
            dialog.show(it.supportFragmentManager, companion.javaClass.simpleName)
        }

    }

    /**
     * Both outcomes dismiss the loading dialog first. On success the amount appears in a success
     * dialog, AppPrefs.showHints stores hasNext, and when hasNext is true the label countdown is
     * reset and AlipaySuccessEvent is posted; the amount is reported in either case. On failure a
     * toast is shown and the error code is reported in the amount field.
     */
    private fun alipayWithdrawal() {
        AlipayManager.withdraw(
            success = { amount, hasNext ->
                loadingDialog.dismiss()
                DialogLogger.log()
                showAlipayWithdrawalSuccessDialog(amount.toFloat(), hasNext)
                AppPrefs.showHints = hasNext
                if (hasNext) {
                    showAlipayCountDown()
                    EventBus.getDefault().post(AlipaySuccessEvent())
                }
                EventReporter.reportAlipayAmount(
                    amount = StringDecoder.decode("") + amount,
                    location = StringDecoder.decode("")
                )
            },
            failed = { code, message ->
                loadingDialog.dismiss()
                NumberFormatUtil.showToastText(StringDecoder.decode(""))
                EventReporter.reportAlipayAmount(
                    amount = StringDecoder.decode("") + code,
                    location = StringDecoder.decode("")
                )
            }
        )
    }

    /**
     * Shows a red-packet loading dialog with a random type and amount. Only its reward callback is
     * overridden: it shows the loading dialog and starts alipayWithdrawal 300 ms later on the main
     * handler, so without a reward this dialog does not start the withdrawal.
     */
    private fun alipayWithdrawalWithAd() {
        activity?.let {
            val dialog = CommonRedPacketLoadingDialog.newInstance(
                RandomUtil.randomType(),
                RandomUtil.randomAmount(0).toLong(),
                StringDecoder.decode(""),
                0.0f
            )
            dialog.setCommonRedPkgListener(object : AdListener3 {
                override fun onReward() {
                    super.onReward()
                    showLoadingDialog()
                    SuperPowerApplication.instance.mainHandler.postDelayed({
                        alipayWithdrawal()
                    }, 300L)
                }
            })
            dialog.show(it.supportFragmentManager, System.currentTimeMillis().toString())
        }
    }

    /**
     * EventBus picks the overload by the posted event's type. ExitWithdrawalEvent and
     * WithdrawExitEvent both dismiss the panel.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun exitWithdrawal(event: ExitWithdrawalEvent) {
        dismiss()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun exitWithdrawal(event: WithdrawExitEvent) {
        dismiss()
    }


    /**
     * Opens the extra reward dialog with a scene label chosen by isClickClose and passes the flag
     * on. close calls this with true and the option 1 claim calls it with false.
     */
    private fun ewaiReward(isClickClose: Boolean) {
        activity?.let {
            val scene = StringDecoder.decode(if (isClickClose) "" else "")
            val dialog = CommonRedPacketExtraDialog.newInstance(StringDecoder.decode("") + scene)
            dialog.setIsClickClose(isClickClose)
            dialog.show(it.supportFragmentManager, "${System.currentTimeMillis()}")
        }
    }

    /**
     * Returns early with a toast and a report when AlipayManager.isAuthorized is false. Otherwise
     * it reports, then either queries at once when AppPrefs.hasPendingPage() is true or runs
     * manager.auth first. Both reports send currentStatusText as the last location field.
     */
    private fun alipayAuth() {

        val manager = AlipayManager
        val application = SuperPowerApplication.instance
        if (!manager.isAuthorized(application)) {
            NumberFormatUtil.showToastRes(R.string.w8)
            EventReporter.reportWithdrawalPageAsync(
                modifiedBalance = StringDecoder.decode(""),
                eventLocation = StringDecoder.decode(""),
                eventLocation1 = StringDecoder.decode(""),
                modifiedBalance1 = StringDecoder.decode(""),
                eventLocation2 = currentStatusText
            )
            return
        }
        EventReporter.reportWithdrawalPageAsync(
            modifiedBalance = StringDecoder.decode(""),
            eventLocation = StringDecoder.decode(""),
            eventLocation1 = StringDecoder.decode(""),
            modifiedBalance1 = StringDecoder.decode(""),
            eventLocation2 = currentStatusText
        )
        if (AppPrefs.hasPendingPage()) {
            queryWithdrawal()
        } else {
            showLoadingDialog()
            NumberFormatUtil.showToastRes(R.string.vl)
            // startAuth dismisses the loading dialog one second later through a post on
            // tvWithdrawalRule. Success moves on to queryWithdrawal, which shows the loading
            // dialog again, and an error dismisses it at once with a toast.
            manager.auth(
                startAuth = {
                    binding.tvWithdrawalRule.postDelayed({
                        loadingDialog.dismiss()
                    }, 1000L)
                },
                successAuth = {
                    queryWithdrawal()
                    NumberFormatUtil.showToastRes(R.string.qy)
                    EventReporter.reportAlipayAuthAsync(status = StringDecoder.decode(""), code = StringDecoder.decode(""))
                },
                errorAuth = { errorCode, message ->
                    loadingDialog.dismiss()
                    NumberFormatUtil.showToastRes(R.string.q9)
                    EventReporter.reportAlipayAuthAsync(
                        status = StringDecoder.decode("") + errorCode,
                        code = StringDecoder.decode("")
                    )
                }
            )
        }
    }

    /**
     * 查询提现
     */
    private fun queryWithdrawal() {
        // Shows the loading dialog, then queries 300 ms later on the main handler. State 1
        // dismisses it and goes through the reward ad first. State 2 withdraws directly and leaves
        // the loading dialog up until alipayWithdrawal's callback dismisses it. Any other state,
        // or an error, dismisses it with a toast.
        showLoadingDialog()
        SuperPowerApplication.instance.mainHandler.postDelayed({
            AlipayManager.query(
                state = { requestState ->
                    when (requestState) {
                        1 -> {
                            loadingDialog.dismiss()
                            alipayWithdrawalWithAd()
                        }
                        2 -> {
                            alipayWithdrawal()
                        }
                        else -> {
                            loadingDialog.dismiss()
                            NumberFormatUtil.showToastRes(R.string.nh)
                        }
                    }
                },
                error = { message ->
                    loadingDialog.dismiss()
                    NumberFormatUtil.showToastText(StringDecoder.decode(""))
                }
            )
        }, 300L)
    }

    /**
     * On each TomorrowTipsEvent, opens the same extra-mode task progress dialog that the
     * withdrawLayoutTwo reward opens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showTomorrowTips(tv: TomorrowTipsEvent) {
        activity?.let {
            val dialog = CommonTaskProgressDialog.newInstance()
            dialog.setIsExtra(true)
            dialog.show(it.supportFragmentManager, System.currentTimeMillis().toString())
        }
    }


}
