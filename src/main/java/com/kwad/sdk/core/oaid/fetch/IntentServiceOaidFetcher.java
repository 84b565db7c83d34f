/*
 * Gets an identifier by binding to a remote service with an explicit component, an action and the
 * caller's package name as an extra, then querying it through OaidInterface.Proxy2. The connection
 * callback hands the binder to the calling thread through a one-slot queue. getOAID blocks on that
 * queue, makes the binder call and unbinds. Errors give an empty string, while a null from the
 * proxy is returned as null.
 */
package com.kwad.sdk.core.oaid.fetch;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.oaid.aidl.OaidInterface;

import java.util.concurrent.LinkedBlockingQueue;

public final class IntentServiceOaidFetcher{

    public Context mContext;

    public IntentServiceOaidFetcher(Context context) {
        this.mContext = context;
    }

    /**
     * Capacity 1 holds the single binder that passes from onServiceConnected to the waiting take
     * call.
     */
    private final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>(1);

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public final void onServiceConnected(ComponentName name, IBinder binder) {
            try {
                // Connection callbacks arrive on the main thread, so getOAID must run on another
                // thread, or take would block the callback it is waiting for.
                binderQueue.put(binder);
            } catch (Exception ignored) {}
        }

        @Override
        public final void onServiceDisconnected(ComponentName name) {}
    };

    public final String getOAID() {
        String oaid = "";
        try {
            Intent intent = new Intent();

            intent.setClassName(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""));
            intent.setAction(StringDecoder.decode(""));
            intent.putExtra(StringDecoder.decode(""), this.mContext.getPackageName());

            // BIND_AUTO_CREATE starts the service if it is not running. A false result means no
            // binding was made, so no unbind is attempted and "" is returned.
            boolean isBinded = this.mContext.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
            new StringBuilder(StringDecoder.decode("")).append(isBinded);
            if (isBinded) {
                // 从队列中取值
                try {
                    // Blocks until the connection callback puts the binder. Taking it leaves the
                    // queue empty for the next call.
                    IBinder binder = binderQueue.take();
                    oaid = new OaidInterface.Proxy2(binder).getOAID();
                    new StringBuilder(StringDecoder.decode("")).append(oaid);
                } catch(Exception ignored) {
                } finally {
                    // Unbinding in finally releases the connection even when the proxy call
                    // throws.
                    this.mContext.unbindService(serviceConnection);
                }
            }
        } catch (Exception ignored) {
        }
        return oaid;
    }
}
