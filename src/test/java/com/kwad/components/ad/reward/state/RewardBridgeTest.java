/*
 * Sends two identical reward messages from a page through a RewardCallbackJsHandler and checks
 * three effects on the RewardStateManager singleton. The handler passes each parsed state to
 * updateState for the ad, so the manager's current state takes the reported status. The callback
 * registered under the ad's id counts how often the extra reward is heard. A second page, which
 * first called its handler with the name onRewardState, receives the new status as evaluated
 * JavaScript.
 */
package com.kwad.components.ad.reward.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.kwad.components.core.webview.jshandler.g;
import com.kwad.sdk.components.p;
import com.kwad.sdk.core.response.model.AdTemplate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The page reports the reward done through the bridge: the state is updated, the app hears the extra reward once, and the listening page gets the state. */
@RunWith(RobolectricTestRunner.class)
public class RewardBridgeTest {

    @Test
    public void pageReportedRewardUpdatesStateAndListenersHearIt() {
        AdTemplate ad = new AdTemplate();
        ad.mUniqueId = "ad-1";
        int[] extraRewards = {0};
        // The id given here must equal mUniqueId above, so that updates for this ad reach this
        // counting callback.
        com.kwad.components.ad.reward.e.f.a("ad-1", type -> extraRewards[0]++);
        RewardStateManager manager = RewardStateManager.getInstance();
        // The manager is a process-wide singleton, so it is reset before use to drop any state
        // left from earlier.
        manager.reset();
        com.kwad.components.ad.reward.h_2 screen = new com.kwad.components.ad.reward.h_2();
        screen.mAdResultData = new com.kwad.sdk.core.response.model.AdResultData();
        manager.setCallerContext(screen);

        WebView listeningPage = new WebView(RuntimeEnvironment.getApplication());
        p pageBridge = new p(listeningPage);
        g pageListener = new g();
        pageBridge.c(pageListener);
        // The callback name onRewardState is what the test later expects at the start of the
        // script evaluated on this page.
        pageBridge.callHandler(pageListener.getKey(), "{}", "onRewardState");
        // The same handler object is also added as a manager listener, which ties the manager's
        // updates to the listening page.
        manager.addListener(pageListener);

        p bridge = new p(new WebView(RuntimeEnvironment.getApplication()));
        RewardCallbackJsHandler handler = new RewardCallbackJsHandler(state -> manager.updateState(ad, state));
        bridge.c(handler);
        bridge.callHandler(handler.getKey(), "{\"type\":1,\"status\":" + b.rh + "}", "cb");
        // The same message is sent twice. The extra reward count below stays at 1, so a repeated
        // report must not reach the app again.
        bridge.callHandler(handler.getKey(), "{\"type\":1,\"status\":" + b.rh + "}", "cb");

        assertEquals(b.rh, manager.getCurrentState().rk);
        assertEquals(1, extraRewards[0]);
        String js = shadowOf(listeningPage).getLastEvaluatedJavascript();
        // The status sits inside a JSON string quoted within the script, which is why the expected
        // text has escaped quotes. The script itself is the failure message.
        assertTrue(js, js.startsWith("onRewardState(") && js.contains("\\\"status\\\":" + b.rh));
    }
}
