// Stand-in for Umeng's analytics com.umeng.analytics.MobclickAgent (its SDK is not served by the registry):
// no analytics service is reached; each event is written to the Android log.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public final class MobclickAgent {
    private static final String TAG = "MobclickAgent";

    private MobclickAgent() {
    }

    public static void onEvent(Context context, String eventId, Map<String, String> values) {
        Log.d(TAG, eventId + " " + values);
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> values) {
        Log.d(TAG, eventId + " " + values);
    }
}
