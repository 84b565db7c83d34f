/*
 * Maps an action-bar model's three long timing fields to and from a JSONObject, with each key
 * produced by StringDecoder.decode. parseJson and toJson cast the generic model and hand it to the
 * private parse and serialize helpers. Writing leaves out a zero value, and parse reads a missing
 * key back as zero, so the two sides agree.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ActionBarInfoConverter implements JsonParser {
    /**
     * All three fields are overwritten, and optLong gives 0 for a missing or non-numeric key; a
     * null json returns early and leaves the model untouched.
     */
    private static void parse(AdStyleInfo.PlayDetailInfo.ActionBarInfo actionBarInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        actionBarInfo.translateBtnShowTime = json.optLong(StringDecoder.decode(""));
        actionBarInfo.lightBtnShowTime = json.optLong(StringDecoder.decode(""));
        actionBarInfo.cardShowTime = json.optLong(StringDecoder.decode(""));
    }

    /**
     * Fills the given object, or a new one when json is null, and returns it; zero fields are
     * skipped and parse turns them back into 0.
     */
    private static JSONObject serialize(AdStyleInfo.PlayDetailInfo.ActionBarInfo actionBarInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        long translateBtnShowTime = actionBarInfo.translateBtnShowTime;
        if (translateBtnShowTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), translateBtnShowTime);
        }
        long lightBtnShowTime = actionBarInfo.lightBtnShowTime;
        if (lightBtnShowTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), lightBtnShowTime);
        }
        long cardShowTime = actionBarInfo.cardShowTime;
        if (cardShowTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), cardShowTime);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parse((AdStyleInfo.PlayDetailInfo.ActionBarInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return serialize((AdStyleInfo.PlayDetailInfo.ActionBarInfo) model, json);
    }
}
