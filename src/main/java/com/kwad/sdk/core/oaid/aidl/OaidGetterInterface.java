/*
 * Declares a getOaid call and a proxy that performs it over a binder. The proxy sends transaction
 * code 1 carrying only the interface token and checks the reply for a remote exception before
 * returning the reply string. Any failure, including a dead binder, is swallowed and reported as
 * null.
 */
package com.kwad.sdk.core.oaid.aidl;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.cloud.step.walk.StringDecoder;

public interface OaidGetterInterface extends IInterface {
    String getOaid();

    final class Proxy2 implements OaidGetterInterface {
        private IBinder binder;

        public Proxy2(IBinder binder) {
            this.binder = binder;
        }

        public final IBinder asBinder() {
            return binder;
        }

        public final String getOaid() {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(StringDecoder.decode(""));
                // Flags 0 makes this a blocking two-way call, so the calling thread waits until
                // the remote side replies.
                binder.transact(1, data, reply, 0);
                reply.readException();
                return reply.readString();
            } catch(Exception ignored) {
            } finally {
                reply.recycle();
                data.recycle();
            }
            return null;
        }
    }
}
