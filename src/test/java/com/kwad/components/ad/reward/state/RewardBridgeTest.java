package com.kwad.components.ad.reward.state;

import static org.junit.Assert.assertEquals;

import android.webkit.WebView;

import com.kwad.sdk.components.p;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The page reports the reward state through the bridge; the state's listener hears it. */
@RunWith(RobolectricTestRunner.class)
public class RewardBridgeTest {

    @Test
    public void pageReportedStateReachesListener() {
        p bridge = new p(new WebView(RuntimeEnvironment.getApplication()));
        b[] heard = new b[1];
        RewardCallbackJsHandler handler = new RewardCallbackJsHandler(state -> heard[0] = state);
        bridge.c(handler);
        bridge.callHandler(handler.getKey(), "{\"type\":1,\"status\":" + b.rh + "}", "cb");
        assertEquals(b.rh, heard[0].rk);
        assertEquals(1, heard[0].getType());
    }
}
