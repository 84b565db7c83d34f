/*
 * An immutable error reply holding a numeric result code and a message, which toJson writes as a
 * two-key JSON object. parseJson does nothing, so the object can be written out but never read
 * back.
 */
package com.kwad.sdk.core.webview.message;

import androidx.annotation.Nullable;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ErrorResult implements JsonModel {

    private final int result;

    private final String errorMessage;

    public ErrorResult(int result, String errorMessage) {
        this.result = result;
        this.errorMessage = errorMessage;
    }

    @Override
    public final void parseJson(@Nullable JSONObject json) {
        // ignore
    }

    @Override
    public final JSONObject toJson() {
        // A new JSONObject is built on each call, so changes a caller makes to it do not affect
        // later calls.
        JSONObject json = new JSONObject();
        JsonUtils.putValue(json, StringDecoder.decode(""), this.result);
        JsonUtils.putValue(json, StringDecoder.decode(""), this.errorMessage);
        return json;
    }
}
