/*
 * Shows a rotate prompt on the splash screen and turns a device rotation, detected by a
 * gyroscope-based controller, into an ad click. initView inflates or finds the rotate layout and
 * records a start time. bindAdInfo fills in the title and action text, and onBind measures how
 * long the prompt took to appear and subscribes to splash state. The controller is created once
 * and reused; it starts when the page is visible and stops on rotation, invisibility, splash end
 * or unbind. A tap on the rotate view is a separate click path with its own code.
 */
package com.kwad.components.ad.splashscreen.presenter;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cloud.step.walk.StringDecoder;
import com.kwad.components.ad.splashscreen.RotateModel;
import com.kwad.components.ad.splashscreen.SplashHost;
import com.kwad.components.ad.splashscreen.SplashStateListener;
import com.kwad.components.ad.splashscreen.widget.KsRotateView;
import com.kwad.components.core.page.dialog.DialogHelper;
import com.kwad.components.core.webview.render.monitor.RenderMonitor;
import com.kwad.sdk.R;
import com.kwad.sdk.core.log.AdLogger;
import com.kwad.sdk.core.report.AdReporter;
import com.kwad.sdk.core.report.ReportParams;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdMatrixHelper;
import com.kwad.sdk.core.sensor.GyroRotation;
import com.kwad.sdk.core.sensor.RotateCallback;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

public final class RotatePresenter extends AbstractSplashPresenter
        implements View.OnClickListener, SplashStateListener, RotateCallback {

    private View rotateRootView;
    private RotateModel rotateHelper;
    private TextView rotateTextView;
    private TextView rotateActionView;
    private KsRotateView rotateView;
    /**
     * Elapsed-realtime stamp taken in initView; the task posted in onBind subtracts it to store
     * mRotateShowCost on the host.
     */
    private long mStartTime;
    private GyroRotation rotateController;

    @Override
    public final void onRotate(String extra) {
        boolean visible = this.mSplashHost.mPageVisibleHelper.isVisible();
        boolean blocking = DialogHelper.isShowing();
        // Only react while the page is visible and no dialog covers it
        if (visible && !blocking) {
            this.rotateView.stopAnimation();
            if (this.mSplashHost != null) {
                // Reports click code 161 and copies the controller's extra string into the report
                // parameters.
                this.mSplashHost.performAdClickWithReport(1, getContext(), 161, 2, new SplashHost.ReportParamsCustomizer() {
                    @Override
                    public final void customize(@NonNull ReportParams params) {
                        params.setExtra(extra);
                    }
                });
            }
            // After a rotation click the device vibrates and the controller stops listening, so
            // one rotation gives one click until startRotate runs again.
            registerVibrator();
            stopRotate();
        }
    }

    @Override
    public final void onCountdownTick(int i) {
    }

    @Override
    public final void onBind() {
        super.onBind();
        // The timing is posted so it runs on a later turn of the root view's queue. The stored
        // cost therefore spans from initView to after this bind has finished.
        getRootView().post(new Runnable() {
            @Override
            public final void run() {
                if (mSplashHost != null) {
                    mSplashHost.mRotateShowCost = SystemClock.elapsedRealtime() - mStartTime;
                }
            }
        });
        if (this.mSplashHost != null) {
            this.mSplashHost.addStateListener(this);
        }
    }

    @Override
    public final void onClick(View view) {
        // A tap on the rotate view reports code 162 with a last argument of 1, unlike the 161 and
        // 2 used for a rotation.
        this.mSplashHost.performAdClick(1, getContext(), 162, 1);
    }

    @Override
    public final void onRotateStart() {
        AdReporter.reportRotateStart(this.mSplashHost.mAdTemplate);
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        AdLogger.debug(StringDecoder.decode(""),
                StringDecoder.decode(""));
        if (this.mSplashHost != null) {
            this.mSplashHost.removeStateListener(this);
        }
    }

    @Override
    public final void updateActionText(int type, String text) {
        if (this.rotateActionView != null) {
            // Type 2 status texts replace the label as they are, while any other type, such as a
            // progress number, is appended to a fixed prefix.
            if (type == 2) {
                this.rotateActionView.setText(text);
            } else {
                this.rotateActionView.setText(
                        new StringBuilder(StringDecoder.decode("")).append(text).toString());
            }
        }
    }

    @Override
    public final void initView() {
        // The stamp is taken before inflation, so the measured show cost includes inflating the
        // layout.
        this.mStartTime = SystemClock.elapsedRealtime();
        ViewStub viewStub = (ViewStub) findViewById(R.id.ksad_rotate_layout);
        // The first time, the ViewStub is inflated. Once it has been replaced it is no longer
        // found, so the inflated root is looked up by its own id instead.
        if (viewStub != null) {
            this.rotateRootView = viewStub.inflate();
        } else {
            this.rotateRootView = findViewById(R.id.ksad_rotate_root);
        }
        rotateTextView = (TextView) findViewById(R.id.ksad_rotate_text);
        rotateActionView = (TextView) findViewById(R.id.ksad_rotate_action);
        rotateView = (KsRotateView) findViewById(R.id.ksad_rotate_view);
        rotateView.setOnClickListener(this);
    }

    @Override
    public final void bindAdInfo() {
        AdTemplate mAdTemplate = this.mSplashHost.mAdTemplate;
        AdInfo info = AdInfoHelper.getAdInfo(mAdTemplate);
        // The model built here supplies the first action text; download updates later overwrite it
        // through updateActionText.
        this.rotateHelper =
                RotateModel.create(mAdTemplate, info, this.mSplashHost.mApkDownloadHelper, 1);
        if (this.rotateTextView != null) {
            this.rotateTextView.setText(AdMatrixHelper.getRotateTitle(info));
        }
        if (this.rotateActionView != null) {
            this.rotateActionView.setText(new StringBuilder(StringDecoder.decode("")).append(this.rotateHelper.getActionText()).toString());
        }
    }

    @Override
    public final void showRotateEntrance() {
        if (this.rotateRootView != null && this.mSplashHost != null) {
            // Event 184 goes to both the ad reporter and the render monitor each time the entrance
            // is shown. Nothing is reported when the root view or the host is missing.
            this.rotateRootView.setVisibility(View.VISIBLE);
            AdReporter.reportEvent(this.mSplashHost.mAdTemplate, 184, null);
            RenderMonitor.getInstance().reportEvent(184);
        }
    }

    @Override
    public final void setupRotateController() {
        AdMatrixInfo.RotateInfo info =
                AdMatrixHelper.getRotateInfo(this.mSplashHost.mAdTemplate);
        // The controller is created once with this presenter as its callback. Later binds only
        // pass it the new rotate info, so the same controller object is reused.
        if (this.rotateController == null) {
            this.rotateController = new GyroRotation(info);
            this.rotateController.setCallback(this);
        } else {
            this.rotateController.setRotateInfo(info);
        }
    }

    @Override
    public final void startRotate() {
        if (this.rotateController != null) {
            this.rotateController.startListening(getContext());
        }
    }

    @Override
    public final void onSplashEnd() {
        // Ending the splash stops sensor listening just as stopRotate does.
        if (this.rotateController != null) {
            this.rotateController.stopListening(getContext());
        }
    }

    @Override
    public final void stopRotate() {
        if (this.rotateController != null) {
            this.rotateController.stopListening(getContext());
        }
    }

    @Override
    public final void resetRotateView() {
        // The animation start is posted to the view's queue rather than run during bind. onRotate
        // stops the animation again when it accepts a rotation.
        rotateView.post(new Runnable() {
            @Override
            public final void run() {
                rotateView.startAnimation();
            }
        });
    }
}
