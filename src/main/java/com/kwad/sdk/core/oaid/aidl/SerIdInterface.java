/*
 * Declares a three-argument identifier query and a binder proxy for it, used by
 * SignedServiceOaidFetcher. The proxy writes the interface token, then the package name, signature
 * hash and type in that order. It sends transaction code 1 and returns the reply string, or null
 * when the call fails.
 */
package com.kwad.sdk.core.oaid.aidl;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.cloud.step.walk.StringDecoder;

public interface SerIdInterface extends IInterface {
    String getSerID(String packageName, String signHash, String type);

    final class Proxy2 implements SerIdInterface {
        private IBinder binder;

        public Proxy2(IBinder binder) {
            this.binder = binder;
        }

        public final IBinder asBinder() {
            return binder;
        }

        public final String getSerID(String packageName, String signHash, String type) {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(StringDecoder.decode(""));
                // The remote side reads these strings by position, so this order must match what
                // it expects. A null argument is written as a null string rather than rejected.
                data.writeString(packageName);
                data.writeString(signHash);
                data.writeString(type);
                binder.transact(1, data, reply, 0);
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
