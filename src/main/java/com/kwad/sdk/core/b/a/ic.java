/*
 * Copies an AdMatrixInfo.RotateInfo to and from a JSONObject. The type has two strings and four
 * child objects: one DownloadTexts and three RotateDegreeInfo children stored as x, y and z. On
 * read, each child parses its own nested object through parseJson. On write, title and subTitle
 * are added only when non-empty, while all four children are passed to t.a with no check.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

public final class ic implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject json) {
        a((AdMatrixInfo.RotateInfo) model, json);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject json) {
        return b((AdMatrixInfo.RotateInfo) model, json);
    }

    private static void a(AdMatrixInfo.RotateInfo rotateInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        rotateInfo.title = json.optString(StringDecoder.decode(""));
        // A JSON null, which optString returns as the text of JSONObject.NULL, is stored as "",
        // the same as a missing key.
        if (JSONObject.NULL.toString().equals(rotateInfo.title)) {
            rotateInfo.title = "";
        }
        rotateInfo.subTitle = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(rotateInfo.subTitle)) {
            rotateInfo.subTitle = "";
        }
        // Each child is created and attached to rotateInfo before it parses, so every read
        // replaces the old child, even when its key is absent. In that case optJSONObject passes
        // null to parseJson.
        AdMatrixInfo.DownloadTexts downloadTexts = new AdMatrixInfo.DownloadTexts();
        rotateInfo.downloadTexts = downloadTexts;
        downloadTexts.parseJson(json.optJSONObject(StringDecoder.decode("")));
        AdMatrixInfo.RotateDegreeInfo rotateX = new AdMatrixInfo.RotateDegreeInfo();
        rotateInfo.x = rotateX;
        rotateX.parseJson(json.optJSONObject(StringDecoder.decode("")));
        AdMatrixInfo.RotateDegreeInfo rotateY = new AdMatrixInfo.RotateDegreeInfo();
        rotateInfo.y = rotateY;
        rotateY.parseJson(json.optJSONObject(StringDecoder.decode("")));
        AdMatrixInfo.RotateDegreeInfo rotateZ = new AdMatrixInfo.RotateDegreeInfo();
        rotateInfo.z = rotateZ;
        rotateZ.parseJson(json.optJSONObject(StringDecoder.decode("")));
    }

    private static JSONObject b(AdMatrixInfo.RotateInfo rotateInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String title = rotateInfo.title;
        if (title != null && !title.equals("")) {
            t.putValue(json, StringDecoder.decode(""), rotateInfo.title);
        }
        String subTitle = rotateInfo.subTitle;
        if (subTitle != null && !subTitle.equals("")) {
            t.putValue(json, StringDecoder.decode(""), rotateInfo.subTitle);
        }
        // Unlike the two strings, the children go to t.a with no null check here, so any handling
        // of a null child is left to t.a.
        t.a(json, StringDecoder.decode(""), rotateInfo.downloadTexts);
        t.a(json, StringDecoder.decode(""), rotateInfo.x);
        t.a(json, StringDecoder.decode(""), rotateInfo.y);
        t.a(json, StringDecoder.decode(""), rotateInfo.z);
        return json;
    }
}
