/*
 * Intercepts WebView resource requests. When hybrid loading is on and the SDK config check passes,
 * it serves a response from PageLoadTimer, looked up by URL and mUniqueId, and otherwise falls
 * back to default WebViewClient handling. Both overloads share this logic: the String form serves
 * older APIs and the WebResourceRequest form API 21 and up.
 */
package com.kwad.sdk.core.webview.client;

import android.annotation.TargetApi;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.config.SdkConfigManager;
import com.kwad.sdk.core.log.AdLogger;
import com.kwad.sdk.core.webview.hybrid.PageLoadTimer;

public class HybridWebViewClient extends WebViewClient {
	private boolean hybridEnabled = true;
	/**
	 * Empty until a subclass sets it, and passed as the lookup key to PageLoadTimer.
	 */
	public String mUniqueId = "";

	@Override
	public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
		if (hybridEnabled && SdkConfigManager.isAppInfoEnabled()) {
			AdLogger.debug(StringDecoder.decode(""), StringDecoder.decode("") + url);
			WebResourceResponse response = PageLoadTimer.getInstance().getResponse(url, mUniqueId);
			// A null from PageLoadTimer means it has no local response, so super's default null
			// lets the WebView fetch the resource over the network.
			return response == null ? super.shouldInterceptRequest(webView, url) : response;
		}
		return super.shouldInterceptRequest(webView, url);
	}

	@Override
	@TargetApi(21)
	public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
		if (hybridEnabled && SdkConfigManager.isAppInfoEnabled()) {
			String uri = webResourceRequest.getUrl().toString();
			AdLogger.debug(StringDecoder.decode(""), StringDecoder.decode("") + uri);
			WebResourceResponse response = PageLoadTimer.getInstance().getResponse(uri, mUniqueId);
			return response == null ? super.shouldInterceptRequest(webView, webResourceRequest) : response;
		}
		return super.shouldInterceptRequest(webView, webResourceRequest);
	}

	public final void setNeedHybridLoad(boolean enabled) {
		// The flag is read on each request, so a change affects only later requests.
		this.hybridEnabled = enabled;
	}
}
