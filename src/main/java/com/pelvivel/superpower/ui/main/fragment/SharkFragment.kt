/*
 * Runs a shake-for-reward screen. An accelerometer spike or a tap on the get button goes through
 * startShark, which throttles shakes and checks the stored shake count against a configured limit.
 * It then vibrates, plays a sound and shows an animation dialog whose dismissal opens a red packet
 * dialog. Completing a shake-opened packet advances a two-step bonus counter through
 * RedPacketListener, and updateMorePrize persists it and switches the bonus area between a
 * countdown and a clickable open animation. All state, the view binding included, lives in the
 * companion object, set in onCreateView and cleared in onDestroy.
 */
package com.pelvivel.superpower.ui.main.fragment

import android.app.Activity
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.os.SystemClock
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.cloud.step.walk.AdConfigRegistry
import com.cloud.step.walk.AnalyticsReporter2
import com.cloud.step.walk.AppPrefs
import com.cloud.step.walk.AppPrefs2
import com.cloud.step.walk.CashBalance
import com.cloud.step.walk.ConfigKeys
import com.cloud.step.walk.DateChangeEvent
import com.cloud.step.walk.EventMessage
import com.cloud.step.walk.MarqueeData
import com.cloud.step.walk.NumberFormatUtil
import com.cloud.step.walk.RandomUtil
import com.cloud.step.walk.R
import com.cloud.step.walk.SharkAnimDialog
import com.cloud.step.walk.SharkGetAnimEvent
import com.cloud.step.walk.SharkPermissionDialog
import com.cloud.step.walk.StatusBarHelper
import com.cloud.step.walk.StringDecoder
import com.cloud.step.walk.UserState
import com.pelvivel.superpower.common.core.base.BaseFragment
import com.pelvivel.superpower.databinding.ActivitySharkBinding
import com.pelvivel.superpower.ui.WebViewActivity
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketLoadingDialog
import com.pelvivel.superpower.ui.withdraw.CashWithdrawDialog
import java.lang.ref.WeakReference
import java.util.ArrayList
import kotlin.math.abs
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 摇一摇页面
 */
class SharkFragment : BaseFragment(), SensorEventListener {

    /**
     * Companion fields are shared by every instance, which lets the nested ShakeHandler read
     * mVibrator, mSoundPool and mAudio without a fragment reference.
     */
    companion object {
        /**
         * Stays within 0..2: RedPacketListener adds 1 only while it is not 2 and resets it to 0,
         * and updateMorePrize mirrors it to preferences.
         */
        var morePrizeProgress = 0
        fun createFragment(): SharkFragment {
            return SharkFragment()
        }
        private var mSensorManager: SensorManager? = null
        private var mAccelerometerSensor: Sensor? = null
        private var binding: ActivitySharkBinding? = null
        private var mHandler: ShakeHandler? = null

        private var sharkRulePath = StringDecoder.decode("")

        private val TAG = SharkFragment::class.java.simpleName

        /**
         * Serves both as the minimum gap between accepted shakes and as the delay of the second
         * vibration pulse.
         */
        private const val SHAKE_TIME_INTERVAL = 500L
        /**
         * Measured on the elapsedRealtime clock, the same clock startShark compares against.
         */
        private var mPreShakeTime = 0L
        private var mSoundPool: SoundPool? = null
        private var mVibrator: Vibrator? = null
        private var mAudio = 0
        private const val VIBRATE_SHAKE = 1
        private const val AUDIO_SHAKE = 2

        private var needCount = 2
        private const val needTotalCount = 2
        /**
         * While true, the next updateMorePrize reloads progress from preferences instead of
         * trusting the in-memory value.
         */
        private var isNewIntoPage: Boolean = true
    }

