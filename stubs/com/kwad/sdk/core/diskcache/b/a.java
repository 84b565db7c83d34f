// Stand-in for the ad SDK's missing disk cache of ad files com.kwad.sdk.core.diskcache.b.a: a file per address in the
// host's cache folder, downloaded whole (HttpUtils).
package com.kwad.sdk.core.diskcache.b;

import com.kwad.sdk.core.network.http.HttpUtils;
import com.kwad.sdk.service.ServiceProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public final class a {
    private static final a INSTANCE = new a();

    public static a Br() {
        return INSTANCE;
    }

    /** The cache file of the address (it may not exist yet); null without a context. */
    public File bL(String url) {
        if (ServiceProvider.getContext() == null || url == null) {
            return null;
        }
        File folder = new File(ServiceProvider.getContext().getCacheDir(), "ksad_cache");
        return new File(folder, Integer.toHexString(url.hashCode()) + "_" + url.length());
    }

    /** Downloads the address into its cache file; false with the reason in the result. */
    public boolean a(String url, com.kwad.sdk.core.network.a.a.a_2 result) {
        File file = bL(url);
        if (file == null) {
            result.msg = "no cache folder";
            return false;
        }
        File partial = new File(file.getPath() + ".part");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(partial)) {
            HttpUtils.downloadUrlToStream(url, out, -1, null);
        } catch (Exception e) {
            partial.delete();
            result.msg = String.valueOf(e.getMessage());
            return false;
        }
        return partial.renameTo(file);
    }
}
