/*
 * Converts a crash monitor configuration to and from JSON. Method a rebuilds four string lists and
 * one list of b objects, each filled through its own parseJson. It then reads two ints and a
 * double with parsed fallbacks, and a last int without one. Method b passes every list and those
 * three fallback-backed numbers on unconditionally, and the last int only when it is non-zero.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class bm implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject jSONObject) {
        // A model of another type makes this cast throw ClassCastException.
        a((com.kwad.sdk.crash.online.monitor.a.a) model, jSONObject);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject jSONObject) {
        return b((com.kwad.sdk.crash.online.monitor.a.a) model, jSONObject);
    }

    private static void a(com.kwad.sdk.crash.online.monitor.a.a monitorConfig, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // Each list is replaced by a new empty ArrayList before its array is read, so earlier
        // entries are dropped and a missing key leaves an empty list rather than null.
        monitorConfig.aES = new ArrayList<>();
        JSONArray optJSONArray = jSONObject.optJSONArray(StringDecoder.decode(""));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                // Every element is cast to String, so an element that is a number, an object or a
                // JSON null throws ClassCastException.
                monitorConfig.aES.add((String) optJSONArray.opt(i));
            }
        }
        monitorConfig.aET = new ArrayList<>();
        optJSONArray = jSONObject.optJSONArray(StringDecoder.decode(""));
        if (optJSONArray != null) {
            for (int i2 = 0; i2 < optJSONArray.length(); i2++) {
                monitorConfig.aET.add((String) optJSONArray.opt(i2));
            }
        }
        monitorConfig.aEU = new ArrayList<>();
        optJSONArray = jSONObject.optJSONArray(StringDecoder.decode(""));
        if (optJSONArray != null) {
            for (int i3 = 0; i3 < optJSONArray.length(); i3++) {
                monitorConfig.aEU.add((String) optJSONArray.opt(i3));
            }
        }
        monitorConfig.aEV = new ArrayList<>();
        optJSONArray = jSONObject.optJSONArray(StringDecoder.decode(""));
        if (optJSONArray != null) {
            for (int i4 = 0; i4 < optJSONArray.length(); i4++) {
                monitorConfig.aEV.add((String) optJSONArray.opt(i4));
            }
        }
        monitorConfig.aEW = new ArrayList<>();
        optJSONArray = jSONObject.optJSONArray(StringDecoder.decode(""));
        if (optJSONArray != null) {
            for (int i5 = 0; i5 < optJSONArray.length(); i5++) {
                // A new b is made for each array entry and filled from that entry; optJSONObject
                // gives null for an entry that is not an object.
                com.kwad.sdk.crash.online.monitor.a.b monitorInfo = new com.kwad.sdk.crash.online.monitor.a.b();
                monitorInfo.parseJson(optJSONArray.optJSONObject(i5));
                monitorConfig.aEW.add(monitorInfo);
            }
        }
        // Each fallback is parsed from a decoded string on every call, so one that is not a valid
        // number throws NumberFormatException whether or not the key exists.
        monitorConfig.aEY = jSONObject.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
        monitorConfig.aEZ = jSONObject.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
        monitorConfig.anj = jSONObject.optDouble(StringDecoder.decode(""), new Double(StringDecoder.decode("")).doubleValue());
        monitorConfig.aFa = jSONObject.optInt(StringDecoder.decode(""));
    }

    private static JSONObject b(com.kwad.sdk.crash.online.monitor.a.a monitorConfig, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Lists are passed on even when empty, unlike the guarded fields elsewhere.
        com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), monitorConfig.aES);
        com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), monitorConfig.aET);
        com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), monitorConfig.aEU);
        com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), monitorConfig.aEV);
        com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), monitorConfig.aEW);
        // These three go out unconditionally because a missing key would read back as its parsed
        // fallback rather than the stored value.
        com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), monitorConfig.aEY);
        com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), monitorConfig.aEZ);
        com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), monitorConfig.anj);
        // Only aFa is guarded here: zero is skipped, and it reads back as optInt's default of 0.
        if (monitorConfig.aFa != 0) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), monitorConfig.aFa);
        }
        return jSONObject;
    }
}