    /**
     * binding is already set by onCreateView here, so initView may dereference it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarHelper.setupStatusBar(this)
        StatusBarHelper.setStatusBarMode(this, true, false)
        AnalyticsReporter2.reportPageShow(StringDecoder.decode(""))
        initView()
        initData()
    }

    /**
     * 初始化View
     */
    override fun initView() {
        with(requireActivity()) {
            // The handler keeps the activity only weakly and is built on the main thread, so its
            // messages run there.
            mHandler = ShakeHandler(this)
        }
        mVibrator = requireActivity().getSystemService(StringDecoder.decode("")) as Vibrator
        initSound()

        // 设置声音开关
        binding!!.ivSound.setImageDrawable(
            ContextCompat.getDrawable(
                requireActivity(),
                if (AppPrefs2.getInstance().isSoundEnabled()) R.drawable.qf
                else R.drawable.qi
            )
        )
        // Flips the stored flag, then redraws the icon from the stored value, so the icon always
        // matches what startShark reads.
        binding!!.ivSound.setOnClickListener {
            AppPrefs2.getInstance().setSoundEnabled(!AppPrefs2.getInstance().isSoundEnabled())
            binding!!.ivSound.setImageDrawable(
                ContextCompat.getDrawable(
                    requireActivity(),
                    if (AppPrefs2.getInstance().isSoundEnabled()) R.drawable.qf
                    else R.drawable.qi
                )
            )
        }

        binding!!.ivBtnBack.visibility = View.GONE
        binding!!.space1.visibility = View.GONE

        binding!!.ivSharkGetRedPkg.setOnClickListener {
            // false marks a button shake, which selects the analytics event in startShark.
            startShark(false)
        }


        // On first run only the big cash layout is shown; otherwise the cash and red packet cards
        // are shown instead.
        if (AppPrefs.isFirstRun()) {
            binding!!.bigCashLayout.visibility = View.VISIBLE
        } else {
            binding!!.clSharkCash.visibility = View.VISIBLE
            binding!!.clSharkRedPkg.visibility = View.VISIBLE
        }

        binding!!.tvSharkCashWithdraw.setOnClickListener {
            // On first run the withdraw tap opens a local dialog and returns early; otherwise it
            // goes to the normal withdraw flow.
            if (AppPrefs.isFirstRun()) {
                AnalyticsReporter2.reportClick(StringDecoder.decode(""))
                val cashWithdrawDialog = CashWithdrawDialog()
                cashWithdrawDialog.show(
                    requireActivity().supportFragmentManager,
                    StringBuilder().append("").append(System.currentTimeMillis()).toString()
                )
                return@setOnClickListener
            }
            AnalyticsReporter2.reportClick(StringDecoder.decode(""))
            UserState.startWithdraw(activity)
        }

        binding!!.tvCashWithdraw.setOnClickListener {
            AnalyticsReporter2.reportClick(StringDecoder.decode(""))
            val cashWithdrawDialog = CashWithdrawDialog()
            cashWithdrawDialog.show(
                requireActivity().supportFragmentManager,
                StringBuilder().append("").append(System.currentTimeMillis()).toString()
            )
        }

        binding!!.tvSharkRedPkgWithdraw.setOnClickListener {
            AnalyticsReporter2.reportClick(StringDecoder.decode(""))
            UserState.startWithdraw(activity)
        }

        binding!!.clMorePrizeActivityRules.setOnClickListener {
            WebViewActivity.startWebViewActivity(
                requireActivity(),
                sharkRulePath,
                resources.getString(R.string.w0),
                ""
            )
        }

        // The first call here loads saved progress, because isNewIntoPage starts true.
        updateMorePrize()

        startGetPrizeMarquee()
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        getUserInfo()
    }

    /**
     * 获取用户信息并更新UI
     */
    private fun getUserInfo() {
        val tvRedPktNumber = binding!!.tvSharkRedPkgNumber
        val balance = CashBalance.getBalance()
        // Uses the same 10000 argument as onResume and updateRedPkg, so the three balance texts
        // agree.
        tvRedPktNumber.text = NumberFormatUtil.formatAmount(balance, 10000)
        binding!!.tvRedPacketUnit.text = StringDecoder.decode("")
    }

    private fun initSound() {
        val builder = SoundPool.Builder()
        // One stream at a time, on the music stream type. SoundPool.load is asynchronous, so a
        // play before loading finishes can produce no sound.
        builder.setMaxStreams(1)
        val attrBuild = AudioAttributes.Builder()
        attrBuild.setLegacyStreamType(AudioManager.STREAM_MUSIC)
        builder.setAudioAttributes(attrBuild.build())
        mSoundPool = builder.build()
        mAudio = mSoundPool!!.load(activity, R.raw.l, 1)
    }

