/*
 * Runs a shake-for-reward screen. An accelerometer spike or a button tap calls startShark, which
 * throttles, checks a shake limit, vibrates and plays a sound through ShakeHandler, then shows an
 * animation dialog. Dismissing that dialog opens a red-packet dialog. Completing the red packet
 * raises the stored shake count and a bonus progress counter that updateMorePrize persists and
 * draws. When progress reaches needTotalCount, an open animation offers a bonus red packet whose
 * completion resets progress to zero. The sensor listener is registered in onResume and removed in
 * onPause. The marquee flips only between onStart and onStop.
 */
package com.pelvivel.superpower.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.os.Vibrator;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.cloud.step.walk.AdEventHandler;
import com.cloud.step.walk.AdListenerAdapter;
import com.cloud.step.walk.AnalyticsReporter2;
import com.cloud.step.walk.AppPrefs;
import com.cloud.step.walk.CashBalance;
import com.cloud.step.walk.ConfigKeys;
import com.cloud.step.walk.ConfigReader;
import com.cloud.step.walk.DateChangeEvent;
import com.cloud.step.walk.EventMessage;
import com.cloud.step.walk.MarqueeData;
import com.cloud.step.walk.NumberFormatUtil;
import com.cloud.step.walk.R;
import com.cloud.step.walk.RandomUtil;
import com.cloud.step.walk.SharkAnimDialog;
import com.cloud.step.walk.SharkGetAnimEvent;
import com.cloud.step.walk.SharkPermissionDialog;
import com.cloud.step.walk.StatusBarHelper;
import com.cloud.step.walk.StringDecoder;
import com.cloud.step.walk.UserManager;
import com.cloud.step.walk.UserState;
import com.pelvivel.superpower.app.SuperPowerApplication;
import com.pelvivel.superpower.common.core.base.BaseActivity;
import com.pelvivel.superpower.common.core.base.annotation.BindEventBus;
import com.pelvivel.superpower.common.core.base.annotation.BindStatusBar;
import com.pelvivel.superpower.databinding.ActivitySharkBinding;
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketLoadingDialog;
import com.pelvivel.superpower.ui.withdraw.CashWithdrawDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
@BindStatusBar
public class SharkActivity extends BaseActivity implements SensorEventListener {
    private static final String TAG = SharkActivity.class.getSimpleName();
    private SensorManager mSensorManager;
    private Sensor mAccelerometerSensor;
    /**
     * elapsedRealtime of the last accepted shake; it starts at 0, so the first shake passes the
     * 500 ms throttle.
     */
    private long mPreShakeTime;
    /**
     * Serves both as the minimum gap between accepted shakes and as the delay before the second
     * vibration.
     */
    private static final long SHAKE_TIME_INTERVAL = 500L;
    private Vibrator mVibrator;
    private ShakeHandler mHandler;
    private SoundPool mSoundPool;
    private int mAudio;
    /**
     * Message codes that ShakeHandler switches on.
     */
    private static final int VIBRATE_SHAKE = 1;
    private static final int AUDIO_SHAKE = 2;

    private String sharkRulePath = StringDecoder.decode("");

    /**
     * Bonus progress, kept between 0 and needTotalCount; it is loaded from UserManager on the
     * first updateMorePrize call.
     */
    public int morePrizeProgress = 0;
    /**
     * Remaining red packets before the bonus, recomputed as needTotalCount minus
     * morePrizeProgress.
     */
    private int needCount = 2;
    private int needTotalCount = 2;

    private ActivitySharkBinding binding;

    private CommonRedPacketLoadingDialog openDialog;

