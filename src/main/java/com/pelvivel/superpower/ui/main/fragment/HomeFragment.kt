/*
 * Runs the home tab: it resets per-day counters on creation, plays looping background audio, and
 * once the view exists it walks a chain of permission prompts before showing one startup dialog.
 * getPermission asks for step-sensor permissions and then app permissions, each at most once per
 * 24 hours, and re-enters itself after every answer; only when it falls through to its end does it
 * set isRequestPermission, which lets showDialog pick a new-user prize, an intent-driven scene or
 * a cash red packet. Click handlers open ad, withdraw, sign-in and question flows. EventBus
 * subscribers redraw the cash figure and banner and open scheduled dialogs. homeBgVoiceSw is
 * shared by the voice toggle, onResume and onPause to decide whether mediaPlayer plays.
 */
package com.pelvivel.superpower.ui.main.fragment

import android.animation.ObjectAnimator
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.Checkable
import android.widget.Toast
import com.cloud.step.walk.AdBoxWithdrawEvent
import com.cloud.step.walk.AdSceneHelper
import com.cloud.step.walk.AlipayConfigApi
import com.cloud.step.walk.AmountFormatter
import com.cloud.step.walk.AnalyticsReporter2
import com.cloud.step.walk.AppCashUpdateEvent
import com.cloud.step.walk.AppPermission
import com.cloud.step.walk.AppPrefs
import com.cloud.step.walk.AppPrefs2
import com.cloud.step.walk.CashRepository
import com.cloud.step.walk.CommonRedPkgListener
import com.cloud.step.walk.DataCallback
import com.cloud.step.walk.DateChangeEvent
import com.cloud.step.walk.DateUtils
import com.cloud.step.walk.EntryStatistics
import com.cloud.step.walk.ErrorInfo
import com.cloud.step.walk.EventMessage
import com.cloud.step.walk.FragmentTaskHelper
import com.cloud.step.walk.ImageLoadListener
import com.cloud.step.walk.ImageLoader
import com.cloud.step.walk.ImageOptions
import com.cloud.step.walk.NetChangeEvent
import com.cloud.step.walk.NotificationPermissionHolder
import com.cloud.step.walk.PermissionCheckedEvent
import com.cloud.step.walk.PermissionUtils
import com.cloud.step.walk.PrizeDialog
import com.cloud.step.walk.PrizeRepository
import com.cloud.step.walk.R
import com.cloud.step.walk.RedPacketFlyAnimEndEvent
import com.cloud.step.walk.RedPkgUpdateEvent
import com.cloud.step.walk.RefreshBottomTaskEvent
import com.cloud.step.walk.ScheduledTaskEvent
import com.cloud.step.walk.SignInDialogHelper
import com.cloud.step.walk.StepSensorPermission
import com.cloud.step.walk.StringDecoder
import com.cloud.step.walk.TrainProgressObserver
import com.cloud.step.walk.TrainTaskManager
import com.cloud.step.walk.UserCashInfo
import com.cloud.step.walk.UserRedPkgReduceEvent
import com.cloud.step.walk.WidgetHelper
import com.cloud.step.walk.getLastClickTime
import com.cloud.step.walk.gone
import com.cloud.step.walk.invisible
import com.cloud.step.walk.placeholderDrawable
import com.cloud.step.walk.setLastClickTime
import com.cloud.step.walk.setVisible
import com.cloud.step.walk.setupStatusBar
import com.cloud.step.walk.visible
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseFragment
import com.pelvivel.superpower.common.core.base.annotation.BindEventBus
import com.pelvivel.superpower.common.core.base.annotation.BindStatusBar
import com.pelvivel.superpower.databinding.FragmentHomeBinding
import com.pelvivel.superpower.ui.activity.CNDCGJRedPkgRainActivity
import com.pelvivel.superpower.ui.SharkActivity
import com.pelvivel.superpower.ui.dialog.LavLargeRedPacketDialog
import com.pelvivel.superpower.ui.dialog.OpenNotificationDialog
import com.pelvivel.superpower.ui.dialog.adbox.AdBoxWithdrawDialog
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketChargeDialog
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketLoadingDialog
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketOpenDialog
import com.pelvivel.superpower.ui.main.MainActivity
import com.pelvivel.superpower.utils.HeartBeatAnimatorUtils
import com.pelvivel.superpower.view.RedPacketBubble
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
@BindStatusBar
class HomeFragment : BaseFragment() {
    /**
     * Assigned in onCreateView. Reading it earlier throws UninitializedPropertyAccessException,
     * which is why onDateChangeEvent checks isInitialized before it uses the binding.
     */
    private lateinit var binding: FragmentHomeBinding
    /**
     * True between onResume and onPause, so it tracks whether the fragment is currently resumed.
     */
    private var isShowForUser = false
    /**
     * False while a permission request from getPermission is outstanding. It becomes true only
     * when getPermission reaches its end, and showDialog returns at once while it is false.
     */
    private var isRequestPermission = false
    /**
     * Created in onCreate and released and nulled in onDestroy. Between those calls, start and
     * pause follow homeBgVoiceSw.
     */
    private var mediaPlayer: MediaPlayer? = null