    /**
     * 预处理红包弹窗
     */
    private fun showRedPkg(isShakeOpen: Boolean) {
        // Builds a dialog with a random reward and a source label chosen by isShakeOpen. The
        // attached listener is what links its completion back to the bonus counter.
        val gold = RandomUtil.randomReward()
        val fromString = StringDecoder.decode(if (isShakeOpen) "" else "")
        val commonRedPktDialog = CommonRedPacketLoadingDialog.newInstance(
            gold, 0L,
            StringDecoder.decode("") + fromString
        )
        commonRedPktDialog.setCommonRedPkgListener(RedPacketListener(isShakeOpen, this))
        // Nothing is shown if the fragment has no activity at this point.
        activity?.supportFragmentManager?.let {
            commonRedPktDialog.show(it, System.currentTimeMillis().toString())
        }
    }

    /**
     * 展示红包出来动画
     */
    private fun showSharkAnimDialog() {
        val sharkAnimDialog = SharkAnimDialog(requireActivity())
        // The red packet appears only after the animation dialog is dismissed.
        sharkAnimDialog.setOnDismissListener { showRedPkg(true) }
        sharkAnimDialog.show()
    }

    /**
     * 跑马灯设置
     */
    private fun startGetPrizeMarquee() {
        val marqueeStringList = ArrayList<String>()
        // Adds one line per MarqueeData item, but each line uses a random name and amount rather
        // than the item itself.
        for (i in 0 until MarqueeData.items.size) {
            marqueeStringList.add(
                String.format(
                    StringDecoder.decode(""), MarqueeData.randomUserName(), MarqueeData.randomAmount()
                )
            )
        }
        binding!!.tvSharkWithdrawNotify.setMarqueeList(marqueeStringList)
    }

    private fun startShark(start: Boolean) {
        // view is checked before requireView, which would throw on null. Losing window focus, as
        // when a dialog window is on top, also drops the shake.
        if (SystemClock.elapsedRealtime() - mPreShakeTime < SHAKE_TIME_INTERVAL || view == null || !requireView().hasWindowFocus()) {
            return
        }
        // Set before the limit check, so a shake that only opens the limit dialog still starts a
        // new 500 ms wait.
        mPreShakeTime = SystemClock.elapsedRealtime()

        val redPktRiskConfig =
            AdConfigRegistry.getConfig(ConfigKeys.Key.RED_PKG_RISK)
        // The count rises only when a shake-opened packet completes. With shakeLimit 5 and a count
        // of 5, the limit dialog appears instead.
        if (AppPrefs2.getInstance().getShakeCount() < redPktRiskConfig.shakeLimit) {
            AnalyticsReporter2.reportClick(
                StringDecoder.decode(if (start) "" else "")
            )
            // Time 0 is already past, so these messages run at once, ahead of any message queued
            // for a later time.
            mHandler!!.sendEmptyMessageAtTime(VIBRATE_SHAKE, 0) // 振动
            if (AppPrefs2.getInstance().isSoundEnabled()) {
                mHandler!!.sendEmptyMessageAtTime(AUDIO_SHAKE, 0) // 音乐
            }
            // With the first pulse this gives two 300 ms vibrations, 500 ms apart.
            mHandler!!.sendEmptyMessageDelayed(
                VIBRATE_SHAKE,
                SHAKE_TIME_INTERVAL
            )
            showSharkAnimDialog()
        } else {
            val sharkPermissionDialog = SharkPermissionDialog(requireActivity())
            sharkPermissionDialog.setOnConfirmListener { dialog, _ -> dialog.dismiss() }
            sharkPermissionDialog.show()
        }
    }

    /**
     * With progress 1, needCount is 1 and the tips show 1 remaining and 1 of 2. With progress 2,
     * needCount is 0 and the open animation replaces the countdown.
     */
    fun updateMorePrize(){
        if (isNewIntoPage) {
            isNewIntoPage = false
            morePrizeProgress = AppPrefs2.getInstance().getMorePrizeProgress()
        }
        needCount = needTotalCount - morePrizeProgress
        // Saved on every call, so the value reloaded after re-entry or a date change is the latest
        // one.
        AppPrefs2.getInstance().setMorePrizeProgress(morePrizeProgress)

        if (needCount == 0 && morePrizeProgress == needTotalCount){
            binding!!.ivSharkMorePrize.visibility = View.GONE
            binding!!.tvSharkMorePrizeTipsOne.visibility = View.GONE
            binding!!.tvSharkMorePrizeTipsNumber.visibility = View.GONE
            binding!!.tvSharkMorePrizeTipsTwo.text = getString(R.string.wt)

            binding!!.lavSharkMorePrizeOpen.visibility = View.VISIBLE
            binding!!.lavSharkMorePrizeOpen.playAnimation()
            // Opens a non-shake packet, whose completion sets progress back to 0 and restores the
            // countdown.
            binding!!.lavSharkMorePrizeOpen.setOnClickListener {
                AnalyticsReporter2.reportClick(StringDecoder.decode(""))
                showRedPkg(false)
            }
        }else{
            binding!!.tvSharkMorePrizeTipsNumber.text = needCount.toString()
            binding!!.tvSharkMorePrizeTipsTwo.text = getString(R.string.wf, morePrizeProgress, needTotalCount)
            binding!!.tvSharkMorePrizeTipsOne.visibility = View.VISIBLE
            binding!!.tvSharkMorePrizeTipsNumber.visibility = View.VISIBLE
            binding!!.ivSharkMorePrize.visibility = View.VISIBLE
            binding!!.lavSharkMorePrizeOpen.visibility = View.GONE
            binding!!.lavSharkMorePrizeOpen.cancelAnimation()
        }
    }

