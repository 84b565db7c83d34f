/*
 * Maps a NetworkRequestInfo's url, host, request id and trace id strings, and its HTTP code and
 * retry count ints, to and from a JSONObject under decoded keys. Each string read turns a missing
 * key or JSON null into an empty string, and each int read defaults to 0. The writer skips exactly
 * those values: empty or null strings and zero ints. A round trip therefore keeps the fields,
 * except that null strings come back as "".
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.network.NetworkRequestInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class NetworkRequestInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseNetworkInfo((NetworkRequestInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeNetworkInfo((NetworkRequestInfo) jsonModel, json);
    }

    private static void parseNetworkInfo(NetworkRequestInfo networkRequestInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // optString returns "null" for a JSON null value, so each string field is compared with
        // JSONObject.NULL.toString() right after it is read and cleared to "". A real string
        // "null" is cleared the same way.
        networkRequestInfo.url = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(networkRequestInfo.url)) {
            networkRequestInfo.url = "";
        }
        networkRequestInfo.host = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(networkRequestInfo.host)) {
            networkRequestInfo.host = "";
        }
        // optInt gives 0 for an absent key or a non-numeric value, which equals the unset value
        // the writer leaves out.
        networkRequestInfo.httpCode = json.optInt(StringDecoder.decode(""));
        networkRequestInfo.requestId = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(networkRequestInfo.requestId)) {
            networkRequestInfo.requestId = "";
        }
        networkRequestInfo.retryCount = json.optInt(StringDecoder.decode(""));
        networkRequestInfo.traceId = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(networkRequestInfo.traceId)) {
            networkRequestInfo.traceId = "";
        }
    }

    /**
     * Works on the passed object, or on a fresh one if json is null, and returns it.
     */
    private static JSONObject writeNetworkInfo(NetworkRequestInfo networkRequestInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (networkRequestInfo.url != null && !networkRequestInfo.url.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), networkRequestInfo.url);
        }
        if (networkRequestInfo.host != null && !networkRequestInfo.host.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), networkRequestInfo.host);
        }
        // An httpCode or retryCount of 0 is not written. For example, httpCode 200 with retryCount
        // 0 yields only the code key, and reading it back gives retryCount 0.
        if (networkRequestInfo.httpCode != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), networkRequestInfo.httpCode);
        }
        if (networkRequestInfo.requestId != null && !networkRequestInfo.requestId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), networkRequestInfo.requestId);
        }
        if (networkRequestInfo.retryCount != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), networkRequestInfo.retryCount);
        }
        if (networkRequestInfo.traceId != null && !networkRequestInfo.traceId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), networkRequestInfo.traceId);
        }
        return json;
    }
}
