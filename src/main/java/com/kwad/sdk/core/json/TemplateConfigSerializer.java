/*
 * Converts a TemplateConfig to and from a JSONObject, covering three string fields under keys
 * returned by StringDecoder. toJson and parseJson cast the model and delegate to the static
 * helpers, and the same helpers serve the nested configs in TemplateConfigMap when those are
 * parsed through this type.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.TemplateConfig;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

public final class TemplateConfigSerializer implements JsonParser {
    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((TemplateConfig) model, json);
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((TemplateConfig) model, json);
    }

    /**
     * All three strings are read the same way. optString gives "" for a missing key, and the
     * following check turns a JSON null, which optString renders as "null", into "" as well.
     */
    private static void parseFields(TemplateConfig templateConfig, JSONObject json) {
        if (json != null) {
            templateConfig.h5Url = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(templateConfig.h5Url)) {
                templateConfig.h5Url = "";
            }
            templateConfig.h5Version = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(templateConfig.h5Version)) {
                templateConfig.h5Version = "";
            }
            templateConfig.h5Checksum = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(templateConfig.h5Checksum)) {
                templateConfig.h5Checksum = "";
            }
        }
    }

    /**
     * A string field is written only when it is non-null and non-empty. For example, an h5Version
     * of "" produces no key, and parsing then returns "", so the value round-trips unchanged.
     */
    private static JSONObject writeFields(TemplateConfig templateConfig, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (!(templateConfig.h5Url == null || templateConfig.h5Url.equals(""))) {
            JsonHelper.putValue(json, StringDecoder.decode(""), templateConfig.h5Url);
        }
        if (!(templateConfig.h5Version == null || templateConfig.h5Version.equals(""))) {
            JsonHelper.putValue(json, StringDecoder.decode(""), templateConfig.h5Version);
        }
        if (!(templateConfig.h5Checksum == null || templateConfig.h5Checksum.equals(""))) {
            JsonHelper.putValue(json, StringDecoder.decode(""), templateConfig.h5Checksum);
        }
        return json;
    }
}
