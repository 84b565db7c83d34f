/*
 * Maps an app-info model for the JSON bridge, with seven string fields, an int version code and
 * one long, to and from a JSONObject. a fills each field with optString, optInt or optLong, so
 * absent keys become empty or 0. b writes back only the fields that differ from those defaults.
 * Reading then writing keeps every non-default value, while null strings come back as empty.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

public final class ba implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject object) {
        // The cast comes before the null check, so a model of another type throws
        // ClassCastException even when object is null.
        com.kwad.components.core.webview.jshandler.ar.b appInfoData = (com.kwad.components.core.webview.jshandler.ar.b) model;
        if (object == null) {
            return;
        }
        appInfoData.appName = object.optString(StringDecoder.decode(""));
        // Each string field turns the text null, which optString returns for a JSON null, into an
        // empty string.
        if (JSONObject.NULL.toString().equals(appInfoData.appName)) {
            appInfoData.appName = "";
        }
        appInfoData.Wl = object.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(appInfoData.Wl)) {
            appInfoData.Wl = "";
        }
        appInfoData.version = object.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(appInfoData.version)) {
            appInfoData.version = "";
        }
        // versionCode reads as 0 when its key is absent or not numeric.
        appInfoData.versionCode = object.optInt(StringDecoder.decode(""));
        // WX is read as a long, so values outside the int range are kept. It falls back to 0 like
        // the int field.
        appInfoData.WX = object.optLong(StringDecoder.decode(""));
        appInfoData.Wn = object.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(appInfoData.Wn)) {
            appInfoData.Wn = "";
        }
        appInfoData.url = object.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(appInfoData.url)) {
            appInfoData.url = "";
        }
        appInfoData.icon = object.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(appInfoData.icon)) {
            appInfoData.icon = "";
        }
        appInfoData.pW = object.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(appInfoData.pW)) {
            appInfoData.pW = "";
        }
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject object) {
        com.kwad.components.core.webview.jshandler.ar.b appInfoData = (com.kwad.components.core.webview.jshandler.ar.b) model;
        // Without an object a new one is created. Otherwise keys are added to the caller's object,
        // which is returned.
        if (object == null) {
            object = new JSONObject();
        }
        // Each string is written only when it is non-null and non-empty, so null and empty fields
        // both drop out of the output and read back as empty.
        if (appInfoData.appName != null && !appInfoData.appName.equals("")) {
            t.putValue(object, StringDecoder.decode(""), appInfoData.appName);
        }
        if (appInfoData.Wl != null && !appInfoData.Wl.equals("")) {
            t.putValue(object, StringDecoder.decode(""), appInfoData.Wl);
        }
        if (appInfoData.version != null && !appInfoData.version.equals("")) {
            t.putValue(object, StringDecoder.decode(""), appInfoData.version);
        }
        // Numbers are written only when nonzero. A skipped zero reads back through a as 0 again,
        // so nothing is lost.
        if (appInfoData.versionCode != 0) {
            t.putValue(object, StringDecoder.decode(""), appInfoData.versionCode);
        }
        if (appInfoData.WX != 0) {
            t.putValue(object, StringDecoder.decode(""), appInfoData.WX);
        }
        if (appInfoData.Wn != null && !appInfoData.Wn.equals("")) {
            t.putValue(object, StringDecoder.decode(""), appInfoData.Wn);
        }
        if (appInfoData.url != null && !appInfoData.url.equals("")) {
            t.putValue(object, StringDecoder.decode(""), appInfoData.url);
        }
        if (appInfoData.icon != null && !appInfoData.icon.equals("")) {
            t.putValue(object, StringDecoder.decode(""), appInfoData.icon);
        }
        if (appInfoData.pW != null && !appInfoData.pW.equals("")) {
            t.putValue(object, StringDecoder.decode(""), appInfoData.pW);
        }
        return object;
    }
}
