/*
 * Base IServiceProxy whose create, destroy and rebind callbacks do nothing. onStartCommand and
 * onUnbind hand off to the hosting service's super implementation, which exists only on
 * BaseProxyService. Any other Service type makes them throw a RuntimeException built from the
 * service's string form. onBind returns null, so binding yields no IBinder unless a subclass
 * overrides it.
 */
package com.kwad.sdk.l;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.NonNull;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.api.proxy.BaseProxyService;
import com.kwad.sdk.api.proxy.IServiceProxy;

public abstract class a_2 implements IServiceProxy {
    @Override // com.kwad.sdk.api.proxy.IServiceProxy
    public void onCreate(@NonNull Service service) {
    }

    @Override // com.kwad.sdk.api.proxy.IServiceProxy
    public void onDestroy(@NonNull Service service) {
    }

    @Override // com.kwad.sdk.api.proxy.IServiceProxy
    public void onRebind(@NonNull Service service, Intent intent) {
    }

    @Override // com.kwad.sdk.api.proxy.IServiceProxy
    public int onStartCommand(@NonNull Service service, Intent intent, int i, int i2) {
        if (service instanceof BaseProxyService) {
            // Passes the intent, flags and start id through unchanged and returns the service's
            // own result.
            return ((BaseProxyService) service).superOnStartCommand(intent, i, i2);
        }
        throw new RuntimeException(service + StringDecoder.decode(""));
    }

    @Override // com.kwad.sdk.api.proxy.IServiceProxy
    public boolean onUnbind(Service service, Intent intent) {
        if (service instanceof BaseProxyService) {
            return ((BaseProxyService) service).superOnUnbind(intent);
        }
        throw new RuntimeException(service + StringDecoder.decode(""));
    }

    @Override // com.kwad.sdk.api.proxy.IServiceProxy
    public IBinder onBind(@NonNull Service service, Intent intent) {
        return null;
    }
}
