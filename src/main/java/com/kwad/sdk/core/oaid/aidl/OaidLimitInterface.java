/*
 * Proxy for a remote service that gives both an identifier string and a tracking-limit flag. Each
 * method builds its own parcels, writes the interface token and issues a synchronous transaction.
 * getOaidValue returns the reply string or null on failure. isTrackingLimited reads an int from
 * the reply and falls back to false when anything throws.
 */
package com.kwad.sdk.core.oaid.aidl;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.cloud.step.walk.StringDecoder;

public interface OaidLimitInterface extends IInterface {

    final class Proxy2 implements OaidLimitInterface {
        private IBinder binder;

        public Proxy2(IBinder binder) {
            this.binder = binder;
        }

        public final String getOaidValue() {
            Parcel data = Parcel.obtain();
            Parcel replay = Parcel.obtain();
            try {
                data.writeInterfaceToken(StringDecoder.decode(""));
                binder.transact(1, data, replay, 0);
                replay.readException();
                return replay.readString();
            } catch(Exception e) {
                // The finally block still runs before this return, so the parcels are recycled on
                // the failure path too.
                return null;
            } finally {
                data.recycle();
                replay.recycle();
            }
        }

        public final IBinder asBinder() {
            return binder;
        }

        public final boolean isTrackingLimited() {
            // Stays false unless a reply is read successfully, so a failed call reports tracking
            // as not limited.
            boolean limited = false;
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(StringDecoder.decode(""));
                binder.transact(1, data, reply, 0);
                reply.readException();
                // A reply value of 0 is taken as limited; any other value, such as 1, leaves the
                // result false.
                if(reply.readInt() == 0) {
                    limited = true;
                }
            } catch(Exception ignored) {
            } finally {
                data.recycle();
                reply.recycle();
            }

            return limited;
        }
    }
}
