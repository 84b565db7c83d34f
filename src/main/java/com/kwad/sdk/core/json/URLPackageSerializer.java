/*
 * Converts a URLPackage to and from a JSONObject, covering an int page and a string identity under
 * keys returned by StringDecoder. toJson and parseJson cast the model and delegate to the static
 * helpers.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.scene.URLPackage;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

public final class URLPackageSerializer implements JsonParser {
    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((URLPackage) model, json);
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((URLPackage) model, json);
    }

    private static void parseFields(URLPackage urlPackage, JSONObject json) {
        if (json != null) {
            urlPackage.page = json.optInt(StringDecoder.decode(""));
            urlPackage.identity = json.optString(StringDecoder.decode(""));
            // Both a JSON null identity and the literal text "null" are stored as an empty string.
            if (JSONObject.NULL.toString().equals(urlPackage.identity)) {
                urlPackage.identity = "";
            }
        }
    }

    /**
     * A page of 0 and an empty or null identity are omitted, and parseFields reads them back as 0
     * and "".
     */
    private static JSONObject writeFields(URLPackage urlPackage, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (urlPackage.page != 0) {
            JsonHelper.putValue(json, StringDecoder.decode(""), urlPackage.page);
        }
        if (!(urlPackage.identity == null || urlPackage.identity.equals(""))) {
            JsonHelper.putValue(json, StringDecoder.decode(""), urlPackage.identity);
        }
        return json;
    }
}
