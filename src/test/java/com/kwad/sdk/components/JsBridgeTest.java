/*
 * Sends page messages by key, each with a callback name, to two reward handlers that are given to
 * one object built on a WebView. One handler passes a value parsed from the message to a lambda.
 * The other answers, and its answer shows up as JavaScript evaluated on the WebView that begins
 * with the callback name. The second test calls DeviceInfoHandler directly and compares its answer
 * with what Robolectric's device reports.
 */
package com.kwad.sdk.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Build;
import android.webkit.WebView;

import com.kwad.components.ad.reward.jsbridge.IndexHandler;
import com.kwad.components.ad.reward.jsbridge.IntValueHandler;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.webview.handler.DeviceInfoHandler;
import com.kwad.sdk.core.webview.message.ResponseCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A page message reaches the handler registered under its key, and the handler's answer reaches the page's callback;
 * the device info handler answers with this device's screen and system.
 */
@RunWith(RobolectricTestRunner.class)
public class JsBridgeTest {

    @Test
    public void messageReachesHandlerAndAnswerReachesCallback() {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        p bridge = new p(webView);
        int[] heard = {-1};
        // heard starts at -1, so a value of 3 can only come from the message.
        IndexHandler index = new IndexHandler(i -> heard[0] = i);
        bridge.c(index);
        bridge.callHandler(index.getKey(), "{\"\":3}", "onIndex");
        // The value is already set when callHandler returns, so the handler runs synchronously.
        assertEquals(3, heard[0]);

        // Built with 5. The test checks only that an answer reached onValue, not what it contains.
        IntValueHandler value = new IntValueHandler(5);
        bridge.c(value);
        bridge.callHandler(value.getKey(), "{}", "onValue");
        String js = shadowOf(webView).getLastEvaluatedJavascript();
        assertTrue(js, js.startsWith("onValue("));

        bridge.destroy();
        // Even after destroy, a message to the same key still produces a script that starts with
        // the new name onMissing.
        bridge.callHandler(value.getKey(), "{}", "onMissing");
        assertTrue(shadowOf(webView).getLastEvaluatedJavascript().startsWith("onMissing("));
    }

    @Test
    public void deviceInfoHandlerAnswersWithThisDevice() {
        KsAdSDK.init(RuntimeEnvironment.getApplication());
        JsonModel[] answer = {null};
        // The callback fills answer synchronously, so it is read right after handle returns.
        // onError is ignored.
        new DeviceInfoHandler().handle("{}", new ResponseCallback() {
            public void onSuccess(JsonModel result) {
                answer[0] = result;
            }

            public void onError(int code, String msg) {
            }
        });
        DeviceInfoHandler.DeviceInfo info = (DeviceInfoHandler.DeviceInfo) answer[0];
        // Width comes from the application's display metrics, the model from Build.MODEL, and
        // appId is the package name.
        assertEquals(RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().widthPixels, info.screenWidth);
        assertEquals(Build.MODEL, info.model);
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), info.appId);
    }
}
