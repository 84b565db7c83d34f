/*
 * Splash screen that gates startup behind a privacy dialog, then optionally asks for storage
 * permissions, then runs a countdown while a full-screen splash ad is loaded and shown. Control
 * flows onCreate → privacy/check dialogs → canRequestPermission/requestPermission → initView,
 * which starts SplashCountdownTimer and calls requestAd → loadSplashAd. The ad listener, the timer
 * and the back-navigation path all converge on MSG_ENTER_TO_MAIN, which MainHandler turns into
 * realNavigationToActivity. The nested listener, handler and timer hold the activity only through
 * WeakReference, and onDestroy cancels the timer and clears pending messages so nothing runs
 * against a dead screen.
 */
package com.pelvivel.superpower.ui;

import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.ad.FLAdLoader;
import com.cloud.step.walk.AdConfigRegistry;
import com.cloud.step.walk.AdError;
import com.cloud.step.walk.AdListenerAdapter2;
import com.cloud.step.walk.AnalyticsReporter2;
import com.cloud.step.walk.AppPrefs;
import com.cloud.step.walk.AppPrefs2;
import com.cloud.step.walk.ConfigConstants;
import com.cloud.step.walk.DimenResolver;
import com.cloud.step.walk.DestroyEvent;
import com.cloud.step.walk.EventReporter;
import com.cloud.step.walk.LaunchTracker;
import com.cloud.step.walk.ImmersionBar;
import kotlin.Unit;
import com.cloud.step.walk.NotificationHelper2;
import com.cloud.step.walk.PermissionChecker;
import com.cloud.step.walk.PermissionUtils;
import com.cloud.step.walk.R;
import com.cloud.step.walk.RomDetector;
import com.cloud.step.walk.ScreenUtils;
import com.cloud.step.walk.StringDecoder;
import com.cloud.step.walk.WidgetHelper;
import com.milavia.ad.sdk.FunAdSdk;
import com.pelvivel.superpower.app.SuperPowerApplication;
import com.pelvivel.superpower.common.core.base.BaseActivity;
import com.pelvivel.superpower.common.core.base.annotation.BindStatusBar;
import com.pelvivel.superpower.databinding.ActivitySplashBinding;
import com.pelvivel.superpower.ui.activity.WFBHEmptyWPAcitity;
import com.pelvivel.superpower.ui.main.MainActivity;
import com.pelvivel.superpower.ui.organ.OrganMainActivity;
import com.pelvivel.superpower.ui.privacy.CheckDialog;
import com.pelvivel.superpower.ui.privacy.ConcealDialog;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import org.greenrobot.eventbus.EventBus;

/**
 * 启动页面
 */
@BindStatusBar
public class SplashActivity extends BaseActivity {

    //通知标id
    public static final String ARGS_NOTIFY_ID = StringDecoder.decode("");
    public static final String ARGS_NOTIFY_REPORT_TAG = StringDecoder.decode("");
    public static final String EXTRA_DEST_INTENT = StringDecoder.decode("");
    public static final String BACK_TO_APP = StringDecoder.decode("");
    /**
     * Message code handled by MainHandler; every path that gives up on showing the splash ad
     * (skip, error, failure, countdown end without a ready ad) sends it to leave the splash.
     */
    public static final int MSG_ENTER_TO_MAIN = 10001;
    public static final String TAG = SplashActivity.class.getSimpleName();
    private static final long COUNTDOWN_INTERVAL = 50L;
    /**
     * Shared static duration in milliseconds, rewritten in initView just before each timer is
     * built; SplashCountdownTimer.onTick divides by it, so it must equal the duration passed to
     * that timer or the progress bar drifts.
     */
    private static long TOTAL_COUNT = 10000L;
    private ActivitySplashBinding binding;
    /**
     * Set once requestAd actually starts a load; onTick reads it so the deferred request fires at
     * most once per screen.
     */
    private boolean isRequestAd = false;
    private MainHandler mHandler;
    private FLAdLoader adSlot;
    private CountDownTimer countDownTimer;
    //标识从app内部返回
    private boolean isBackToApp = false;
    /**
     * Atomic guard so only the first call to realNavigationToActivity starts the next screen, even
     * when the timer, the ad listener and an error callback all ask to navigate.
     */
    private final AtomicBoolean isNavigateToMain = new AtomicBoolean(false);
    private AdConfigRegistry.AdConfig splashLevel;
    public boolean mSplashAdShow;
    public boolean mSplashAdNoInit;
    public String mSplashOnCreateTime;

