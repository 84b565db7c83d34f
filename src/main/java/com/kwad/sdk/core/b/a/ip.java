/*
 * Handles AdMatrixInfo.SplashActionBarInfo, which holds a title string plus a nested
 * AdMatrixInfo.DownloadTexts object, in both directions between the model and a JSONObject. The
 * nested part is delegated: parsing hands the nested JSON to the new object's parseJson, and
 * writing hands the object to t.a.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

public final class ip implements d_2 {
    private static void a(AdMatrixInfo.SplashActionBarInfo splashActionBarInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        String titleKey = StringDecoder.decode("");
        splashActionBarInfo.title = json.optString(titleKey);
        // optString returns a JSON null as "null", and that text is reset to "".
        if (JSONObject.NULL.toString().equals(splashActionBarInfo.title)) {
            splashActionBarInfo.title = "";
        }
        // A fresh DownloadTexts replaces any earlier one before parsing. optJSONObject passes null
        // when the key is absent or does not hold an object.
        splashActionBarInfo.downloadTexts = new AdMatrixInfo.DownloadTexts();
        splashActionBarInfo.downloadTexts.parseJson(json.optJSONObject(StringDecoder.decode("")));
    }

    private static JSONObject b(AdMatrixInfo.SplashActionBarInfo splashActionBarInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String title = splashActionBarInfo.title;
        if (title != null && !title.equals("")) {
            t.putValue(json, StringDecoder.decode(""), splashActionBarInfo.title);
        }
        // Unlike title, downloadTexts is passed on with no check in this method.
        t.a(json, StringDecoder.decode(""), splashActionBarInfo.downloadTexts);
        return json;
    }

    @Override
    public final void a(b_2 model, JSONObject json) {
        a((AdMatrixInfo.SplashActionBarInfo) model, json);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject json) {
        return b((AdMatrixInfo.SplashActionBarInfo) model, json);
    }
}
