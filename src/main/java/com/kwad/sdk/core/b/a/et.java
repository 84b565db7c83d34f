/*
 * Moves the three counters and the duration of an ImageLoaderInfo between the object and JSON; the
 * public d_2 methods cast the model and delegate to private static helpers. Reading takes the ints
 * via optInt and the duration via optDouble, and writing leaves out fields equal to zero.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.imageloader.ImageLoaderInfo;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

/**
 * Reads and writes {@link ImageLoaderInfo} as JSON; zero values are not written.
 */
public final class et implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject jSONObject) {
        a((ImageLoaderInfo) model, jSONObject);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject jSONObject) {
        return b((ImageLoaderInfo) model, jSONObject);
    }

    private static void a(ImageLoaderInfo imageLoaderInfo, JSONObject jSONObject) {
        ImageLoaderInfo imageLoaderInfo2 = imageLoaderInfo;
        if (jSONObject == null) {
            return;
        }
        // optInt yields 0 for a missing or non-numeric key, matching the zeros the writer omits.
        imageLoaderInfo2.totalCount = jSONObject.optInt(StringDecoder.decode(""));
        imageLoaderInfo2.failedCount = jSONObject.optInt(StringDecoder.decode(""));
        imageLoaderInfo2.successCount = jSONObject.optInt(StringDecoder.decode(""));
        // optDouble yields NaN, not 0.0, when the key is missing or not numeric.
        imageLoaderInfo2.duration = jSONObject.optDouble(StringDecoder.decode(""));
    }

    private static JSONObject b(ImageLoaderInfo imageLoaderInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (imageLoaderInfo.totalCount != 0) {
            t.putValue(jSONObject, StringDecoder.decode(""), imageLoaderInfo.totalCount);
        }
        if (imageLoaderInfo.failedCount != 0) {
            t.putValue(jSONObject, StringDecoder.decode(""), imageLoaderInfo.failedCount);
        }
        if (imageLoaderInfo.successCount != 0) {
            t.putValue(jSONObject, StringDecoder.decode(""), imageLoaderInfo.successCount);
        }
        // Only exactly 0.0 is skipped; any other double, negative values included, is written.
        if (imageLoaderInfo.duration != 0.0d) {
            t.putValue(jSONObject, StringDecoder.decode(""), imageLoaderInfo.duration);
        }
        return jSONObject;
    }
}
