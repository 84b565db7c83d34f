// Stand-in for the Kuaishou ad SDK's service proxy com.kwad.sdk.api.proxy.IServiceProxy (not served by any
// registry): the calls a proxied service hands on to the SDK's implementation.
package com.kwad.sdk.api.proxy;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public interface IServiceProxy {
    void onCreate(Service service);

    void onDestroy(Service service);

    void onRebind(Service service, Intent intent);

    int onStartCommand(Service service, Intent intent, int flags, int startId);

    boolean onUnbind(Service service, Intent intent);

    IBinder onBind(Service service, Intent intent);
}
