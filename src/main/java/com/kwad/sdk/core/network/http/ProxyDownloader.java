/*
 * Downloads go through one AdHttpProxy, which is created on first use and kept in a static field
 * for all later calls. An exception becomes false with its message stored in downloadResult, and a
 * normal return becomes true. The config flag is read on every call, but only its value at the
 * first call decides which proxy is built.
 */
package com.kwad.sdk.core.network.http;

import android.util.Log;

import com.cloud.step.walk.StringDecoder;
import com.kwad.framework.flags.FrameworkFlags;
import com.kwad.sdk.ProxyFactory;
import com.kwad.sdk.core.log.AdLogger;
import com.kwad.sdk.core.network.proxy.AltHttpProxy;
import com.kwad.sdk.core.network.proxy.DefaultHttpProxy;
import com.kwad.sdk.export.proxy.AdHttpProxy;
import com.kwad.sdk.export.proxy.AdHttpResponseListener;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.ConfigService;

import java.io.OutputStream;

public final class ProxyDownloader {

    private static AdHttpProxy httpProxy;

    public static final class DownloadResult {
        public String msg;
    }

    /**
     * A missing ConfigService counts as false, which selects DefaultHttpProxy.
     */
    private static boolean shouldUseAlternativeProxy() {
        boolean useAlternative;
        ConfigService config = ServiceProvider.get(ConfigService.class);
        if (config != null) {
            useAlternative = config.useAlternativeHttpProxy();
        } else {
            useAlternative = false;
        }
        return useAlternative;
    }

    public static boolean downloadToStream(String url, OutputStream outputStream, DownloadResult downloadResult, long length, AdHttpResponseListener listener) {
        boolean useAlternative = shouldUseAlternativeProxy();
        if (httpProxy == null) {
            StringBuilder sb = new StringBuilder(StringDecoder.decode(""));
            sb.append(useAlternative);
            AdLogger.debug(StringDecoder.decode(""), sb.toString());
            httpProxy = useAlternative ? ProxyFactory.createHttpProxy() : new DefaultHttpProxy();
        }
        if (FrameworkFlags.isDebug) {
            if (httpProxy instanceof AltHttpProxy) {
                AdLogger.debug(StringDecoder.decode(""), StringDecoder.decode(""));
            } else {
                AdLogger.debug(StringDecoder.decode(""), StringDecoder.decode(""));
            }
        }
        try {
            StringBuilder sb2 = new StringBuilder(StringDecoder.decode(""));
            sb2.append(length);
            sb2.append(StringDecoder.decode(""));
            sb2.append(url);
            AdLogger.debug(StringDecoder.decode(""), sb2.toString());
            // The proxy's own return value is ignored, so returning normally counts as success.
            httpProxy.downloadUrlToStream(url, outputStream, length, listener);
            return true;
        } catch (Exception e) {
            AdLogger.debug(StringDecoder.decode(""), Log.getStackTraceString(e));
            // downloadResult is touched only on failure, so it must be non-null whenever the proxy
            // throws.
            downloadResult.msg = e.getMessage();
            return false;
        }
    }
}
