/*
 * Wraps an IBinder from a bound service and fetches one identifier string with a manual
 * transaction using code 1. ServiceOaidFetcher creates this proxy after binding. The call writes
 * only the interface token, checks the reply for a remote exception, reads the string, and yields
 * null if anything throws.
 */
package com.kwad.sdk.core.oaid.aidl;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.cloud.step.walk.StringDecoder;

public interface IdInterface extends IInterface {
    final class Proxy2 implements IdInterface {
        private IBinder binder;

        public Proxy2(IBinder binder) {
            this.binder = binder;
        }

        public final IBinder asBinder() {
            return binder;
        }

        public final String getID() {

            // Both parcels come from the shared pool and go back to it in the finally block,
            // whether the call succeeds or fails.
            Parcel data = Parcel.obtain();
            Parcel replay = Parcel.obtain();
            try {
                data.writeInterfaceToken(StringDecoder.decode(""));
                binder.transact(1, data, replay, 0);
                replay.readException();
                return replay.readString();
            } catch (Exception ignored) {
            } finally {
                replay.recycle();
                data.recycle();
            }
            return null;
        }
    }
}
