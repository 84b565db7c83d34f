// Stand-in for the ad SDK's missing template card render com.kwad.components.core.webview.b.i. The SDK's template
// engine is not in the tree: the render gives the card its environment (the ad), a JS bridge over a web view in the
// card's container with its handlers (a(b_2, c, p, ViewGroup) adds more), its lifecycle handler and its size request;
// the page itself stays blank.
package com.kwad.components.core.webview.b;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.kwad.components.ad.reward.page.BackPressHandleResult;
import com.kwad.components.core.webview.jshandler.ab;
import com.kwad.components.core.webview.jshandler.av;
import com.kwad.sdk.components.p;
import com.kwad.sdk.core.response.model.AdResultData;
import com.kwad.sdk.core.webview.b_2;

public class i {
    private final long timeoutMs;
    private final Context context;
    private WebView webView;
    private p bridge;

    public i(long timeoutMs, Context context) {
        this.timeoutMs = timeoutMs;
        this.context = context;
    }

    /** Adds the card's own handlers to the bridge. */
    public void a(b_2 webEnv, com.kwad.components.core.e.d.c downloadHelper, p bridge, ViewGroup container) {
    }

    /** Renders the card of the answer's first ad in the card's container. */
    public void a(Activity activity, AdResultData adResultData, j card) {
        b_2 webEnv = new b_2();
        webEnv.mAdTemplate = adResultData == null || adResultData.getProceedTemplateList().isEmpty() ? null
                : adResultData.getProceedTemplateList().get(0);
        ViewGroup container = card.getTKContainer();
        webView = new WebView(context);
        container.addView(webView, new ViewGroup.LayoutParams(-1, -1));
        bridge = new p(webView);
        av lifecycle = new av();
        bridge.c(lifecycle);
        a(webEnv, null, bridge, container);
        card.a(bridge, webEnv);
        card.a(lifecycle);
        card.b(new ab.a());
    }

    /** A back press on the card: the blank page handles none. */
    public BackPressHandleResult gj() {
        return BackPressHandleResult.NOT_HANDLED;
    }

    /** Destroys the page. */
    public void jl() {
        if (bridge != null) {
            bridge.destroy();
        }
        if (webView != null) {
            if (webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.destroy();
        }
    }
}
