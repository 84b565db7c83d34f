// Stand-in for the ad SDK's missing download progress listener (com.kwad); a true progress answer stops the download.
package com.kwad.sdk.export.proxy;

public interface AdHttpResponseListener {
    void onResponseStart();

    boolean onResponseProgress(long downloaded, long total);

    void onResponseEnd();
}
