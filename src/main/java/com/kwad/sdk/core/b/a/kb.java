/*
 * Converts the ag.a model to and from JSON field by field. a(...) copies ints, strings and
 * booleans out of a JSONObject, and b(...) writes back only the values that differ from their
 * defaults. Both sides look up each key through StringDecoder.decode, so a field must use the same
 * key in a and in b for a round trip to work. Missing keys read back as 0, "" or false, so
 * skipping those values on write loses nothing when the JSON is read again.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

/**
 * Copies the fields of {@link com.kwad.components.core.webview.jshandler.ag.a} to and from JSON;
 * zero, false and empty values are not written.
 */
public final class kb implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject json) {
        // Casts to ag.a, so any other model type throws ClassCastException before any field is
        // copied.
        a((com.kwad.components.core.webview.jshandler.ag.a) model, json);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject json) {
        return b((com.kwad.components.core.webview.jshandler.ag.a) model, json);
    }

    private static void a(com.kwad.components.core.webview.jshandler.ag.a appInfo, JSONObject json) {
        // A null JSON returns at once and leaves every field of appInfo as it was, rather than
        // resetting it.
        if (json == null) {
            return;
        }
        // Each opt call overwrites its field, so an absent key sets it to 0, "" or false and any
        // earlier value in the model is lost.
        appInfo.type = json.optInt(StringDecoder.decode(""));
        appInfo.appName = json.optString(StringDecoder.decode(""));
        // optString turns a JSON null into the text "null", and comparing with
        // JSONObject.NULL.toString() maps that back to "". The same check follows every string
        // read below, and it also turns a real string "null" into "".
        if (JSONObject.NULL.toString().equals(appInfo.appName)) {
            appInfo.appName = "";
        }
        appInfo.Wl = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(appInfo.Wl)) {
            appInfo.Wl = "";
        }
        appInfo.version = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(appInfo.version)) {
            appInfo.version = "";
        }
        appInfo.versionCode = json.optInt(StringDecoder.decode(""));
        appInfo.Wm = json.optInt(StringDecoder.decode(""));
        appInfo.Wn = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(appInfo.Wn)) {
            appInfo.Wn = "";
        }
        appInfo.url = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(appInfo.url)) {
            appInfo.url = "";
        }
        appInfo.Wo = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(appInfo.Wo)) {
            appInfo.Wo = "";
        }
        appInfo.icon = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(appInfo.icon)) {
            appInfo.icon = "";
        }
        appInfo.pW = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(appInfo.pW)) {
            appInfo.pW = "";
        }
        appInfo.appId = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(appInfo.appId)) {
            appInfo.appId = "";
        }
        appInfo.Wp = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(appInfo.Wp)) {
            appInfo.Wp = "";
        }
        // optBoolean is false for a missing key, and org.json also accepts the strings "true" and
        // "false" in any case.
        appInfo.Wq = json.optBoolean(StringDecoder.decode(""));
        appInfo.Wr = json.optBoolean(StringDecoder.decode(""));
        appInfo.Ws = json.optBoolean(StringDecoder.decode(""));
    }

    private static JSONObject b(com.kwad.components.core.webview.jshandler.ag.a appInfo, JSONObject json) {
        if (json == null) {
            // With no JSONObject passed, a new one is created; otherwise keys are added to the
            // caller's object, which is also the one returned.
            json = new JSONObject();
        }
        int type = appInfo.type;
        // A zero int is left out, and a reader using optInt gets 0 back, so leaving it out loses
        // nothing.
        if (type != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), type);
        }
        String appName = appInfo.appName;
        // The null test must come before equals, so a null field is skipped instead of throwing
        // NullPointerException. For example, appName null or "" writes nothing, while "Demo"
        // writes one entry.
        if (appName != null && !appName.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), appInfo.appName);
        }
        String packageName = appInfo.Wl;
        if (packageName != null && !packageName.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), appInfo.Wl);
        }
        String version = appInfo.version;
        if (version != null && !version.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), appInfo.version);
        }
        int versionCode = appInfo.versionCode;
        if (versionCode != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), versionCode);
        }
        int targetSdkVersion = appInfo.Wm;
        if (targetSdkVersion != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), targetSdkVersion);
        }
        String description = appInfo.Wn;
        if (description != null && !description.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), appInfo.Wn);
        }
        String url = appInfo.url;
        if (url != null && !url.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), appInfo.url);
        }
        String developer = appInfo.Wo;
        if (developer != null && !developer.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), appInfo.Wo);
        }
        String icon = appInfo.icon;
        if (icon != null && !icon.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), appInfo.icon);
        }
        String permissions = appInfo.pW;
        if (permissions != null && !permissions.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), appInfo.pW);
        }
        String appId = appInfo.appId;
        if (appId != null && !appId.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), appInfo.appId);
        }
        String privacy = appInfo.Wp;
        if (privacy != null && !privacy.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), appInfo.Wp);
        }
        boolean showDialog = appInfo.Wq;
        // Only true is written, since false is what optBoolean returns for an absent key.
        if (showDialog) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), showDialog);
        }
        boolean showInstall = appInfo.Wr;
        if (showInstall) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), showInstall);
        }
        boolean showDownload = appInfo.Ws;
        if (showDownload) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), showDownload);
        }
        // The same object gets every written key, so a caller passing its own JSONObject sees
        // these entries merged with its existing ones.
        return json;
    }
}
