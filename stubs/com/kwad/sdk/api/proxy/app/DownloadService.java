// Stand-in for the Kuaishou ad SDK's download service com.kwad.sdk.api.proxy.app.DownloadService (not served by
// any registry): the stand-in's ads download nothing, so the service has nothing to bind.
package com.kwad.sdk.api.proxy.app;

import android.content.Intent;
import android.os.IBinder;

import com.kwad.sdk.api.proxy.BaseProxyService;

public class DownloadService extends BaseProxyService {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