    private List<FLAdLoader> mAdList = new CopyOnWriteArrayList<>();

    private String[] storagePermissions = {
            StringDecoder.decode(""),
            StringDecoder.decode("")
    };

    /**
     * 构建默认Intent
     */
    private Intent[] buildMainIntent(boolean notify) {
        // notify is true only from the ad listener, where CLEAR_TASK plus NEW_TASK wipe the
        // existing task so the splash cannot be returned to.
        Intent mainIntent = new Intent(this, MainActivity.class);
        if (notify) {
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        //把所有参数传递给目标 Activity
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mainIntent.putExtras(extras);
        }
        // startActivities stacks the intents in order, so WFBHEmptyWPAcitity ends up on top of
        // MainActivity, and MainActivity is what remains underneath once it closes.
        Intent[] intents = new Intent[2];
        intents[0] = mainIntent;
        intents[1] = new Intent(this, WFBHEmptyWPAcitity.class);
        return intents;
    }

    /**
     * 是否允许弹窗权限申请
     */
    private boolean canRequestPermission() {
        // Permission prompts are throttled: requestPermission stores the prompt time, and a new
        // prompt is only allowed once the configured interval has passed since then.
        AdConfigRegistry.AdConfig permissionLevel = AdConfigRegistry.getConfig(ConfigConstants.ConfigKeys.CHAONENG_CONFIG);

        long timeDis = (System.currentTimeMillis() - AppPrefs.getLastModifiedMs());
        // Interval hours converted to milliseconds; for example intervalHours 24 gives
        // 24*60*60*1000 = 86,400,000 ms, so a prompt shown less than a day ago blocks another.
        long condition = permissionLevel.intervalHours * 60 * 60 * 1000;

        if (timeDis > condition) {
            if (SuperPowerApplication.isPermissionRequestEnabled()) {
                // True only when the storage permissions are not held, and either the checker
                // reports them not all granted or the color-scheme counter is still 0 (it is
                // incremented in onPermissionGranted).
                return !PermissionUtils.hasPermissions(this, storagePermissions) && (!PermissionChecker.isAllGranted(this, storagePermissions) || AppPrefs.getColorScheme() == 0);
            }
            return false;
        } else {
            return false;
        }
    }

    /**
     * 初始化各视图控件
     */
    private void initView() {
        if (RomDetector.isVendorM()) {
            NotificationHelper2.bindRemoteService();
        }
        // When refreshAdState returns true the screen runs a fixed 20 s countdown and skips the
        // ad, notification handling and launch reporting; splashLevel stays null on that path.
        boolean condition = SuperPowerApplication.refreshAdState();
        if (condition) {
            TOTAL_COUNT = 20000L;
            countDownTimer = new SplashCountdownTimer(TOTAL_COUNT, COUNTDOWN_INTERVAL, this);
            countDownTimer.start();
        } else {
            // On the normal path the countdown length comes from remote config, e.g. totalSeconds
            // 5 gives TOTAL_COUNT 5000 ms.
            splashLevel = AdConfigRegistry.getConfig(ConfigConstants.ConfigKeys.SPLASH_RISK);
            TOTAL_COUNT = splashLevel.totalSeconds * 1000L;
            countDownTimer = new SplashCountdownTimer(TOTAL_COUNT, COUNTDOWN_INTERVAL, this);
            countDownTimer.start();

            Intent intent = getIntent();
            //点击通知栏跳转页面，处理存储在Intent的参数
            if (intent.hasExtra(ARGS_NOTIFY_ID)) {
                int notifyId = intent.getIntExtra(ARGS_NOTIFY_ID, -1);
                if (notifyId != -1) {
                    ((NotificationManager) getSystemService(StringDecoder.decode(""))).cancel(notifyId);
                }
            }
            String reportTag = intent.getStringExtra(ARGS_NOTIFY_REPORT_TAG);
            if (!TextUtils.isEmpty(reportTag)) {
                AnalyticsReporter2.reportClick(reportTag);
            }
            // If the SDKs are not ready yet, the request is deferred: onTick retries requestAd
            // once sdkReady turns true.
            if (SuperPowerApplication.getInstance().sdkReady) {
                requestAd();
            }
            reportSplashStart();

            WidgetHelper.INSTANCE.addTrafficWidget(SplashActivity.this);
        }

        // Both the progress bar and its label are shown for either countdown path; onAdDismissed
        // hides them again.
        binding.pbSplashLoadAd.setVisibility(View.VISIBLE);
        binding.tvGetStepCount.setVisibility(View.VISIBLE);
    }

