/*
 * Extends the hybrid client with ad handling: page start, finish and error events go to the
 * configured PageListener, and load stages are recorded under mUniqueId. shouldOverrideUrlLoading
 * decides whether a navigation proceeds, using the timeout window and handleUrlAction, which hands
 * some URLs to an external activity and others to the AppLinkService, reporting the outcome.
 * ClientConfig is a chainable holder of context, listeners, ad template and flags. Until
 * setClientConfig is called the callbacks only log and record stages, and every navigation is
 * blocked.
 */
package com.kwad.sdk.core.webview.client;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.log.AdLogger;
import com.kwad.sdk.core.report.AdReporter;
import com.kwad.sdk.core.report.ReportData;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.KsAdWebView;
import com.kwad.sdk.core.webview.js.whitelist.LoadReporter;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.applink.AppLinkService;

public class AdWebViewClient extends HybridWebViewClient {
	private ClientConfig clientConfig;

	@Override
	public boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
		// On API 26 and up, a render process that crashed is reported as handled so the app is not
		// killed. A process the system killed without a crash, or any case on older APIs, goes to
		// super.
		return (Build.VERSION.SDK_INT >= 26 && renderProcessGoneDetail != null && renderProcessGoneDetail.didCrash()) || super.onRenderProcessGone(webView, renderProcessGoneDetail);
	}

	public final ClientConfig getClientConfig() {
		return this.clientConfig;
	}

	// Returns true when the URL was handled here instead of being loaded by the WebView.
	private boolean handleUrlAction(String url) {
		try {
			// URLs with either of these prefixes return false so the WebView loads them itself.
			if (url.startsWith(StringDecoder.decode("")) || url.startsWith(StringDecoder.decode(""))) {
				return false;
			}
			if (url.startsWith(StringDecoder.decode("")) || url.startsWith(StringDecoder.decode(""))) {
				// The intent is started only when a config exists, but true is returned either
				// way, so the WebView never loads these URLs.
				Intent intent = new Intent(StringDecoder.decode(""), Uri.parse(url));
				ClientConfig config = this.clientConfig;
				if (config != null) {
					config.getContext().startActivity(intent);
				}
				return true;
			}
			ClientConfig config = this.clientConfig;
			if (config != null && config.isClickEnabled()) {
				// A result of 1 means the link was opened. Any other result calls onFailed, and
				// only -1 is also reported as a failure. Every path in this branch returns true,
				// so the WebView does not load the URL. Exceptions, including a failed
				// startActivity or a null url, are logged and fall through to false.
				int result = ServiceProvider.get(AppLinkService.class).handleLink(this.clientConfig.getContext(), url);
				if (result == 1) {
					if (this.clientConfig.getResultListener() != null) {
						this.clientConfig.getResultListener().onSuccess();
					}
					AdReporter.reportLinkSuccess(this.clientConfig.getAdTemplate(), "", 2, null);
					return true;
				}
				if (this.clientConfig.getResultListener() != null) {
					this.clientConfig.getResultListener().onFailed();
				}
				if (result == -1) {
					AdReporter.reportLinkFailure(this.clientConfig.getAdTemplate(), "", 2, null);
				}
				return true;
			}
		} catch (Exception e) {
			AdLogger.printStackTrace(e);
		}
		return false;
	}

	public final void setClientConfig(ClientConfig config) {
		this.clientConfig = config;
		// config is dereferenced here, so passing null throws NullPointerException. The config's
		// hybrid flag is copied into the parent, which reads it on each intercepted request.
		setNeedHybridLoad(config.isHybridEnabled());
	}

	public final void setUniqueId(String uniqueId) {
		// The same id keys LoadReporter stages here and PageLoadTimer lookups in the parent.
		this.mUniqueId = uniqueId;
	}

	@Override
	public void onPageFinished(WebView webView, String url) {
		super.onPageFinished(webView, url);
		LoadReporter.recordStage(this.mUniqueId, StringDecoder.decode(""));
		ClientConfig config = this.clientConfig;
		if (config != null && config.getPageListener() != null) {
			this.clientConfig.getPageListener().onPageFinished();
		}
	}

	@Override
	public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
		super.onPageStarted(webView, url, bitmap);
		LoadReporter.recordStage(this.mUniqueId, StringDecoder.decode(""));
		ClientConfig config = this.clientConfig;
		if (config != null && config.getPageListener() != null) {
			this.clientConfig.getPageListener().onPageStart();
		}
	}

	@Override
	public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
		super.onReceivedError(webView, errorCode, description, failingUrl);
		AdLogger.debug(StringDecoder.decode(""), StringDecoder.decode("") + errorCode);
		ClientConfig config = this.clientConfig;
		if (config != null && config.getPageListener() != null) {
			this.clientConfig.getPageListener().onReceivedHttpError(errorCode, description, failingUrl);
		}
		// The failure is reported by failing URL, not by mUniqueId.
		LoadReporter.reportFailure(failingUrl, description);
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView webView, String url) {
		AdLogger.warn(StringDecoder.decode(""), StringDecoder.decode("") + url);
		LoadReporter.recordStage(this.mUniqueId, StringDecoder.decode(""));
		ClientConfig config = this.clientConfig;
		// A missing config or an expired timeout window returns true and blocks the navigation. If
		// handleUrlAction handled the URL, true is returned too; otherwise super decides. For
		// example, with the timeout enabled, a start of 1000 and now 1500, the 500 ms gap is
		// within 600, so the URL reaches handleUrlAction.
		return (config != null && config.isWithinTimeout() && !handleUrlAction(url)) ? super.shouldOverrideUrlLoading(webView, url) : true;
	}

	/**
	 * Setters return this for chaining. By default cache, click and hybrid are on, and the timeout
	 * check is off with a 600 ms window.
	 */
	public static final class ClientConfig {
		private KsAdWebView.ErrorListener errorListener;
		private boolean fallbackEnabled;
		private AdTemplate mAdTemplate;
		private ReportData.AdReportDetail clientParams;
		private KsAdWebView.PageListener pageListener;
		private KsAdWebView.DownloadCallback resultListener;
		private final Context mContext;
		private boolean cacheEnabled = true;
		private boolean clickEnabled = true;
		private boolean hybridEnabled = true;
		private boolean timeoutEnabled = false;
		private long timeoutMillis = 600;
		private long startTimeMillis = 0;

		public ClientConfig(Context context) {
			this.mContext = context;
		}

		private boolean isTimeoutEnabled() {
			return this.timeoutEnabled;
		}

		public final boolean isCacheEnabled() {
			return this.cacheEnabled;
		}

		public final boolean isClickEnabled() {
			return this.clickEnabled;
		}

		public final boolean isFallbackEnabled() {
			return this.fallbackEnabled;
		}

		public final boolean isHybridEnabled() {
			return this.hybridEnabled;
		}

		/**
		 * With the timeout enabled and startTimeMillis still 0, this returns false, so every
		 * navigation is blocked until a positive start time is set. With a start of 1000, now 1700
		 * is 700 ms later, over 600, so it also returns false.
		 */
		public final boolean isWithinTimeout() {
			if (!isTimeoutEnabled()) {
				return true;
			}
			long currentTimeMillis = System.currentTimeMillis();
			long startTime = this.startTimeMillis;
			return startTime > 0 && currentTimeMillis - startTime <= this.timeoutMillis;
		}

		public final ClientConfig setAdTemplate(AdTemplate adTemplate) {
			this.mAdTemplate = adTemplate;
			return this;
		}

		public final ClientConfig setCacheEnabled(boolean enabled) {
			this.cacheEnabled = enabled;
			return this;
		}

		public final ClientConfig setClickEnabled(boolean enabled) {
			this.clickEnabled = enabled;
			return this;
		}

		// Always enables the timeout check, whatever the argument.
		public final ClientConfig setTimeoutEnabled(boolean enabled) {
			this.timeoutEnabled = true;
			return this;
		}

		// Always enables the fallback, whatever the argument.
		public final ClientConfig setFallbackEnabled(boolean enabled) {
			this.fallbackEnabled = true;
			return this;
		}

		public final ClientConfig setErrorListener(KsAdWebView.ErrorListener errorListener2) {
			this.errorListener = errorListener2;
			return this;
		}

		public final ClientConfig setPageListener(KsAdWebView.PageListener pageListener2) {
			this.pageListener = pageListener2;
			return this;
		}

		public final ClientConfig setResultListener(KsAdWebView.DownloadCallback downloadCallback) {
			this.resultListener = downloadCallback;
			return this;
		}

		public final ClientConfig setClientParams(ReportData.AdReportDetail adReportDetail) {
			this.clientParams = adReportDetail;
			return this;
		}

		public final AdTemplate getAdTemplate() {
			return this.mAdTemplate;
		}

		public final ReportData.AdReportDetail getClientParams() {
			return this.clientParams;
		}

		public final Context getContext() {
			return this.mContext;
		}

		public final KsAdWebView.ErrorListener getErrorListener() {
			return this.errorListener;
		}

		public final KsAdWebView.PageListener getPageListener() {
			return this.pageListener;
		}

		public final KsAdWebView.DownloadCallback getResultListener() {
			return this.resultListener;
		}

		/**
		 * Once the timeout is enabled, this needs a positive value set before navigation starts,
		 * or isWithinTimeout never returns true.
		 */
		public final void setStartTimeMillis(long startTime) {
			this.startTimeMillis = startTime;
		}
	}
}
