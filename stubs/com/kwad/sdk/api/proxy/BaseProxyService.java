// Stand-in for the Kuaishou ad SDK's proxied service base com.kwad.sdk.api.proxy.BaseProxyService (not served by
// any registry): lets the SDK's implementation reach the platform's own service behaviour.
package com.kwad.sdk.api.proxy;

import android.app.Service;
import android.content.Intent;

public abstract class BaseProxyService extends Service {
    public int superOnStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    public boolean superOnUnbind(Intent intent) {
        return super.onUnbind(intent);
    }
}
