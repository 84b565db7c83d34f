// Stand-in for the ad SDK's missing load monitor of rewarded (and full-screen) ads: each stage of a load (request
// start, answer, read, ads filtered, materials loaded, error), written to the SDK log with its position and time.
package com.kwad.components.ad.reward.monitor;

import android.os.SystemClock;

import com.kwad.sdk.core.log.AdLogger;
import com.kwad.sdk.core.response.model.AdTemplate;

public final class b {
    private static final String TAG = "RewardLoadMonitor";

    private b() {
    }

    public static void a(boolean reward, long posId) {
        AdLogger.d(TAG, "request start " + posId);
    }

    public static void b(boolean reward, long posId) {
        AdLogger.d(TAG, "answer arrived " + posId);
    }

    public static void c(boolean reward, long posId) {
        AdLogger.d(TAG, "answer read " + posId);
    }

    public static void a(boolean reward, AdTemplate adTemplate, int count, long startTime) {
        AdLogger.d(TAG, "ads ready " + count + " after " + (SystemClock.elapsedRealtime() - startTime) + " ms");
    }

    public static void a(boolean reward, AdTemplate adTemplate) {
        AdLogger.d(TAG, "materials load start");
    }

    public static void b(boolean reward, AdTemplate adTemplate, int count, long startTime) {
        AdLogger.d(TAG, "materials loading " + count + " after " + (SystemClock.elapsedRealtime() - startTime) + " ms");
    }

    public static void a(boolean reward, int code, String msg, long posId) {
        AdLogger.d(TAG, "error " + code + " " + msg + " " + posId);
    }
}
