/*
 * Queries a remote service that identifies its caller by package name and signing-certificate
 * hash. getOAID binds by explicit component and action, takes the binder from a one-slot queue
 * filled by the connection callback, and calls SerIdInterface.Proxy2 with the package name, the
 * hash from getSignatureHash and a fixed type string. It then unbinds. Failures give an empty
 * string.
 */
package com.kwad.sdk.core.oaid.fetch;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.IBinder;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.oaid.aidl.SerIdInterface;

import java.security.MessageDigest;
import java.util.concurrent.LinkedBlockingQueue;

public final class SignedServiceOaidFetcher {

    private Context mContext;

    public SignedServiceOaidFetcher(Context context) {
        this.mContext = context;
    }

    /**
     * Hashes the first signing certificate of this app with a MessageDigest and renders the digest
     * as lowercase hex. Returns null when package info or signatures are missing or any step
     * throws.
     */
    private static String getSignatureHash(Context context) {
        String signatureHash = null;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (packageInfo == null) {
                return null;
            }
            if (packageInfo.signatures != null && packageInfo.signatures.length > 0) {
                // Only the first signature is hashed; any other certificates do not affect the
                // result.
                byte[] bytes = packageInfo.signatures[0].toByteArray();
                MessageDigest messageDigest = MessageDigest.getInstance(StringDecoder.decode(""));
                byte[] digest = messageDigest.digest(bytes);

                // two lowercase hex digits per byte
                StringBuilder builder = new StringBuilder(digest.length * 2);
                int length = digest.length;
                for (int i = 0; i < length; ++i) {
                    // The byte is sign-extended here, so the mask below is needed to bring it into
                    // the range 0 to 255.
                    int value = digest[i];
                    // The & binds before the |, and OR-ing in 256 forces three hex digits so that
                    // substring(1, 3) keeps a leading zero. Byte 0x0A gives 266, which is "10a",
                    // so "0a" is kept. Byte -1 masks to 255, giving 511 or "1ff", so "ff" is kept.
                    builder.append(Integer.toHexString(value & 255 | 256).substring(1, 3));
                }
                signatureHash = builder.toString();
            }
        } catch (Exception ignored) {
        }
        return signatureHash;
    }

    /**
     * One-slot handoff from onServiceConnected to the thread blocked in getOAID.
     */
    private final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>(1);

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public final void onServiceConnected(ComponentName name, IBinder binder) {
            try {
                // Connection callbacks come on the main thread, so getOAID must not run there, or
                // take would never be satisfied.
                binderQueue.put(binder);
            } catch (InterruptedException ignored) {}
        }

        @Override
        public final void onServiceDisconnected(ComponentName name) {}
    };

    public final String getOAID() {
        String oaid = "";
        try {
            Intent intent = new Intent();

            intent.setComponent(new ComponentName(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")));
            intent.setAction((StringDecoder.decode("")));

            // When the bind fails, the method returns "" without waiting or unbinding.
            boolean isBinded = this.mContext.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
            new StringBuilder(StringDecoder.decode("")).append(isBinded);

            if (isBinded) {
                // 从队列中取值
                try {
                    IBinder binder = binderQueue.take();
                    // getSignatureHash may return null, which goes to the service as a null
                    // string.
                    oaid = new SerIdInterface.Proxy2(binder).getSerID(
                            mContext.getPackageName(),
                            getSignatureHash(mContext),
                            StringDecoder.decode(""));
                    new StringBuilder(StringDecoder.decode("")).append(oaid);
                } catch (Exception ignored) {
                } finally {
                    // Releases the binding whether the remote query succeeded or threw.
                    this.mContext.unbindService(serviceConnection);
                }
            }
        } catch (Exception ignored) {
        }
        return oaid;
    }
}