    class ShakeHandler(activity: Activity) :
        Handler() {
        val activity: WeakReference<Activity>

        init {
            this.activity = WeakReference(activity)
        }

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Skips the message once the activity has been garbage collected.
            activity.get() ?: return
            when (msg.what) {
                VIBRATE_SHAKE -> {
                    mVibrator!!.vibrate(300)
                }
                AUDIO_SHAKE -> {
                    // Full left and right volume, priority 0, no loop, normal rate.
                    mSoundPool!!.play(mAudio, 1F, 1F, 0, 0, 1.0f)
                }
            }
        }
    }

    @Subscribe
    fun onDateChangeEvent(event: DateChangeEvent?) {
        // Forces updateMorePrize to re-read progress from preferences.
        isNewIntoPage = true
        updateMorePrize()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateRedPkg(event: EventMessage) {
        val elapsed = event.value()
        // Stores the event value before refreshing the balance text.
        AppPrefs.setElapsedMs(elapsed)
        binding!!.tvSharkRedPkgNumber.text = NumberFormatUtil.formatAmount(CashBalance.getBalance(), 10000)
    }

    override fun onSensorChanged(event: SensorEvent?) {
        if (event!!.sensor.type == Sensor.TYPE_ACCELEROMETER) {
            val values = event.values
            // Accelerometer values are in m/s² and include gravity, so a phone at rest reads about
            // 9.8 on one axis. A reading of 18 on any axis counts as a shake.
            if (abs(values[0]) > 17 || abs(values[1]) > 17 || abs(values[2]) > 17) {
                startShark(true)
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    override fun onResume() {
        super.onResume()
        mSensorManager =
            context?.getSystemService(StringDecoder.decode("")) as SensorManager
        mAccelerometerSensor = mSensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        // Registered here and unregistered in onPause, so shakes are sensed only while the
        // fragment is resumed.
        mSensorManager?.registerListener(
            this,
            mAccelerometerSensor,
            SensorManager.SENSOR_DELAY_UI
        )

        // Refreshes the balance on every return to the screen.
        binding!!.tvSharkRedPkgNumber.text = NumberFormatUtil.formatAmount(
            CashBalance.getBalance(),
            10000
        )
    }

    override fun onPause() {
        mSensorManager?.unregisterListener(this)
        super.onPause()

        // The open animation is paused here rather than cancelled, leaving updateMorePrize or
        // onDestroy to cancel it.
        binding!!.lavSharkMorePrizeOpen.pauseAnimation()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching, because the fragment framework adds the returned root to the
        // container.
        binding = ActivitySharkBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSharkGetAnim(event: SharkGetAnimEvent?) {
        // Scrolls the page back to its top.
        binding!!.svShark.scrollTo(0, 0)
    }

    override fun onStart() {
        super.onStart()
        // The marquee runs only between onStart and onStop.
        binding!!.tvSharkWithdrawNotify.startMarquee()
    }

    override fun onStop() {
        super.onStop()
        binding!!.tvSharkWithdrawNotify.stopMarquee()
    }

    override fun onDestroy() {

        // The animation is cancelled before binding is cleared, since after that it can no longer
        // be reached.
        if (binding!!.lavSharkMorePrizeOpen.isAnimating) {
            binding!!.lavSharkMorePrizeOpen.cancelAnimation()
        }
        super.onDestroy()
        binding = null
    }
}
