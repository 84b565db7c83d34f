/*
 * Carries the cardSwitch flag and the showTime of AdMatrixInfo.InstalledActivateInfo between the
 * model and JSON; the d_2 overrides cast the model and delegate to the static helpers. A null
 * object on parse is ignored. On write, the fields go into the caller's object, which is changed
 * and returned, or into a new one.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;

import org.json.JSONObject;

public final class fa implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject json) {
        a((AdMatrixInfo.InstalledActivateInfo) model, json);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject json) {
        return b((AdMatrixInfo.InstalledActivateInfo) model, json);
    }

    private static void a(AdMatrixInfo.InstalledActivateInfo installedActivateInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        installedActivateInfo.cardSwitch = json.optBoolean(StringDecoder.decode(""));
        installedActivateInfo.showTime = json.optLong(StringDecoder.decode(""));
    }

    private static JSONObject b(AdMatrixInfo.InstalledActivateInfo installedActivateInfo, JSONObject json) {
        JSONObject result = json == null ? new JSONObject() : json;
        // false and 0 are left out, and optBoolean and optLong give them back as defaults on the
        // next parse.
        if (installedActivateInfo.cardSwitch) {
            com.kwad.sdk.utils.t.putValue(result, StringDecoder.decode(""), installedActivateInfo.cardSwitch);
        }
        if (installedActivateInfo.showTime != 0) {
            com.kwad.sdk.utils.t.putValue(result, StringDecoder.decode(""), installedActivateInfo.showTime);
        }
        return result;
    }
}
