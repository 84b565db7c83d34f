// Stand-in for the ad SDK's missing wrapper of the vendor MSA OAID library (com.kwad). That library is a device
// vendor's and isn't in this build, so isSupport() finds its class missing and getOAId is never reached.
package com.kwad.sdk.oaid;

import android.content.Context;

public final class OADIDSDKHelper25 {
    public interface OaidListener {
        void onOaidObtained(String oaid);
    }

    public static boolean isSupport() {
        try {
            Class.forName("com.bun.miitmdid.core.MdidSdkHelper");
            return true;
        } catch (Throwable th) {
            return false;
        }
    }

    public static void getOAId(Context context, OaidListener listener) {
    }
}
