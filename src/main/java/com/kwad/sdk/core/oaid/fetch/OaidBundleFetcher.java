/*
 * Reads an OAID from a vendor content provider through a provider call that returns a Bundle. The
 * OAID is taken only when the bundle's status value is 0. Any exception, such as an unavailable
 * provider, leaves the empty default.
 */
package com.kwad.sdk.core.oaid.fetch;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.cloud.step.walk.StringDecoder;

public final class OaidBundleFetcher {
    private Context mContext;

    public OaidBundleFetcher(Context context) {
        mContext = context;
    }

    public final String getOAID() {
        String oaid = "";
        try {
            Uri uri = Uri.parse(StringDecoder.decode(""));
            Bundle bundle;
            // Above API 17 a ContentProviderClient is acquired for the URI. If no provider
            // matches, the client is null, and the resulting exception makes the method return an
            // empty string.
            if (Build.VERSION.SDK_INT > 17) {
                ContentProviderClient client = mContext.getContentResolver().acquireContentProviderClient(uri);
                bundle = client.call(StringDecoder.decode(""), null, null);
                // close exists only from API 24, so older releases need release instead.
                if (Build.VERSION.SDK_INT >= 24) {
                    client.close();
                } else {
                    client.release();
                }
            } else {
                ContentResolver contentResolver = mContext.getContentResolver();
                bundle = contentResolver.call(uri, StringDecoder.decode(""), null, null);
            }

            if (bundle != null) {
                // A missing status key reads as -1, which counts as failure.
                int state = bundle.getInt(StringDecoder.decode(""), -1);
                if (state == 0) {
                    // If the status is 0 but this key is absent, getString returns null, so the
                    // method can return null rather than an empty string.
                    oaid = bundle.getString(StringDecoder.decode(""));
                }
                String limit = bundle.getString(StringDecoder.decode(""));
                new StringBuilder(StringDecoder.decode("")).append(oaid).append(StringDecoder.decode("")).append(limit);
            }
        } catch (Exception ex) {
        }
        return oaid;
    }
}
