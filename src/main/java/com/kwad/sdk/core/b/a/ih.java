/*
 * Maps AdMatrixInfo.ShakeInfo to and from JSON. The a methods copy five keyed values out of a
 * JSONObject into the model, and the b methods write the model's non-default fields back into one.
 * Each key comes from StringDecoder.decode where it is used, so a round trip holds only where both
 * sides decode the same key for a field. The public overrides cast the generic model to ShakeInfo
 * and forward to the private static versions.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

public final class ih implements d_2 {
    /**
     * Leaves shakeInfo untouched when json is null. Otherwise every field is overwritten, with
     * optString giving "", optInt 0 and optBoolean false for a missing key.
     */
    private static void a(AdMatrixInfo.ShakeInfo shakeInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        String titleKey = StringDecoder.decode("");
        shakeInfo.title = json.optString(titleKey);
        // optString turns a JSON null into the text "null", so that text, whether it came from a
        // null or a literal string, is mapped back to "".
        if (JSONObject.NULL.toString().equals(shakeInfo.title)) {
            shakeInfo.title = "";
        }
        String subtitleKey = StringDecoder.decode("");
        shakeInfo.subtitle = json.optString(subtitleKey);
        if (JSONObject.NULL.toString().equals(shakeInfo.subtitle)) {
            shakeInfo.subtitle = "";
        }
        String accelerationKey = StringDecoder.decode("");
        shakeInfo.acceleration = json.optInt(accelerationKey);
        String clickDisabledKey = StringDecoder.decode("");
        shakeInfo.clickDisabled = json.optBoolean(clickDisabledKey);
        String componentIndexKey = StringDecoder.decode("");
        shakeInfo.componentIndex = json.optInt(componentIndexKey);
    }

    /**
     * Writes only non-default fields. A title of null or "", an acceleration of 0 or a false
     * clickDisabled adds no key, and a later parse reads that absence back as the same default.
     * Fields go into the json passed in, or into a new object when it is null.
     */
    private static JSONObject b(AdMatrixInfo.ShakeInfo shakeInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String title = shakeInfo.title;
        if (title != null && !title.equals("")) {
            t.putValue(json, StringDecoder.decode(""), shakeInfo.title);
        }
        String subtitle = shakeInfo.subtitle;
        if (subtitle != null && !subtitle.equals("")) {
            t.putValue(json, StringDecoder.decode(""), shakeInfo.subtitle);
        }
        int acceleration = shakeInfo.acceleration;
        if (acceleration != 0) {
            t.putValue(json, StringDecoder.decode(""), acceleration);
        }
        boolean clickDisabled = shakeInfo.clickDisabled;
        if (clickDisabled) {
            t.putValue(json, StringDecoder.decode(""), clickDisabled);
        }
        int componentIndex = shakeInfo.componentIndex;
        if (componentIndex != 0) {
            t.putValue(json, StringDecoder.decode(""), componentIndex);
            return json;
        }
        return json;
    }

    @Override
    public final void a(b_2 model, JSONObject json) {
        a((AdMatrixInfo.ShakeInfo) model, json);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject json) {
        return b((AdMatrixInfo.ShakeInfo) model, json);
    }
}
