/*
 * Shows a call button on the end card and handles its clicks. onCreate looks up a left and a right
 * TextView. iz, unless qj.pe is set, fills one of them with text from the ad template, listens for
 * its clicks and reports event 17. A click starts a request built from the template and the
 * download helper. Only the request's onAdClicked callback reports the click (code 39) and calls
 * qj.oD.bJ(). onUnbind hides both buttons.
 */
package com.kwad.components.ad.reward.presenter.endcard.button;

import android.view.View;
import android.widget.TextView;

import com.cloud.step.walk.StringDecoder;
import com.kwad.components.ad.reward.h_2;
import com.kwad.components.ad.reward.presenter.b_2;
import com.kwad.components.ad.reward.presenter.endcard.button.c;
import com.kwad.sdk.R;
import com.kwad.sdk.core.report.j;

public final class EndCallPresenter extends b_2 implements View.OnClickListener, c {
    private TextView callLeftButton;
    private TextView callRightButton;

    /**
     * This static bridge and the next one let the anonymous callback in onClick reach the private
     * methods.
     */
    public static void invokeReportClickEvent(EndCallPresenter endCallPresenter) {
        endCallPresenter.reportClickEvent();
    }

    public static void invokeNotifyAdClick(EndCallPresenter endCallPresenter) {
        endCallPresenter.notifyAdClick();
    }

    private void reportEndCardShow() {
        h_2 rewardPresenter = this.qj;
        // The show report runs each time bindCallButton runs, after the visible button has been
        // chosen.
        com.kwad.sdk.core.report.a.b(rewardPresenter.mAdTemplate, 17, rewardPresenter.mReportExtData);
    }

    private void bindCallButton() {
        String callText = com.kwad.sdk.core.response.b.d.cZ(((com.kwad.sdk.mvp.a) this.qj).mAdTemplate);
        // Portrait uses the left button, landscape the right one
        if (this.qj.mScreenOrientation == 1) {
            this.callRightButton.setVisibility(8);
            this.callLeftButton.setText(callText);
            this.callLeftButton.setVisibility(0);
            this.callLeftButton.setOnClickListener(this);
        } else {
            this.callLeftButton.setVisibility(8);
            this.callRightButton.setText(callText);
            this.callRightButton.setVisibility(0);
            this.callRightButton.setOnClickListener(this);
        }
        reportEndCardShow();
    }

    private void reportClickEvent() {
        // The report carries the touch coordinates taken from mRootContainer at the time of the
        // click, tagged with 39.
        j reportParams = new j().d(this.qj.mRootContainer.getTouchCoords()).cs(39);
        com.kwad.components.ad.reward.j.b.a(((com.kwad.sdk.mvp.a) this.qj).mAdTemplate, StringDecoder.decode(""), StringDecoder.decode(""), reportParams, this.qj.mReportExtData);
    }

    private void notifyAdClick() {
        this.qj.oD.bJ();
    }

    @Override
    public final void ai() {
        super.ai();
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        // Both buttons are hidden, so a later bind shows only the one it picks.
        this.callLeftButton.setVisibility(8);
        this.callRightButton.setVisibility(8);
    }

    @Override
    public final void iz() {
        if (this.qj.pe) {
            return;
        }
        bindCallButton();
    }

    @Override
    public final void onClick(final View view) {
        // Both buttons share this listener, so either view passes the check.
        if (view == this.callLeftButton || view == this.callRightButton) {
            // Reporting and notifying happen only inside onAdClicked, not directly on the tap.
            com.kwad.components.core.e.d.a.a(new com.kwad.components.core.e.d.a.a_2(view.getContext()).aj(((com.kwad.sdk.mvp.a) this.qj).mAdTemplate).b(this.qj.mApkDownloadHelper).al(false).am(1).a(new com.kwad.components.core.e.d.a.b() {
                @Override
                public final void onAdClicked() {
                    EndCallPresenter.invokeReportClickEvent(EndCallPresenter.this);
                    EndCallPresenter.invokeNotifyAdClick(EndCallPresenter.this);
                }
            }));
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        this.callLeftButton = (TextView) findViewById(R.id.ksad_end_left_call_btn);
        this.callRightButton = (TextView) findViewById(R.id.ksad_end_right_call_btn);
    }
}
