/*
 * Shows a reward popup that cannot be cancelled: it pulses its open button, plays a sound, loads a
 * native ad and can count down using values from the RED_PKG_RISK config. A tap on the open
 * button, or the end of the countdown, either plays a rewarded ad first (when payOutFlag is set)
 * or requests prize data directly. Both paths lead to priceResultDialog, whose buttons start
 * further full-screen ads through loadAdByType or a second rewarded ad through showRewardAd. The
 * binding is created in onCreate and every view method uses it, so they must run after onCreate.
 * Ad outcomes reach callback, and some also post a PrizeEvent on EventBus.
 */
package com.cloud.step.walk;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.ad.FLAdLoader;
import com.milavia.ad.sdk.FunAdSdk;
import com.pelvivel.superpower.ad.view.CommonNativeAdView;
import com.pelvivel.superpower.app.SuperPowerApplication;
import com.pelvivel.superpower.databinding.DialogNewUserPrizeBinding;
import com.pelvivel.superpower.ui.dialog.RewardAdLoadingDialog;
import com.pelvivel.superpower.ui.dialog.WechatPriceResultDialog;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.greenrobot.eventbus.EventBus;

/**
 * 新用户奖励弹窗
 */
public class PrizeDialog extends Dialog implements View.OnClickListener {

    /**
     * Static, so one timer is shared by all instances; whichever instance handles a click or a
     * finish cancels it and clears it.
     */
    public static CountDownTimer countDownTimer;
    public final FragmentActivity activity;
    public SoundPlayer soundPlayer;
    /**
     * Receives onCancel from the first click branch and onComplete when any ad from loadAdByType
     * closes, fails to load or fails to show.
     */
    public AdListener3 callback;
    /**
     * Copied from the config in setupViews; when true, a rewarded ad plays before the prize
     * request.
     */
    public boolean payOutFlag = false;
    public DialogInterface.OnClickListener onConfirmListener;
    public DialogInterface.OnClickListener onCancelListener;
    public DialogNewUserPrizeBinding binding;
    public ValueAnimator scaleAnimator;
    /**
     * Created on the first rewarded ad shown and reused after that; receiverRegistered makes sure
     * onAdClose unregisters it at most once per registration.
     */
    public PrizeReceiver receiver;
    public boolean receiverRegistered = false;
    /**
     * Start time from which PrizeReceiver measures how long after the ad was shown a push or
     * notification arrived.
     */
    public long lastShownTime;
    /**
     * Set by showRewardAd and read by PrizeReceiver for its reports; it is separate from the local
     * variable of the same name in loadAdByType.
     */
    public String placementId;
    public RewardAdLoadingDialog loadingDialog;
    public WechatPriceResultDialog priceResultDialog;

    static {
        StringDecoder.decode("");
    }

    public PrizeDialog(@NonNull FragmentActivity activity) {
        super(activity, R.style.e_);
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The player is released in onStop and not recreated in onStart, so the sound plays only
        // from onCreate.
        soundPlayer = new SoundPlayer(SuperPowerApplication.getInstance());
        soundPlayer.play(R.raw.x);

        binding = DialogNewUserPrizeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // With both turned off, the dialog leaves only through its own click handlers, the
        // countdown or the prize flow.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        ViewUtils.applyWindowStyle(PrizeDialog.this, 0.7f);
        setupViews();
        DialogLogger.onDialogShow();
        AnalyticsReporter2.reportPageShow(StringDecoder.decode(""));
    }

    @Override
    public void show() {
        super.show();
        // Mirrors visibility into a shared holder; dismiss clears the flag, so the flag is only
        // accurate if every show is paired with a dismiss.
        ActivityState.NotificationPermissionHolder.setDialogShowing(true);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        ActivityState.NotificationPermissionHolder.setDialogShowing(false);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clears the fast-click state used by onClick, then stops both animations so that nothing
        // keeps updating the detached views.
        ClickGuard.reset();
        if (scaleAnimator != null) {
            scaleAnimator.cancel();
            // Setting it to null stops onStart from resuming an animator that has already been
            // cancelled.
            scaleAnimator = null;
        }
        binding.lottieBg.cancelAnimation();
    }

