/*
 * Shows an end-card close button after a delay and routes its click. onCreate finds the button and
 * makes this presenter its click listener. ai stores a playable flag read from the ad template.
 * iz, unless qj.pe is set, runs or schedules autoCloseTask using qj.pp as the delay. The task
 * fades the button in, but only while the activity is alive. onUnbind hides the button again.
 */
package com.kwad.components.ad.reward.presenter.endcard.button;

import android.view.View;

import com.cloud.step.walk.StringDecoder;
import com.kwad.components.ad.reward.a_2;
import com.kwad.components.ad.reward.presenter.b_2;
import com.kwad.components.ad.reward.presenter.endcard.button.c;
import com.kwad.components.ad.reward.presenter.f_2;
import com.kwad.components.core.playable.PlayableSource;
import com.kwad.sdk.R;
import com.kwad.sdk.core.response.b.e;
import com.kwad.sdk.utils.bm;

public final class CloseButtonPresenter extends b_2 implements View.OnClickListener, c {
    private View closeButton;
    private boolean isPlayable;

    public static void invokeShowCloseButton(CloseButtonPresenter closeButtonPresenter) {
        closeButtonPresenter.showCloseButton();
    }

    /**
     * The button stays hidden only when qj.pv and isPlayable are both true. Otherwise it starts at
     * alpha 0 and animates to 1 over 500 ms, so it fades in instead of appearing at once.
     */
    private void showCloseButton() {
        com.kwad.sdk.core.e.c.d(StringDecoder.decode(""), StringDecoder.decode("") + this.qj.pv + StringDecoder.decode("") + this.isPlayable);
        if (!this.qj.pv || !this.isPlayable) {
            this.closeButton.setVisibility(0);
            this.closeButton.setAlpha(0.0f);
            this.closeButton.animate().alpha(1.0f).setDuration(500L).start();
        }
    }

    private final Runnable autoCloseTask = new Runnable() {
        @Override
        public final void run() {
            // The task may run after a delay, so it stops if the activity is gone or finishing.
            // This keeps it from touching views of a closed screen.
            if (CloseButtonPresenter.this.getActivity() == null || CloseButtonPresenter.this.getActivity().isFinishing()) {
                return;
            }
            CloseButtonPresenter.invokeShowCloseButton(CloseButtonPresenter.this);
        }
    };

    @Override
    public final void ai() {
        super.ai();
        this.isPlayable = com.kwad.sdk.core.response.b.b.dH(e.dl(((com.kwad.sdk.mvp.a) this.qj).mAdTemplate));
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        this.closeButton.setVisibility(8);
        bm.b(this.autoCloseTask);
    }

    @Override
    public final void iz() {
        if (this.qj.pe) {
            return;
        }
        // Show the close button at once or after the configured delay
        long delay = this.qj.pp;
        // A value of 0 runs the task at once on the current call. Any other value is handed to
        // bm.runOnUiThreadDelay.
        if (delay == 0) {
            this.autoCloseTask.run();
        } else {
            bm.runOnUiThreadDelay(this.autoCloseTask, delay);
        }
    }

    @Override
    public final void onClick(View view) {
        if (view == this.closeButton) {
            PlayableSource source = this.qj.fD();
            // The four pendant and action-bar sources take the a_2.eU().eV() path. Every other
            // source, including null, goes to f_2.v(qj).
            if (source != null && (source.equals(PlayableSource.PENDANT_CLICK_NOT_AUTO) || source.equals(PlayableSource.PENDANT_CLICK_AUTO) || source.equals(PlayableSource.PENDANT_AUTO) || source.equals(PlayableSource.ACTIONBAR_CLICK))) {
                a_2.eU().eV();
            } else {
                f_2.v(this.qj);
            }
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        View findViewById = findViewById(R.id.ksad_end_close_btn);
        this.closeButton = findViewById;
        findViewById.setOnClickListener(this);
    }
}
