/*
 * Reads an OAID by binding to a vendor service named by package and class. It waits for the
 * service's binder and calls getOaid through an AIDL proxy. The constructor's ServiceConnection
 * passes the binder to getOAID through a one-slot queue. A refused binding or any exception gives
 * an empty string.
 */
package com.kwad.sdk.core.oaid.fetch;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.oaid.aidl.OaidGetterInterface;

import java.util.concurrent.LinkedBlockingQueue;

public final class OaidClassFetcher {
    private ServiceConnection connection;
    private Context mContext;
    /**
     * Holds at most one binder, handed from onServiceConnected to the thread blocked in take.
     */
    private final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<IBinder>(1);

    public OaidClassFetcher(Context context) {
        this.connection = new ServiceConnection() {
            public final void onServiceConnected(ComponentName name, IBinder service) {
                try {
                    binderQueue.put(service);
                } catch (Exception ex) {
                }

            }

            public final void onServiceDisconnected(ComponentName name) {

            }
        };
        mContext = context;
    }

    public final String getOAID() {
        String oaid = "";
        try {
            Intent intent = new Intent();
            intent.setClassName(StringDecoder.decode(""), StringDecoder.decode(""));
            if (this.mContext.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                try {
                    // Blocks until the connection callback fires on the main thread, so getOAID
                    // must be called from a background thread.
                    IBinder binder = binderQueue.take();
                    oaid = new OaidGetterInterface.Proxy2(binder).getOaid();
                    new StringBuilder(StringDecoder.decode("")).append(oaid);
                } catch (Exception ex) {

                } finally {
                    // Unbinds in finally so the service connection is released even when the proxy
                    // call throws.
                    mContext.unbindService(connection);

                }
            }
        } catch (Exception ex) {
        }
        return oaid;
    }
}
