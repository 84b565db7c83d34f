/*
 * A success envelope that nests another JsonModel as its payload beside a result code when it is
 * serialized. parseJson does nothing, so the envelope is only ever written out.
 */
package com.kwad.sdk.core.webview.message;

import androidx.annotation.Nullable;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WrappedResult implements JsonModel {

    public final int result;

    public final JsonModel payload;

    public WrappedResult(JsonModel jsonModel) {
        // The only constructor fixes result at 1, so every instance reports the same code and only
        // the payload varies.
        this.result = 1;
        this.payload = jsonModel;
    }

    @Override
    public final void parseJson(@Nullable JSONObject json) {
        // ignore
    }

    @Override
    public final JSONObject toJson() {
        JSONObject json = new JSONObject();
        JsonUtils.putValue(json, StringDecoder.decode(""), this.result);
        JsonUtils.putValue(json, StringDecoder.decode(""), this.payload);
        return json;
    }
}
