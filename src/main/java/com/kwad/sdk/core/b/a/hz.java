/*
 * Copies an AdMatrixInfo.RewardWebTaskCloseInfo, a template id and an int card type, to and from a
 * JSONObject under keys from StringDecoder.decode. Each public override casts the b_2 before
 * forwarding to the private static reader a or writer b.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;

import org.json.JSONObject;

public final class hz implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject json) {
        a((AdMatrixInfo.RewardWebTaskCloseInfo) model, json);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject json) {
        return b((AdMatrixInfo.RewardWebTaskCloseInfo) model, json);
    }

    private static void a(AdMatrixInfo.RewardWebTaskCloseInfo rewardWebTaskCloseInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        rewardWebTaskCloseInfo.templateId = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(rewardWebTaskCloseInfo.templateId)) {
            rewardWebTaskCloseInfo.templateId = "";
        }
        // A missing or non-numeric value gives 0, which is also the value the writer skips.
        rewardWebTaskCloseInfo.webConfirmCardType = json.optInt(StringDecoder.decode(""));
    }

    private static JSONObject b(AdMatrixInfo.RewardWebTaskCloseInfo rewardWebTaskCloseInfo, JSONObject json) {
        // A null json is replaced by a new object, so the result is never null; an empty or null
        // templateId and a zero card type add no keys.
        if (json == null) {
            json = new JSONObject();
        }
        if (rewardWebTaskCloseInfo.templateId != null && !rewardWebTaskCloseInfo.templateId.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), rewardWebTaskCloseInfo.templateId);
        }
        if (rewardWebTaskCloseInfo.webConfirmCardType != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), rewardWebTaskCloseInfo.webConfirmCardType);
        }
        return json;
    }
}
