/*
 * Copies the two int fields of an AdMatrixInfo.RotateDegreeInfo to and from a JSONObject, casting
 * the generic b_2 model before handing it to private read and write helpers.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

public final class ib implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject json) {
        a((AdMatrixInfo.RotateDegreeInfo) model, json);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject json) {
        return b((AdMatrixInfo.RotateDegreeInfo) model, json);
    }

    private static void a(AdMatrixInfo.RotateDegreeInfo rotateDegreeInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // optInt stores 0 for a key that is missing or not numeric.
        rotateDegreeInfo.rotateDegree = json.optInt(StringDecoder.decode(""));
        rotateDegreeInfo.direction = json.optInt(StringDecoder.decode(""));
    }

    private static JSONObject b(AdMatrixInfo.RotateDegreeInfo rotateDegreeInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int rotateDegree = rotateDegreeInfo.rotateDegree;
        // Zero is not written, so after a round trip a value of 0 and an absent key look the same.
        if (rotateDegree != 0) {
            t.putValue(json, StringDecoder.decode(""), rotateDegree);
        }
        int direction = rotateDegreeInfo.direction;
        if (direction != 0) {
            t.putValue(json, StringDecoder.decode(""), direction);
        }
        return json;
    }
}
