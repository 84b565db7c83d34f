/*
 * Serves WebView requests from an unpacked offline package on disk, reporting each failure by
 * returning null and putting text in result.msg. loadResponse asks loadResource for the
 * OfflineResource matching the URL. loadResource first checks the static responseCache, using the
 * host remembered for the package name. On a miss it parses the package's index file, caches one
 * entry per index key, remembers a host and looks the URL up again. loadResponse then checks the
 * file path and whitelisted mime type, opens the file and wraps the stream in a
 * WebResourceResponse with headers taken from the entry's cacheInfo.
 */
package com.kwad.sdk.core.webview.hybrid;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebResourceResponse;

import androidx.annotation.Nullable;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.log.AdLogger;
import com.kwad.sdk.core.webview.hybrid.model.OfflineResource;
import com.kwad.sdk.core.webview.js.whitelist.ApiWhitelist;
import com.kwad.sdk.core.webview.js.whitelist.LoadReporter.LoadResult;
import com.kwad.sdk.core.webview.js.whitelist.WebCacheFiles;
import com.kwad.sdk.crash.utils.IoUtils;
import com.kwad.sdk.crash.utils.StreamUtils;
import com.kwad.sdk.pkginfo.PackageInfo2;
import com.kwad.sdk.utils.ContextUtils;

import java.util.concurrent.ConcurrentHashMap;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 离线包资源加载
 */
public final class OfflineResourceLoader {
    /**
     * Entries are stored under String.valueOf(hashCode()) of the key text. A lookup hits only when
     * an index key's text equals host + URL path, because both sides hash the same way. The map is
     * shared by all packages and is never cleared here.
     */
    private static final Map<String, OfflineResource> responseCache = new ConcurrentHashMap<>();
    /**
     * Package name to the host of its index entries. It lets a repeat request skip re-reading the
     * index file.
     */
    private static final Map<String, String> hostBySceneId = new ConcurrentHashMap<>();

    @Nullable
    public static WebResourceResponse loadResponse(Context context, String url,
                                                   PackageInfo2 packageInfo,
                                                   LoadResult result, boolean silent) {
        OfflineResource offlineResource = null;
        try {
            // Any exception from loading, such as a malformed index, is caught here. The stack
            // trace goes into result.msg and the request falls through to the null return.
            offlineResource = loadResource(context, packageInfo, url, result);
        } catch (Exception e) {
            AdLogger.printStackTraceOnly(e);
            result.msg = StringDecoder.decode("") + Log.getStackTraceString(e);
        }
        if (offlineResource == null) {
            logDebug(silent, result.msg);
            // A message already set by loadResource is kept; the default is written only when none
            // was set.
            if (TextUtils.isEmpty(result.msg)) {
                result.msg = StringDecoder.decode("");
            }
            return null;
        }

        if (TextUtils.isEmpty(offlineResource.filePath)) {
            logDebug(silent, StringDecoder.decode("") + url +
                    StringDecoder.decode(""));
            result.msg = StringDecoder.decode("");
            return null;
        }

        if (!ApiWhitelist.isAllowed(offlineResource.mimeType)) {
            logDebug(silent, StringDecoder.decode("") + offlineResource.mimeType
                    + StringDecoder.decode(""));
            result.msg = StringDecoder.decode("") + offlineResource.mimeType + StringDecoder.decode("");
            return null;
        }
        // The stream is handed to the WebResourceResponse, which reads it from then on, so it is
        // not closed here.
        BufferedInputStream localInputStream = ContextUtils.openFileStream(offlineResource.filePath);

        if (localInputStream == null) {
            logDebug(silent, StringDecoder.decode("") + url + StringDecoder.decode(""));
            result.msg = StringDecoder.decode("") + offlineResource.filePath;
            return null;
        }
        return buildResponse(localInputStream, offlineResource);
    }

    private static String makeCacheKey(String host, String url) {
        return host + Uri.parse(url).getPath();
    }

    private static void putHost(String packageName, String host) {
        if (!TextUtils.isEmpty(host) && !TextUtils.isEmpty(packageName)) {
            hostBySceneId.put(packageName, host);
        }
    }

    private static void logDebug(boolean silent, String msg) {
        if (!silent) {
            AdLogger.debug(StringDecoder.decode(""), msg);
        }
    }

    private static OfflineResource getCachedResource(String key) {
        return responseCache.get(String.valueOf(key.hashCode()));
    }

    private static String getHost2(String packageName) {
        return hostBySceneId.get(packageName);
    }

