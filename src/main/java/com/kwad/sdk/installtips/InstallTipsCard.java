/*
 * Shows a small card for the ad in an AdTemplate that either offers to install a downloaded APK or
 * to open the installed app, and reports each user action. The constructor inflates the layout and
 * binds the label, icon and text. attachTo then adds the card to a FrameLayout: install cards with
 * the bottom layout sit along the bottom and slide in from the right, while all other cards sit
 * along the top and slide down. The slide distances computed while attaching are reused by the
 * show and dismiss animations. The card dismisses itself after ten seconds or on a button tap, and
 * tells InstallTipsManager each time.
 */
package com.kwad.sdk.installtips;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.core.view.animation.PathInterpolatorCompat;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.R;
import com.kwad.sdk.commercial.report.Reporter;
import com.kwad.sdk.context.ContextUtils2;
import com.kwad.sdk.core.imageloader.KSImageLoader;
import com.kwad.sdk.core.report.AdReporter;
import com.kwad.sdk.core.report.ReportParams;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdInfoParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.utils.DownloadHelper;
import com.kwad.sdk.utils.ScreenUtils;

@SuppressLint("InflateParams")
public final class InstallTipsCard implements View.OnClickListener {

    /**
     * Takes effect only together with installMode. Launch cards always use the top layout.
     */
    private final boolean isBottomLayout;
    @NonNull
    private final Context mContext;
    @NonNull
    private final AdTemplate mAdTemplate;
    private final AdInfo mAdInfo;
    /**
     * True for an install prompt, false for a launch prompt. It selects the layout, label, text,
     * click action and report codes.
     */
    private final boolean installMode;
    @NonNull
    private View mRootView;
    private View closeView;
    private ImageView iconView;
    private TextView contentView;
    private Button installButton;
    /**
     * Set in addAtTop and reused by show and createDismissAnimator for the top layout.
     */
    private int cardSlideDistance;
    /**
     * Set in addAtBottom and reused for the bottom layout's slide in and out.
     */
    private int horizontalSlideDistance;
    /**
     * For install-mode clicks, chooses between the generic action report with explicit codes and
     * the dedicated install-tips click report. Launch-mode clicks ignore it.
     */
    private boolean reportFlag;

    public InstallTipsCard(@NonNull Context context, @NonNull AdTemplate adTemplate,
                           boolean showMode, boolean isBottomLayout, boolean report) {
        mContext = context;
        mAdTemplate = adTemplate;
        mAdInfo = AdInfoHelper.getAdInfo(adTemplate);
        installMode = showMode;
        this.isBottomLayout = isBottomLayout;
        // Must run before bindContent, which uses the child views found during inflation. The mode
        // fields it reads are already assigned above.
        mRootView = inflateRootView();
        reportFlag = report;
        bindContent();
    }

