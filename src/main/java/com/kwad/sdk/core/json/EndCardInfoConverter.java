/*
 * Converts the end-card model's two int fields, a play count and a card type, to and from a
 * JSONObject. It writes only non-zero values and reads absent ones as zero.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class EndCardInfoConverter implements JsonParser {
    private static void parse(AdMatrixInfo.EndCardInfo endCardInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // Both fields are reset on every parse with a non-null json; a missing or non-numeric
        // value gives 0.
        endCardInfo.cardShowPlayCount = json.optInt(StringDecoder.decode(""));
        endCardInfo.cardType = json.optInt(StringDecoder.decode(""));
    }

    private static JSONObject serialize(AdMatrixInfo.EndCardInfo endCardInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int cardShowPlayCount = endCardInfo.cardShowPlayCount;
        // Zero is skipped, so a card type of 0 looks the same as an absent key, and parse returns
        // 0 in both cases.
        if (cardShowPlayCount != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), cardShowPlayCount);
        }
        int cardType = endCardInfo.cardType;
        if (cardType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), cardType);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parse((AdMatrixInfo.EndCardInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return serialize((AdMatrixInfo.EndCardInfo) model, json);
    }
}
