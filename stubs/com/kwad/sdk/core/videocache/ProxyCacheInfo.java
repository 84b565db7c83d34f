// Stand-in for the ad SDK's missing video cache entry (com.kwad): a source URL, its length and MIME type.
package com.kwad.sdk.core.videocache;

public class ProxyCacheInfo {
    public final String url;
    public final long length;
    public final String mime;

    public ProxyCacheInfo(String url, long length, String mime) {
        this.url = url;
        this.length = length;
        this.mime = mime;
    }
}
