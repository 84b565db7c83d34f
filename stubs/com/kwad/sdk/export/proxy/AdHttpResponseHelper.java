// Stand-in for the ad SDK's missing listener helper (com.kwad): tells a download listener, if there is one.
package com.kwad.sdk.export.proxy;

public final class AdHttpResponseHelper {
    public static void notifyResponseStart(AdHttpResponseListener listener) {
        if (listener != null) listener.onResponseStart();
    }

    public static boolean notifyResponseProgress(AdHttpResponseListener listener, long downloaded, long total) {
        return listener != null && listener.onResponseProgress(downloaded, total);
    }

    public static void notifyResponseEnd(AdHttpResponseListener listener) {
        if (listener != null) listener.onResponseEnd();
    }
}
