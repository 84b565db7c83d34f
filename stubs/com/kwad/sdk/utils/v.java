// Stand-in for the ad SDK's missing broadcast helper com.kwad.sdk.utils.v: tells the app's own receivers of an action.
package com.kwad.sdk.utils;

import android.content.Context;
import android.content.Intent;

public final class v {
    public static void O(Context context, String action) {
        context.sendBroadcast(new Intent(action).setPackage(context.getPackageName()));
    }
}
