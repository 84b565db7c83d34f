/*
 * Converts AdProductInfo.SpikeInfo between a model and JSON: endTime as a long, and soldStock and
 * originalStock as ints, each under its own decoded key. The overrides cast and delegate.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdProductInfo;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

public final class io_2 implements d_2 {
    private static void a(AdProductInfo.SpikeInfo spikeInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // optLong and optInt return 0 for a missing key and coerce numeric strings, so a
        // non-numeric value also ends up as 0.
        spikeInfo.endTime = json.optLong(StringDecoder.decode(""));
        spikeInfo.soldStock = json.optInt(StringDecoder.decode(""));
        spikeInfo.originalStock = json.optInt(StringDecoder.decode(""));
    }

    private static JSONObject b(AdProductInfo.SpikeInfo spikeInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Zero fields are left out. For example, soldStock 0 with originalStock 100 writes only
        // the originalStock key, and parsing gives soldStock 0 back.
        long endTime = spikeInfo.endTime;
        if (endTime != 0) {
            t.putValue(json, StringDecoder.decode(""), endTime);
        }
        int soldStock = spikeInfo.soldStock;
        if (soldStock != 0) {
            t.putValue(json, StringDecoder.decode(""), soldStock);
        }
        int originalStock = spikeInfo.originalStock;
        if (originalStock != 0) {
            t.putValue(json, StringDecoder.decode(""), originalStock);
            return json;
        }
        return json;
    }

    @Override
    public final void a(b_2 model, JSONObject json) {
        a((AdProductInfo.SpikeInfo) model, json);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject json) {
        return b((AdProductInfo.SpikeInfo) model, json);
    }
}
