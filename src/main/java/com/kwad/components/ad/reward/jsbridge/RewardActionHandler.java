/*
 * Extends aj. An action of type 140 is handled here when d.yn() is true and its JSON field equals
 * 18: after 1500 ms, the presenter's x is called on the UI thread with this handler's tag. Every
 * other action goes to the base handler. Reports get the presenter's current play duration, or
 * else the duration given at construction. The presenter is held through a WeakReference.
 */
package com.kwad.components.ad.reward.jsbridge;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cloud.step.walk.StringDecoder;
import com.kwad.components.ad.reward.h_2;
import com.kwad.components.core.webview.jshandler.aj;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.b_2;
import com.kwad.sdk.utils.bm;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public final class RewardActionHandler extends aj {
    private long defaultPlayDuration;
    private WeakReference<h_2> presenterRef;
    private String tag;

    public RewardActionHandler(h_2 rewardPresenter, String str, long playDuration, b_2 tkWebEnv) {
        super(tkWebEnv);
        // The caller's playDuration replaces the -1 start value, and a value of 0 or less means
        // reports get no fallback duration.
        this.defaultPlayDuration = -1L;
        this.tag = str;
        this.defaultPlayDuration = playDuration;
        if (rewardPresenter != null) {
            this.presenterRef = new WeakReference<>(rewardPresenter);
        }
    }

    private static boolean isRewardAction(String str) {
        try {
            // Invalid JSON, or a missing field (optInt gives 0), returns false, so only the value
            // 18 passes.
            if (new JSONObject(str).optInt(StringDecoder.decode("")) == 18) {
                return true;
            }
            return false;
        } catch (Exception unused) {
            return false;
        }
    }

    public static String getTag(RewardActionHandler handler) {
        return handler.tag;
    }

    @Override
    public final void b(boolean z, AdTemplate adTemplate, @Nullable JSONObject jsonObject, @Nullable com.kwad.sdk.core.report.j reportParams) {
        com.kwad.components.ad.reward.j.b.a(z, adTemplate, null, reportParams);
    }

    // Handles action type 140 on the presenter when enabled by config; returns true if handled.
    private boolean tryHandleAction(aj.b action) {
        if (action.getActionType() == 140 && com.kwad.sdk.core.config.d.yn() && isRewardAction(action.rN())) {
            WeakReference<h_2> weakReference = this.presenterRef;
            // When the presenter has been collected, false is returned and the action goes to the
            // base handler instead.
            if (weakReference == null || weakReference.get() == null) {
                return false;
            }
            final h_2 rewardPresenter = this.presenterRef.get();
            // true is returned at once, so the base handler skips the action while the presenter
            // call waits 1500 ms.
            bm.runOnUiThreadDelay(new Runnable() {
                @Override
                public final void run() {
                    rewardPresenter.x(getTag(RewardActionHandler.this));
                }
            }, 1500L);
            return true;
        }
        return false;
    }

    @Override
    public final void a(@NonNull aj.b action) {
        if (!tryHandleAction(action)) {
            super.a(action);
        }
    }

    @Override
    public final void a(com.kwad.sdk.core.report.j reportParams) {
        super.a(reportParams);
        WeakReference<h_2> weakReference = this.presenterRef;
        if (weakReference != null && weakReference.get() != null) {
            reportParams.ai(this.presenterRef.get().oE.getPlayDuration());
            return;
        }
        long duration = this.defaultPlayDuration;
        if (duration > 0) {
            reportParams.ai(duration);
        }
    }
}
