// Stand-in for the ad SDK's missing offline resource entry (com.kwad): one file of an offline package as its
// index describes it (type, status, cache headers), with the host and the file's path that the loader fills in.
package com.kwad.sdk.core.webview.hybrid.model;

import org.json.JSONObject;

public final class OfflineResource {
    public String host;
    public String filePath;
    public String mimeType;
    public int status = 200;
    public CacheInfo cacheInfo = new CacheInfo();

    public static final class CacheInfo {
        public String etag;
        public String lastModified;
        public String expires;
    }

    public void parseJson(JSONObject json) {
        mimeType = json.optString("mimeType");
        status = json.optInt("status", status);
        JSONObject headers = json.optJSONObject("headers");
        if (headers != null) {
            cacheInfo.etag = headers.optString("etag");
            cacheInfo.lastModified = headers.optString("lastModified");
            cacheInfo.expires = headers.optString("expires");
        }
    }
}
