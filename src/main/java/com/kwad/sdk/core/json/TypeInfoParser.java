/*
 * Converts TypeInfoHandler.TypeInfo's two ints, type and subType, to and from a JSONObject through
 * readFields and writeFields, after parseJson or toJson casts the JsonModel.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class TypeInfoParser implements JsonParser {
    @Override // com.kwad.sdk.core.JsonParser
    public final void parseJson(JsonModel model, JSONObject json) {
        readFields((com.kwad.components.core.webview.jshandler.TypeInfoHandler.TypeInfo) model, json);
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((com.kwad.components.core.webview.jshandler.TypeInfoHandler.TypeInfo) model, json);
    }

    private static void readFields(com.kwad.components.core.webview.jshandler.TypeInfoHandler.TypeInfo typeInfo, JSONObject json) {
        if (json == null) {
            // A null object leaves both fields as they were.
            return;
        }
        typeInfo.type = json.optInt(StringDecoder.decode(""));
        // type and subType are read independently, and each falls back to 0 when its key is
        // absent.
        typeInfo.subType = json.optInt(StringDecoder.decode(""));
    }

    private static JSONObject writeFields(com.kwad.components.core.webview.jshandler.TypeInfoHandler.TypeInfo typeInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int type = typeInfo.type;
        // Each int is written only when non-zero, so type 2 with subType 0 produces one key, and
        // reading it back restores subType 0.
        if (type != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), type);
        }
        int subType = typeInfo.subType;
        if (subType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), subType);
        }
        return json;
    }
}
