/*
 * A mutable model of three strings, cardId, data and extra. parseJson reads them from a JSON
 * object, and toJson writes them back under the same keys it reads.
 */
package com.kwad.sdk.core.webview.message;

import androidx.annotation.Nullable;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WebCardData implements JsonModel {
    public String cardId;
    public String data;
    public String extra;

    @Override
    public final void parseJson(@Nullable JSONObject json) {
        // A null object leaves all three fields as they were.
        if (json == null) {
            return;
        }
        // optString returns an empty string for a missing key, so after a non-null object is
        // parsed none of the three fields is null.
        this.cardId = json.optString(StringDecoder.decode(""));
        this.data = json.optString(StringDecoder.decode(""));
        this.extra = json.optString(StringDecoder.decode(""));
    }

    @Override
    public final JSONObject toJson() {
        JSONObject json = new JSONObject();
        JsonUtils.putValue(json, StringDecoder.decode(""), this.cardId);
        JsonUtils.putValue(json, StringDecoder.decode(""), this.data);
        JsonUtils.putValue(json, StringDecoder.decode(""), this.extra);
        return json;
    }
}
