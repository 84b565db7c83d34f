// Stand-in for the ad aggregation SDK's OAID reader com.milavia.openid.sdk.FunOpenIDSdk (not served by any
// registry). The OAID comes from a phone maker's device-identifier service, which this device does not have:
// the answer is an empty id, on the main thread.
package com.milavia.openid.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class FunOpenIDSdk {
    public interface OnGetOaidListener {
        void onGetOaid(String oaid);
    }

    private FunOpenIDSdk() {
    }

    public static void getOaid(Context context, OnGetOaidListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onGetOaid(""));
    }
}
