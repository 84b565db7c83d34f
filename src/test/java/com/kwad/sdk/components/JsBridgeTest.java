package com.kwad.sdk.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.kwad.components.ad.reward.jsbridge.IndexHandler;
import com.kwad.components.ad.reward.jsbridge.IntValueHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A page message reaches the handler registered under its key, and the handler's answer reaches the page's callback. */
@RunWith(RobolectricTestRunner.class)
public class JsBridgeTest {

    @Test
    public void messageReachesHandlerAndAnswerReachesCallback() {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        p bridge = new p(webView);
        int[] heard = {-1};
        IndexHandler index = new IndexHandler(i -> heard[0] = i);
        bridge.c(index);
        bridge.callHandler(index.getKey(), "{\"\":3}", "onIndex");
        assertEquals(3, heard[0]);

        IntValueHandler value = new IntValueHandler(5);
        bridge.c(value);
        bridge.callHandler(value.getKey(), "{}", "onValue");
        String js = shadowOf(webView).getLastEvaluatedJavascript();
        assertTrue(js, js.startsWith("onValue("));

        bridge.destroy();
        bridge.callHandler(value.getKey(), "{}", "onMissing");
        assertTrue(shadowOf(webView).getLastEvaluatedJavascript().startsWith("onMissing("));
    }
}
