// Stand-in for the ad SDK's missing web view com.kwad.sdk.core.webview.KsAdWebView: a plain WebView with the
// listener types that its web client reports to.
package com.kwad.sdk.core.webview;

import android.content.Context;
import android.webkit.WebView;

public class KsAdWebView extends WebView {
    public KsAdWebView(Context context) {
        super(context);
    }

    public interface ErrorListener {
    }

    public interface PageListener {
        void onPageStart();

        void onPageFinished();

        void onReceivedHttpError(int errorCode, String description, String failingUrl);
    }

    public interface DownloadCallback {
        void onSuccess();

        void onFailed();
    }
}