    @Override
    public void onStart() {
        super.onStart();
        // These checks are paired with onStop, which pauses the same two animations; the sound
        // player is not restored here.
        if (scaleAnimator != null && !scaleAnimator.isRunning()) {
            scaleAnimator.resume();
        }
        if (!binding.lottieBg.isAnimating()) {
            binding.lottieBg.resumeAnimation();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (scaleAnimator != null && scaleAnimator.isRunning()) {
            scaleAnimator.pause();
        }
        if (binding.lottieBg.isAnimating()) {
            binding.lottieBg.pauseAnimation();
        }
        soundPlayer.release();
    }

    public final void setupViews() {
        binding.tvLeftText.setText(StringDecoder.decode(""));
        AdConfigRegistry.AdConfig adConfig = AdConfigRegistry.getConfig(ConfigKeys.ConfigHolder.RED_PKG_RISK);
        // The configured seconds become milliseconds for the timer; for example, 5 becomes 5000.
        long countdown = adConfig.countdownSeconds * 1000L;

        if (adConfig.countdownEnabled) {
            binding.ivCountDown.setText(getContext().getString(R.string.kq, countdown));
            binding.ivCountDown.setVisibility(View.VISIBLE);
            // Ticks every 1000 ms; the timer holds the dialog only weakly, so a pending countdown
            // does not keep it reachable.
            countDownTimer = new PrizeCountDownTimer(countdown, 1000L, this);
            countDownTimer.start();
        } else {
            binding.ivCountDown.setVisibility(View.GONE);
        }

        binding.ivNewUserDialogClose.setVisibility(View.GONE);
        payOutFlag = adConfig.payOutEnabled;

        startScaleAnimation();
        binding.ivNewUserDialogClose.setOnClickListener(this);
        binding.ivOpen.setOnClickListener(this);
        // Runs last because it shows the ad container that the binding already holds.
        loadNativeAd();
    }

    @Override
    public void onClick(View v) {
        // Repeated taps within the guard's window are ignored before any branch runs.
        if (ClickGuard.isFastClick(v)) return;
        int id = v.getId();
        if (id == R.id.q1) {
            // The ad is shown through the activity, so dismissing this dialog straight afterwards
            // does not cancel it.
            loadAdByType(1, false, false);
            dismiss();
            AnalyticsReporter2.reportClick(StringDecoder.decode(""));
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            if (onCancelListener != null) {
                onCancelListener.onClick(this, DialogInterface.BUTTON_POSITIVE);
            }
            if (callback != null) {
                callback.onCancel();
            }
        } else if (id == R.id.qn) {
            // The timer is cancelled before the payout starts, so onFinish cannot begin a second
            // payout flow.
            AnalyticsReporter2.reportClick(StringDecoder.decode(""));
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            if (onConfirmListener != null) {
                onConfirmListener.onClick(this, DialogInterface.BUTTON_NEGATIVE);
            }
            // Same choice as PrizeCountDownTimer.onFinish: rewarded ad first, or a direct prize
            // request.
            if (payOutFlag) {
                showRewardAd(null);
            } else {
                fetchPrizeData();
            }
            DialogLogger.onDialogClose();
        }
    }

    /**
     * Maps adType 1 to 5 to a placement; any other value keeps the initial default. The type flag
     * only affects case 3 and showClose only case 5. For types 3 and 4, a closed ad, a failed load
     * or a failed show also posts a PrizeEvent, and type 3 additionally closes a visible
     * priceResultDialog.
     */
    public final void loadAdByType(int adType, boolean type, boolean showClose) {
        String placementId = StringDecoder.decode("");
        switch (adType) {
            case 1:
                placementId = StringDecoder.decode("");
                break;
            case 2:
                placementId = StringDecoder.decode("");
                break;
            case 3:
                // The + 1 at the end is added as text, so the number 1 becomes the last character
                // of the placement string.
                placementId = StringDecoder.decode("") + (type ? StringDecoder.decode("") : StringDecoder.decode("")) + StringDecoder.decode("") + 1;
                break;
            case 4:
                placementId = StringDecoder.decode("");
                break;
            case 5:
                placementId = StringDecoder.decode("") + (showClose ? StringDecoder.decode("") : StringDecoder.decode("")) + StringDecoder.decode("") + (showClose ? StringDecoder.decode("") : "");
                break;
            default:
                break;
        }

        FLAdLoader.showAd(activity, placementId, new AdListenerAdapter2() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }

            @Override
            public void onAdShowFailed(AdError adError) {
                super.onAdShowFailed(adError);
                // onComplete runs for all three end outcomes (show failed, closed, load failed),
                // never for shown or clicked.
                if (callback != null) callback.onComplete();
                if (adType == 4) {
                    EventBus.getDefault().post(new PrizeEvent());
                } else if (adType == 3) {
                    if (priceResultDialog != null && priceResultDialog.isVisible()) {
                        priceResultDialog.dismiss();
                    }
                    EventBus.getDefault().post(new PrizeEvent());
                }
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                if (callback != null) callback.onComplete();
                if (adType == 4) {
                    EventBus.getDefault().post(new PrizeEvent());
                } else if (adType == 3) {
                    if (priceResultDialog != null && priceResultDialog.isVisible()) {
                        priceResultDialog.dismiss();
                    }
                    EventBus.getDefault().post(new PrizeEvent());
                }
            }

            @Override
            public void onAdLoadFailed(AdError adError) {
                super.onAdLoadFailed(adError);
                if (callback != null) callback.onComplete();
                if (adType == 4) {
                    EventBus.getDefault().post(new PrizeEvent());
                } else if (adType == 3) {
                    if (priceResultDialog != null && priceResultDialog.isVisible()) {
                        priceResultDialog.dismiss();
                    }
                    EventBus.getDefault().post(new PrizeEvent());
                }
            }

            @Override
            public void onAdShown() {
                super.onAdShown();
                // Only type 2 closes the loading dialog; it is the delayed ad started while the
                // double reward ad is running.
                if (adType == 2) {
                    if (loadingDialog != null && loadingDialog.isVisible()) {
                        loadingDialog.dismiss();
                    }
                }
            }
        });
    }

    /**
     * Errors and failures are ignored, so on a failed request no price dialog appears and this
     * dialog is not dismissed here. On success it saves the reward info, shows the price, stores
     * whether withdrawal is enabled and dismisses this dialog.
     */
    public final void fetchPrizeData() {
        PrizeRepository.requestNewUserPrize(new com.cloud.step.walk.DataCallback<PrizeData>() {
            @Override
            public void onSuccess(@NonNull PrizeData data) {
                AppPrefs.saveRewardInfo(data.rewardInfo);
                // Two divisions by 100: for example, an amount of 12345 becomes 123 through long
                // division, then 123 / 100 gives 1.23 as a float.
                long priceInYuan = data.amount / 100;
                showPriceDialog((float) priceInYuan / 100);
                AppPrefs2.getInstance().setWithdrawEnabled(data.withdrawEnabled);
                if (!data.withdrawEnabled) {
                    // When withdrawal is disabled, the stored withdraw time is reset to 0.
                    AppPrefs2.getInstance().setWithdrawTime(0L);
                }
                // Runs after the price dialog is shown, and only while the activity is still
                // alive.
                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    dismiss();
                }
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
            }

            @Override
            public void onFailure(String s) {
            }
        });
    }

    /**
     * A static nested class holding a weak reference, so the running timer never keeps the dialog
     * from being collected.
     */
    public static class PrizeCountDownTimer extends CountDownTimer {
        public final WeakReference<PrizeDialog> gzRef;

        public PrizeCountDownTimer(long millisInFuture, long countDownInterval, PrizeDialog gz) {
            super(millisInFuture, countDownInterval);
            this.gzRef = new WeakReference<>(gz);
        }

        @SuppressLint("StringFormatInvalid")
        @Override
        public void onTick(long l) {
            PrizeDialog gz = gzRef.get();
            if (gz != null) {
                int timeLeft = (int) (l / 1000L);
                // The division truncates and + 1 rounds up the display; for example, 4300 ms left
                // gives 4 and shows 5.
                gz.binding.ivCountDown.setText(NumberFormatUtil.getString(R.string.kq, timeLeft + 1));
            }
        }

        @Override
        public void onFinish() {
            // Reported before the null check, so the click counts even when the dialog has already
            // gone.
            AnalyticsReporter2.reportClick(StringDecoder.decode(""));
            PrizeDialog gz = gzRef.get();
            // Stops when the dialog was collected or is no longer showing, so a dismissed dialog
            // never starts a payout.
            if (gz == null || !gz.isShowing()) return;
            if (gz.payOutFlag) {
                gz.showRewardAd(null);
            } else {
                gz.fetchPrizeData();
            }
            DialogLogger.onDialogClose();
        }
    }

    public final void loadNativeAd() {
        FLAdLoader.Builder builder = new FLAdLoader.Builder(activity);
        builder.setWidth(DimenResolver.getDimensionPixelSize(R.dimen.dyt));
        builder.setPlacementId(StringDecoder.decode(""));
        builder.setScene(StringDecoder.decode(""));
        FLAdLoader loader = builder.build();

        loader.setAdListener(new AdListenerAdapter2() {
            @Override
            public void onAdShown() {
                super.onAdShown();
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }
        });

        // If an ad is already cached it is shown at once in the container, which is made visible
        // first. Otherwise the container becomes visible only when the load callback arrives.
        if (FunAdSdk.getAdFactory().isAdReady(StringDecoder.decode(""))) {
            binding.adContainer.setVisibility(View.VISIBLE);
            AdViewBinder adViewBinder = new AdViewBinder(new CommonNativeAdView(getContext()));
            loader.show(activity, binding.adContainer, adViewBinder);
        } else {
            loader.setAdListener(new AdListenerAdapter2() {
                @Override
                public void onAdLoaded(boolean isSuccess) {
                    super.onAdLoaded(isSuccess);
                    binding.adContainer.setVisibility(View.VISIBLE);
                }
            });
            AdViewBinder adViewBinder = new AdViewBinder(new CommonNativeAdView(getContext()));
            loader.loadAndShow(activity, binding.adContainer, adViewBinder);
        }
    }

    public final void startScaleAnimation() {
        // Scales 1.0 to 1.2 and back over 600 ms and repeats until onDetachedFromWindow cancels
        // it.
        scaleAnimator = ValueAnimator.ofFloat(1.0f, 1.2f, 1.0f);
        scaleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                binding.ivOpen.setScaleX(value);
                binding.ivOpen.setScaleY(value);
            }
        });
        scaleAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimator.setDuration(600);
        scaleAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scaleAnimator.start();
    }

    public final RewardAdLoadingDialog showLoadingDialog() {
        // A new loading dialog on every call, added under the class's simple name as its tag.
        RewardAdLoadingDialog loadingDialog = RewardAdLoadingDialog.Companion.create();
        loadingDialog.show(activity.getSupportFragmentManager(), RewardAdLoadingDialog.class.getSimpleName());
        return loadingDialog;
    }

    /**
     * A null resultDialog means the first payout from this dialog; otherwise it is the double
     * reward requested from the price dialog. The two flags settle a race: if the loading progress
     * ends before the ad responds, callbacked makes shouldShowAd return false. If the ad shows
     * first, isShow stops the timeout branch from acting.
     */
    public final void showRewardAd(final WechatPriceResultDialog resultDialog) {
        final AtomicBoolean isShow = new AtomicBoolean(false);
        final AtomicBoolean callbacked = new AtomicBoolean(false);
        loadingDialog = showLoadingDialog();
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            // This dialog is dismissed before the ad result, so the loading dialog and the ad
            // appear on the activity alone.
            dismiss();
        }

        loadingDialog.setProgressFinish(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // shouldShowAd also sets isShow, so once the ad side has asked, the timeout branch
                // shows no toast and makes no prize request.
                boolean isCallback = isShow.get();
                callbacked.set(true);
                if (!isCallback) {
                    Toast.makeText(activity, StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
                    if (resultDialog == null) {
                        // For a first payout that timed out, the prize is still requested without
                        // the ad.
                        fetchPrizeData();
                    }
                }
                return null;
            }
        });

        if (resultDialog != null) {
            // Kept in the field so that PrizeReceiver reports under the placement actually used.
            placementId = StringDecoder.decode("");
        } else {
            placementId = StringDecoder.decode("");
        }

        AdListener2 callback = new AdListener2() {
            @Override
            public void onAdShown() {
                AdCallbackHelper.onAdShown(this);
                if (activity != null) {
                    if (receiver == null) {
                        receiver = new PrizeReceiver(PrizeDialog.this);
                    }
                    // Recorded together with the registration so that the receiver can report the
                    // elapsed time since the ad appeared.
                    lastShownTime = System.currentTimeMillis();
                    receiverRegistered = true;
                    IntentFilter filter = new IntentFilter(StringDecoder.decode(""));
                    activity.registerReceiver(receiver, filter);
                }

                isShow.set(true);
                if (loadingDialog != null && loadingDialog.isVisible()) {
                    loadingDialog.dismiss();
                }

                if (resultDialog != null) {
                    // Double reward only: 10 000 ms after the ad appears, a type 2 ad is started
                    // from the main thread.
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Logger.log(StringDecoder.decode(""), StringDecoder.decode(""));
                            loadAdByType(2, false, true);
                        }
                    }, 10 * 1000L);
                }
            }

            @Override
            public void onAdFailed() {
                AdCallbackHelper.onAdFailed(this);
                // On failure a type 5 ad is shown instead; showClose is true only in the double
                // reward case.
                loadAdByType(5, false, resultDialog != null);
            }

            @Override
            public boolean shouldShowAd() {
                isShow.set(true);
                // Returns false once the loading timeout has fired, so an ad that arrives late is
                // not shown after the fallback.
                return !callbacked.get();
            }

            @Override
            public void onAdClose() {
                AdCallbackHelper.onAdClose(this);
                if (activity != null && receiver != null && receiverRegistered) {
                    // The flag is cleared before unregistering, so repeated close callbacks do not
                    // call unregisterReceiver a second time, which would throw
                    // IllegalArgumentException.
                    receiverRegistered = false;
                    activity.unregisterReceiver(receiver);
                }

                // A first payout goes on to the prize request; a double reward returns to the
                // existing price dialog.
                if (resultDialog == null) {
                    fetchPrizeData();
                } else {
                    resultDialog.showPayOutView();
                }
            }

            @Override
            public void onAdClicked() {
                AdCallbackHelper.onAdClicked(this);
            }

            @Override
            public void onAdError(AdErrorCode adErrorCode) {
                AdCallbackHelper.onAdError(this, adErrorCode);
            }
        };

        if (resultDialog != null) {
            // The double reward and the first payout go through separate RewardAdManager entry
            // points with the same listener.
            RewardAdManager.showDoubleRewardAd(activity, placementId, callback, false);
        } else {
            RewardAdManager.showRewardAd(activity, placementId, callback, false);
        }
    }

    public final void showPriceDialog(float price) {
        // Payout plays the dialog animation and then a type 3 ad with type false. Double starts
        // showRewardAd with this dialog. Close animates and then shows type 4 when its flag is
        // true, otherwise type 3 with type true.
        priceResultDialog = WechatPriceResultDialog.newInstance(price);
        priceResultDialog.setOnPayOutClick(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // The ad starts only after the dialog's animation completes, inside its completion
                // callback.
                priceResultDialog.startAnimation(new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        loadAdByType(3, false, true);
                        return null;
                    }
                });
                return null;
            }
        });
        priceResultDialog.setOnDoubleClick(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                Logger.log(StringDecoder.decode(""), StringDecoder.decode(""));
                showRewardAd(priceResultDialog);
                return null;
            }
        });
        priceResultDialog.setOnCloseClick(new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean aBoolean) {
                priceResultDialog.startAnimation(new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        if (aBoolean) {
                            loadAdByType(4, false, true);
                        } else {
                            loadAdByType(3, true, true);
                        }
                        return null;
                    }
                });
                return null;
            }
        });

        if (activity != null) {
            priceResultDialog.show(activity.getSupportFragmentManager(), WechatPriceResultDialog.class.getSimpleName());
        }
    }

    /**
     * Holds the dialog weakly and reports only push or notification intents, and only while
     * AppSession is active.
     */
    public static class PrizeReceiver extends BroadcastReceiver {
        public final WeakReference<PrizeDialog> activityRef;

        public PrizeReceiver(PrizeDialog activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (!PushIntents.isPushOrNotifyIntent(intent)) return;
            PrizeDialog gz = this.activityRef.get();
            if (gz == null) return;
            if (!AppSession.getInstance().isActive()) return;

            String type = "";
            if (PushIntents.isPushIntent(intent)) {
                type = StringDecoder.decode("");
            } else if (PushIntents.isNotifyIntent(intent)) {
                type = StringDecoder.decode("");
            }

            // The elapsed time is in milliseconds; for example, an ad shown at 1000 and a
            // broadcast at 4500 report 3500, along with the type and placement.
            AnalyticsReporter2.reportClickWithFeature(System.currentTimeMillis() - gz.lastShownTime, type, gz.placementId);
        }
    }
}
