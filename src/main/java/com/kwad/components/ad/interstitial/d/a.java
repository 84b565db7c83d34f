/*
 * Counts events for the current calendar day in one JSON string read by y.JG and written by y.ae.
 * jA holds the millisecond stamp and jB the count. L adds one, restarting at 1 with a new stamp
 * once the day has changed. cO returns the count only while the stamp is from today, and 0
 * otherwise. Errors are passed to AdLogger.printStackTrace.
 */
package com.kwad.components.ad.interstitial.d;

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

    private static SimpleDateFormat gI = new SimpleDateFormat(StringDecoder.decode(""));

    public static void L(Context context) {
        String show = y.JG();
        a dailyLimitStore = new a();
        // With no record yet, count 1 stamped now is written.
        if (TextUtils.isEmpty(show)) {
            dailyLimitStore.jB = 1;
            dailyLimitStore.jA = System.currentTimeMillis();
            y.ae(context, dailyLimitStore.toJson().toString());
            return;
        }
        try {
            dailyLimitStore.parseJson(new JSONObject(show));
            // E.g. jB 7 stamped yesterday becomes 1, while jB 7 stamped today becomes 8.
            if (c(dailyLimitStore.jA, System.currentTimeMillis())) {
                dailyLimitStore.jB++;
            } else {
                dailyLimitStore.jB = 1;
                dailyLimitStore.jA = System.currentTimeMillis();
            }
            y.ae(context, dailyLimitStore.toJson().toString());
        } catch (Exception e) {
            AdLogger.printStackTrace(e);
        }
    }

    private static boolean c(long oneMillis, long anotherMillis) {
        // Both times must be positive. The default jA of -1 fails this check, so a record never
        // stamped reads as another day.
        if (oneMillis > 0 && anotherMillis > 0) {
            try {
                String oneDay = gI.format(new Date(oneMillis));
                String anotherDay = gI.format(new Date(anotherMillis));
                return oneDay.equals(anotherDay);
            } catch (Exception e) {
                AdLogger.printStackTrace(e);
                return false;
            }
        }
        return false;
    }

    public static int cO() {
        String show = y.JG();
        // Empty storage and unparsable JSON both give 0.
        if (TextUtils.isEmpty(show)) {
            return 0;
        }
        a dailyLimitStore = new a();
        try {
            dailyLimitStore.parseJson(new JSONObject(show));
            if (c(dailyLimitStore.jA, System.currentTimeMillis())) {
                return dailyLimitStore.jB;
            } else {
                return 0;
            }
        } catch (Exception e) {
            AdLogger.printStackTrace(e);
        }
        return 0;
    }

    /**
     * Stays -1 until the first L writes a real stamp.
     */
    public long jA = -1;

    public int jB = 0;

}
