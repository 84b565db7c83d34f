/*
 * Copies an AdMatrixInfo.RewardVideoTaskInfo to and from a JSONObject under keys from
 * StringDecoder.decode; the public overrides cast the b_2 and forward to the private static a,
 * which reads, and b, which writes and returns the object. templateId gets the usual null-text and
 * skip-empty handling, while the four int fields are always written.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;

import org.json.JSONObject;

public final class hy implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject json) {
        a((AdMatrixInfo.RewardVideoTaskInfo) model, json);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject json) {
        return b((AdMatrixInfo.RewardVideoTaskInfo) model, json);
    }

    private static void a(AdMatrixInfo.RewardVideoTaskInfo rewardVideoTaskInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // A JSON null or the text "null" becomes an empty string, and an empty templateId is not
        // written back.
        rewardVideoTaskInfo.templateId = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(rewardVideoTaskInfo.templateId)) {
            rewardVideoTaskInfo.templateId = "";
        }
        // Each fallback is parsed from decoded text on every call and throws NumberFormatException
        // if that text is not an int.
        rewardVideoTaskInfo.showTime = json.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
        rewardVideoTaskInfo.duration = json.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
        rewardVideoTaskInfo.taskType = json.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
        rewardVideoTaskInfo.thresholdTime = json.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
    }

    private static JSONObject b(AdMatrixInfo.RewardVideoTaskInfo rewardVideoTaskInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (rewardVideoTaskInfo.templateId != null && !rewardVideoTaskInfo.templateId.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), rewardVideoTaskInfo.templateId);
        }
        // Written even when 0, since a missing key would read back as the parsed fallback instead
        // of 0.
        com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), rewardVideoTaskInfo.showTime);
        com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), rewardVideoTaskInfo.duration);
        com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), rewardVideoTaskInfo.taskType);
        com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), rewardVideoTaskInfo.thresholdTime);
        return json;
    }
}
