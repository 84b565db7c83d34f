// Stand-in for the Kuaishou ad SDK's notification helper com.kwad.sdk.api.push.KsNotificationCompat (not served
// by any registry): its Builder is androidx's NotificationCompat.Builder.
package com.kwad.sdk.api.push;

import android.content.Context;

import androidx.core.app.NotificationCompat;

public final class KsNotificationCompat {
    private KsNotificationCompat() {
    }

    public static class Builder extends NotificationCompat.Builder {
        public Builder(Context context, String channelId) {
            super(context, channelId);
        }
    }
}
