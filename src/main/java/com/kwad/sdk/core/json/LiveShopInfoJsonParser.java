/*
 * Converts AdLiveItemShopInfo objects to and from JSON for the generic JsonParser interface,
 * covering a numeric status and the title, url and price text fields. Parsing fills defaults for
 * missing values, and building leaves those defaults out, so a round trip keeps them unchanged.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.components.core.webview.jshandler.WebCardRegisterLiveShopListener;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class LiveShopInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // The model must be an AdLiveItemShopInfo; any other JsonModel fails with a
        // ClassCastException.
        parseFields((WebCardRegisterLiveShopListener.AdLiveItemShopInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildJson((WebCardRegisterLiveShopListener.AdLiveItemShopInfo) jsonModel, jSONObject);
    }

    private static void parseFields(WebCardRegisterLiveShopListener.AdLiveItemShopInfo adLiveItemShopInfo, JSONObject jSONObject) {
        // A null object leaves the model's fields as they were.
        if (jSONObject == null) {
            return;
        }
        // optInt gives 0 for a missing or non-numeric value, and optString gives an empty string
        // for a missing one.
        adLiveItemShopInfo.status = jSONObject.optInt(StringDecoder.a(""));
        adLiveItemShopInfo.title = jSONObject.optString(StringDecoder.a(""));
        // A JSON null, or the literal text "null", comes back from optString as "null"; it is
        // mapped to an empty string here and for url and price below.
        if (JSONObject.NULL.toString().equals(adLiveItemShopInfo.title)) {
            adLiveItemShopInfo.title = "";
        }
        adLiveItemShopInfo.url = jSONObject.optString(StringDecoder.a(""));
        if (JSONObject.NULL.toString().equals(adLiveItemShopInfo.url)) {
            adLiveItemShopInfo.url = "";
        }
        adLiveItemShopInfo.price = jSONObject.optString(StringDecoder.a(""));
        if (JSONObject.NULL.toString().equals(adLiveItemShopInfo.price)) {
            adLiveItemShopInfo.price = "";
        }
    }

    private static JSONObject buildJson(WebCardRegisterLiveShopListener.AdLiveItemShopInfo adLiveItemShopInfo,
                                        JSONObject jSONObject) {
        // Writes into the given object when one is passed, so fields merge into existing JSON;
        // otherwise a new object is returned.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Status 0 and null or empty strings add no key. For example, status 0 with title ""
        // yields neither key, and parsing that output restores the same 0 and "".
        if (adLiveItemShopInfo.status != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.a(""), adLiveItemShopInfo.status);
        }
        String str = adLiveItemShopInfo.title;
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.a(""), adLiveItemShopInfo.title);
        }
        String str2 = adLiveItemShopInfo.url;
        if (str2 != null && !str2.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.a(""), adLiveItemShopInfo.url);
        }
        String str3 = adLiveItemShopInfo.price;
        if (str3 != null && !str3.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.a(""), adLiveItemShopInfo.price);
        }
        return jSONObject;
    }
}