    /**
     * Infinite rotation of the question-answer background built in initView. onDestroy cancels it
     * if it is still running.
     */
    private var rotationAnimator: ObjectAnimator? = null
    /**
     * In-memory switch that starts as true for each new instance. The voice icon toggles it, the
     * icon's selected state mirrors it, and the lifecycle methods read it before they touch the
     * player.
     */
    private var homeBgVoiceSw = true
    /**
     * Updated by the window focus listener. It defaults to true so that onResume can run the guide
     * before any focus callback has arrived.
     */
    private var isWindowHasFocus: Boolean = true

    /**
     * One-shot action. Both the focus listener and onResume run it and then null it, so it runs
     * once, when the window has focus and MainActivity is on position 0.
     */
    private var guideRunnable: Runnable? = null

    companion object {
        /**
         * 24 * 3600 * 1000 = 86,400,000 ms. The L makes the product a Long, matching the
         * System.currentTimeMillis differences it is compared against.
         */
        const val H_24_MS = 24 * 3600 * 1000L

        fun newInstance(): HomeFragment = HomeFragment()
    }

    /**
     * Does the daily housekeeping before any view exists, so the counters are already zeroed when
     * the UI first reads them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only when the stored reset time is on a different day. For example, a reset stamped
        // yesterday means the counters are zeroed on today's first creation, and any later
        // creation today skips this block.
        if (!DateUtils.isSameDay(System.currentTimeMillis(), AppPrefs2.getInstance().getDailyResetTime())) {
            // Keeps the sign-in streak only when daysBetween reports at most 1 since the last
            // sign-in. A gap of 2 days sets the streak to 0, while a gap of 1 day leaves it
            // untouched.
            if (DateUtils.daysBetween(AppPrefs2.getInstance().getLastSignInTime(), System.currentTimeMillis()) > 1) {
                AppPrefs2.getInstance().setSignInDays(0)
            }
            // Stamping now makes the same-day check false for the rest of today, so the resets
            // below run at most once per day.
            AppPrefs2.getInstance().setDailyResetTime(System.currentTimeMillis())
            AppPrefs2.getInstance().setDailyWatchCount(0)
            AppPrefs2.getInstance().setDailyRewardCount(0)
            AppPrefs2.getInstance().setDailyOpenCount(0)
            AppPrefs2.getInstance().setDailyBubbleCount(0)
            AppPrefs2.getInstance().setDailyChargeCount(0)
            AppPrefs2.getInstance().setDailyCount(0)
            AppPrefs2.getInstance().setShakeCount(0)
        }
        // The listener is registered on the activity's decor view, so it reacts to the whole
        // window's focus. The position falls back to -1 when the host is not a MainActivity, and
        // in that case the guide never runs from here.
        activity?.window?.decorView?.viewTreeObserver?.addOnWindowFocusChangeListener { hasFocus ->
            isWindowHasFocus = hasFocus
            val position = (activity as? MainActivity)?.position ?: -1
            if (isWindowHasFocus && position == 0) {
                guideRunnable?.run()
                guideRunnable = null
            }
        }
        // MediaPlayer.create returns null when it cannot prepare the resource, so every later use
        // goes through a safe call.
        mediaPlayer = MediaPlayer.create(SuperPowerApplication.getInstance(), R.raw.q)
        mediaPlayer?.isLooping = true
        // The switch starts on for a new instance, so playback begins as soon as the fragment is
        // created.
        if (homeBgVoiceSw == true) {
            mediaPlayer?.start()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment framework attaches the returned root view
        // itself.
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Starts the config request. Both callbacks are empty, so this fragment does not act on the
     * result.
     */
    private fun getAlipayConfig() {
        AlipayConfigApi.fetchConfig(onSuccess = {
        }, onFail = {
        })
    }