    /**
     * While true, the next updateMorePrize reloads progress from UserManager instead of using the
     * in-memory value. It is set again by a date change.
     */
    private boolean isNewIntoPage = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySharkBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarHelper.setup(this, true, false);
        AnalyticsReporter2.reportPageShow(StringDecoder.decode(""));
        initView();
        initData();
    }

    private void initData() {
        getUserInfo();
    }

    /**
     * In cash-only mode only tvCash is filled. Otherwise the amount's text size and unit margin
     * depend on the digit count: a 6-character value uses dyg/pc, 7 uses dyd/pc, 8 uses dyh/x8,
     * and any other length keeps dzw/mb.
     */
    private void getUserInfo() {
        if (AppPrefs.isCashOnlyMode()) {
            String cashVal = String.valueOf(UserManager.getInstance().getCash());
            binding.tvCash.setText(getString(R.string.wq, cashVal));
        } else {
            String cashVal = String.valueOf(UserManager.getInstance().getCash());
            ViewGroup.MarginLayoutParams unitParams = (ViewGroup.MarginLayoutParams) binding.tvSharkCashNumberUnit.getLayoutParams();
            int textSize = R.dimen.dzw;
            int marginBottom = R.dimen.mb;

            // Shrink the amount text as the number gets longer
            if (cashVal.length() == 6) {
                textSize = R.dimen.dyg;
                marginBottom = R.dimen.pc;
            } else if (cashVal.length() == 7) {
                textSize = R.dimen.dyd;
                marginBottom = R.dimen.pc;
            } else if (cashVal.length() == 8) {
                textSize = R.dimen.dyh;
                marginBottom = R.dimen.x8;
            }
            // COMPLEX_UNIT_PX because getDimensionPixelSize has already converted to pixels; the
            // default sp unit would scale it a second time.
            binding.tvSharkCashNumber.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(textSize));
            unitParams.setMargins(0, 0, 0, getResources().getDimensionPixelSize(marginBottom));
            binding.tvSharkCashNumberUnit.setLayoutParams(unitParams);
            binding.tvSharkCashNumber.setText(getString(R.string.wq, StringDecoder.decode("")));
            binding.tvSharkRedPkgNumber.setTextFormat(StringDecoder.decode(""));
            // Shows the stored elapsed value divided by 10000, e.g. 25000 gives "2.5". onResume
            // later replaces this text with the formatted CashBalance.
            binding.tvSharkRedPkgNumber.setText(getString(R.string.wh, String.valueOf(AppPrefs.getElapsedMs() / 10000.0f)));
            binding.tvRedPacketUnit.setText(StringDecoder.decode(""));
        }
    }

    /**
     * Single-stream pool on the music stream. mAudio is the sample id that ShakeHandler plays for
     * AUDIO_SHAKE.
     */
    private void initSound() {
        SoundPool.Builder builder = new SoundPool.Builder();
        builder.setMaxStreams(1);
        AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
        attrBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);
        builder.setAudioAttributes(attrBuilder.build());
        mSoundPool = builder.build();
        mAudio = mSoundPool.load(this, R.raw.l, 1);
    }

    private void initView() {
        // Created before anything can post to it; sensor events only start after onResume
        // registers the listener.
        mHandler = new ShakeHandler(this);
        binding.tvSharkRedPkgWithdraw.setText(StringDecoder.decode(""));
        binding.tvSharkRedPkgTitle.setText(StringDecoder.decode(""));
        binding.tvAllowWithdraw.setText(StringDecoder.decode(""));
        binding.tvSharkWithdraw.setText(StringDecoder.decode(""));
        binding.tvSharkAllowWithdraw.setText(StringDecoder.decode(""));
        binding.tvSharkCashWithdraw.setText(StringDecoder.decode(""));
        binding.tv3.setText(StringDecoder.decode(""));
        binding.tvCashWithdraw.setText(StringDecoder.decode(""));
        mVibrator = (Vibrator) getSystemService(StringDecoder.decode(""));

        initSound();

        // The icon follows the stored sound flag: qf when on, qi when off.
        binding.ivSound.setImageDrawable(ContextCompat.getDrawable(this, UserManager.getInstance().isSoundEnabled() ? R.drawable.qf : R.drawable.qi));
        binding.ivSound.setOnClickListener(this::onSoundToggleClick);
        binding.ivBtnBack.setOnClickListener(this::onBackClick);
        binding.ivSharkGetRedPkg.setOnClickListener(this::onSharkGetRedPkgClick);
        // Cash-only mode shows one large cash block; other modes show separate cash and red-packet
        // sections.
        if (AppPrefs.isCashOnlyMode()) {
            binding.bigCashLayout.setVisibility(View.VISIBLE);
        } else {
            binding.clSharkCash.setVisibility(View.VISIBLE);
            binding.clSharkRedPkg.setVisibility(View.VISIBLE);
        }
        binding.tvSharkCashWithdraw.setOnClickListener(this::onCashWithdrawClick);
        binding.tvCashWithdraw.setOnClickListener(this::onCashWithdrawDialogClick);
        binding.tvSharkRedPkgWithdraw.setOnClickListener(this::onRedPkgWithdrawClick);
        binding.clMorePrizeActivityRules.setOnClickListener(this::onMorePrizeRulesClick);
        // First call; because isNewIntoPage starts true, it loads the persisted progress.
        updateMorePrize();
        startGetPrizeMarquee();
    }

    private void onSoundToggleClick(View v) {
        // Flips the stored flag, then redraws from the stored value, so the icon matches what
        // startShark reads.
        UserManager.getInstance().setSoundEnabled(!UserManager.getInstance().isSoundEnabled());
        binding.ivSound.setImageDrawable(ContextCompat.getDrawable(this, UserManager.getInstance().isSoundEnabled() ? R.drawable.qf : R.drawable.qi));
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onSharkGetRedPkgClick(View v) {
        // false marks a tap rather than a physical shake, which only changes the reported click
        // name.
        startShark(false);
    }

    /**
     * Dismissing the shake animation always opens a regular (isRight true) red packet.
     */
    private void onSharkDialogDismiss(DialogInterface dialog) {
        showRedPkg(true);
    }

    /**
     * isRight is true for a shake reward and false for the bonus. On completion, a regular packet
     * raises the stored shake count and, below the cap, progress; a bonus resets progress to 0.
     * updateMorePrize then persists and redraws it. A cancel goes to AdEventHandler and leaves
     * progress unchanged.
     */
    private void showRedPkg(boolean isRight) {
        int showRedPkgRandom = RandomUtil.randomAmount();
        String morePrizeText = StringDecoder.decode(isRight ? "": "");
        openDialog = CommonRedPacketLoadingDialog.newInstance(showRedPkgRandom, 0L, StringDecoder.decode("") + morePrizeText, 0.0f);
        openDialog.setCommonRedPkgListener(new AdListenerAdapter() {
            @Override
            public void onCancel() {
                AdEventHandler.handleCancel(this);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                if (isRight) {
                    UserManager.getInstance().setShakeCount(UserManager.getInstance().getShakeCount() + 1);
                    // The cap keeps progress at needTotalCount, so needCount never goes below 0:
                    // with a total of 2, progress stays 2.
                    if(morePrizeProgress != needTotalCount) {
                        morePrizeProgress++;
                    }
                } else {
                    morePrizeProgress = 0;
                }
                updateMorePrize();
            }
        });
        // A timestamp tag gives each dialog its own fragment tag.
        openDialog.show(getSupportFragmentManager(), String.valueOf(System.currentTimeMillis()));
    }

    /**
     * Reachable only from the open animation, which is clickable only when progress is full.
     */
    private void onMorePrizeOpenClick(View v) {
        AnalyticsReporter2.reportClick(StringDecoder.decode(""));
        showRedPkg(false);
    }

    private void showSharkAnimDialog() {
        Dialog dialog = new SharkAnimDialog(this);
        dialog.setOnDismissListener(this::onSharkDialogDismiss);
        dialog.show();
    }

    /**
     * Builds one line per entry of MarqueeData.ITEMS from nextName and nextAmount, then hands the
     * list to the flipper that onStart and onStop control.
     */
    private void startGetPrizeMarquee() {
        List<CharSequence> dataList = new ArrayList<>();
        for (int i = 0; i < MarqueeData.ITEMS.length; i++) {
            String text = String.format(StringDecoder.decode(""), MarqueeData.nextName(), MarqueeData.nextAmount());
            dataList.add(text);
        }
        binding.tvSharkWithdrawNotify.startWithList(dataList);
    }

    /**
     * Handler created in onCreate with no Looper argument, so it runs on the main thread.
     * VIBRATE_SHAKE vibrates for 300 ms. AUDIO_SHAKE plays mAudio at full volume on both channels,
     * with priority 0, no loop and rate 1.
     */
    public static class ShakeHandler extends Handler {
        public final SharkActivity activity;

        public ShakeHandler(SharkActivity activity) {
            this.activity = new WeakReference<>(activity).get();
        }

        @Override
        public void handleMessage(final Message msg) {
            super.handleMessage(msg);
            if (activity == null) {
                return;
            }

            // Any other message code is ignored.
            switch (msg.what) {
                case VIBRATE_SHAKE:
                    activity.mVibrator.vibrate(300L);
                    break;
                case AUDIO_SHAKE:
                    activity.mSoundPool.play(activity.mAudio, 1.0f, 1.0f, 0, 0, 1);
                    break;
            }
        }
    }

    /**
     * Throttle example: if the last accepted shake was at 10000 ms, a call at 10300 (gap 300)
     * returns and one at 10600 passes. Shakes are accepted only while the window has focus, so
     * they are dropped while a dialog is on top; those dropped shakes do not move mPreShakeTime.
     */
    private void startShark(boolean isShaked) {
        long nowTime = SystemClock.elapsedRealtime();
        if (nowTime - mPreShakeTime < SHAKE_TIME_INTERVAL) {
            return;
        }
        if (hasWindowFocus()) {
            mPreShakeTime = nowTime;
            ConfigReader.AdConfig adConfig = ConfigReader.getConfig(ConfigKeys.Keys.RED_PKG_RISK);
            // Below the configured limit, a shake vibrates, plays the sound if enabled and shows
            // the animation. At or above the limit, a dialog appears whose confirm button closes
            // this screen.
            if (UserManager.getInstance().getShakeCount() < adConfig.shakeLimit) {
                AnalyticsReporter2.reportClick(StringDecoder.decode(isShaked ? "" : ""));
                // Uptime 0 is already past, so the message is handled at once; the second
                // vibration follows 500 ms later.
                mHandler.sendEmptyMessageAtTime(VIBRATE_SHAKE, 0);
                if (UserManager.getInstance().isSoundEnabled()) {
                    mHandler.sendEmptyMessageAtTime(AUDIO_SHAKE, 0);
                }
                mHandler.sendEmptyMessageDelayed(VIBRATE_SHAKE, SHAKE_TIME_INTERVAL);

                showSharkAnimDialog();
            } else {
                SharkPermissionDialog dialog = new SharkPermissionDialog(this);
                dialog.setOnConfirmListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
                dialog.show();
            }
        }
    }

    /**
     * Cash-only mode opens the in-page withdraw dialog; other modes go to UserState's withdraw
     * flow, each with its own click report.
     */
    private void onCashWithdrawClick(View v) {
        if (AppPrefs.isCashOnlyMode()) {
            AnalyticsReporter2.reportClick(StringDecoder.decode(""));
            new CashWithdrawDialog().show(getSupportFragmentManager(), "" + System.currentTimeMillis());
        } else {
            AnalyticsReporter2.reportClick(StringDecoder.decode(""));
            UserState.INSTANCE.openWithdraw(this);
        }
    }

    /**
     * With needTotalCount 2 and progress 1, needCount is 1: the tips show "1" and R.string.wf with
     * 1 and 2. At progress 2, needCount is 0 and the open animation replaces the tips. Progress is
     * written to UserManager on every call.
     */
    private void updateMorePrize() {
        if (isNewIntoPage) {
            isNewIntoPage = false;
            morePrizeProgress = UserManager.getInstance().getMorePrizeProgress();
        }

        needCount = needTotalCount - morePrizeProgress;
        UserManager.getInstance().setMorePrizeProgress(morePrizeProgress);

        if (needCount == 0 && morePrizeProgress == needTotalCount) {
            binding.ivSharkMorePrize.setVisibility(View.GONE);
            binding.tvSharkMorePrizeTipsOne.setVisibility(View.GONE);
            binding.tvSharkMorePrizeTipsNumber.setVisibility(View.GONE);
            binding.tvSharkMorePrizeTipsTwo.setText(getString(R.string.wt));
            binding.lavSharkMorePrizeOpen.setVisibility(View.VISIBLE);
            binding.lavSharkMorePrizeOpen.playAnimation();
            // Tapping the animation opens the bonus packet, whose completion resets progress to 0.
            binding.lavSharkMorePrizeOpen.setOnClickListener(v -> onMorePrizeOpenClick(v));
        } else {
            binding.tvSharkMorePrizeTipsNumber.setText(String.valueOf(needCount));
            binding.tvSharkMorePrizeTipsTwo.setText(getString(R.string.wf, morePrizeProgress, needTotalCount));
            binding.tvSharkMorePrizeTipsOne.setVisibility(View.VISIBLE);
            binding.tvSharkMorePrizeTipsNumber.setVisibility(View.VISIBLE);
            binding.ivSharkMorePrize.setVisibility(View.VISIBLE);
            binding.lavSharkMorePrizeOpen.setVisibility(View.GONE);
            // Cancelled so the hidden animation stops running.
            binding.lavSharkMorePrizeOpen.cancelAnimation();
        }
    }

    private void onCashWithdrawDialogClick(View v) {
        AnalyticsReporter2.reportClick(StringDecoder.decode(""));
        new CashWithdrawDialog().show(getSupportFragmentManager(), "" + System.currentTimeMillis());
    }

    private void onRedPkgWithdrawClick(View v) {
        AnalyticsReporter2.reportClick(StringDecoder.decode(""));
        UserState.INSTANCE.openWithdraw(this);
    }

    private void onMorePrizeRulesClick(View v) {
        // Opens the rules page at sharkRulePath, titled from R.string.w0.
        WebViewActivity.startWebViewActivity(this, sharkRulePath, getResources().getString(R.string.w0), "");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDateChangeEvent(DateChangeEvent event) {
        // Forces progress to be re-read from UserManager rather than kept from memory.
        isNewIntoPage = true;
        updateMorePrize();
    }

    @Override
    public void onDestroy() {
        // Stops the animation before the view hierarchy is torn down.
        if (binding.lavSharkMorePrizeOpen.isAnimating()) {
            binding.lavSharkMorePrizeOpen.cancelAnimation();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Removing the listener here stops shake detection while the screen is not in the
        // foreground; onResume registers it again.
        if (null != mSensorManager) {
            mSensorManager.unregisterListener(this);
        }
        super.onPause();
        binding.lavSharkMorePrizeOpen.pauseAnimation();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The service is fetched on each resume, while the accelerometer is looked up once and
        // cached.
        mSensorManager = (SensorManager) getSystemService(StringDecoder.decode(""));
        if (null != mSensorManager) {
            if (null == mAccelerometerSensor) {
                mAccelerometerSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            }

            mSensorManager.registerListener(this, mAccelerometerSensor, SensorManager.SENSOR_DELAY_UI);
        }

        // Resumes only if visible, matching the pauseAnimation call in onPause.
        if (binding.lavSharkMorePrizeOpen.getVisibility() == View.VISIBLE) {
            binding.lavSharkMorePrizeOpen.resumeAnimation();
        }
        // The balance is redrawn on every resume, formatted by NumberFormatUtil with 10000L.
        binding.tvSharkRedPkgNumber.setText(NumberFormatUtil.format(CashBalance.getBalance(), 10000L));
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        int type = event.sensor.getType();
        if (type == Sensor.TYPE_ACCELEROMETER) {
            // Values are in m/s². A resting phone reads about 9.8 on one axis, below 17, so only a
            // sharp motion passes. Several samples from one shake exceed the threshold, and
            // startShark's 500 ms throttle collapses them into one.
            float[] values = event.values;
            float x = values[0];
            float y = values[1];
            float z = values[2];
            // Any axis above this acceleration counts as a shake
            if (Math.abs(x) > 17.0f
                    || Math.abs(y) > 17.0f
                    || Math.abs(z) > 17.0f) {
                startShark(true);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSharkGetAnim(SharkGetAnimEvent event) {
        // Scrolls the page back to the top when SharkGetAnimEvent arrives.
        binding.svShark.scrollTo(0, 0);
    }

    @Override
    public void onStart() {
        super.onStart();
        binding.tvSharkWithdrawNotify.startFlipping();
        // The flag is true while this screen is started and false after onStop.
        SuperPowerApplication.initFlag = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.tvSharkWithdrawNotify.stopFlipping();
        SuperPowerApplication.initFlag = false;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateRedPkg(EventMessage eventMessage) {
        // Stores the event value as the elapsed time, then redraws the balance from CashBalance.
        AppPrefs.setElapsedMs(eventMessage.value());
        binding.tvSharkRedPkgNumber.setText(NumberFormatUtil.format(CashBalance.getBalance(), 10000L));
    }
}
