/*
 * Converts the single boolean field xq of com.kwad.components.ad.reward.k.t.a between the model
 * and a JSONObject, with the overrides casting a generic model and forwarding it.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

public final class ij implements d_2 {
    /**
     * With a null json nothing changes. Otherwise a missing key sets xq to false through
     * optBoolean.
     */
    private static void a(com.kwad.components.ad.reward.k.t.a launchParams, JSONObject json) {
        if (json == null) {
            return;
        }
        launchParams.xq = json.optBoolean(StringDecoder.decode(""));
    }

    private static JSONObject b(com.kwad.components.ad.reward.k.t.a launchParams, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        boolean useRewardPage = launchParams.xq;
        // Only true is written, since false is left out and reads back as false.
        if (useRewardPage) {
            t.putValue(json, StringDecoder.decode(""), useRewardPage);
            return json;
        }
        return json;
    }

    @Override
    public final void a(b_2 model, JSONObject json) {
        a((com.kwad.components.ad.reward.k.t.a) model, json);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject json) {
        return b((com.kwad.components.ad.reward.k.t.a) model, json);
    }
}
