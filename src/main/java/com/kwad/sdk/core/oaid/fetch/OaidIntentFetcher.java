/*
 * Reads an OAID by binding to a vendor service found by action within a named package. It then
 * queries the service through an AIDL proxy that also reports a tracking-limited flag. The binder
 * travels from the constructor's ServiceConnection to getOAID through a one-slot queue. Only the
 * OAID string is returned; a refused binding or any exception yields an empty string.
 */
package com.kwad.sdk.core.oaid.fetch;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.oaid.aidl.OaidLimitInterface;

import java.util.concurrent.LinkedBlockingQueue;

public final class OaidIntentFetcher {
    private ServiceConnection connection;
    private Context mContext;

    private final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>(1);

    public OaidIntentFetcher(Context context) {
        connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                try {
                    binderQueue.put(iBinder);
                } catch (Exception ex) {
                }

            }

            @Override
            public void onServiceDisconnected(ComponentName componentName) {
            }
        };
        mContext = context;

    }

    public final String getOAID() {
        String oaid;
        oaid = "";
        try {
            Intent intent = new Intent(StringDecoder.decode(""));
            intent.setPackage(StringDecoder.decode(""));

            // A false result means no matching service could be bound, so the empty default is
            // returned without waiting.
            if (mContext.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                try {
                    // Waits for onServiceConnected, which Android runs on the main thread; calling
                    // getOAID from the main thread would deadlock here.
                    IBinder binder = binderQueue.take();

                    OaidLimitInterface.Proxy2 proxy = new OaidLimitInterface.Proxy2(binder);
                    oaid = proxy.getOaidValue();
                    boolean limited = proxy.isTrackingLimited();
                    new StringBuilder(StringDecoder.decode("")).append(oaid).append(StringDecoder.decode("")).append(limited);
                } catch (Exception ex) {

                } finally {
                    // Unbinding in finally runs after both proxy calls have finished or failed.
                    mContext.unbindService(connection);

                }
            }
        } catch (Exception ex) {
        }
        return oaid;
    }
}