    /**
     * API 21 and later use the constructor that carries a status code, reason phrase and header
     * map built from cacheInfo. Older levels only accept mime type, encoding and stream, so those
     * headers and the status are not sent there.
     */
    private static WebResourceResponse buildResponse(InputStream inputStream, OfflineResource offlineResource) {
        WebResourceResponse response;
        String mimeType = offlineResource.mimeType;
        if (Build.VERSION.SDK_INT >= 21) {
            Map<String, String> headers = new HashMap<>();
            headers.put(StringDecoder.decode(""), offlineResource.cacheInfo.etag);
            headers.put(StringDecoder.decode(""), StringDecoder.decode(""));
            headers.put(StringDecoder.decode(""), offlineResource.cacheInfo.lastModified);
            headers.put(StringDecoder.decode(""), mimeType);
            headers.put(StringDecoder.decode(""), offlineResource.cacheInfo.expires);
            headers.put(StringDecoder.decode(""), StringDecoder.decode(""));
            response = new WebResourceResponse(offlineResource.mimeType, "", offlineResource.status,
                    StringDecoder.decode(""), headers,
                    inputStream);
        } else {
            response = new WebResourceResponse(mimeType, StringDecoder.decode(""), inputStream);
        }
        return response;
    }

    /**
     * 加载资源
     * 1. 文件存在
     * 2. 文件不存在
     *
     * @param context     上下文
     * @param packageInfo 离线包资源信息
     * @param url         web页面url
     * @param result      结果信息
     * @return 离线包资源信息
     */
    private static OfflineResource loadResource(Context context, PackageInfo2 packageInfo,
                                                String url, LoadResult result)
            throws IOException, JSONException {
        // Resolves the URL to a cached entry, loading the whole index file into responseCache on a
        // miss. Returns null with result.msg set when the index path or its content is
        // unavailable. IOException and JSONException propagate to loadResponse.
        OfflineResource offlineResource = null;
        InputStream stream = null;
        InputStreamReader reader = null;
        try {
            // The host is null until an earlier load of this package has remembered one, and then
            // the cache lookup is skipped.
            String host = getHost2(packageInfo.packageName);
            if (!TextUtils.isEmpty(host)) {
                offlineResource = getCachedResource(makeCacheKey(host, url));
            }

            if (offlineResource != null) {
                return offlineResource;
            }
            String packageDir = WebCacheFiles.getPackageDir(context, packageInfo.fileHash);
            if (packageDir == null) {
                result.msg = StringDecoder.decode("");
                return null;
            }
            File packageFile = new File(packageDir);
            if (!packageFile.exists()) {
                result.msg = StringDecoder.decode("") + packageDir;
                return null;
            }

            // The index file is read fully as text in the platform default charset; both streams
            // are closed in the finally block on every path.
            stream = new FileInputStream(packageFile);
            reader = new InputStreamReader(stream);
            String cfg = StreamUtils.readString(reader);
            if (TextUtils.isEmpty(cfg)) {
                result.msg = StringDecoder.decode("");
                return null;
            }
            JSONObject j = new JSONObject(cfg);
            Iterator<String> iter = j.keys();
            String keyHost = host;
            while (iter.hasNext()) {
                String key = iter.next();
                // getJSONObject throws if a value is not an object, which aborts the load; entries
                // cached before that point stay cached.
                JSONObject v = j.getJSONObject(key);
                offlineResource = new OfflineResource();
                offlineResource.parseJson(v);
                // Each entry's host is parsed from a fixed prefix plus its key, and its file path
                // is the package's resource directory plus the key.
                offlineResource.host = Uri.parse(StringDecoder.decode("") + key).getHost();
                keyHost = offlineResource.host;
                offlineResource.filePath = WebCacheFiles.getResourcePath(context, packageInfo.fileHash)
                        + StringDecoder.decode("") + key;
                if (TextUtils.isEmpty(offlineResource.mimeType)) {
                    // Without a mime type in the index, one is guessed from the file path's
                    // extension; an unknown extension leaves null, which the whitelist check in
                    // loadResponse then judges.
                    offlineResource.mimeType = URLConnection.getFileNameMap().getContentTypeFor(offlineResource.filePath);
                }
                putResource(key, offlineResource);
            }

            // Only the host of the last iterated key is remembered. With an empty index, keyHost
            // keeps the earlier value, and putHost ignores an empty host.
            putHost(packageInfo.packageName, keyHost);
            offlineResource = getCachedResource(makeCacheKey(keyHost, url));
        } finally {
            IoUtils.closeQuietly(stream);
            IoUtils.closeQuietly(reader);
        }
        return offlineResource;
    }

    private static void putResource(String key, OfflineResource offlineResource) {
        responseCache.put(String.valueOf(key.hashCode()), offlineResource);
    }
}
