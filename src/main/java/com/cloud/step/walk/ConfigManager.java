/*
 * Fetches a remote configuration record, retries it on a growing delay, and acts on the result.
 * scheduleRetry reads an attempt counter persisted in the shared preferences held by
 * DeviceUtils2.prefs. It then either calls requestConfig at once or posts a delayed call through
 * retryLater, and stores the counter plus one. Every failure path in requestConfig's callback
 * calls scheduleRetry(false) again, so the loop stops only on a usable response or at the attempt
 * cap. On success the record is saved to preferences, passed to the event listener, may start
 * analytics, and is handed to reportEvents.
 */
package com.cloud.step.walk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigManager {
    /**
     * Single shared instance; the class has no fields, so all its state lives in
     * DeviceUtils2.prefs and the persisted counter.
     */
    public static final ConfigManager instance = new ConfigManager();

    /**
     * Sends up to two analytics events, one for each of record.value3 and record.value4 whose flag
     * DeviceUtils2.isFlagSet accepts. The two checks are independent, so both, one or neither may
     * fire. Each event carries the device id in a one-entry map and is also passed to
     * AppBootstrap.trackEvent.
     */
    public void reportEvents(JsonRecord record) {

        if (DeviceUtils2.isFlagSet(record.value3)) {
            if (AppBootstrap.config.isDebug()) {
                String value3Str = StringDecoder.decode("") + record.value3 + StringDecoder.decode("");
                StringDecoder.decode("");
            }

            Map<String, Object> map = new HashMap<>();
            String deviceId = AppBootstrap.config.getDeviceId();
            map.put(StringDecoder.decode(""), deviceId);
            Context context = AppBootstrap.config.getContext();
            MobclickAgent.onEventObject(context, StringDecoder.decode(""), map);
            AppBootstrap.trackEvent(StringDecoder.decode(""), null, false);
        }
        if (DeviceUtils2.isFlagSet(record.value4)) {
            if (AppBootstrap.config.isDebug()) {
                String value4Str = StringDecoder.decode("") + record.value4 + StringDecoder.decode("");
                StringDecoder.decode("");
            }
            Map<String, Object> map = new HashMap<>();
            String deviceId = AppBootstrap.config.getDeviceId();
            map.put(StringDecoder.decode(""), deviceId);
            Context context = AppBootstrap.config.getContext();
            MobclickAgent.onEventObject(context, StringDecoder.decode(""), map);
            AppBootstrap.trackEvent(StringDecoder.decode(""), null, false);
        }
    }

    /**
     * forceRequest skips the delay even when earlier attempts exist. Each call below the cap
     * consumes one attempt, whether it sends now or later.
     */
    public final void scheduleRetry(boolean forceRequest) {
        // prefs is a shared static that may not be opened yet. It is opened lazily here, again
        // before the write, and in the success callback, since any of these may run first.
        if (DeviceUtils2.prefs == null) {
            DeviceUtils2.prefs = AppBootstrap.config.getContext().getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
        }
        int currentAttempt = DeviceUtils2.prefs.getInt(StringDecoder.decode(""), 0);
        // Hard cap: from the hundredth attempt on nothing is sent and the counter is no longer
        // increased. Nothing in this file resets it.
        if (currentAttempt >= 100) {
            if (AppBootstrap.config.isDebug()) {
                StringDecoder.decode("");
                StringDecoder.decode("");
            }
            return;
        }
        final int attemptCount = currentAttempt;
        // Delay tiers by attempt number: 0 to 9 wait 15 s, 10 to 19 wait 30 s, 20 to 29 wait 2
        // min, and 30 to 99 keep this 5 min default. For example attempt 25 fails the first two
        // tests and gets 120000 ms.
        long delayMs = 300000L;
        if (currentAttempt < 10) {
            delayMs = 15000L;
        } else if (currentAttempt < 20) {
            delayMs = 30000L;
        } else if (currentAttempt < 30) {
            delayMs = 120000L;
        }
        // The very first attempt goes out without waiting, as does any forced one.
        if (attemptCount == 0 || forceRequest) {
            if (AppBootstrap.config.isDebug()) {
                StringDecoder.decode("");
                StringDecoder.decode("");
            }
            requestConfig(attemptCount);
        } else {
            if (AppBootstrap.config.isDebug()) {
                // Integer division, so the 15 s and 30 s tiers log 0 minutes.
                long minutes = delayMs / 60000L;
                String message = StringDecoder.decode("") + attemptCount + StringDecoder.decode("") + minutes + StringDecoder.decode("");
                StringDecoder.decode("");
            }

            // The no-argument Handler binds to the calling thread's Looper, so scheduleRetry must
            // run on a thread that has one. attemptCount is captured as the request id for the
            // later call.
            new Handler().postDelayed(() -> retryLater(attemptCount), delayMs);
        }
        // Increment happens after sending or posting, so the id passed on is the value before
        // increment: the first call sends id 0 and stores 1.
        currentAttempt++;
        if (DeviceUtils2.prefs == null) {
            Context storageContext = AppBootstrap.config.getContext();
            DeviceUtils2.prefs = storageContext.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
        }
        DeviceUtils2.prefs.edit().putInt(StringDecoder.decode(""), currentAttempt).apply();
    }

    /**
     * requestId is appended to a decoded prefix and given to DeviceParams.buildDeviceParams to
     * form the URL; the body is an empty JSON object.
     */
    public final void requestConfig(int requestId) {
        Context context = AppBootstrap.config.getContext();
        String url = DeviceParams.buildDeviceParams(context, StringDecoder.decode("") + requestId);

        JSONObject body = new JSONObject();
        new HttpRequest(url, body, new HttpRequest.ResponseCallback() {
            @Override
            public void onFailure(int statusCode, String errorMessage) {
                if (AppBootstrap.config.isDebug()) {
                    String logText = StringDecoder.decode("") + statusCode
                            + StringDecoder.decode("") + errorMessage;
                    StringDecoder.decode("");
                }
                // A transport failure re-enters the loop without forcing, so the next attempt
                // waits its tier delay.
                scheduleRetry(false);
            }

            @Override
            public void onSuccess(JSONObject response) {
                if (AppBootstrap.config.isDebug()) {
                    String responseStr = StringDecoder.decode("") + response;
                    StringDecoder.decode("");
                }
                int errCode = response.optInt(StringDecoder.decode(""));
                if (AppBootstrap.config.isDebug()) {
                    String errCodeStr = StringDecoder.decode("") + errCode;
                    StringDecoder.decode("");
                }
                // Only a code of 200 counts as success. Any other value retries, including the 0
                // that optInt returns for a missing key.
                if (errCode != 200) {
                    scheduleRetry(false);
                    return;
                }
                JSONObject data = response.optJSONObject(StringDecoder.decode(""));
                if (AppBootstrap.config.isDebug()) {
                    String dataStr = StringDecoder.decode("") + data;
                    StringDecoder.decode("");
                }
                // A missing or non-object data field also retries, as does a null from
                // JsonRecord.fromJson below.
                if (data == null) {
                    scheduleRetry(false);
                    return;
                }
                JsonRecord record = JsonRecord.fromJson(data);
                if (record == null) {
                    scheduleRetry(false);
                    return;
                }
                if (DeviceUtils2.prefs == null) {
                    Context context = AppBootstrap.config.getContext();
                    DeviceUtils2.prefs = context.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
                }
                // The ten record values are copied into one JSON object and saved as a single
                // string. If any put throws, entries becomes null and nothing is stored, but the
                // listener, analytics and events below still run.
                JSONObject entries = null;
                try {
                    entries = new JSONObject();
                    entries.put(StringDecoder.decode(""), record.value1);
                    entries.put(StringDecoder.decode(""), record.value2);
                    entries.put(StringDecoder.decode(""), record.value3);
                    entries.put(StringDecoder.decode(""), record.value4);
                    entries.put(StringDecoder.decode(""), record.value5);
                    entries.put(StringDecoder.decode(""), record.value6);
                    entries.put(StringDecoder.decode(""), record.value7);
                    entries.put(StringDecoder.decode(""), record.value8);
                    entries.put(StringDecoder.decode(""), record.value9);
                    entries.put(StringDecoder.decode(""), record.value10);
                } catch (JSONException e) {
                    e.printStackTrace();
                    entries = null;
                }
                if (entries != null) {
                    SharedPreferences.Editor editor = DeviceUtils2.prefs.edit();
                    String json = entries.toString();
                    editor.putString(StringDecoder.decode(""), json).apply();
                }
                {
                    // The listener is optional; only value10 is passed to it.
                    EventListener log = AppBootstrap.config.getEventListener();
                    if (log != null) {
                        log.onConfigLoaded(record.value10);
                    }
                }
                if (DeviceUtils2.isFlagSet(record.value2)) {
                    if (AppBootstrap.config.isDebug()) {
                        String logText = StringDecoder.decode("") + record.value2
                                + StringDecoder.decode("");
                        StringDecoder.decode("");
                    }
                    // Analytics is started only when value2's flag is set, and before reportEvents
                    // sends its events.
                    AppBootstrap.initUmengSdk(record);
                }
                // Reached only on the success path, so events go out once per successful fetch and
                // no further retry is scheduled.
                reportEvents(record);
            }
        }).send();
    }


    /**
     * Target of the delayed post; it only forwards the captured attempt number to requestConfig.
     */
    private void retryLater(int retryCount) {
        requestConfig(retryCount);

    }
}
