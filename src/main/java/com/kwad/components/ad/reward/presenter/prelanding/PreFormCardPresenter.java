/*
 * Shows a pre-landing form card in the KSFrameLayout wy once video play ends or the ad is skipped.
 * ai reads the page info from the ad template and registers playEndListener and this presenter
 * with qj; onUnbind removes both. bF sets isPageVisible and bE clears it and hides the card. Play
 * end (bL when qj.oY is false, or iG) and skip (iH) show the card only while the page is visible
 * and the matching flag in the info is true. The card starts invisible and not clickable, and back
 * presses reach wf only while it is shown.
 */
package com.kwad.components.ad.reward.presenter.prelanding;

import android.widget.FrameLayout;

import com.cloud.step.walk.StringDecoder;
import com.kwad.components.ad.reward.jsbridge.b;
import com.kwad.components.ad.reward.page.BackPressHandleResult;
import com.kwad.components.ad.reward.presenter.f.g;
import com.kwad.components.core.webview.jshandler.ab;
import com.kwad.components.core.webview.jshandler.av;
import com.kwad.sdk.R;
import com.kwad.sdk.core.log.c;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.bh;
import com.kwad.sdk.widget.KSFrameLayout;

public final class PreFormCardPresenter extends g implements b {
    private AdMatrixInfo.PreLandingPageTKInfo preLandingPageInfo;
    private av webViewHandler;
    private boolean isPageVisible = false;
    /**
     * When qj.oY is true, the play-end event is ignored here.
     */
    private com.kwad.components.ad.reward.e.g playEndListener = new com.kwad.components.ad.reward.e.a() {
        @Override
        public final void bL() {
            c.d(StringDecoder.decode(""), StringDecoder.decode("") + PreFormCardPresenter.this.qj.oY);
            if (PreFormCardPresenter.this.qj.oY) {
                return;
            }
            PreFormCardPresenter.invokeShowOnPlayEnd(PreFormCardPresenter.this);
        }
    };

    /**
     * The change is posted to wy, so it runs through that view's message queue. Value 0 shows the
     * card and 4 hides it while keeping its layout space. Clickability follows visibility. If a
     * handler is stored, showing calls rQ then rR and hiding calls rS then rT. With no handler
     * yet, only the view changes.
     */
    private void setCardVisible(final boolean visible) {
        c.d(StringDecoder.decode(""), StringDecoder.decode("") + visible);
        wy.post(new Runnable() {
            @Override
            public final void run() {
                PreFormCardPresenter.getCardLayout(PreFormCardPresenter.this).setVisibility(visible ? 0 : 4);
                PreFormCardPresenter.getClickableLayout(PreFormCardPresenter.this).setClickable(visible);
                if (PreFormCardPresenter.getWebViewHandler(PreFormCardPresenter.this) != null) {
                    if (visible) {
                        PreFormCardPresenter.getWebViewHandler(PreFormCardPresenter.this).rQ();
                        PreFormCardPresenter.getWebViewHandler(PreFormCardPresenter.this).rR();
                    } else {
                        PreFormCardPresenter.getWebViewHandler(PreFormCardPresenter.this).rS();
                        PreFormCardPresenter.getWebViewHandler(PreFormCardPresenter.this).rT();
                    }
                }
            }
        });
    }

    public static void invokeShowOnPlayEnd(PreFormCardPresenter preFormCardPresenter) {
        preFormCardPresenter.showOnPlayEnd();
    }

    /**
     * This accessor and the next one return the same wy, so visibility and clickability apply to
     * one layout.
     */
    public static KSFrameLayout getCardLayout(PreFormCardPresenter preFormCardPresenter) {
        return preFormCardPresenter.wy;
    }

    public static KSFrameLayout getClickableLayout(PreFormCardPresenter preFormCardPresenter) {
        return preFormCardPresenter.wy;
    }

