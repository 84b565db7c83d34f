/*
 * Maps a SplashMonitorInfo to and from a JSONObject, one key per field, with each key string
 * produced at run time by StringDecoder. parseJson and toJson are the JsonParser entry points.
 * Each one casts the model and passes it to readFields or writeFields. These static helpers keep
 * no state apart from the model and JSON object they are given. Reading sets every field and falls
 * back to zero, false, an empty string or an empty list when a key is missing. Writing leaves out
 * scalars at those same defaults, so a skipped field reads back to the same value, while list
 * fields are always handed to JsonUtils.putValue.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.components.ad.splashscreen.monitor.SplashMonitorInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds no fields, so one instance can serve any number of models.
 */
public final class SplashMonitorInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        // The model must be a SplashMonitorInfo; any other JsonModel makes the cast throw
        // ClassCastException.
        readFields((SplashMonitorInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        // Returns the object that writeFields filled: the caller's own object when one is given,
        // or a new one when null is passed.
        return writeFields((SplashMonitorInfo) jsonModel, jsonObject);
    }

    /**
     * Overwrites the model's fields in place, in the order listed. A null JSON object returns at
     * once and leaves every field, lists included, as it was.
     */
    private static void readFields(SplashMonitorInfo splashMonitorInfo, JSONObject jSONObject) {
        if (jSONObject != null) {
            // optInt yields 0 when the key is absent or its value cannot be read as a number,
            // which is the same zero that writeFields leaves out.
            splashMonitorInfo.status = jSONObject.optInt(StringDecoder.decode(""));
            splashMonitorInfo.type = jSONObject.optInt(StringDecoder.decode(""));
            splashMonitorInfo.preloadId = jSONObject.optString(StringDecoder.decode(""));
            // When the value comes back as the text "null", as a JSON null can, it is replaced by
            // an empty string; a real string "null" is cleared too. The same rule is applied to
            // url, interactiveStyle, interactivityDefaultStyle and templateId below.
            if (JSONObject.NULL.toString().equals(splashMonitorInfo.preloadId)) {
                splashMonitorInfo.preloadId = "";
            }
            splashMonitorInfo.checkStatus = jSONObject.optInt(StringDecoder.decode(""));
            // optLong returns 0 when the key is absent, and a fractional number is cut to its
            // whole part, e.g. 12.9 becomes 12. The same holds for every long field read here.
            splashMonitorInfo.loadDataTime = jSONObject.optLong(StringDecoder.decode(""));
            splashMonitorInfo.beforeLoadDataTime = jSONObject.optLong(StringDecoder.decode(""));
            splashMonitorInfo.checkDataTime = jSONObject.optLong(StringDecoder.decode(""));
            splashMonitorInfo.loadAndCheckDataTime = jSONObject.optLong(StringDecoder.decode(""));
            splashMonitorInfo.costTime = jSONObject.optLong(StringDecoder.decode(""));
            // The list is replaced before the array is looked up, so a missing or non-array value
            // leaves an empty list rather than null or the previous contents.
            splashMonitorInfo.ids = new ArrayList<>();
            JSONArray optJSONArray = jSONObject.optJSONArray(StringDecoder.decode(""));
            if (optJSONArray != null) {
                for (int i = 0; i < optJSONArray.length(); i++) {
                    // Each element must be a JSON string. A number or a JSON null element makes
                    // the cast throw, which stops the read partway with the earlier fields already
                    // set.
                    splashMonitorInfo.ids.add((String) optJSONArray.opt(i));
                }
            }
            splashMonitorInfo.count = jSONObject.optInt(StringDecoder.decode(""));
            splashMonitorInfo.cacheValidTime = jSONObject.optLong(StringDecoder.decode(""));
            splashMonitorInfo.size = jSONObject.optLong(StringDecoder.decode(""));
            splashMonitorInfo.url = jSONObject.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(splashMonitorInfo.url)) {
                splashMonitorInfo.url = "";
            }
            splashMonitorInfo.creativeId = jSONObject.optLong(StringDecoder.decode(""));
            splashMonitorInfo.materialType = jSONObject.optInt(StringDecoder.decode(""));
            splashMonitorInfo.totalCount = jSONObject.optInt(StringDecoder.decode(""));
            // creativeIds and preloadIds follow the same pattern as ids: a fresh list, filled only
            // when an array is present, with string elements required.
            splashMonitorInfo.creativeIds = new ArrayList<>();
            JSONArray optJSONArray2 = jSONObject.optJSONArray(StringDecoder.decode(""));
            if (optJSONArray2 != null) {
                for (int i2 = 0; i2 < optJSONArray2.length(); i2++) {
                    splashMonitorInfo.creativeIds.add((String) optJSONArray2.opt(i2));
                }
            }
            splashMonitorInfo.preloadIds = new ArrayList<>();
            JSONArray optJSONArray3 = jSONObject.optJSONArray(StringDecoder.decode(""));
            if (optJSONArray3 != null) {
                for (int i3 = 0; i3 < optJSONArray3.length(); i3++) {
                    splashMonitorInfo.preloadIds.add((String) optJSONArray3.opt(i3));
                }
            }
            splashMonitorInfo.posId = jSONObject.optLong(StringDecoder.decode(""));
            splashMonitorInfo.viewSource = jSONObject.optInt(StringDecoder.decode(""));
            splashMonitorInfo.elementTypes = new ArrayList<>();
            JSONArray optJSONArray4 = jSONObject.optJSONArray(StringDecoder.decode(""));
            if (optJSONArray4 != null) {
                for (int i4 = 0; i4 < optJSONArray4.length(); i4++) {
                    // Elements must be numbers that org.json stores as Integer. A value outside
                    // int range arrives as a Long and a fraction as a Double, and the cast then
                    // throws.
                    splashMonitorInfo.elementTypes.add((Integer) optJSONArray4.opt(i4));
                }
            }
            splashMonitorInfo.interactiveStyle = jSONObject.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(splashMonitorInfo.interactiveStyle)) {
                splashMonitorInfo.interactiveStyle = "";
            }
            splashMonitorInfo.interactivityDefaultStyle = jSONObject.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(splashMonitorInfo.interactivityDefaultStyle)) {
                splashMonitorInfo.interactivityDefaultStyle = "";
            }
            splashMonitorInfo.showEndTime = jSONObject.optLong(StringDecoder.decode(""));
            // optBoolean gives false for a missing key, matching writeFields, which only writes
            // true.
            splashMonitorInfo.isRotateComposeTimeout = jSONObject.optBoolean(StringDecoder.decode(""));
            splashMonitorInfo.tkDefaultTimeout = jSONObject.optLong(StringDecoder.decode(""));
            splashMonitorInfo.soSource = jSONObject.optInt(StringDecoder.decode(""));
            splashMonitorInfo.soLoadTime = jSONObject.optLong(StringDecoder.decode(""));
            splashMonitorInfo.offlineSource = jSONObject.optInt(StringDecoder.decode(""));
            splashMonitorInfo.offlineLoadTime = jSONObject.optLong(StringDecoder.decode(""));
            splashMonitorInfo.tkFileLoadTime = jSONObject.optLong(StringDecoder.decode(""));
            splashMonitorInfo.tkInitTime = jSONObject.optLong(StringDecoder.decode(""));
            splashMonitorInfo.tkRenderTime = jSONObject.optLong(StringDecoder.decode(""));
            splashMonitorInfo.nativeLoadTime = jSONObject.optLong(StringDecoder.decode(""));
            splashMonitorInfo.isWebTimeout = jSONObject.optBoolean(StringDecoder.decode(""));
            splashMonitorInfo.webLoadTime = jSONObject.optLong(StringDecoder.decode(""));
            splashMonitorInfo.templateId = jSONObject.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(splashMonitorInfo.templateId)) {
                splashMonitorInfo.templateId = "";
            }
            splashMonitorInfo.templateVersionCode = jSONObject.optInt(StringDecoder.decode(""));
            splashMonitorInfo.tkTotalTime = jSONObject.optLong(StringDecoder.decode(""));
            splashMonitorInfo.actionType = jSONObject.optInt(StringDecoder.decode(""));
            splashMonitorInfo.callbackType = jSONObject.optInt(StringDecoder.decode(""));
            splashMonitorInfo.tkRenderType = jSONObject.optLong(StringDecoder.decode(""));
            splashMonitorInfo.loadProcessType = jSONObject.optLong(StringDecoder.decode(""));
        }
    }

    /**
     * Adds entries to the given object and returns it. Nothing is removed, so a key already
     * present stays in place when the matching field is zero, false or empty and is skipped.
     */
    private static JSONObject writeFields(SplashMonitorInfo splashMonitorInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            // With no target object a fresh one is created, so the return value is never null.
            jSONObject = new JSONObject();
        }
        // Zero is what optInt returns for a missing key, so leaving it out still reads back as 0.
        // For example, status 0 writes nothing and parses back to 0, while status 3 writes 3.
        if (splashMonitorInfo.status != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), splashMonitorInfo.status);
        }
        if (splashMonitorInfo.type != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), splashMonitorInfo.type);
        }
        // Null and empty strings are both skipped and both read back as an empty string, so a null
        // field becomes "" after a round trip.
        if (!(splashMonitorInfo.preloadId == null || splashMonitorInfo.preloadId.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), splashMonitorInfo.preloadId);
        }
        if (splashMonitorInfo.checkStatus != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), splashMonitorInfo.checkStatus);
        }
        if (splashMonitorInfo.loadDataTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), splashMonitorInfo.loadDataTime);
        }
        if (splashMonitorInfo.beforeLoadDataTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), splashMonitorInfo.beforeLoadDataTime);
        }
        if (splashMonitorInfo.checkDataTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), splashMonitorInfo.checkDataTime);
        }
        if (splashMonitorInfo.loadAndCheckDataTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), splashMonitorInfo.loadAndCheckDataTime);
        }
        if (splashMonitorInfo.costTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), splashMonitorInfo.costTime);
        }
        // Unlike the scalars, lists are passed on whatever their size or value, and their handling
        // is left to JsonUtils.putValue.
        JsonUtils.putValue(jSONObject, StringDecoder.decode(""), splashMonitorInfo.ids);
        if (splashMonitorInfo.count != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), splashMonitorInfo.count);
        }
        if (splashMonitorInfo.cacheValidTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), splashMonitorInfo.cacheValidTime);
        }
        if (splashMonitorInfo.size != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), splashMonitorInfo.size);
        }
        if (!(splashMonitorInfo.url == null || splashMonitorInfo.url.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), splashMonitorInfo.url);
        }
        if (splashMonitorInfo.creativeId != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), splashMonitorInfo.creativeId);
        }
        if (splashMonitorInfo.materialType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), splashMonitorInfo.materialType);
        }
        if (splashMonitorInfo.totalCount != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), splashMonitorInfo.totalCount);
        }
        // creativeIds and preloadIds are written unconditionally, like ids.
        JsonUtils.putValue(jSONObject, StringDecoder.decode(""), splashMonitorInfo.creativeIds);
        JsonUtils.putValue(jSONObject, StringDecoder.decode(""), splashMonitorInfo.preloadIds);
        if (splashMonitorInfo.posId != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), splashMonitorInfo.posId);
        }
        if (splashMonitorInfo.viewSource != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), splashMonitorInfo.viewSource);
        }
        JsonUtils.putValue(jSONObject, StringDecoder.decode(""), splashMonitorInfo.elementTypes);
        if (!(splashMonitorInfo.interactiveStyle == null || splashMonitorInfo.interactiveStyle.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), splashMonitorInfo.interactiveStyle);
        }
        if (!(splashMonitorInfo.interactivityDefaultStyle == null || splashMonitorInfo.interactivityDefaultStyle.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), splashMonitorInfo.interactivityDefaultStyle);
        }
        if (splashMonitorInfo.showEndTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), splashMonitorInfo.showEndTime);
        }
        // Booleans are written only when true, since false is what a missing key reads back as;
        // isWebTimeout below follows the same rule.
        if (splashMonitorInfo.isRotateComposeTimeout) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), splashMonitorInfo.isRotateComposeTimeout);
        }
        if (splashMonitorInfo.tkDefaultTimeout != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), splashMonitorInfo.tkDefaultTimeout);
        }
        if (splashMonitorInfo.soSource != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), splashMonitorInfo.soSource);
        }
        if (splashMonitorInfo.soLoadTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), splashMonitorInfo.soLoadTime);
        }
        if (splashMonitorInfo.offlineSource != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), splashMonitorInfo.offlineSource);
        }
        if (splashMonitorInfo.offlineLoadTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), splashMonitorInfo.offlineLoadTime);
        }
        if (splashMonitorInfo.tkFileLoadTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), splashMonitorInfo.tkFileLoadTime);
        }
        if (splashMonitorInfo.tkInitTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), splashMonitorInfo.tkInitTime);
        }
        if (splashMonitorInfo.tkRenderTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), splashMonitorInfo.tkRenderTime);
        }
        if (splashMonitorInfo.nativeLoadTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), splashMonitorInfo.nativeLoadTime);
        }
        if (splashMonitorInfo.isWebTimeout) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), splashMonitorInfo.isWebTimeout);
        }
        if (splashMonitorInfo.webLoadTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), splashMonitorInfo.webLoadTime);
        }
        if (!(splashMonitorInfo.templateId == null || splashMonitorInfo.templateId.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), splashMonitorInfo.templateId);
        }
        if (splashMonitorInfo.templateVersionCode != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), splashMonitorInfo.templateVersionCode);
        }
        if (splashMonitorInfo.tkTotalTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), splashMonitorInfo.tkTotalTime);
        }
        if (splashMonitorInfo.actionType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), splashMonitorInfo.actionType);
        }
        if (splashMonitorInfo.callbackType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), splashMonitorInfo.callbackType);
        }
        if (splashMonitorInfo.tkRenderType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), splashMonitorInfo.tkRenderType);
        }
        if (splashMonitorInfo.loadProcessType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), splashMonitorInfo.loadProcessType);
        }
        // The same object is returned for chaining, or the new one when null was passed in.
        return jSONObject;
    }
}
