// Stand-in for the ad SDK's missing template card presenter of the reward screen
// com.kwad.components.ad.reward.presenter.f.g: on bind it takes its card's layout (hI, prepared by a(FrameLayout)) and
// has the card render (wf) draw the ad's card into it; the render's callbacks come back to it (j).
package com.kwad.components.ad.reward.presenter.f;

import android.widget.FrameLayout;

import com.kwad.components.core.webview.b.i;
import com.kwad.components.core.webview.b.j;
import com.kwad.components.core.webview.jshandler.ab;
import com.kwad.components.core.webview.jshandler.av;
import com.kwad.sdk.commercial.model.WebCloseStatus;
import com.kwad.sdk.components.p;
import com.kwad.sdk.widget.KSFrameLayout;

public abstract class g extends com.kwad.components.ad.reward.presenter.b_2 implements j {
    protected KSFrameLayout wy;
    protected i wf;

    public abstract int hI();

    public void a(FrameLayout layout) {
    }

    @Override
    public void ai() {
        super.ai();
        wy = findViewById(hI());
        a(wy);
        wf = new i(-1L, getContext());
        wf.a(getActivity(), com.kwad.sdk.core.response.b.c.cW(qj.mAdTemplate), this);
    }

    @Override
    public void onUnbind() {
        super.onUnbind();
        if (wf != null) {
            wf.jl();
        }
    }

    @Override
    public FrameLayout getTKContainer() {
        return wy;
    }

    @Override
    public com.kwad.sdk.widget.e getTouchCoordsView() {
        return wy;
    }

    @Override
    public void bE() {
    }

    @Override
    public void bF() {
    }

    @Override
    public void bG() {
    }

    @Override
    public void a(WebCloseStatus status) {
    }

    @Override
    public void a(com.kwad.components.core.webview.b.b.m info) {
    }

    @Override
    public void a(com.kwad.components.core.webview.b.a.o data) {
    }

    @Override
    public void a(p bridge, com.kwad.sdk.core.webview.b_2 webEnv) {
    }

    @Override
    public void a(com.kwad.sdk.core.webview.d.b.a result) {
    }

    @Override
    public void a(com.kwad.components.core.webview.b.b.t config) {
    }

    @Override
    public void a(av handler) {
    }

    @Override
    public void a(com.kwad.components.core.webview.b.a.p data) {
    }

    @Override
    public void b(ab.a size) {
    }
}
