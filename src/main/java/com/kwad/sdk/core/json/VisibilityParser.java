/*
 * Converts VisibilityHandler.VisibilityModel's one int, visibility, to and from a JSONObject, with
 * parseJson and toJson casting the model and delegating to readFields and writeFields.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class VisibilityParser implements JsonParser {
    @Override // com.kwad.sdk.core.JsonParser
    public final void parseJson(JsonModel model, JSONObject json) {
        readFields((com.kwad.components.core.webview.jshandler.VisibilityHandler.VisibilityModel) model, json);
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((com.kwad.components.core.webview.jshandler.VisibilityHandler.VisibilityModel) model, json);
    }

    private static void readFields(com.kwad.components.core.webview.jshandler.VisibilityHandler.VisibilityModel visibilityModel, JSONObject json) {
        if (json == null) {
            // A null object leaves visibility as it was.
            return;
        }
        // A missing key reads as 0, so callers cannot tell 0 from absent.
        visibilityModel.visibility = json.optInt(StringDecoder.decode(""));
    }

    private static JSONObject writeFields(com.kwad.components.core.webview.jshandler.VisibilityHandler.VisibilityModel visibilityModel, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int visibility = visibilityModel.visibility;
        // Skipping 0 keeps it out of the output, and readFields restores 0 when the key is
        // missing.
        if (visibility != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), visibility);
        }
        return json;
    }
}
