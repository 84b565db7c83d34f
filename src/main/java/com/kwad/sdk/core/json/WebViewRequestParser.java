/*
 * Converts the url, method and params strings of GetDataHandler.GetDataParams to and from a
 * JSONObject. The JsonParser methods cast the model and delegate to readFields and writeFields.
 * Both treat an empty string as unset: empty or null strings are left out on writing, and missing
 * keys read back as empty strings.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.webview.handler.GetDataHandler;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WebViewRequestParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((GetDataHandler.GetDataParams) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((GetDataHandler.GetDataParams) jsonModel, jSONObject);
    }

    private static void readFields(GetDataHandler.GetDataParams getDataParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        getDataParams.url = jSONObject.optString(StringDecoder.decode(""));
        // optString renders a JSON null as the text "null". Each field maps that text to an empty
        // string, which also clears a real value spelled that way.
        if (JSONObject.NULL.toString().equals(getDataParams.url)) {
            getDataParams.url = "";
        }
        getDataParams.method = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(getDataParams.method)) {
            getDataParams.method = "";
        }
        // params is kept as a plain string, so an object or array under that key comes back from
        // optString as its JSON text.
        getDataParams.params = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(getDataParams.params)) {
            getDataParams.params = "";
        }
    }

    private static JSONObject writeFields(GetDataHandler.GetDataParams getDataParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String str = getDataParams.url;
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), getDataParams.url);
        }
        String str2 = getDataParams.method;
        if (str2 != null && !str2.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), getDataParams.method);
        }
        String str3 = getDataParams.params;
        if (str3 != null && !str3.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), getDataParams.params);
        }
        return jSONObject;
    }
}
