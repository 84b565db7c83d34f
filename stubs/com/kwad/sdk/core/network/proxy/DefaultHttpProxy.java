// Stand-in for the ad SDK's missing default download proxy (com.kwad): downloads through HttpUtils.
package com.kwad.sdk.core.network.proxy;

import com.kwad.sdk.core.network.http.HttpUtils;
import com.kwad.sdk.export.proxy.AdHttpProxy;
import com.kwad.sdk.export.proxy.AdHttpResponseListener;

import java.io.IOException;
import java.io.OutputStream;

public class DefaultHttpProxy implements AdHttpProxy {
    public boolean downloadUrlToStream(String url, OutputStream outputStream, long length, AdHttpResponseListener listener)
            throws IOException {
        return HttpUtils.downloadUrlToStream(url, outputStream, length, listener);
    }
}