    /**
     * Returns when the card is not attached, so the ten-second timer does nothing once an earlier
     * dismissal has finished. The manager is notified at once, but the view is removed only when
     * the slide-out ends.
     */
    public final void dismiss() {
        if (mRootView.getParent() == null) {
            return;
        }
        // Captured now because the removal happens later, in the animation callback.
        final ViewGroup parent = (ViewGroup) mRootView.getParent();
        Animator animator = createDismissAnimator(mRootView);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                parent.removeView(mRootView);
            }
        });
        animator.start();
        InstallTipsManager.getInstance().onTipsDismissed();
    }

    @Override
    public final void onClick(View v) {
        // Both buttons dismiss the card before their own action runs.
        dismiss();
        if (v.getId() == R.id.ksad_install_tips_install) {
            if (installMode) {
                if (reportFlag) {
                    ReportParams params = new ReportParams();
                    params.setActionType(29);
                    params.setSourceType(23);
                    AdReporter.reportAction(mAdTemplate, null, params);
                } else {
                    AdReporter.reportInstallTipsClick(mAdTemplate, 45);
                }
                // Installs from the ad's download file path. The callback reports success, or
                // failure with code 100003 and the stack trace.
                DownloadHelper.installApk(AdInfoParser.getDownloadFilePath(mAdInfo), new DownloadHelper.DownloadCallback() {
                    @Override
                    public void onSuccess() {
                        AdReporter.reportInstallStarted(mAdTemplate, 1);
                        Reporter.reportInstallSuccess(mAdTemplate);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Reporter.reportInstallError(mAdTemplate, 100003, Log.getStackTraceString(e));
                    }
                });
            } else {
                // The launch is reported only if launchApp returns true, while the tip click with
                // code 47 is reported either way.
                if (DownloadHelper.launchApp(mContext, AdInfoParser.getAppPackageName(mAdInfo))) {
                    AdReporter.reportAppLaunched(mAdTemplate);
                }
                AdReporter.reportLaunchTipsClick(mAdTemplate, 47);
            }
        } else if (v.getId() == R.id.ksad_install_tips_close) {
            if (installMode) {
                if (reportFlag) {
                    ReportParams params = new ReportParams();
                    params.setActionType(69);
                    params.setSourceType(23);
                    params.setCloseType(1);
                    AdReporter.reportAction(mAdTemplate, null, params);
                } else {
                    AdReporter.reportInstallTipsClick(mAdTemplate, 46);
                }
            } else {
                AdReporter.reportLaunchTipsClick(mAdTemplate, 48);
            }
        }
    }

    /**
     * Ignored if the card is already attached. Both placement paths start the slide-in animation.
     */
    public final void attachTo(FrameLayout container) {
        if (mRootView.getParent() != null) {
            return;
        }
        if (installMode && isBottomLayout) {
            addAtBottom(container);
        } else {
            addAtTop(container);
        }
        // Posted on the card's own view. After ten seconds dismiss runs, and it does nothing if
        // the card was already detached.
        mRootView.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, 10000);
    }

    private void addAtTop(FrameLayout container) {
        int cardHeight = mContext.getResources().
                getDimensionPixelSize(R.dimen.ksad_install_tips_card_height);
        int margin = mContext.getResources().
                getDimensionPixelSize(R.dimen.ksad_install_tips_card_margin);
        // Offsetting by height plus margin starts the card fully above the container. With an 80
        // px card and a 16 px margin, the card sits at top 16 with translationY -96, so its bottom
        // edge is at 0.
        cardSlideDistance = cardHeight + margin;
        // Existing FrameLayout params are reused. Otherwise the card gets full width and the card
        // height.
        ViewGroup.LayoutParams lp = mRootView.getLayoutParams();
        FrameLayout.LayoutParams flp;
        if (lp instanceof FrameLayout.LayoutParams) {
            flp = (FrameLayout.LayoutParams) lp;
        } else {
            flp = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    cardHeight);
        }
        flp.gravity = Gravity.TOP;
        flp.leftMargin = margin;
        flp.rightMargin = margin;
        flp.topMargin = margin;
        mRootView.setTranslationY(-cardSlideDistance);
        container.addView(mRootView, flp);
        show();
    }

    private void addAtBottom(FrameLayout container) {
        int screenWidth = ScreenUtils.getScreenWidth(mContext);
        int marginLeft = mContext.getResources().
                getDimensionPixelSize(R.dimen.ksad_install_tips_bottom_margin_left);
        int marginBottom = mContext.getResources().
                getDimensionPixelSize(R.dimen.ksad_install_tips_bottom_margin_bottom);
        // getDimensionPixelOffset truncates the height, while the margins come from
        // getDimensionPixelSize, which rounds.
        int height = mContext.getResources().
                getDimensionPixelOffset(R.dimen.ksad_install_tips_bottom_height);
        // The card spans the full width minus the left margin. If the container is screen-wide,
        // shifting it right by this amount puts it just past the right edge: a 1080 px screen with
        // a 40 px margin gives a 1040 px card shifted by 1040.
        horizontalSlideDistance = screenWidth - marginLeft;
        ViewGroup.LayoutParams lp = mRootView.getLayoutParams();
        FrameLayout.LayoutParams flp;
        if (lp instanceof FrameLayout.LayoutParams) {
            flp = (FrameLayout.LayoutParams) lp;
        } else {
            flp = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    height);
        }
        flp.gravity = Gravity.BOTTOM;
        flp.leftMargin = marginLeft;
        flp.rightMargin = 0;
        flp.bottomMargin = marginBottom;
        mRootView.setTranslationX(horizontalSlideDistance);
        container.addView(mRootView, flp);
        show();
    }

    /**
     * Mirrors show along the same axis and ends at the off-screen offset. It lasts 260 ms, shorter
     * than the 300 ms slide-in.
     */
    private Animator createDismissAnimator(View view) {
        ObjectAnimator animator;
        if (installMode && isBottomLayout) {
            animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X,
                    0F, (float) horizontalSlideDistance);
        } else {
            animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y,
                    0F, -cardSlideDistance);
        }
        animator.setInterpolator(PathInterpolatorCompat.create(0F, 0.42F, 0.85F, 0.64F));
        animator.setDuration(260);
        return animator;
    }

    private void show() {
        ObjectAnimator animator;
        if (installMode && isBottomLayout) {
            animator = ObjectAnimator.ofFloat(mRootView, View.TRANSLATION_X,
                    (float) horizontalSlideDistance, 0);
        } else {
            animator = ObjectAnimator.ofFloat(mRootView, View.TRANSLATION_Y,
                    -cardSlideDistance, 0);
        }
        animator.setInterpolator(PathInterpolatorCompat.create(0.25f, 0.1f, 0.27f, 0.87f));
        animator.setDuration(300);
        animator.start();
    }

    /**
     * Assigns mRootView itself and also returns it. The close, icon, content and install views are
     * looked up once here for bindContent.
     */
    private View inflateRootView() {
        if (installMode && isBottomLayout) {
            mRootView = ContextUtils2.inflate(mContext, R.layout.ksad_install_tips_bottom, null);
        } else {
            mRootView = ContextUtils2.inflate(mContext, R.layout.ksad_install_tips, null);
        }
        float elevation = mContext.getResources().getDimension(R.dimen.ksad_install_tips_card_elevation);
        ViewCompat.setElevation(mRootView, elevation);

        closeView = mRootView.findViewById(R.id.ksad_install_tips_close);
        iconView = (ImageView) mRootView.findViewById(R.id.ksad_install_tips_icon);
        contentView = (TextView) mRootView.findViewById(R.id.ksad_install_tips_content);
        installButton = (Button) mRootView.findViewById(R.id.ksad_install_tips_install);

        return mRootView;
    }

    private void bindContent() {
        // The label is one of two strings decoded at run time, chosen by mode.
        installButton.setText(installMode ?
                StringDecoder.decode("hsHkxsDp") : StringDecoder.decode("heb+y9/s"));
        closeView.setOnClickListener(this);
        installButton.setOnClickListener(this);

        String iconUrl = AdInfoParser.getAppIconUrl(AdInfoHelper.getAdInfo(mAdTemplate));
        KSImageLoader.loadAppIcon(iconView, iconUrl, mAdTemplate, 8);

        String appName = AdInfoParser.getAppName(AdInfoHelper.getAdInfo(mAdTemplate));
        // Names of eight or more characters are cut to their first seven plus a decoded suffix. A
        // ten-character name keeps seven characters, while a seven-character name is shown
        // unchanged.
        if (appName.length() >= 8) {
            appName = appName.substring(0, 7) + StringDecoder.decode("TUFD");
        }
        // The possibly shortened name is formatted into the install or launch string resource.
        String contentText = mContext.getString(installMode ? R.string.ksad_install_tips :
                R.string.ksad_launch_tips, appName);
        contentView.setText(contentText);
    }
}
