/*
 * Client-side binder proxy that asks a remote service for one identifier string through a raw
 * transaction. The caller supplies an IBinder from a bound service. getID sends transaction code 3
 * with only the interface token and returns the reply string, or null if any step throws.
 */
package com.kwad.sdk.core.oaid.aidl;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.cloud.step.walk.StringDecoder;

public interface IdAidlInterface extends IInterface {
    final class Proxy2 implements IdAidlInterface {
        private final IBinder binder;

        public Proxy2(IBinder binder) {
            this.binder = binder;
        }

        public final IBinder asBinder() {
            return this.binder;
        }

        public final String getID() {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(StringDecoder.decode(""));
                binder.transact(3, data, reply, 0);
                // readException rethrows an exception reported by the remote side, and the catch
                // below turns that into a null result.
                reply.readException();
                return reply.readString();
            } catch (Exception e) {
            } finally {
                data.recycle();
                reply.recycle();
            }
            return null;
        }
    }
}
