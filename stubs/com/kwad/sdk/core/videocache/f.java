// Stand-in for the ad SDK's missing video proxy cache com.kwad.sdk.core.videocache.f: keeps the first bytes of a
// video address in a file of its folder, so that a player starts from them.
package com.kwad.sdk.core.videocache;

import com.kwad.sdk.core.network.http.HttpUtils;
import com.kwad.sdk.export.proxy.AdHttpResponseListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class f {
    private final File folder;

    public f(File folder) {
        this.folder = folder;
    }

    private File file(String url) {
        return new File(folder, Integer.toHexString(url.hashCode()) + "_" + url.length());
    }

    /** Whether the address is cached already. */
    public boolean dW(String url) {
        File file = file(url);
        return file.isFile() && file.length() > 0;
    }

    /** Caches the first bytes of the address; false with the reason in the result. */
    public boolean a(String url, final long bytes, com.kwad.sdk.core.network.a.a.a_2 result, Object listener) {
        folder.mkdirs();
        File partial = new File(file(url).getPath() + ".part");
        try (OutputStream out = new FileOutputStream(partial)) {
            HttpUtils.downloadUrlToStream(url, out, -1, new AdHttpResponseListener() {
                public void onResponseStart() {
                }

                public boolean onResponseProgress(long downloaded, long total) {
                    return downloaded >= bytes;
                }

                public void onResponseEnd() {
                }
            });
        } catch (Exception e) {
            partial.delete();
            result.msg = String.valueOf(e.getMessage());
            return false;
        }
        return partial.renameTo(file(url));
    }
}
