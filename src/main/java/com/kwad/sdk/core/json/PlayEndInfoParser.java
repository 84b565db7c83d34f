/*
 * Converts an AdStyleInfo.PlayEndInfo between its fields and JSON: two ints, type and
 * showLandingPage3, and two nested models that handle their own sub-objects. Parsing replaces both
 * nested models. Writing leaves out zero ints but always passes the nested models to putJsonModel.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.core.response.model.AdStyleInfo.PlayEndInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class PlayEndInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonmodel, JSONObject jsonObject) {
        parseJson((AdStyleInfo.PlayEndInfo) jsonmodel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonObject) {
        return toJson((AdStyleInfo.PlayEndInfo) jsonmodel, jsonObject);
    }

    private static void parseJson(PlayEndInfo playendinfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // Both ints read as 0 when missing or non-numeric, so the zero checks in toJson lose
        // nothing.
        playendinfo.type = jsonObject.optInt(StringDecoder.decode(""));
        playendinfo.showLandingPage3 = jsonObject.optInt(StringDecoder.decode(""));
        // New nested instances replace the old ones on every parse, and receive null from
        // optJSONObject when their key is absent.
        playendinfo.adWebCardInfo = new PlayEndInfo.AdWebCardInfo();
        playendinfo.adWebCardInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
        playendinfo.endTopToolBarInfo = new PlayEndInfo.EndTopToolBarInfo();
        playendinfo.endTopToolBarInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
    }

    private static JSONObject toJson(PlayEndInfo playendinfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (playendinfo.type != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), playendinfo.type);
        }
        // Zero is skipped because the missing key reads back as 0.
        if (playendinfo.showLandingPage3 != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), playendinfo.showLandingPage3);
        }
        JsonUtils.putJsonModel(jsonObject, StringDecoder.decode(""), playendinfo.adWebCardInfo);
        JsonUtils.putJsonModel(jsonObject, StringDecoder.decode(""), playendinfo.endTopToolBarInfo);
        return jsonObject;
    }
}
