/*
 * Keeps a count for the current calendar day in one JSON string, read by y.JC and written by y.Z.
 * J records one more event and restarts the count at 1 when the stored stamp is from another day.
 * cM reads the count back. It gives 0 when nothing is stored, when the string fails to parse, or
 * when the stamp is from another day. The day comparison is done by c.
 */
package com.kwad.components.ad.interstitial.c;

import android.content.Context;
import android.text.TextUtils;

import com.cloud.step.walk.StringDecoder;
import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.log.AdLogger;
import com.kwad.sdk.utils.y;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

@KsJson
public class a extends com.kwad.sdk.core.response.a.a {

    /**
     * Shared by every call. Two times count as the same day only when they format to equal strings
     * with this pattern.
     */
    private static SimpleDateFormat gI = new SimpleDateFormat(StringDecoder.decode(""));

    public static void J(Context context) {
        String show = y.JC();
        a showCountStore = new a();
        // With nothing stored yet, a fresh record with count 1, stamped now, is written.
        if (TextUtils.isEmpty(show)) {
            showCountStore.jx = 1;
            showCountStore.gJ = System.currentTimeMillis();
            y.Z(context, showCountStore.toJson().toString());
            return;
        }
        try {
            showCountStore.parseJson(new JSONObject(show));
            // E.g. a stored count of 4 from yesterday becomes 1 with a new stamp, while a count of
            // 4 from today becomes 5.
            if (c(showCountStore.gJ, System.currentTimeMillis())) {
                showCountStore.jx++;
            } else {
                showCountStore.jx = 1;
                showCountStore.gJ = System.currentTimeMillis();
            }
            y.Z(context, showCountStore.toJson().toString());
        } catch (Exception e) {
            // On malformed JSON nothing is written, so the stored record stays as it was.
            AdLogger.printStackTraceOnly(e);
        }
    }

    private static boolean c(long oneMillis, long anotherMillis) {
        // A stamp of 0 or below, such as the default -1 of a record never written, never matches
        // any day.
        if (oneMillis > 0 && anotherMillis > 0) {
            try {
                String oneDay = gI.format(new Date(oneMillis));
                String anotherDay = gI.format(new Date(anotherMillis));
                return oneDay.equals(anotherDay);
            } catch (Exception e) {
                AdLogger.printStackTraceOnly(e);
                return false;
            }
        }
        return false;
    }

    public static int cM() {
        String show = y.JC();
        if (TextUtils.isEmpty(show)) {
            return 0;
        }
        a showCountStore = new a();
        try {
            showCountStore.parseJson(new JSONObject(show));
            if (c(showCountStore.gJ, System.currentTimeMillis())) {
                return showCountStore.jx;
            } else {
                return 0;
            }
        } catch (Exception e) {
            AdLogger.printStackTraceOnly(e);
        }
        return 0;
    }

    /**
     * Milliseconds of the last restart, and -1 until set.
     */
    public long gJ = -1;

    public int jx = 0;

}
