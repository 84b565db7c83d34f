/*
 * Copies an AdMatrixInfo.RewardVideoInteractInfo to and from a JSONObject under keys from
 * StringDecoder.decode; the public overrides cast the b_2 and hand off to the private static a
 * (read) and b (write). Five int fields carry fallback values on read and are written
 * unconditionally, while the rest follow the skip-defaults rule. The nested styleInfo is rebuilt
 * on each read and written through t.a.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;

import org.json.JSONObject;

public final class hx implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject json) {
        a((AdMatrixInfo.RewardVideoInteractInfo) model, json);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject json) {
        return b((AdMatrixInfo.RewardVideoInteractInfo) model, json);
    }

    private static void a(AdMatrixInfo.RewardVideoInteractInfo rewardVideoInteractInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        rewardVideoInteractInfo.templateId = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(rewardVideoInteractInfo.templateId)) {
            rewardVideoInteractInfo.templateId = "";
        }
        // The fallback is parsed from decoded text by Integer's String constructor on each call,
        // which throws NumberFormatException if that text is not a decimal int. The fallback
        // applies when the key is missing or its value is unreadable as a number.
        rewardVideoInteractInfo.showTime = json.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
        rewardVideoInteractInfo.duration = json.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
        rewardVideoInteractInfo.rewardTime = json.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
        rewardVideoInteractInfo.intervalShow = json.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
        rewardVideoInteractInfo.dayMaxLimit = json.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
        rewardVideoInteractInfo.style = json.optInt(StringDecoder.decode(""));
        rewardVideoInteractInfo.successfulMsg = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(rewardVideoInteractInfo.successfulMsg)) {
            rewardVideoInteractInfo.successfulMsg = "";
        }
        rewardVideoInteractInfo.errorMsg = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(rewardVideoInteractInfo.errorMsg)) {
            rewardVideoInteractInfo.errorMsg = "";
        }
        // A fresh StyleInfo replaces any previous one on every read. It is given the nested object
        // from optJSONObject, which is null when the key is missing or its value is not an object.
        rewardVideoInteractInfo.styleInfo = new AdMatrixInfo.StyleInfo();
        rewardVideoInteractInfo.styleInfo.parseJson(json.optJSONObject(StringDecoder.decode("")));
    }

    private static JSONObject b(AdMatrixInfo.RewardVideoInteractInfo rewardVideoInteractInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (rewardVideoInteractInfo.templateId != null && !rewardVideoInteractInfo.templateId.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), rewardVideoInteractInfo.templateId);
        }
        // These five are written even when 0, because their reader falls back to a parsed value
        // rather than 0; skipping a zero could change the field on the next read.
        com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), rewardVideoInteractInfo.showTime);
        com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), rewardVideoInteractInfo.duration);
        com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), rewardVideoInteractInfo.rewardTime);
        com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), rewardVideoInteractInfo.intervalShow);
        com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), rewardVideoInteractInfo.dayMaxLimit);
        // style has no fallback on read, so a zero can be skipped like the other defaults.
        if (rewardVideoInteractInfo.style != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), rewardVideoInteractInfo.style);
        }
        if (rewardVideoInteractInfo.successfulMsg != null && !rewardVideoInteractInfo.successfulMsg.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), rewardVideoInteractInfo.successfulMsg);
        }
        if (rewardVideoInteractInfo.errorMsg != null && !rewardVideoInteractInfo.errorMsg.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), rewardVideoInteractInfo.errorMsg);
        }
        com.kwad.sdk.utils.t.a(json, StringDecoder.decode(""), rewardVideoInteractInfo.styleInfo);
        return json;
    }
}
