/*
 * Converts a StatusInfo to and from JSON: two ints, two nested objects and a list of WatchRecord
 * entries. Nested values are parsed by their own parseJson and written through t.a, while the
 * public a and b cast the model and forward to private static overloads.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.request.model.StatusInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class jh implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject jSONObject) {
        a((StatusInfo) model, jSONObject);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject jSONObject) {
        return b((StatusInfo) model, jSONObject);
    }

    private static void a(StatusInfo statusInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // Missing ints come back as 0, the same values the writer leaves out.
        statusInfo.axP = jSONObject.optInt(StringDecoder.decode(""));
        statusInfo.axQ = jSONObject.optInt(StringDecoder.decode(""));
        // Both nested objects are created anew on every read, even when their keys are absent, so
        // axR and axS are non-null after a read from a non-null source.
        statusInfo.axR = new StatusInfo.SplashAdInfo();
        statusInfo.axR.parseJson(jSONObject.optJSONObject(StringDecoder.decode("")));
        statusInfo.axS = new StatusInfo.NativeAdRequestInfo();
        statusInfo.axS.parseJson(jSONObject.optJSONObject(StringDecoder.decode("")));
        // axT likewise starts empty, so a missing array leaves no entries and never null.
        statusInfo.axT = new ArrayList<>();
        JSONArray optJSONArray = jSONObject.optJSONArray(StringDecoder.decode(""));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                com.kwad.sdk.core.response.a.a element = new com.kwad.sdk.core.request.model.WatchRecord();
                element.parseJson(optJSONArray.optJSONObject(i));
                ((List) statusInfo.axT).add(element);
            }
        }
    }

    private static JSONObject b(StatusInfo statusInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (statusInfo.axP != 0) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), statusInfo.axP);
        }
        if (statusInfo.axQ != 0) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), statusInfo.axQ);
        }
        // Unlike the ints, the nested objects and the list are passed on with no null or empty
        // check.
        com.kwad.sdk.utils.t.a(jSONObject, StringDecoder.decode(""), statusInfo.axR);
        com.kwad.sdk.utils.t.a(jSONObject, StringDecoder.decode(""), statusInfo.axS);
        com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), statusInfo.axT);
        return jSONObject;
    }
}
