/*
 * Maps an AdStyleInfo.PlayDetailInfo to and from a JSONObject as an int type plus six nested
 * models, each of which parses and writes its own sub-object. parseJson reads the type, then
 * builds every nested model anew from its sub-object. toJson writes the type when it is non-zero,
 * then every nested model. The JsonParser overrides only cast and delegate.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class PlayDetailInfoParser implements JsonParser {
    /**
     * The cast fails with ClassCastException for any model other than PlayDetailInfo.
     */
    @Override
    public final void parseJson(JsonModel jsonmodel, JSONObject jsonObject) {
        parseJson((AdStyleInfo.PlayDetailInfo) jsonmodel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonObject) {
        return toJson((AdStyleInfo.PlayDetailInfo) jsonmodel, jsonObject);
    }

    private static void parseJson(PlayDetailInfo playdetailinfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // A missing or non-numeric type reads as 0, which matches toJson leaving 0 out.
        playdetailinfo.type = jsonObject.optInt(StringDecoder.decode(""));
        // Each nested model is recreated even when its key is absent; optJSONObject then returns
        // null and the new model gets null to parse. Earlier nested state is dropped on every
        // parse.
        playdetailinfo.detailWebCardInfo = new PlayDetailInfo.DetailWebCardInfo();
        playdetailinfo.detailWebCardInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
        playdetailinfo.detailTopToolBarInfo = new PlayDetailInfo.DetailTopToolBarInfo();
        playdetailinfo.detailTopToolBarInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
        playdetailinfo.actionBarInfo = new PlayDetailInfo.ActionBarInfo();
        playdetailinfo.actionBarInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
        playdetailinfo.patchAdInfo = new PlayDetailInfo.PatchAdInfo();
        playdetailinfo.patchAdInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
        playdetailinfo.detailCommonInfo = new PlayDetailInfo.DetailCommonInfo();
        playdetailinfo.detailCommonInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
        playdetailinfo.drawAdInfo = new PlayDetailInfo.DrawAdInfo();
        playdetailinfo.drawAdInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
    }

    private static JSONObject toJson(PlayDetailInfo playdetailinfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (playdetailinfo.type != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), playdetailinfo.type);
        }
        // Every nested model is written regardless of its content, in the same order parseJson
        // reads them; a null nested model reaches putJsonModel unchanged.
        JsonUtils.putJsonModel(jsonObject, StringDecoder.decode(""), playdetailinfo.detailWebCardInfo);
        JsonUtils.putJsonModel(jsonObject, StringDecoder.decode(""), playdetailinfo.detailTopToolBarInfo);
        JsonUtils.putJsonModel(jsonObject, StringDecoder.decode(""), playdetailinfo.actionBarInfo);
        JsonUtils.putJsonModel(jsonObject, StringDecoder.decode(""), playdetailinfo.patchAdInfo);
        JsonUtils.putJsonModel(jsonObject, StringDecoder.decode(""), playdetailinfo.detailCommonInfo);
        JsonUtils.putJsonModel(jsonObject, StringDecoder.decode(""), playdetailinfo.drawAdInfo);
        return jsonObject;
    }
}
