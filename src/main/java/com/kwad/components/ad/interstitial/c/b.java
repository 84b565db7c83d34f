/*
 * Keeps two daily counts, jy and jz, that share one day stamp in a single JSON string read by y.JB
 * and written by y.Y. J adds one to jy and K adds one to jz. When the stored stamp is from another
 * day, the count being raised restarts at 1, the other is cleared to 0 and the stamp moves to now.
 * cM and cN read jy and jz back. They return 0 on empty storage, bad JSON or a stamp from another
 * day.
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
public class b extends com.kwad.sdk.core.response.a.a {

    private static SimpleDateFormat gI = new SimpleDateFormat(StringDecoder.decode(""));

    public static void J(Context context) {
        String show = y.JB();
        b dailyCountStore = new b();
        // With no record yet, only jy is set to 1 and jz keeps its default of 0.
        if (TextUtils.isEmpty(show)) {
            dailyCountStore.jy = 1;
            dailyCountStore.gJ = System.currentTimeMillis();
            y.Y(context, dailyCountStore.toJson().toString());
            return;
        }
        try {
            dailyCountStore.parseJson(new JSONObject(show));
            if (c(dailyCountStore.gJ, System.currentTimeMillis())) {
                dailyCountStore.jy++;
            } else {
                dailyCountStore.jy = 1;
                dailyCountStore.jz = 0;
                dailyCountStore.gJ = System.currentTimeMillis();
            }
            y.Y(context, dailyCountStore.toJson().toString());
        } catch (Exception e) {
            AdLogger.printStackTraceOnly(e);
        }
    }

    public static void K(Context context) {
        String show = y.JB();
        b dailyCountStore = new b();
        if (TextUtils.isEmpty(show)) {
            dailyCountStore.jz = 1;
            dailyCountStore.gJ = System.currentTimeMillis();
            y.Y(context, dailyCountStore.toJson().toString());
            return;
        }
        try {
            dailyCountStore.parseJson(new JSONObject(show));
            // E.g. jy 2 and jz 4 stored today become jy 2 and jz 5.
            if (c(dailyCountStore.gJ, System.currentTimeMillis())) {
                dailyCountStore.jz++;
            } else {
                dailyCountStore.jz = 1;
                dailyCountStore.jy = 0;
                dailyCountStore.gJ = System.currentTimeMillis();
            }
            y.Y(context, dailyCountStore.toJson().toString());
        } catch (Exception e) {
            AdLogger.printStackTraceOnly(e);
        }
    }

    private static boolean c(long oneMillis, long anotherMillis) {
        // Stamps of 0 or below, such as the default -1, never count as today, so a reset follows.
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
        String show = y.JB();
        if (TextUtils.isEmpty(show)) {
            return 0;
        }
        b dailyCountStore = new b();
        try {
            dailyCountStore.parseJson(new JSONObject(show));
            // A record from an earlier day keeps its old counts until the next J or K, so this
            // check is what hides them.
            return c(dailyCountStore.gJ, System.currentTimeMillis()) ? dailyCountStore.jy : 0;
        } catch (Exception e) {
            AdLogger.printStackTraceOnly(e);
        }
        return 0;
    }

    public static int cN() {
        String show = y.JB();
        if (TextUtils.isEmpty(show)) {
            return 0;
        }
        b dailyCountStore = new b();
        try {
            dailyCountStore.parseJson(new JSONObject(show));
            return c(dailyCountStore.gJ, System.currentTimeMillis()) ? dailyCountStore.jz : 0;
        } catch (Exception e) {
            AdLogger.printStackTraceOnly(e);
        }
        return 0;
    }

    /**
     * One stamp serves both counters and is set whenever either one restarts.
     */
    public long gJ = -1;

    public int jy = 0;

    public int jz = 0;

}
