/*
 * Copies a ViewRectInfo's double x and y and its int width and height to and from a JSONObject
 * under decoded keys. The public methods cast the model and hand off to readFields and
 * writeFields. Reading skips a null object, and writing creates a new one. Zero values are left
 * out when writing.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.webview.handler.model.ViewRectInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ViewRectInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        readFields((ViewRectInfo) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return writeFields((ViewRectInfo) model, jSONObject);
    }

    private static void readFields(ViewRectInfo viewRectInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optDouble gives NaN, not 0, for a missing or non-numeric key, so an absent coordinate
        // reads as NaN.
        viewRectInfo.x = jSONObject.optDouble(StringDecoder.decrypt(""));
        viewRectInfo.y = jSONObject.optDouble(StringDecoder.decrypt(""));
        // optInt truncates a fractional value, so a width of 12.7 reads as 12.
        viewRectInfo.width = jSONObject.optInt(StringDecoder.decrypt(""));
        viewRectInfo.height = jSONObject.optInt(StringDecoder.decrypt(""));
    }

    private static JSONObject writeFields(ViewRectInfo viewRectInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        double x = viewRectInfo.x;
        // Only exactly 0.0 is skipped. A coordinate of 0.0 therefore reads back as NaN, and a NaN
        // coordinate is passed on to putValue.
        if (x != 0.0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decrypt(""), x);
        }
        double y = viewRectInfo.y;
        if (y != 0.0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decrypt(""), y);
        }
        int width = viewRectInfo.width;
        // A zero size is left out and reads back as 0 through optInt.
        if (width != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decrypt(""), width);
        }
        int height = viewRectInfo.height;
        if (height != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decrypt(""), height);
        }
        return jSONObject;
    }
}
