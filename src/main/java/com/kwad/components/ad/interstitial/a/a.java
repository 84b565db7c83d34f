/*
 * Preloads the video of an interstitial ad template and returns whether it is ready, choosing one
 * of three paths by the sign of d.yo(). Each path records a download size and type on the
 * template. Any failure, including a missing URL, is passed with a message to b.dO().b.
 */
package com.kwad.components.ad.interstitial.a;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.cloud.step.walk.StringDecoder;
import com.kwad.components.ad.interstitial.report.b;
import com.kwad.sdk.core.config.d;
import com.kwad.sdk.core.response.b.e;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.videocache.f;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.utils.q;

import java.io.File;

/**
 * 插屏视频预加载
 */
public final class a {
    /**
     * @param adTemplate {@link AdTemplate}
     * @return false-视频地址为空或缓存失败
     * true-缓存成功或无需缓存
     */
    public static boolean j(@NonNull AdTemplate adTemplate) {
        // The URL comes from the template via e.dl and a.J. With no URL there is nothing to fetch,
        // so the method returns false before touching any cache.
        final String videoUrl = com.kwad.sdk.core.response.b.a.J(e.dl(adTemplate));
        if (TextUtils.isEmpty(videoUrl)) {
            b.dO().b(adTemplate, StringDecoder.decode(""));
            return false;
        }
        b.dO().o(adTemplate);
        boolean result;
        String errorMsg = "";
        // A negative level uses the disk file path, a positive one a fetch limited to cacheLevel
        // KB, and zero fetches nothing.
        int cacheLevel = d.yo();
        if (cacheLevel < 0) {
            File videoFile = com.kwad.sdk.core.diskcache.b.a.Br().bL(videoUrl);
            // When q.L accepts the local file, the download is skipped and counts as success.
            final boolean videoInLocal = q.L(videoFile);
            if (videoInLocal) {
                result = true;
            } else {
                final com.kwad.sdk.core.network.a.a.a_2 downloadResult = new com.kwad.sdk.core.network.a.a.a_2();
                // 1 使用磁盘缓存
                result = com.kwad.sdk.core.diskcache.b.a.Br().a(videoUrl, downloadResult);
                errorMsg = downloadResult.msg;
            }
            // This is read after any download, so the size is the file on disk. File.length gives
            // 0 for a missing file.
            adTemplate.setDownloadSize(videoFile != null ? videoFile.length() : 0);
            adTemplate.setDownloadType(2);
        } else if (cacheLevel > 0) {
            //2 使用视频缓存
            final com.kwad.sdk.core.network.a.a.a_2 downloadResult = new com.kwad.sdk.core.network.a.a.a_2();
            f proxyCache;
            // With d.AV() at 1 or 2, b is called with a last argument of 0 or 1. Any other value
            // falls back to bn.
            if (d.AV() == 1) {
                proxyCache = com.kwad.sdk.core.videocache.c.a.b(ServiceProvider.getContext(), 1, 0);
            } else if (d.AV() == 2) {
                proxyCache = com.kwad.sdk.core.videocache.c.a.b(ServiceProvider.getContext(), 1, 1);
            } else {
                proxyCache = com.kwad.sdk.core.videocache.c.a.bn(ServiceProvider.getContext());

            }
            if (!proxyCache.dW(videoUrl)) {
                // The byte limit is cacheLevel times 1024, e.g. level 3 gives 3072. When dW
                // returns true the call is skipped and the result is success with no message.
                result = proxyCache.a(videoUrl, cacheLevel * 1024, downloadResult, null);
            } else {
                result = true;
            }
            errorMsg = downloadResult.msg;
            adTemplate.setDownloadSize(cacheLevel * 1024L);
            adTemplate.setDownloadType(3);
        } else {
            // Nothing is fetched at level zero, so the result is always true and type 1 is
            // recorded.
            result = true;
            adTemplate.setDownloadSize(0);
            adTemplate.setDownloadType(1);
        }
        if (!result) {
            b.dO().b(adTemplate, errorMsg);
        }
        return result;
    }
}