    /**
     * 加载开屏广告
     */
    private void loadSplashAd(boolean mHasClick) {
        // Bails out before building a loader if the SDK is not initialised or the activity is
        // already finishing, so adSlot stays null and onFinish navigates instead of showing an ad.
        if (!SuperPowerApplication.getInstance().sdkReady) {
            return;
        }
        if (isFinishing() || isDestroyed()) {
            return;
        }
        int width = ScreenUtils.getScreenWidth(this);
        int height = ScreenUtils.getScreenHeight(this);
        FLAdLoader.Builder fLAdLoaderBuilder = new FLAdLoader.Builder(this);
        fLAdLoaderBuilder.setWidth(width);
        fLAdLoaderBuilder.setHeight(height);
        fLAdLoaderBuilder.setSlotId(StringDecoder.decode(""));
        fLAdLoaderBuilder.setSlotName(StringDecoder.decode(""));
        //开屏广告实例
        this.adSlot = fLAdLoaderBuilder.build();
        this.adSlot.setListener(new SplashAdListener(this));
        this.adSlot.loadAndShow(this, binding.adView, mHasClick);
    }

    /**
     * 隐私协议确认监听
     */
    private void onPrivacyConfirmed(DialogInterface dialog, int which) {
        // Same sequence as onCheckAgreed: initialise SDKs, record the retry time, then either
        // prompt for permissions or go straight to initView; both permission callbacks also end in
        // initView.
        SuperPowerApplication.getInstance().initSdks();
        AppPrefs.setNextRetryMs(System.currentTimeMillis());
        if (canRequestPermission()) {
            requestPermission();
        } else {
            initView();
        }
    }

    /**
     * 隐私协议取消监听
     */
    private void onPrivacyDeclined(CheckDialog checkDialog, DialogInterface dialog, int which) {
        // Declining the privacy dialog does not exit; it opens the second CheckDialog, whose
        // refuse action is what finishes the activity. The tag uses the current time so each show
        // gets a distinct fragment tag.
        dialog.dismiss();
        checkDialog.show(getSupportFragmentManager(), "" + System.currentTimeMillis());
    }

    /**
     * 处理隐私协议点击同意操作
     */
    private Unit onCheckAgreed(CheckDialog checkDialog) {
        // Returns Unit because it is passed as a Kotlin lambda to CheckDialog.onAgree.
        SuperPowerApplication.getInstance().initSdks();
        AppPrefs.setNextRetryMs(System.currentTimeMillis());
        if (canRequestPermission()) {
            requestPermission();
        } else {
            initView();
        }
        return null;
    }

