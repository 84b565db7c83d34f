/*
 * Converts a NetworkStats record of request timings, costs, counts, codes, host and IP to and from
 * a JSONObject. The public JsonParser methods cast the JsonModel and call private static helpers.
 * parseJson reads each field under a key from StringDecoder.decode using optLong, optInt or
 * optString. toJson writes the same fields in the same order, skipping any field still at its
 * default. Missing keys parse to those same defaults (0 or ""), so dropping them on write changes
 * nothing on a later parse.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class NetworkStatsConverter implements JsonParser {
    @Override
    public final void parseJson(JsonModel obj, JSONObject jSONObject) {
        // Fails with ClassCastException unless obj is a NetworkStats.
        parseJson((com.kwad.sdk.core.network.NetworkStats) obj, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel obj, JSONObject jSONObject) {
        return toJson((com.kwad.sdk.core.network.NetworkStats) obj, jSONObject);
    }


    /**
     * A null object returns early without touching networkStats, so earlier values stay. A
     * non-null object overwrites every field and resets missing ones to 0 or "".
     */
    private static void parseJson(com.kwad.sdk.core.network.NetworkStats networkStats, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optLong and optInt return 0 for a missing key or for a value that cannot be converted to
        // a number.
        networkStats.totalCost = jSONObject.optLong(StringDecoder.decode(""));
        networkStats.responseCode = jSONObject.optLong(StringDecoder.decode(""));
        networkStats.responseSize = jSONObject.optLong(StringDecoder.decode(""));
        // uploadCost is read with optInt, unlike the neighbouring costs, which use optLong.
        networkStats.uploadCost = jSONObject.optInt(StringDecoder.decode(""));
        networkStats.requestStartTime = jSONObject.optLong(StringDecoder.decode(""));
        networkStats.requestEndTime = jSONObject.optLong(StringDecoder.decode(""));
        networkStats.sdkStartTime = jSONObject.optLong(StringDecoder.decode(""));
        networkStats.sdkEndTime = jSONObject.optLong(StringDecoder.decode(""));
        networkStats.dnsStartTime = jSONObject.optLong(StringDecoder.decode(""));
        networkStats.dnsEndTime = jSONObject.optLong(StringDecoder.decode(""));
        networkStats.connectStartTime = jSONObject.optLong(StringDecoder.decode(""));
        networkStats.connectEndTime = jSONObject.optLong(StringDecoder.decode(""));
        networkStats.preResolveCost = jSONObject.optLong(StringDecoder.decode(""));
        networkStats.dnsCost = jSONObject.optLong(StringDecoder.decode(""));
        networkStats.connectCost = jSONObject.optLong(StringDecoder.decode(""));
        networkStats.waitingCost = jSONObject.optLong(StringDecoder.decode(""));
        networkStats.urlParseCost = jSONObject.optLong(StringDecoder.decode(""));
        networkStats.retryCount = jSONObject.optInt(StringDecoder.decode(""));
        // Where optString renders a JSON null as the text of JSONObject.NULL, this check maps it
        // back to "", so a null host reads like a missing one.
        networkStats.host = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(networkStats.host)) {
            networkStats.host = "";
        }
        // httpCode and result are ints kept apart from the long responseCode above; each is 0 when
        // absent.
        networkStats.httpCode = jSONObject.optInt(StringDecoder.decode(""));
        networkStats.result = jSONObject.optInt(StringDecoder.decode(""));
        networkStats.hostDnsCost = jSONObject.optLong(StringDecoder.decode(""));
        // ip gets the same mapping of the null text to "" as host.
        networkStats.ip = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(networkStats.ip)) {
            networkStats.ip = "";
        }
        // The four connection fields read here are ints and are 0 when absent.
        networkStats.keepAlive = jSONObject.optInt(StringDecoder.decode(""));
        networkStats.reusedConnection = jSONObject.optInt(StringDecoder.decode(""));
        networkStats.cacheHit = jSONObject.optInt(StringDecoder.decode(""));
        networkStats.proxyState = jSONObject.optInt(StringDecoder.decode(""));
    }


    /**
     * Fills the caller's object when one is given, keeping its other keys, or a new JSONObject
     * when null, and returns that same object.
     */
    private static JSONObject toJson(com.kwad.sdk.core.network.NetworkStats networkStats, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Every numeric field uses a != 0 test, so a real zero, such as a dnsCost of 0, looks the
        // same as an unset one and is left out.
        if (networkStats.totalCost != 0L) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), networkStats.totalCost);
        }
        if (networkStats.responseCode != 0L) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), networkStats.responseCode);
        }
        if (networkStats.responseSize != 0L) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), networkStats.responseSize);
        }
        if (networkStats.uploadCost != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), networkStats.uploadCost);
        }
        if (networkStats.requestStartTime != 0L) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), networkStats.requestStartTime);
        }
        if (networkStats.requestEndTime != 0L) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), networkStats.requestEndTime);
        }
        if (networkStats.sdkStartTime != 0L) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), networkStats.sdkStartTime);
        }
        if (networkStats.sdkEndTime != 0L) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), networkStats.sdkEndTime);
        }
        if (networkStats.dnsStartTime != 0L) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), networkStats.dnsStartTime);
        }
        if (networkStats.dnsEndTime != 0L) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), networkStats.dnsEndTime);
        }
        if (networkStats.connectStartTime != 0L) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), networkStats.connectStartTime);
        }
        if (networkStats.connectEndTime != 0L) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), networkStats.connectEndTime);
        }
        if (networkStats.preResolveCost != 0L) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), networkStats.preResolveCost);
        }
        if (networkStats.dnsCost != 0L) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), networkStats.dnsCost);
        }
        if (networkStats.connectCost != 0L) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), networkStats.connectCost);
        }
        if (networkStats.waitingCost != 0L) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), networkStats.waitingCost);
        }
        if (networkStats.urlParseCost != 0L) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), networkStats.urlParseCost);
        }
        if (networkStats.retryCount != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), networkStats.retryCount);
        }
        // host and ip are skipped when null or empty; a host of "" writes no key and parses back
        // as "".
        if (networkStats.host != null && !networkStats.host.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), networkStats.host);
        }
        if (networkStats.httpCode != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), networkStats.httpCode);
        }
        if (networkStats.result != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), networkStats.result);
        }
        if (networkStats.hostDnsCost != 0L) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), networkStats.hostDnsCost);
        }
        if (networkStats.ip != null && !networkStats.ip.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), networkStats.ip);
        }
        if (networkStats.keepAlive != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), networkStats.keepAlive);
        }
        if (networkStats.reusedConnection != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), networkStats.reusedConnection);
        }
        if (networkStats.cacheHit != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), networkStats.cacheHit);
        }
        if (networkStats.proxyState != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), networkStats.proxyState);
        }
        return jSONObject;
    }
}
