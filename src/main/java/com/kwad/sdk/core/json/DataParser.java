/*
 * Maps DataHandler.DataModel's single string, data, to and from a JSONObject, with parseJson and
 * toJson casting the model and delegating to readFields and writeFields.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class DataParser implements JsonParser {
    @Override // com.kwad.sdk.core.JsonParser
    public final void parseJson(JsonModel model, JSONObject json) {
        readFields((com.kwad.components.core.webview.jshandler.DataHandler.DataModel) model, json);
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((com.kwad.components.core.webview.jshandler.DataHandler.DataModel) model, json);
    }

    private static void readFields(com.kwad.components.core.webview.jshandler.DataHandler.DataModel dataModel, JSONObject json) {
        // A null object leaves data unchanged rather than clearing it.
        if (json == null) {
            return;
        }
        dataModel.data = json.optString(StringDecoder.decode(""));
        // optString gives "" for a missing key but the text "null" for a key holding JSON null, so
        // this maps that case to "" as well.
        if (JSONObject.NULL.toString().equals(dataModel.data)) {
            dataModel.data = "";
        }
    }

    private static JSONObject writeFields(com.kwad.components.core.webview.jshandler.DataHandler.DataModel dataModel, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String data = dataModel.data;
        // Null or empty data is left out, and reading the result back yields "" through
        // optString's default.
        if (data != null && !data.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), dataModel.data);
        }
        return json;
    }
}