    /**
     * 获取权限
     */
    private fun getPermission() {
        // When the skip flag is set, both prompt stages are bypassed and control goes straight to
        // the completion steps at the end.
        if (!AppPrefs.isPermissionCheckSkipped()) {
            val sensorEventPermissionTime = AppPrefs2.getInstance().getSensorPermissionTime()
            // True only when more than 24 hours have passed since the last sensor prompt. For
            // example, a prompt at 10:00 yesterday checked at 09:00 today is 23 hours old, so no
            // prompt is shown.
            val sensorEvent = (System.currentTimeMillis() - sensorEventPermissionTime) > H_24_MS
            val sm =
                SuperPowerApplication.getInstance()
                    .getSystemService(StringDecoder.decode("")) as SensorManager
            // All four conditions must hold: the device has a step detector, it runs API 29 (Q) or
            // later, the permissions are missing, and the 24-hour gap has passed.
            if (sm.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR) != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                && !PermissionUtils.hasPermissions(
                    SuperPowerApplication.getInstance(),
                    *StepSensorPermission.INSTANCE.permissions(),
                ) && sensorEvent
            ) {
                // The time is saved before requesting. Even a dismissed prompt therefore starts a
                // new 24-hour window, and the re-entry below skips this stage instead of looping.
                AppPrefs2.getInstance().saveSensorPermissionTime()
                binding.cvPermissionTip.setVisible(true)
                binding.tvPermissionTitle.setText(StepSensorPermission.INSTANCE.title())
                binding.tvPermissionTip.setText(StepSensorPermission.INSTANCE.tip())
                // Blocks showDialog until the whole chain has finished.
                isRequestPermission = false
                // Both the positive and the negative callbacks post getPermission to the root's
                // message queue, so the chain resumes after the current callback returns. The
                // second pass falls through to the app-permission stage because the time was just
                // saved.
                PermissionUtils.requestPermissions(
                    this,
                    "${StepSensorPermission.INSTANCE.title()}${StringDecoder.decode("")}${StepSensorPermission.INSTANCE.tip()}",
                    StepSensorPermission.INSTANCE.description(),
                    *StepSensorPermission.INSTANCE.permissions(),
                    onPositiveCallBack = {
                        binding.root.post { getPermission() }
                    }) {
                    binding.root.post { getPermission() }
                }
                return
            }
            // The second stage uses the same pattern for the app permissions, with its own
            // timestamp and its own 24-hour window.
            val activityPermissionTime = AppPrefs2.getInstance().getAppPermissionTime()
            val isShowActivityPermission = (System.currentTimeMillis() - activityPermissionTime) > H_24_MS
            if (!PermissionUtils.hasPermissions(
                    SuperPowerApplication.getInstance(),
                    *AppPermission.INSTANCE.permissions(),
                ) && isShowActivityPermission
            ) {
                // Saved before the request for the same reason as in the sensor stage: the
                // re-entry from the callbacks then passes this block and reaches the completion
                // steps.
                AppPrefs2.getInstance().saveAppPermissionTime()
                binding.tvPermissionTitle.setText(AppPermission.INSTANCE.title())
                binding.tvPermissionTip.setText(AppPermission.INSTANCE.tip())
                binding.cvPermissionTip.setVisible(true)
                isRequestPermission = false
                PermissionUtils.requestPermissions(
                    this,
                    "${AppPermission.INSTANCE.title()}${StringDecoder.decode("")}${AppPermission.INSTANCE.tip()}",
                    AppPermission.INSTANCE.description(),
                    *AppPermission.INSTANCE.permissions(),
                    onPositiveCallBack = {
                        binding.root.post { getPermission() }
                    }) {
                    binding.root.post { getPermission() }
                }
                return
            }
        }
        // Completion is reached when nothing needs prompting, when both windows have not yet
        // elapsed, or when the skip flag is set. The startup dialog is posted 100 ms later on
        // goldText's queue, and PermissionCheckedEvent is posted to other subscribers.
        isRequestPermission = true
        binding.cvPermissionTip.setVisible(false)
        binding.goldText.postDelayed({
            showDialog()
        }, 100L)
        // 权限检查完成后发送通知
        EventBus.getDefault().post(PermissionCheckedEvent())

    }


    /**
     * 去提现
     */
    private fun goWithdrawal() {
        // Shows nothing when the fragment is detached. The current time in milliseconds is used as
        // the fragment tag.
        activity?.let { it ->
            AdBoxWithdrawDialog.newInstance().show(it.supportFragmentManager,
                System.currentTimeMillis()
                    .toString())
        }
    }

    /**
     * Returns at once while the permission chain is still running. New users first fetch their
     * cash from the server, and every other user gets showScene, with the common red packet as the
     * fallback.
     */
    private fun showDialog() {
        if (isRequestPermission == false) return
        if (AppPrefs2.getInstance().isNewUser()) {
            // 获取现金
            PrizeRepository.requestUserCash(
                object : DataCallback<UserCashInfo> {
                    // On a request error, the common cash red packet is still shown so that the
                    // user sees a dialog.
                    override fun onError(errorInfo: ErrorInfo) {
                        AnalyticsReporter2.reportFeatureAction(StringDecoder.decode(""),
                            StringDecoder.decode(""),
                            StringDecoder.decode(""))
                        showCommonDialog()
                    }

                    override fun onSuccess(data: UserCashInfo) {
                        // Stores the server values before the UI reads them back through
                        // CashRepository and AppPrefs2.
                        AppPrefs.setBalance(data.balance)
                        AppPrefs.setTotalCash(data.totalCash)
                        AppPrefs.setUserId(data.userId.toString())
                        AppPrefs2.getInstance().setRewardEnabled(data.rewardEnabled)
                        // When rewards are disabled the amount is forced to 0, so an amount stored
                        // earlier cannot survive the switch.
                        if (data.rewardEnabled) {
                            AppPrefs2.getInstance().setRewardAmount(data.rewardAmount)
                        } else {
                            AppPrefs2.getInstance().setRewardAmount(0)
                        }

                        binding.include.tvRedPacketsCash.setText(AmountFormatter.format(CashRepository.getTotalCash(), 10000L))
                        // Reads back the flag just stored. With rewards enabled the new-user prize
                        // dialog opens; otherwise the common red packet opens.
                        if (AppPrefs2.getInstance().isRewardEnabled()) {
                            AnalyticsReporter2.reportFeatureAction(StringDecoder.decode(""),
                                StringDecoder.decode(""),
                                StringDecoder.decode(""))

                            showNewUserDialog()
                        } else {
                            AnalyticsReporter2.reportFeatureAction(StringDecoder.decode(""),
                                StringDecoder.decode(""),
                                StringDecoder.decode(""))
                            showCommonDialog()
                        }
                    }

                    // This callback is empty, so in this case no dialog follows the request.
                    override fun onFailure(message: String) {
                    }


                })
        } else {
            // 根据情景弹窗
            if (!showScene()) {
                // 没有情景则弹普通现金红包
                showCommonDialog()
            }
        }

    }

    /**
     * 心动动画
     */
    private fun showHeartBeatAnimator() {
        // 创建一个心跳动画控制器实例
        val animatorUtils = HeartBeatAnimatorUtils(viewLifecycleOwner.lifecycle)
        // Bound to the view lifecycle owner rather than the fragment, so the animation follows the
        // view's lifetime.
        animatorUtils.startHeartBeat(binding.goldText)

    }


    /**
     * Opened after the floating red packet was hidden by its click. Cancel and complete make it
     * visible again, and a failed ad moves on to showChargingDialog.
     */
    private fun showFlowDialog() {
        activity?.let { it ->
            val dialog =
                CommonRedPacketOpenDialog.newInstance(
                    AdSceneHelper.getScene(),
                    StringDecoder.decode(""))
            dialog.setCommonRedPkgListener(object : CommonRedPkgListener {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                }

                override fun onAdFailed() {
                    super.onAdFailed()
                    showChargingDialog()
                }

                override fun onCancel() {
                    binding.redPacketView.setVisible(true)
                }

                override fun onComplete() {
                    binding.redPacketView.setVisible(true)
                }
            })
            dialog.show(
                it.supportFragmentManager,
                System.currentTimeMillis().toString())
        }

    }

    /**
     * Uses childFragmentManager, so the loading dialog belongs to this fragment rather than to the
     * activity.
     */
    private fun showAdLoading() {
        val dialog =
            CommonRedPacketLoadingDialog.newInstance(AdSceneHelper.getScene(),
                AdSceneHelper.getLoadingDuration(0),
                StringDecoder.decode(""))
        dialog.show(childFragmentManager, System.currentTimeMillis().toString())
    }

    /**
     * On completion it starts the bubble's countdown with argument 0. While the bubble counts
     * down, its click handler only shows a toast.
     */
    private fun showBubbleDialog(bubble: RedPacketBubble) {
        activity?.let { it ->
            val dialog =
                CommonRedPacketOpenDialog.newInstance(
                    AdSceneHelper.getScene(),
                    StringDecoder.decode(""))
            dialog.setCommonRedPkgListener(object : CommonRedPkgListener {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                }

                override fun onComplete() {
                    bubble.startCountDown(0)
                }

                override fun onAdFailed() {
                    super.onAdFailed()
                    showChargingDialog()
                }

                override fun onCancel() {
                }
            })
            dialog.show(
                it.supportFragmentManager,
                System.currentTimeMillis().toString())
        }

    }

    /**
     * Same flow as showBubbleDialog, but with the charge dialog and countdown argument 1.
     */
    private fun showChargeDialog(bubble: RedPacketBubble) {
        activity?.let { it ->
            val dialog =
                CommonRedPacketChargeDialog.newInstance(
                    AdSceneHelper.getScene(),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""))
            dialog.setCommonRedPkgListener(object : CommonRedPkgListener {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                }

                override fun onComplete() {
                    bubble.startCountDown(1)
                }

                override fun onCancel() {
                }
            })
            dialog.show(
                it.supportFragmentManager,
                System.currentTimeMillis()
                    .toString())
        }

    }


    /**
     * Opens the same loading dialog as showAdLoading, but only while the fragment is attached.
     */
    private fun showGoldDialog() {
        activity?.let {
            val dialog =
                CommonRedPacketLoadingDialog.newInstance(AdSceneHelper.getScene(),
                    AdSceneHelper.getLoadingDuration(0),
                    StringDecoder.decode(""))
            dialog.show(childFragmentManager, System.currentTimeMillis().toString())
        }
    }

    /**
     * 展示现金红包
     */
    private fun showCashRedPacket() {
        // Only onAdFailed is overridden, and it only calls super, so no other dialog follows a
        // failed ad here.
        activity?.let { it ->
            val dialog =
                CommonRedPacketOpenDialog.newInstance(
                    AdSceneHelper.getScene(),
                    StringDecoder.decode(""))
            dialog.setCommonRedPkgListener(object : CommonRedPkgListener {
                override fun onAdFailed() {
                    super.onAdFailed()
                }
            })
            dialog.show(
                it.supportFragmentManager,
                System.currentTimeMillis().toString())
        }
    }

    /**
     * A pending sign-in dialog takes priority over the charge dialog.
     */
    private fun showChargingDialog() {
        activity?.let { it ->
            if (SignInDialogHelper.needShow()) {
                SignInDialogHelper.show(it, null)
            } else {
                val dialog =
                    CommonRedPacketChargeDialog.newInstance(AdSceneHelper.getScene(),
                        StringDecoder.decode(""),
                        StringDecoder.decode(""))
                dialog.show(it.supportFragmentManager, System.currentTimeMillis().toString())
            }
        }
    }

    /**
     * 普通弹现金红包
     */
    fun showCommonDialog() {
        // When a sign-in dialog is due, it is shown first, and the cash red packet opens from its
        // callback. Otherwise the red packet opens directly.
        if (SignInDialogHelper.needShow()) {
            SignInDialogHelper.show(activity) {
                showCashRedPacket()
            }
        } else {
            showCashRedPacket()
        }

    }

    /**
     * 新用户弹窗
     */
    fun showNewUserDialog() {
        // Opens the prize dialog only while the fragment is attached.
        activity?.let { it ->
            PrizeDialog(it).show()
        }
    }

    /**
     * 展示情景
     */
    private fun showScene(): Boolean {
        // Returns true only when the fragment is attached and the activity intent's string extra
        // matches one of the listed values. A missing extra falls back to the default string from
        // StringDecoder.
        var isShow = false
        activity?.let { it ->
            when (it.intent.getStringExtra(StringDecoder.decode("")) ?: StringDecoder.decode("")) {
                // Each of these four values opens the same loading dialog on the activity's
                // fragment manager.
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                -> {
                    val dialog =
                        CommonRedPacketLoadingDialog.newInstance(AdSceneHelper.getScene(),
                            AdSceneHelper.getLoadingDuration(0),
                            StringDecoder.decode(""))
                    dialog.show(it.supportFragmentManager,
                        System.currentTimeMillis().toString())

                }
                StringDecoder.decode("") -> {
                    goWithdrawal()
                }
                else -> {
                    // Returns from showScene itself, skipping the isShow assignment, so the caller
                    // falls back to showCommonDialog.
                    return false
                }
            }
            isShow = true
        }
        return isShow

    }

    private fun switchBanner() {
        // Shows exactly one of the two banners. The training banner uses invisible, so it keeps
        // its layout space, while the withdraw banner uses gone and frees its space.
        if (AppPrefs.isNewWithdrawFinished()) {
            binding.clNewWithdraw.gone()
            binding.clTrainRed.visible()
        } else {
            binding.clTrainRed.invisible()
            binding.clNewWithdraw.visible()
        }

    }

    private fun refreshTrainProgress() {
        val manager = TrainTaskManager
        binding.progressMax8.max = manager.getMaxProgress()
        // Clamps progress to the maximum. For example, a progress of 10 with a maximum of 8 shows
        // a full bar and the text 8/8.
        val progress = if (manager.getProgress() >= manager.getMaxProgress()) manager.getMaxProgress() else manager.getProgress()
        binding.progressMax8.progress = progress
        binding.tvTrainProgress.text = "$progress/${manager.getMaxProgress()}"
    }

    /**
     * Held in a field so that onDestroyView can unregister the same instance that was registered.
     */
    private val trainProgressListener = object : TrainProgressObserver.Listener {
        override fun onChanged() {
            refreshTrainProgress()
        }
    }

    /**
     * Called from onViewCreated and paired with the unregister in onDestroyView, so each view
     * instance registers exactly once.
     */
    private fun registerTrainProgressListener() {
        TrainProgressObserver.register(trainProgressListener)
    }

    private fun setTopBarRedPackets(isAnim: Boolean) {
        if (isAnim) {
            // The animated path passes the currently displayed text and the new formatted total,
            // so the view can transition from one to the other.
            val oldText = binding.include.tvRedPacketsCash.text.toString()
            binding.include.tvRedPacketsCash.setContent(oldText, AmountFormatter.format(CashRepository.getTotalCash(), 10000L))
        } else {
            binding.include.tvRedPacketsCash.setText(AmountFormatter.format(CashRepository.getTotalCash(), 10000L))
        }
    }

    /**
     * Redraws the top-bar cash without animation. It runs from initView and again after
     * date-change and red-packet-reduce events.
     */
    override fun initData() {
        super.initData()
        setTopBarRedPackets(false)
    }

    override fun initView() {
        super.initView()
        // The permission chain starts first, because it decides when the startup dialog may
        // appear. The rest of the setup does not wait for it.
        getPermission()
        showHeartBeatAnimator()
        initData()
        getAlipayConfig()
        binding.tvLargeTip.text = StringDecoder.decode("")
        binding.stepDesc.text = StringDecoder.decode("")
        binding.tvNewWithdraw.text = StringDecoder.decode("")
        binding.tvShark1.text = StringDecoder.decode("")
        binding.tvRed1.text = StringDecoder.decode("")
        binding.include.ivHomeBgVoice.isSelected = homeBgVoiceSw
        binding.include.tvWithdraw.text = StringDecoder.decode("")


        // Each tap flips the switch, mirrors it on the icon and then starts or pauses the looping
        // player.
        binding.include.ivHomeBgVoice.setOnClickListener {
            AnalyticsReporter2.reportFeatureAction(StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""))
            homeBgVoiceSw = !homeBgVoiceSw
            binding.include.ivHomeBgVoice.isSelected = homeBgVoiceSw
            if (homeBgVoiceSw == true) {
                mediaPlayer?.start()
            } else {
                mediaPlayer?.pause()
            }
        }
        val homeGif = binding.stepAnim
        val placeholder = homeGif.placeholderDrawable()
        val res = R.drawable.js
        val requestOptions = ImageOptions()
        val builder = ImageLoader.with(homeGif.context).load(res).apply(requestOptions)
        // A placeholder is applied only when the view has one; otherwise the load starts without
        // one.
        if (placeholder != null) {
            builder.placeholder(placeholder)
        }
        builder.listener(ImageLoadListener(res)).into(homeGif)


        // The step count is written once, when the view is set up.
        binding.step.text = AppPrefs2.getInstance().getTodaySteps().toString()
        binding.shakeLayout.setOnClickListener {
            AnalyticsReporter2.reportFeatureAction(StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""))
            // Records the entry before launching the shake screen, which only starts while the
            // fragment is attached.
            EntryStatistics.getInstance().onSharkEntry()


            activity?.let {
                it.startActivity(Intent(activity, SharkActivity::class.java))
            }
        }
        binding.redPacketRainLayout.setOnClickListener {
            AnalyticsReporter2.reportFeatureAction(StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""))
            EntryStatistics.getInstance().onRedPkgRainEntry()


            activity?.let {
                it.startActivity(Intent(activity, CNDCGJRedPkgRainActivity::class.java))
            }
        }
        // Iterates a one-element array, so only the withdraw text gets this handler.
        for (layout in arrayOf(binding.include.tvWithdraw)) {
            layout.setOnClickListener {
                AnalyticsReporter2.reportFeatureAction(StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""))
                goWithdrawal()
            }
        }

        // Binds each animated view to the view lifecycle so its animations follow that lifecycle.
        binding.redPacketView.bindLifecycle(viewLifecycleOwner.lifecycle)
        binding.redPkg1.bindLifecycle(viewLifecycleOwner.lifecycle)
        binding.redPkg2.bindLifecycle(viewLifecycleOwner.lifecycle)
        binding.redPkg3.bindLifecycle(viewLifecycleOwner.lifecycle)

        binding.redPacketView.setVisible(true)
        binding.redPkg4.playAnimation()
        binding.redPkg4.setOnClickListener {
            AnalyticsReporter2.reportFeatureAction(StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""))
            activity?.let { it ->
                val dialog =
                    CommonRedPacketOpenDialog.newInstance(
                        AdSceneHelper.getScene(),
                        StringDecoder.decode(""))
                dialog.setCommonRedPkgListener(object : CommonRedPkgListener {
                    override fun onAdFailed() {
                        super.onAdFailed()
                        showChargingDialog()
                    }
                })
                dialog.show(
                    it.supportFragmentManager,
                    System.currentTimeMillis().toString())
            }
        }
        // Hides the floating red packet before opening the flow dialog. The dialog's cancel and
        // complete callbacks show it again.
        binding.redPacketView.setOnClickListener {
            binding.redPacketView.setVisible(false)
            showFlowDialog()
        }
        // Index 0 is redPkg1 and opens the bubble dialog, index 1 is redPkg2 and opens ad loading,
        // and index 2 is redPkg3 and opens the charge dialog.
        val bubbles = listOf(binding.redPkg1, binding.redPkg2, binding.redPkg3)
        var index = 0
        bubbles.forEach { bubble ->
            val click = index
            bubble.setOnClickListener {
                val eventName = when (bubble.id) {
                    binding.redPkg1.id -> StringDecoder.decode("")
                    binding.redPkg2.id -> StringDecoder.decode("")
                    else -> StringDecoder.decode("")
                }
                AnalyticsReporter2.reportFeatureAction(StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    eventName)
                // 是否在倒计时
                if (bubble.isCounting()) {
                    // 如果在倒计时，显示Toast提示用户等待
                    Toast.makeText(SuperPowerApplication.getInstance(),
                        StringDecoder.decode(""),
                        Toast.LENGTH_SHORT)
                        .show()
                    return@setOnClickListener
                }
                when (click) {
                    0 -> {
                        showBubbleDialog(bubble)
                    }
                    1 -> {
                        showAdLoading()
                    }
                    2 -> {
                        showChargeDialog(bubble)
                    }
                    3 -> {
                        showBubbleDialog(bubble)
                    }
                }

            }
            index++
        }
        binding.goldText.setOnClickListener {
            showGoldDialog()
        }

        binding.include.clSignIn.setOnClickListener {
            AnalyticsReporter2.reportFeatureAction(StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""))
            // The callback is empty, so nothing runs after sign-in from this entry.
            SignInDialogHelper.show(activity, {


            })
        }


        binding.clNewWithdraw.setOnClickListener {
            AnalyticsReporter2.reportFeatureAction(StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""))
            goWithdrawal()
        }

        val clLargeRedPacket = binding.clLargeRedPacket
        clLargeRedPacket.setOnClickListener {
            // 300毫秒内的重复点击不处理
            val currentTimeMillis = System.currentTimeMillis()
            // Ignores taps within 300 ms of the last accepted tap; a Checkable view skips this
            // check. For example, taps at 1000 and 1200 ms: the second is dropped because 200 is
            // not above 300, and a tap at 1400 ms passes.
            if (currentTimeMillis - clLargeRedPacket.getLastClickTime() > 300L || clLargeRedPacket is Checkable) {
                // Only accepted taps update the stored time, so the window is measured from the
                // last tap that was handled.
                clLargeRedPacket.setLastClickTime(currentTimeMillis)
                AnalyticsReporter2.reportFeatureAction(StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""))
                LavLargeRedPacketDialog.newInstance(StringDecoder.decode("")).show(childFragmentManager,
                    System.currentTimeMillis().toString())
            }
        }

        binding.clTrainRed.setOnClickListener {
            activity?.let {
                // Passes 0 as the loading duration, where the other loading dialogs use
                // AdSceneHelper.getLoadingDuration(0).
                CommonRedPacketLoadingDialog.newInstance(AdSceneHelper.getScene(),
                    0,
                    StringDecoder.decode("")).show(it.supportFragmentManager,
                    System.currentTimeMillis().toString())
            }
        }
        val clQuestion = binding.clQuestion
        clQuestion.setOnClickListener {
            // 300毫秒内的重复点击不处理
            val currentTimeMillis = System.currentTimeMillis()
            // Uses the same 300 ms guard as the large red packet, with this view's own last-click
            // time.
            if (currentTimeMillis - clQuestion.getLastClickTime() > 300L || clQuestion is Checkable) {
                clQuestion.setLastClickTime(currentTimeMillis)
                // 跳转到问答模块
                if (activity != null) {
                    (activity as MainActivity).switchToQuestion()//todo 这种方式不太好
                    AnalyticsReporter2.reportFeatureAction(StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        StringDecoder.decode(""))
                }
            }
        }
        // 给ivQuestionAnswer添加相同的点击事件处理
        val ivQuestionAnswerView = binding.ivQuestionAnswer
        ivQuestionAnswerView.setOnClickListener {
            // 这里写入与binding.clQuestion.setOnClickListener相同的逻辑
            val currentTimeMillis = System.currentTimeMillis()
            // This view stores its own last-click time, so a tap here is not debounced against a
            // recent tap on clQuestion.
            if (currentTimeMillis - ivQuestionAnswerView.getLastClickTime() > 300L || ivQuestionAnswerView is Checkable) {
                ivQuestionAnswerView.setLastClickTime(currentTimeMillis)
                // 跳转到问答模块
                if (activity != null) {
                    (activity as MainActivity).switchToQuestion()//todo 这种方式不太好
                    AnalyticsReporter2.reportFeatureAction(StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        StringDecoder.decode(""))
                }
            }
        }
        // 实例化ObjectAnimator动画
        // 初始化并立即启动动画
        rotationAnimator =
            ObjectAnimator.ofFloat(binding.ivQuestionAnswerBg, StringDecoder.decode(""), 0f, 360f)
        // Rotates from 0 to 360 degrees over 5000 ms at a constant speed, and repeats without end
        // until onDestroy cancels it.
        rotationAnimator?.apply {
            duration = 5000 // 动画持续时间5秒
            interpolator = LinearInterpolator() // 匀速旋转
            repeatCount = ObjectAnimator.INFINITE // 无限循环
            start() // 启动动画
        }
        rotationAnimator?.start()

        // Loads the image only when a context is available, using the same placeholder pattern as
        // the step animation.
        context?.let { mContext ->
            val ivQuestionAnswer = binding.ivQuestionAnswer
            val placeholder = ivQuestionAnswer.placeholderDrawable()
            val res = R.drawable.px
            val requestOptions = ImageOptions()
            val builder = ImageLoader.with(mContext).load(res).apply(requestOptions)
            if (placeholder != null) {
                builder.placeholder(placeholder)
            }
            builder.listener(ImageLoadListener(res)).into(ivQuestionAnswer)
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAdBoxWithdrawDialogEvent(withdrawEvent: AdBoxWithdrawEvent) {
        // Lets other components open the withdraw dialog by posting AdBoxWithdrawEvent.
        goWithdrawal()
    }


    override fun onResume() {
        super.onResume()
        isShowForUser = true
        // Restarts the player only if it exists, is not already playing and the switch is on, so a
        // user who muted audio stays muted.
        if (mediaPlayer != null && !mediaPlayer!!.isPlaying && homeBgVoiceSw == true) {
            mediaPlayer?.start()
        }
        FragmentTaskHelper.onFragmentResume(this)
        val position = (activity as? MainActivity)?.position ?: -1
        // Runs the pending guide here as well, so it runs on whichever comes last: regaining focus
        // or resuming on tab 0.
        if (isWindowHasFocus && position == 0) {
            guideRunnable?.run()
            guideRunnable = null
        }
        // 显示最新的banner
        switchBanner()


        // Marks the notification permission holder active before resuming it; onPause reverses
        // both steps in the same order.
        NotificationPermissionHolder.setActive(true)
        NotificationPermissionHolder.resume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupStatusBar()

        AnalyticsReporter2.reportFeatureAction(StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""))
        // initView runs before the training progress is drawn and its listener is registered, so
        // the views exist when the first onChanged arrives.
        initView()
        refreshTrainProgress()
        registerTrainProgressListener()
        // 开启训练图标的动画效果
        context?.let { ctx ->
            var rotateAnim = AnimationUtils.loadAnimation(ctx, R.anim.bs)
            binding.ivTrainIcon.startAnimation(rotateAnim)
        }

    }

    override fun onPause() {
        super.onPause()
        isShowForUser = false
        // Pauses only while the player is playing and the switch is on; when the switch is off,
        // the toggle has already paused it.
        if (mediaPlayer != null && mediaPlayer!!.isPlaying && homeBgVoiceSw == true) {
            mediaPlayer?.pause()
        }
        NotificationPermissionHolder.setActive(false)
        NotificationPermissionHolder.pause()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters here rather than in onDestroy, because the listener touches binding, which
        // belongs to the destroyed view.
        TrainProgressObserver.unregister(trainProgressListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releasing the player frees its native resources. Nulling the field makes later safe
        // calls do nothing.
        mediaPlayer?.release()
        mediaPlayer = null
        rotationAnimator?.let {
            if (it.isRunning) {
                it.cancel()
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshTotalNumber(eventMessage: EventMessage) {
        // Stores the event's value as the total, then redraws the figure from CashRepository.
        AppPrefs.setTotalCash(eventMessage.value())
        binding.include.tvRedPacketsCash.setText(AmountFormatter.format(CashRepository.getTotalCash(), 10000L))

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun scheduledTask(scheduledTask: ScheduledTaskEvent) {
        activity?.let {
            // Task types 1 to 4 each open one dialog or tip. Any other type, or a detached
            // fragment, does nothing.
            when (scheduledTask.getTaskType()) {
                1 -> {
                    val dialog =
                        CommonRedPacketOpenDialog.newInstance(AdSceneHelper.getScene(),
                            StringDecoder.decode(""))
                    // Both ad dialogs receive setStandShow(true, data) with the task's payload
                    // before they are shown.
                    dialog.setStandShow(true, scheduledTask.getData())
                    dialog.show(
                        it.supportFragmentManager,
                        System.currentTimeMillis().toString())
                }
                2 -> {
                    val dialog =
                        CommonRedPacketChargeDialog.newInstance(AdSceneHelper.getScene(),
                            StringDecoder.decode(""),
                            StringDecoder.decode(""))
                    dialog.setStandShow(true, scheduledTask.getData())
                    dialog.show(
                        it.supportFragmentManager,
                        System.currentTimeMillis().toString())

                }
                3 -> {
                    val dialog = OpenNotificationDialog.create()
                    dialog.show(it.supportFragmentManager,
                        System.currentTimeMillis().toString())
                }
                4 -> {
                    WidgetHelper.showWidgetTips(activity, StringDecoder.decode(""))
                }
            }
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRedPkgUpdateEvent(event: RedPkgUpdateEvent) {
        setTopBarRedPackets(true)

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetChangeEvent(event: NetChangeEvent) {
        // A network change reuses the red-packet handler with a new event, which redraws the cash
        // figure with animation.
        onRedPkgUpdateEvent(RedPkgUpdateEvent())

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDateChangeEvent(event: DateChangeEvent) {
        // The date-change event can arrive before the view has been created, so it returns early
        // until binding has been set.
        if (!::binding.isInitialized) return
        // 处理跨天
        initData()

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRedPacketFlyAnimEndEvent(event: RedPacketFlyAnimEndEvent) {
        StringDecoder.decode("")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAppCashUpdateEvent(event: AppCashUpdateEvent) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshBottomTaskProgress(refresh: RefreshBottomTaskEvent) {
        // 刷新
        switchBanner()

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserRedPkgReduceEvent(event: UserRedPkgReduceEvent) {
        // Redraws the cash figure without animation after the user's red packets are reduced.
        initData()

    }
}