    /**
     * 上报启动来源
     */
    private void reportSplashStart() {
        // The launch source is resolved in priority order: the first extra, then a fallback extra
        // if empty, then two marker extras that overwrite it; the later check wins when both
        // markers are present.
        String fromSource = getIntent().getStringExtra(StringDecoder.decode(""));
        if (TextUtils.isEmpty(fromSource)) {
            fromSource = getIntent().getStringExtra(StringDecoder.decode(""));
        }
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra(StringDecoder.decode(""))) {
            String fromKey = intent.getStringExtra(StringDecoder.decode(""));
            if (StringDecoder.decode("").equals(fromKey)) {
                fromSource = StringDecoder.decode("");
            }
        }
        if (intent != null && intent.hasExtra(StringDecoder.decode(""))) {
            fromSource = StringDecoder.decode("");
        }
        EventReporter.instance.reportSplashShownAsync(fromSource);
    }

    /**
     * 加载开屏广告
     */
    private void requestAd() {
        // Only loads when refreshAdState is false, matching the ad-free branch in initView;
        // isRequestAd is set before loading so onTick will not request again.
        boolean condition = SuperPowerApplication.refreshAdState();
        if (!condition) {
            isRequestAd = true;
            loadSplashAd(true);
        }
    }

    /**
     * 申请权限
     */
    private void requestPermission() {
        // Recording the prompt time here is what makes canRequestPermission return false until the
        // configured interval has passed.
        AppPrefs.setLastModifiedMs(System.currentTimeMillis());
        binding.tvPermissionTip.setText(R.string.l7);
        binding.cvPermissionTip.setVisibility(View.VISIBLE);

        // Both outcomes hide the tip card and continue into initView, so a refusal never blocks
        // startup.
        PermissionUtils.requestPermissionsDirect(this, storagePermissions, () -> {
            return onPermissionGranted();
        }, () -> {
            return onPermissionDenied();
        });
    }

    /**
     * 拒绝隐私协议时关闭Activity
     */
    private Unit onCheckRefused(CheckDialog checkDialog) {
        finish();
        return null;
    }

    /**
     * 权限申请成功处理
     */
    private Unit onPermissionGranted() {
        binding.cvPermissionTip.setVisibility(View.GONE);
        // Counts successful grants; canRequestPermission treats a count of 0 as a reason to still
        // ask.
        AppPrefs.setColorScheme(AppPrefs.getColorScheme() + 1);
        initView();
        return null;
    }

    /**
     * 权限申请拒绝处理
     */
    private Unit onPermissionDenied() {
        binding.cvPermissionTip.setVisibility(View.GONE);
        initView();
        return null;
    }

    /**
     * 跳转应用入口
     */
    public void navigationToActivity() {
        // Public entry used by MainHandler; all navigation goes through realNavigationToActivity.
        realNavigationToActivity();
    }

    /**
     * Ad callbacks for the splash slot; each one reads the activity through the weak reference and
     * skips work when it has been collected.
     */
    public static class SplashAdListener extends AdListenerAdapter2 {
        /**
         * Set when onAdLoaded takes over navigation itself, so a later onAdSkipped does not also
         * send MSG_ENTER_TO_MAIN.
         */
        public boolean adShown = false;
        public final WeakReference<SplashActivity> activityRef;

        public SplashAdListener(SplashActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
            SplashActivity ac = activityRef.get();

            // Three gates must pass before this callback navigates: the config is enabled, the
            // stored count is below maxCount, and enough time has passed since the last stored
            // timestamp; otherwise it only reports or schedules a notification and returns.
            AdConfigRegistry.AdConfig level = AdConfigRegistry.getConfig(ConfigConstants.ConfigKeys.CHAONENG_CONFIG);
            if (!level.enabled) {
                EventReporter.instance.reportCallBack(StringDecoder.decode(""), StringDecoder.decode(""));
                return;
            }

            // The value read by getMaxCacheSize is used as a counter of handled loads, compared
            // with level.maxCount; e.g. maxCount 3 stops after three.
            if (AppPrefs.getMaxCacheSize() >= level.maxCount) {
                NotificationHelper2.scheduleSceneNotification(StringDecoder.decode(""));
                return;
            }

            // The value read by getCacheSizeBytes is used as the timestamp of the last handled
            // load; with intervalSeconds 30, a load within 30,000 ms of it returns early.
            long passDay = System.currentTimeMillis() - AppPrefs.getCacheSizeBytes();
            if (passDay < level.intervalSeconds * 1000L) {
                NotificationHelper2.scheduleSceneNotification(StringDecoder.decode(""));
                return;
            }

            if (ac != null) {
                // The counter and timestamp are updated before navigating, so the two gates above
                // see this load on the next call.
                AppPrefs.setMaxCacheSize(AppPrefs.getMaxCacheSize() + 1);
                AppPrefs.setCacheSizeBytes(System.currentTimeMillis());

                adShown = true;
                // With a cached ad, the task is cleared and EmptyAdActivity is shown; the
                // overridePendingTransition(0, 0) after finish replaces the animation the
                // overridden startActivity just set.
                boolean cached = FLAdLoader.isCached();
                if (cached) {
                    //广告加载完成回调
                    EventReporter.instance.reportCallBack(StringDecoder.decode(""), StringDecoder.decode(""));
                    Intent intent = new Intent(activityRef.get(), EmptyAdActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activityRef.get().startActivity(intent);
                    activityRef.get().finish();
                    activityRef.get().overridePendingTransition(0, 0);
                } else {
                    EventReporter.instance.reportCallBack(StringDecoder.decode(""), StringDecoder.decode(""));
                    // Without a cached ad it goes to the main screens with notify=true, clearing
                    // the task.
                    activityRef.get().startActivities(ac.buildMainIntent(true));
                    activityRef.get().finish();
                }
            }
        }

        @Override
        public void onAdSkipped() {
            super.onAdSkipped();
            // Once onAdLoaded has started navigation, a skip must not navigate a second time.
            if (adShown) {
                return;
            }
            SplashActivity ac = activityRef.get();
            if (ac != null) {
                ac.mHandler.sendEmptyMessage(SplashActivity.MSG_ENTER_TO_MAIN);
            }
        }

        @Override
        public void onAdError(AdError error) {
            super.onAdError(error);

            // defaultEnabled is a one-shot application flag: the first error or dismissal clears
            // it and triggers preLoadAd, and later ones do not preload again.
            if (SuperPowerApplication.defaultEnabled) {
                SuperPowerApplication.defaultEnabled = false;

                //预加载广告
                activityRef.get().preLoadAd();
            }
            SplashActivity ac = activityRef.get();
            if (ac != null) {
                ac.mHandler.sendEmptyMessage(MSG_ENTER_TO_MAIN);
                // Cancelling the timer stops onFinish from also trying to show or navigate after
                // the error path has already sent the navigation message.
                if (ac.countDownTimer != null) {
                    ac.countDownTimer.cancel();
                    ac.countDownTimer = null;
                }
            }
        }

        @Override
        public void onAdDismissed(boolean isAdClick) {
            super.onAdDismissed(isAdClick);

            SplashActivity ac = activityRef.get();
            // Hides the countdown UI when the ad closes; navigation is not triggered here.
            if (ac != null && ac.binding != null) {
                //隐藏加载进度条
                ac.binding.pbSplashLoadAd.setVisibility(View.GONE);
                ac.binding.tvGetStepCount.setVisibility(View.GONE);
            }

            // Same one-shot preload as in onAdError, whichever callback arrives first.
            if (SuperPowerApplication.defaultEnabled) {
                SuperPowerApplication.defaultEnabled = false;

                //预加载广告
                activityRef.get().preLoadAd();
            }
        }

        @Override
        public void onAdClicked() {
            super.onAdClicked();
            SplashActivity ac = activityRef.get();
            // A click cancels the countdown so onFinish does not navigate away from the splash
            // while the ad is open.
            if (ac != null && ac.countDownTimer != null) {
                ac.countDownTimer.cancel();
                ac.countDownTimer = null;
            }
        }

        @Override
        public void onAdFailed(AdError error) {
            super.onAdFailed(error);

            // Same handling as onAdError but without the preload step.
            SplashActivity ac = activityRef.get();
            if (ac != null) {
                ac.mHandler.sendEmptyMessage(MSG_ENTER_TO_MAIN);
                if (ac.countDownTimer != null) {
                    ac.countDownTimer.cancel();
                    ac.countDownTimer = null;
                }
            }
        }
    }

    /**
     * Bound to the main looper so navigation always runs on the UI thread, whichever thread an ad
     * callback arrives on.
     */
    public static class MainHandler extends Handler {
        public final WeakReference<SplashActivity> activityRef;

        public MainHandler(SplashActivity activity) {
            super(Looper.getMainLooper());
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only MSG_ENTER_TO_MAIN is handled; any other message code is ignored.
            switch (msg.what) {
                case SplashActivity.MSG_ENTER_TO_MAIN:
                    SplashActivity ac = activityRef.get();
                    if (ac != null) {
                        ac.navigationToActivity();
                    }
                    break;
            }
        }
    }

    /**
     * 开屏倒计时器
     */
    public static class SplashCountdownTimer extends CountDownTimer {

        public final WeakReference<SplashActivity> activityRef;

        public SplashCountdownTimer(long millisInFuture, long countDownInterval, SplashActivity activity) {
            super(millisInFuture, countDownInterval);
            activityRef = new WeakReference<>(activity);
        }

        /**
         * Runs every COUNTDOWN_INTERVAL (50 ms): it updates the progress bar and starts the
         * deferred ad request once the SDK reports ready.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            SplashActivity ac = activityRef.get();
            if (ac != null && ac.binding != null) {
                // Progress is elapsed fraction plus one; e.g. TOTAL_COUNT 10000 with 7500 ms left
                // gives scale 0.25 and progress 26, and 10000 left gives 1.
                float scale = 1 - millisUntilFinished * 1.0f / TOTAL_COUNT;
                int progress = (int) (scale * 100 + 1);
                ac.binding.pbSplashLoadAd.setProgress(progress);
                // Covers the case where initView ran before sdkReady: the request is posted to the
                // view so it runs on the main thread after this tick, and requestAd sets
                // isRequestAd so this fires once.
                if (!ac.isRequestAd
                        && SuperPowerApplication.getInstance().sdkReady
                        && !SuperPowerApplication.refreshAdState()) {
                    SuperPowerApplication.getInstance().startDeferredInit();
                    ac.binding.getRoot().post(() -> ac.requestAd());
                }
            }
        }

        @Override
        public void onFinish() {
            SplashActivity ac = activityRef.get();
            if (ac != null) {
                // At the end of the countdown an ad is shown only if a loader was built and the ad
                // factory reports the slot ready; every other case navigates.
                if (ac.adSlot != null) {
                    boolean cached = FunAdSdk.getAdFactory().isAdReady(StringDecoder.decode(""));
                    if (cached) {
                        ac.adSlot.show(ac, ac.binding.adView);
                    } else {
                        ac.mHandler.sendEmptyMessage(MSG_ENTER_TO_MAIN);
                    }
                } else {
                    ac.mHandler.sendEmptyMessage(MSG_ENTER_TO_MAIN);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSplashOnCreateTime = String.valueOf(System.currentTimeMillis());
        mSplashAdShow = false;
        mSplashAdNoInit = false;

        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        AppPrefs2.getInstance().setAutoLogin(true);
        // Each launch increments the stored page count.
        AppPrefs2.getInstance().setPageCount(AppPrefs2.getInstance().getPageCount() + 1);

        Intent intent = getIntent();
        if (intent != null && intent.hasExtra(StringDecoder.decode(""))) {
            String fromKey = intent.getStringExtra(StringDecoder.decode(""));
            if (StringDecoder.decode("").equals(fromKey)) {
                LaunchTracker.track();
            }
        }
        if (intent != null && intent.hasExtra(StringDecoder.decode(""))) {
            String source = intent.getStringExtra(StringDecoder.decode(""));
            AnalyticsReporter2.reportFeatureFromAsync(StringDecoder.decode(""), null, source, StringDecoder.decode(""));
        }
        // When launched as a return into the app, realNavigationToActivity starts nothing and only
        // closes the splash.
        isBackToApp = intent.getBooleanExtra(BACK_TO_APP, false);
        final ImmersionBar bar = ImmersionBar.with(this);
        bar.transparentStatusBar();
        bar.titleBar(R.id.rfm);
        bar.statusBarDarkFont(false);
        bar.transparentNavigationBar();
        bar.navigationBarDarkIcon(false);
        bar.transparentNavigationBar();
        bar.init();

        // Created before the dialogs and initView, because the timer and ad callbacks started
        // there may send MSG_ENTER_TO_MAIN to it.
        mHandler = new MainHandler(this);

        //弹窗 隐私协议监听
        ConcealDialog concealDialog = new ConcealDialog();
        CheckDialog checkDialog = CheckDialog.newInstance();
        concealDialog.setPositiveListener((dialog, which) -> onPrivacyConfirmed(dialog, which));
        concealDialog.setNegativeListener((dialog, which) -> onPrivacyDeclined(checkDialog, dialog, which));
        checkDialog.onAgree(o -> onCheckAgreed(o));
        checkDialog.onRefuse(o -> onCheckRefused(o));
        // Users who have not agreed yet see the privacy dialog and startup waits for its buttons;
        // otherwise startup continues immediately with the same permission/initView choice.
        if (!AppPrefs2.getInstance().isLoggedIn()) {
            concealDialog.show(getSupportFragmentManager(), "" + System.currentTimeMillis());
        } else {
            // Deferred SDK init is only started here for the ad-showing branch; the dialog path
            // calls initSdks instead.
            boolean condition = SuperPowerApplication.refreshAdState();
            if (!condition) {
                SuperPowerApplication.getInstance().startDeferredInit();
            }
            if (canRequestPermission()) {
                requestPermission();
            } else {
                initView();
            }
        }
    }

    @Override
    public void onDestroy() {
        // The timer is cancelled and all handler messages dropped so no navigation or UI update
        // runs after the activity is gone.
        EventBus.getDefault().post(new DestroyEvent());
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 预加载广告
     */
    public void preLoadAd() {
        // Warms up four ad slots, each one only if the ad factory does not already report it
        // ready; nothing is loaded before the SDK is ready.
        if (!SuperPowerApplication.getInstance().sdkReady) {
            return;
        }
        boolean firstSlotReady = FunAdSdk.getAdFactory().isAdReady(StringDecoder.decode(""));
        if (!firstSlotReady) {
            FLAdLoader.Builder fBuilder = new FLAdLoader.Builder(this);
            fBuilder.setViewWidth(DimenResolver.resolve(R.dimen.dyt));
            fBuilder.setSlotId(StringDecoder.decode(""));
            // The first slot uses a builder with a fixed width and asks for three ads in one load.
            fBuilder.setAdCount(3);
            fBuilder.setSlotName(StringDecoder.decode(""));
            FLAdLoader fAdLoader = fBuilder.build();
            fAdLoader.setListener(new AdListenerAdapter2() {
                @Override
                public void onAdError(AdError error) {
                    super.onAdError(error);
                }

                @Override
                public void onAdDismissed(boolean isAdClick) {
                    super.onAdDismissed(isAdClick);
                }
            });
            fAdLoader.load(this);
        }

        boolean secondSlotReady = FunAdSdk.getAdFactory().isAdReady(StringDecoder.decode(""));
        if (!secondSlotReady) {
            FLAdLoader.obtain(SuperPowerApplication.getInstance(), StringDecoder.decode(""), StringDecoder.decode(""))
                    .prefetch(this, new AdListenerAdapter2() {
                        @Override
                        public void onAdError(AdError error) {
                            super.onAdError(error);
                        }

                        @Override
                        public void onAdDismissed(boolean isAdClick) {
                            super.onAdDismissed(isAdClick);
                        }
                    });
        }

        boolean thirdSlotReady = FunAdSdk.getAdFactory().isAdReady(StringDecoder.decode(""));
        if (!thirdSlotReady) {
            FLAdLoader.obtain(SuperPowerApplication.getInstance(), StringDecoder.decode(""), StringDecoder.decode(""))
                    .preload(this, new AdListenerAdapter2() {
                        @Override
                        public void onAdError(AdError error) {
                            super.onAdError(error);
                        }

                        @Override
                        public void onAdDismissed(boolean isAdClick) {
                            super.onAdDismissed(isAdClick);
                        }
                    });
        }

        boolean fourthSlotReady = FunAdSdk.getAdFactory().isAdReady(StringDecoder.decode(""));
        if (!fourthSlotReady) {
            // The fourth slot is preloaded with no listener, so its results are not observed here.
            FLAdLoader.obtain(SuperPowerApplication.getInstance(), StringDecoder.decode(""), StringDecoder.decode(""))
                    .preload(this, null);
        }
    }

    /**
     * 跳转Activity
     */
    public void realNavigationToActivity() {
        // With isBackToApp set, or when navigation already happened, only the delayed finish below
        // runs; otherwise the ad-free branch opens OrganMainActivity and the normal branch opens
        // the main stack.
        if (!isBackToApp && !isNavigateToMain.getAndSet(true)) {
            boolean condition = SuperPowerApplication.refreshAdState();
            if (!condition) {
                SuperPowerApplication.getInstance().startDeferredInit();
                startActivities(buildMainIntent(false));
            } else {
                startActivity(new Intent(this, OrganMainActivity.class));
            }
        }
        //延时一秒之后销毁页面
        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                SplashActivity.this.finish();
            }
        }, 1000);
    }

    @Override
    public void startActivity(Intent intent) {
        // Applies the custom transition to every single-intent launch from this activity;
        // startActivities is not overridden, so the main stack keeps the default animation.
        super.startActivity(intent);
        overridePendingTransition(R.anim.l, R.anim.k);
    }

    /**
     * Back is swallowed so the user cannot leave the splash before navigation or the countdown
     * completes.
     */
    @Override
    public void onBackPressed() {
    }
}
