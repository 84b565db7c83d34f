/*
 * Takes the controller from the presenter's oG field, which may be null. At construction the
 * handler passes itself to the controller's a method, and in onDestroy it passes itself to the
 * controller's b method and drops the controller. Every ap.a value received through a(ap.a) is
 * handed straight to the inherited b method. onDestroy first runs the base class cleanup.
 */
package com.kwad.components.ad.reward.jsbridge;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cloud.step.walk.StringDecoder;
import com.kwad.components.ad.reward.h_2;
import com.kwad.components.core.playable.a;
import com.kwad.components.core.webview.b.a.w;
import com.kwad.components.core.webview.jshandler.ap;

public final class PlayableStateHandler extends w implements ap.b {
    @Nullable
    private a playableController;

    public PlayableStateHandler(h_2 rewardPresenter) {
        this.playableController = rewardPresenter.oG;
        a controller = this.playableController;
        if (controller != null) {
            controller.a(this);
        }
    }

    @Override
    public final void a(ap.a data) {
        b(data);
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decode("");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        a controller = this.playableController;
        if (controller != null) {
            controller.b(this);
            this.playableController = null;
        }
    }
}
