// Stand-in for the ad SDK's missing reward screen context com.kwad.components.ad.reward.h_2: what the reward
// screen's parts share (the ad answer and template, the screen's root view, whether the reward is verified, how the
// screen closes) and what they ask of it: open the ad on a click.
package com.kwad.components.ad.reward;

import android.content.Context;
import com.kwad.components.core.page.AdWebViewActivityProxy;
import com.kwad.components.core.playable.PlayableSource;
import com.kwad.sdk.core.report.AdReporter;
import com.kwad.sdk.core.report.ReportParams;
import com.kwad.sdk.core.response.model.AdResultData;
import com.kwad.sdk.mvp.CallerContext;
import com.kwad.sdk.widget.KSFrameLayout;

import org.json.JSONObject;

public class h_2 extends CallerContext {
    /** Closes the reward screen. */
    public interface a {
        void bJ();
    }

    /** The reward video's play state: how long it has played (ms), as its player tells it. */
    public static class PlayState {
        public long playDuration;

        public long getPlayDuration() {
            return playDuration;
        }
    }

    public AdResultData mAdResultData;
    public final PlayState oE = new PlayState();
    public KSFrameLayout mRootContainer;
    /** 1 upright, else landscape. */
    public int mScreenOrientation = 1;
    /** Extra data the screen adds to its reports. */
    public JSONObject mReportExtData;
    /** Whether a playable page shows (pv), the end card is another's to handle (pe), the close button's delay (pp, ms). */
    public boolean pv;
    public boolean pe;
    public long pp;
    /** What opened the playable page, null when none did. */
    public PlayableSource mPlayableSource;
    public com.kwad.components.core.e.d.c mApkDownloadHelper;
    /** Whether the screen's page already shows its landing page (its cards stay hidden then). */
    public boolean oY;
    private final java.util.List<com.kwad.components.ad.reward.e.g> playListeners = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final java.util.List<com.kwad.components.ad.reward.jsbridge.b> pageListeners = new java.util.concurrent.CopyOnWriteArrayList<>();
    public a oD;
    public com.kwad.components.core.playable.a oG;
    public boolean mRewardVerified;

    /** Whether the reward is already verified: a later reset of its state is ignored. */
    public boolean fJ() {
        return mRewardVerified;
    }

    public PlayableSource fD() {
        return mPlayableSource;
    }

    public void b(com.kwad.components.ad.reward.e.g listener) {
        playListeners.add(listener);
    }

    public void c(com.kwad.components.ad.reward.e.g listener) {
        playListeners.remove(listener);
    }

    public void a(com.kwad.components.ad.reward.jsbridge.b listener) {
        pageListeners.add(listener);
    }

    public void b(com.kwad.components.ad.reward.jsbridge.b listener) {
        pageListeners.remove(listener);
    }

    /** The reward video played to its end: the play and page listeners hear it. */
    public void notifyPlayEnd() {
        for (com.kwad.components.ad.reward.e.g listener : playListeners) {
            listener.bL();
        }
        for (com.kwad.components.ad.reward.jsbridge.b listener : pageListeners) {
            listener.iG();
        }
    }

    /** A web card of the screen (named by its tag) grants the reward. */
    public void x(String tag) {
        mRewardVerified = true;
    }

    /** Opens the ad and reports the click with the item that took it. */
    public void performAdClick(int clickType, Context context, int itemType, int sceneType) {
        AdReporter.reportAction(mAdTemplate, null,
                new ReportParams().setClickType(clickType).setActionType(itemType).setSourceType(sceneType));
        AdWebViewActivityProxy.launch(context, mAdTemplate);
    }
}
