/*
 * Converts AdInfo.UnDownloadConf to and from a JSONObject. Its single nested
 * AdInfo.UnDownloadRegionConf reads its own sub-object through parseJson and is written through
 * JsonHelper.putModel.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

public final class UnDownloadConfSerializer implements JsonParser {
    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((AdInfo.UnDownloadConf) model, json);
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((AdInfo.UnDownloadConf) model, json);
    }

    private static void parseFields(AdInfo.UnDownloadConf unDownloadConf, JSONObject json) {
        if (json != null) {
            // A new nested instance is created whenever json is non-null. If the sub-object is
            // absent, it receives null from optJSONObject.
            unDownloadConf.unDownloadRegionConf = new AdInfo.UnDownloadRegionConf();
            unDownloadConf.unDownloadRegionConf.parseJson(json.optJSONObject(StringDecoder.decode("")));
        }
    }

    private static JSONObject writeFields(AdInfo.UnDownloadConf unDownloadConf, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // The nested model is passed on without a null check, so how a null region conf is written
        // depends on JsonHelper.putModel.
        JsonHelper.putModel(json, StringDecoder.decode(""), unDownloadConf.unDownloadRegionConf);
        return json;
    }
}
