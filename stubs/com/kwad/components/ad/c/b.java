// Stand-in for the ad SDK's missing video preloader com.kwad.components.ad.c.b: loads the first KB of an ad's video
// (the preload settings' size; none when it is 0 or the ad has no video) into the video cache off the main thread,
// then tells the callback.
package com.kwad.components.ad.c;

import android.text.TextUtils;

import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.response.model.AdVideoPreCacheConfig;
import com.kwad.sdk.core.videocache.f;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.utils.AsyncTask;
import com.kwad.sdk.utils.TaskExecutor;

public final class b {
    private b() {
    }

    public static void a(final AdTemplate adTemplate, boolean reward, final AdVideoPreCacheConfig config, final a callback) {
        final String url = com.kwad.sdk.core.response.b.a.J(AdInfoHelper.getAdInfo(adTemplate));
        if (TextUtils.isEmpty(url) || config.adVideoPreCacheSize <= 0 || ServiceProvider.getContext() == null) {
            callback.V();
            return;
        }
        TaskExecutor.execute(new AsyncTask() {
            @Override
            public void doTask() {
                f cache = com.kwad.sdk.core.videocache.c.a.bn(ServiceProvider.getContext());
                if (cache.dW(url) || cache.a(url, config.adVideoPreCacheSize * 1024L, new com.kwad.sdk.core.network.a.a.a_2(), null)) {
                    callback.V();
                }
            }
        });
    }
}
