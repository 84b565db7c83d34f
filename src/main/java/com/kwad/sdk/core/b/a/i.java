/*
 * Copies an AdInfo.AdAggregateInfo to and from a JSONObject under keys from StringDecoder.decode;
 * each public override casts the b_2 and forwards to the private static reader a or writer b.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdInfo;

import org.json.JSONObject;

public final class i implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject json) {
        a((AdInfo.AdAggregateInfo) model, json);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject json) {
        return b((AdInfo.AdAggregateInfo) model, json);
    }

    /**
     * Returns without change on a null json; otherwise every field is reassigned, so absent keys
     * reset aggregateAdType to 0 and both strings to empty.
     */
    private static void a(AdInfo.AdAggregateInfo adAggregateInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        adAggregateInfo.aggregateAdType = json.optInt(StringDecoder.decode(""));
        adAggregateInfo.upperTab = json.optString(StringDecoder.decode(""));
        // optString renders a JSON null as "null", so that text is mapped to an empty string here
        // and for hotTagUrl.
        if (JSONObject.NULL.toString().equals(adAggregateInfo.upperTab)) {
            adAggregateInfo.upperTab = "";
        }
        adAggregateInfo.hotTagUrl = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(adAggregateInfo.hotTagUrl)) {
            adAggregateInfo.hotTagUrl = "";
        }
    }

    private static JSONObject b(AdInfo.AdAggregateInfo adAggregateInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Zero and null or empty strings are skipped, matching what the reader yields for an
        // absent key; for example, aggregateAdType 0 writes nothing and reads back as 0.
        if (adAggregateInfo.aggregateAdType != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), adAggregateInfo.aggregateAdType);
        }
        if (adAggregateInfo.upperTab != null && !adAggregateInfo.upperTab.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), adAggregateInfo.upperTab);
        }
        if (adAggregateInfo.hotTagUrl != null && !adAggregateInfo.hotTagUrl.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), adAggregateInfo.hotTagUrl);
        }
        return json;
    }
}