    public static av getWebViewHandler(PreFormCardPresenter preFormCardPresenter) {
        return preFormCardPresenter.webViewHandler;
    }

    private void showOnPlayEnd() {
        // Both checks must pass. For example, with isPageVisible false, a play end never shows the
        // card, even when isPlayEndShow is true.
        if (this.isPageVisible && this.preLandingPageInfo != null) {
            c.d(StringDecoder.decode(""), StringDecoder.decode("") + this.preLandingPageInfo.isPlayEndShow());
            if (this.preLandingPageInfo.isPlayEndShow()) {
                setCardVisible(true);
            }
        }
    }

    private void showOnSkip() {
        if (this.isPageVisible && this.preLandingPageInfo != null) {
            c.d(StringDecoder.decode(""), StringDecoder.decode("") + this.preLandingPageInfo.isSkipShow());
            if (this.preLandingPageInfo.isSkipShow()) {
                setCardVisible(true);
            }
        }
    }

    @Override
    public final void ai() {
        super.ai();
        this.preLandingPageInfo = com.kwad.sdk.core.response.b.b.cD(((com.kwad.sdk.mvp.a) this.qj).mAdTemplate);
        // These registrations are undone in onUnbind, so each bind adds the listener and this
        // presenter once.
        this.qj.b(this.playEndListener);
        this.qj.a((b) this);
    }

    @Override
    public final void bE() {
        super.bE();
        // The flag is cleared before hiding, so play-end or skip events that arrive later cannot
        // show the card again.
        this.isPageVisible = false;
        c.d(StringDecoder.decode(""), StringDecoder.decode(""));
        setCardVisible(false);
    }

    @Override
    public final void bF() {
        super.bF();
        c.d(StringDecoder.decode(""), StringDecoder.decode(""));
        this.isPageVisible = true;
    }

    @Override
    public final String getTKReaderScene() {
        return StringDecoder.decode("");
    }

    @Override
    public final String getTkTemplateId() {
        return com.kwad.sdk.core.response.b.b.cU(((com.kwad.sdk.mvp.a) this.qj).mAdTemplate);
    }

    public final BackPressHandleResult gj() {
        FrameLayout frameLayout;
        // The result is NOT_HANDLED when wf or wy is null, or when wy is not visible (0). Only a
        // visible card passes the back press to wf.gj().
        if (this.wf == null || (frameLayout = this.wy) == null) {
            return BackPressHandleResult.NOT_HANDLED;
        }
        if (frameLayout.getVisibility() == 0) {
            return this.wf.gj();
        }
        return BackPressHandleResult.NOT_HANDLED;
    }

    @Override
    public final int hI() {
        return R.id.ksad_pre_form_card;
    }

    @Override
    public final void iG() {
        c.d(StringDecoder.decode(""), StringDecoder.decode(""));
        // Unlike playEndListener, this path does not check qj.oY before calling showOnPlayEnd.
        showOnPlayEnd();
    }

    @Override
    public final void iH() {
        c.d(StringDecoder.decode(""), StringDecoder.decode(""));
        showOnSkip();
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        this.qj.c(this.playEndListener);
        this.qj.b((b) this);
    }

    @Override
    public final void a(FrameLayout frameLayout) {
        // The layout starts in the same state that setCardVisible(false) produces.
        frameLayout.setVisibility(4);
        frameLayout.setClickable(false);
    }

    @Override
    public final void b(ab.a params) {
        // Screen size scaled down by the display factor, rounded
        float density = com.kwad.sdk.d.a.a.aL(getContext());
        params.width = (int) ((bh.getScreenWidth(getContext()) / density) + 0.5f);
        params.height = (int) ((bh.getScreenHeight(getContext()) / density) + 0.5f);
    }

    @Override
    public final void a(av handler) {
        super.a(handler);
        // Storing the handler lets setCardVisible drive it. Before this runs, setCardVisible
        // changes only the view.
        this.webViewHandler = handler;
    }
}
