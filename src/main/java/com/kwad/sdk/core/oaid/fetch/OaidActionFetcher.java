/*
 * Reads an OAID from a vendor identifier service. It binds with an explicit action and component,
 * waits for the binder, and calls getID through an AIDL proxy. The ServiceConnection created in
 * the constructor hands the binder to getOAID through a one-slot queue. A refused binding or any
 * exception yields an empty string.
 */
package com.kwad.sdk.core.oaid.fetch;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.oaid.aidl.IdAidlInterface;

import java.util.concurrent.LinkedBlockingQueue;

public final class OaidActionFetcher {
    private ServiceConnection connection;
    private Context mContext;
    /**
     * Capacity one: holds the single binder passed from onServiceConnected to the thread blocked
     * in getOAID.
     */
    private final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>(1);

    public OaidActionFetcher(Context context) {
        this.connection = new ServiceConnection() {
            public final void onServiceConnected(ComponentName name, IBinder binder) {
                try {
                    binderQueue.put(binder);
                } catch (Exception e) {
                }
            }

            public final void onServiceDisconnected(ComponentName name) {
            }
        };
        mContext = context;
    }

    public final String getOAID() {
        String oaid;
        oaid = "";
        try {
            Intent intent = new Intent();
            intent.setAction(StringDecoder.decode(""));
            intent.setComponent(new ComponentName(StringDecoder.decode(""), StringDecoder.decode("")));

            if (mContext.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                try {
                    // take blocks until onServiceConnected runs. Android delivers that callback on
                    // the main thread, so calling getOAID on the main thread would wait forever.
                    IBinder binder = binderQueue.take();
                    oaid = new IdAidlInterface.Proxy2(binder).getID();
                    new StringBuilder(StringDecoder.decode("")).append(oaid);
                } catch (Exception ex) {

                } finally {
                    // Unbinding in finally releases the service whether or not the remote call
                    // succeeded.
                    mContext.unbindService(connection);

                }
            }
        } catch (Exception ex) {
        }
        return oaid;
    }
}
