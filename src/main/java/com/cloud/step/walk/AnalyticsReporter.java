/*
 * Builds small JSON property objects and passes them, under one shared event name, to the tracker
 * returned by TrackerManager. The static initializer fills the key and value constants from
 * StringDecoder once, when the class loads, so every report method uses the values fixed at that
 * point. Each convenience method creates a fresh JSONObject and adds only the fields whose inputs
 * pass its check. It then calls report, which drops the event silently when no tracker is
 * available.
 */
package com.cloud.step.walk;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 埋点上报工具类
 */
public class AnalyticsReporter {

    /**
     * Every convenience method below reports under this one event name and tells its reports apart
     * only by their property keys.
     */
    public static final String EVENT_NAME;
    public static final String KEY_CONTENT;
    public static final String KEY_SECOND;

    public static final String VALUE_DEFAULT;

    public static final String KEY_TYPE;
    public static final String KEY_EXTRA;

    static {
        // Runs once per class load, and each assignment fixes a constant for the lifetime of the
        // process.
        StringDecoder.decode("");
        EVENT_NAME = StringDecoder.decode("");
        KEY_CONTENT = StringDecoder.decode("");
        StringDecoder.decode("");
        KEY_SECOND = StringDecoder.decode("");
        StringDecoder.decode("");
        VALUE_DEFAULT = StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        KEY_TYPE = StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        KEY_EXTRA = StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    /**
     * 上报事件
     *
     * @param eventName  事件名称
     * @param properties 事件属性
     */
    public static void report(String eventName, JSONObject properties) {
        // When getTracker returns null the event is dropped, with no error, queueing or retry.
        EventTracker2 tracker = TrackerManager.getInstance().getTracker();
        if (tracker != null) {
            tracker.track(eventName, properties);
        }
    }

    /**
     * 上报简单事件（包含 content 与 type 字段）
     */
    public static void reportSimple(String content) {
        JSONObject params = new JSONObject();
        try {
            // Only null is rejected here, so an empty content string is still sent. The type field
            // is added on every call, even when content is null.
            if (content != null) params.put(KEY_CONTENT, content);
            params.put(KEY_TYPE, VALUE_DEFAULT);
        } catch (JSONException ignored) {
        }
        // A JSONException is swallowed, so the event still goes out with whatever fields were
        // added before the failure.
        report(EVENT_NAME, params);
    }

    /**
     * 上报普通事件（包含 content 和 second 字段）
     */
    public static void reportPair(String content, String second) {
        JSONObject params = new JSONObject();
        try {
            // TextUtils.isEmpty rejects both null and an empty string. For example, reportPair("",
            // "x") sends only the second field, and two empty inputs send an empty object.
            if (!TextUtils.isEmpty(content)) params.put(KEY_CONTENT, content);
            if (!TextUtils.isEmpty(second)) params.put(KEY_SECOND, second);
        } catch (JSONException ignored) {
        }
        report(EVENT_NAME, params);
    }

    /**
     * 上报普通事件（包含 extra 字段）
     */
    public static void reportExtra(String extra) {
        JSONObject params = new JSONObject();
        try {
            // Unlike reportPair, only null is filtered, so an empty extra string is still added.
            if (extra != null) params.put(KEY_EXTRA, extra);
        } catch (JSONException ignored) {
        }
        report(EVENT_NAME, params);
    }

}
