/*
 * Converts AdInfo.UnDownloadRegionConf to and from a JSONObject, covering three int type fields
 * under keys returned by StringDecoder. This is the nested model that UnDownloadConf creates and
 * parses, and toJson and parseJson cast the model and delegate to the static helpers.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

public final class UnDownloadRegionConfSerializer implements JsonParser {
    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((AdInfo.UnDownloadRegionConf) model, json);
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((AdInfo.UnDownloadRegionConf) model, json);
    }

    /**
     * A null json leaves all three fields as they were. Otherwise each field is overwritten, and a
     * missing or non-numeric key becomes 0.
     */
    private static void parseFields(AdInfo.UnDownloadRegionConf unDownloadRegionConf, JSONObject json) {
        if (json != null) {
            unDownloadRegionConf.materialJumpType = json.optInt(StringDecoder.decode(""));
            unDownloadRegionConf.actionBarType = json.optInt(StringDecoder.decode(""));
            unDownloadRegionConf.describeBarType = json.optInt(StringDecoder.decode(""));
        }
    }

    /**
     * Omits any type field equal to 0. For example, actionBarType 2 with the other two fields 0
     * yields one key, and parsing restores the zeros through optInt.
     */
    private static JSONObject writeFields(AdInfo.UnDownloadRegionConf unDownloadRegionConf, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (unDownloadRegionConf.materialJumpType != 0) {
            JsonHelper.putValue(json, StringDecoder.decode(""), unDownloadRegionConf.materialJumpType);
        }
        if (unDownloadRegionConf.actionBarType != 0) {
            JsonHelper.putValue(json, StringDecoder.decode(""), unDownloadRegionConf.actionBarType);
        }
        if (unDownloadRegionConf.describeBarType != 0) {
            JsonHelper.putValue(json, StringDecoder.decode(""), unDownloadRegionConf.describeBarType);
        }
        return json;
    }
}
