// Stand-in for the ad SDK's missing offline-package holder (com.kwad): the scene's offline packages, served to the
// web view's requests through OfflineResourceLoader, and the time their load began.
package com.kwad.sdk.core.webview.hybrid;

import android.content.Context;
import android.webkit.WebResourceResponse;

import com.kwad.sdk.core.webview.js.whitelist.LoadReporter;
import com.kwad.sdk.pkginfo.PackageInfo2;
import com.kwad.sdk.service.ServiceProvider;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PageLoadTimer {
    private static final PageLoadTimer instance = new PageLoadTimer();
    private final List<PackageInfo2> packages = new CopyOnWriteArrayList<>();
    private long startTime;

    public static PageLoadTimer getInstance() {
        return instance;
    }

    public long getStartTime() {
        return startTime;
    }

    /** The scene's offline packages; their files are looked up under WebCacheFiles' folder. */
    public void setPackages(List<PackageInfo2> list) {
        startTime = System.currentTimeMillis();
        packages.clear();
        for (PackageInfo2 packageInfo : list) {
            if (packageInfo.isValid()) {
                packages.add(packageInfo);
            }
        }
    }

    public WebResourceResponse getResponse(String url, String uniqueId) {
        Context context = ServiceProvider.getContext();
        if (context == null) {
            return null;
        }
        for (PackageInfo2 packageInfo : packages) {
            LoadReporter.LoadResult result = new LoadReporter.LoadResult();
            WebResourceResponse response = OfflineResourceLoader.loadResponse(context, url, packageInfo, result, true);
            LoadReporter.recordResourceDetail(uniqueId, packageInfo.packageName, url);
            if (response != null) {
                return response;
            }
        }
        return null;
    }
}
