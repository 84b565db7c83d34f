/*
 * Declares getOAID and its binder proxy, which IntentServiceOaidFetcher uses once its service
 * connection delivers a binder. The proxy issues transaction code 1 with just the interface token
 * and returns the reply string, or null when the transaction or the exception check throws.
 */
package com.kwad.sdk.core.oaid.aidl;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.cloud.step.walk.StringDecoder;

public interface OaidInterface extends IInterface {
	String getOAID();

	final class Proxy2 implements OaidInterface {
		private IBinder binder;

		public Proxy2(IBinder binder) {
			this.binder = binder;
		}

		@Override
		public final IBinder asBinder() {
			return binder;
		}

		/**
		 * 返回的是OAID
		 */
		@Override
		public final String getOAID() {

			Parcel _data = Parcel.obtain();
			Parcel _reply = Parcel.obtain();
			try {
				_data.writeInterfaceToken(StringDecoder.decode(""));
				binder.transact(1, _data, _reply, 0);
				_reply.readException();
				return _reply.readString();
			} catch(Exception ignored) {
			} finally {
				_data.recycle();
				_reply.recycle();
			}
			return null;
		}
	}
}
