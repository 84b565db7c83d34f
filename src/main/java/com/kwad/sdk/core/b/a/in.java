/*
 * Serialises AdInfo.SmallAppJumpInfo, whose three string fields smallAppJumpUrl, originId and
 * mediaSmallAppId each map to one decoded JSON key. Parsing replaces all three: missing keys
 * become "", and a JSON null, which optString renders as "null", also becomes "". Writing adds
 * only the fields that are neither null nor empty. The overrides cast and forward.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

public final class in implements d_2 {
    /**
     * Returns early on a null json, which leaves any earlier values in place rather than clearing
     * them.
     */
    private static void a(AdInfo.SmallAppJumpInfo smallAppJumpInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        String jumpUrlKey = StringDecoder.decode("");
        smallAppJumpInfo.smallAppJumpUrl = json.optString(jumpUrlKey);
        // Each string gets the same normalisation, so the literal "null" is treated as no value.
        if (JSONObject.NULL.toString().equals(smallAppJumpInfo.smallAppJumpUrl)) {
            smallAppJumpInfo.smallAppJumpUrl = "";
        }
        String originIdKey = StringDecoder.decode("");
        smallAppJumpInfo.originId = json.optString(originIdKey);
        if (JSONObject.NULL.toString().equals(smallAppJumpInfo.originId)) {
            smallAppJumpInfo.originId = "";
        }
        String mediaSmallAppIdKey = StringDecoder.decode("");
        smallAppJumpInfo.mediaSmallAppId = json.optString(mediaSmallAppIdKey);
        if (JSONObject.NULL.toString().equals(smallAppJumpInfo.mediaSmallAppId)) {
            smallAppJumpInfo.mediaSmallAppId = "";
        }
    }

    private static JSONObject b(AdInfo.SmallAppJumpInfo smallAppJumpInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String smallAppJumpUrl = smallAppJumpInfo.smallAppJumpUrl;
        // Each string is checked on its own, so the object can carry any subset of the three keys.
        // With all three empty, the result has none of them.
        if (smallAppJumpUrl != null && !smallAppJumpUrl.equals("")) {
            t.putValue(json, StringDecoder.decode(""), smallAppJumpInfo.smallAppJumpUrl);
        }
        String originId = smallAppJumpInfo.originId;
        if (originId != null && !originId.equals("")) {
            t.putValue(json, StringDecoder.decode(""), smallAppJumpInfo.originId);
        }
        String mediaSmallAppId = smallAppJumpInfo.mediaSmallAppId;
        if (mediaSmallAppId != null && !mediaSmallAppId.equals("")) {
            t.putValue(json, StringDecoder.decode(""), smallAppJumpInfo.mediaSmallAppId);
            return json;
        }
        return json;
    }

    @Override
    public final void a(b_2 model, JSONObject json) {
        a((AdInfo.SmallAppJumpInfo) model, json);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject json) {
        return b((AdInfo.SmallAppJumpInfo) model, json);
    }
}
