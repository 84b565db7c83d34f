/*
 * Copies an SDKInitMsg to and from a JSONObject. The type holds two long timings, an init status,
 * an error reason and five int counters. The public d_2 methods cast the b_2 model and delegate to
 * the private a for reading and b for writing. Zero and empty values are left out on write and
 * read back as the same defaults, except for initStatus, which is handled differently on both
 * sides.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.commercial.model.SDKInitMsg;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

public final class id implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject json) {
        a((SDKInitMsg) model, json);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject json) {
        return b((SDKInitMsg) model, json);
    }

    private static void a(SDKInitMsg initMsg, JSONObject json) {
        if (json == null) {
            return;
        }
        initMsg.launchIntervalTime = json.optLong(StringDecoder.decode(""));
        initMsg.totalDurationTime = json.optLong(StringDecoder.decode(""));
        // initStatus is the only field whose fallback is not a fixed zero. Its default is parsed
        // from a decoded string on every call, and new Integer(String) throws
        // NumberFormatException if that text is not a valid int, which stops the read before the
        // fields that follow.
        initMsg.initStatus = json.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
        initMsg.errorReason = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(initMsg.errorReason)) {
            initMsg.errorReason = "";
        }
        // The five counters fall back to 0 through optInt when a key is missing or not numeric.
        initMsg.initCount = json.optInt(StringDecoder.decode(""));
        initMsg.initProcess = json.optInt(StringDecoder.decode(""));
        initMsg.initThread = json.optInt(StringDecoder.decode(""));
        initMsg.intDynamicSDK = json.optInt(StringDecoder.decode(""));
        initMsg.intBuildNumber = json.optInt(StringDecoder.decode(""));
    }

    private static JSONObject b(SDKInitMsg initMsg, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        long launchIntervalTime = initMsg.launchIntervalTime;
        if (launchIntervalTime != 0) {
            t.putValue(json, StringDecoder.decode(""), launchIntervalTime);
        }
        long totalDurationTime = initMsg.totalDurationTime;
        if (totalDurationTime != 0) {
            t.putValue(json, StringDecoder.decode(""), totalDurationTime);
        }
        // initStatus is always written, even when it is 0, so a reads back that 0 rather than
        // using its parsed default.
        t.putValue(json, StringDecoder.decode(""), initMsg.initStatus);
        String errorReason = initMsg.errorReason;
        if (errorReason != null && !errorReason.equals("")) {
            t.putValue(json, StringDecoder.decode(""), initMsg.errorReason);
        }
        int initCount = initMsg.initCount;
        if (initCount != 0) {
            t.putValue(json, StringDecoder.decode(""), initCount);
        }
        int initProcess = initMsg.initProcess;
        if (initProcess != 0) {
            t.putValue(json, StringDecoder.decode(""), initProcess);
        }
        int initThread = initMsg.initThread;
        if (initThread != 0) {
            t.putValue(json, StringDecoder.decode(""), initThread);
        }
        int intDynamicSDK = initMsg.intDynamicSDK;
        if (intDynamicSDK != 0) {
            t.putValue(json, StringDecoder.decode(""), intDynamicSDK);
        }
        int intBuildNumber = initMsg.intBuildNumber;
        if (intBuildNumber != 0) {
            t.putValue(json, StringDecoder.decode(""), intBuildNumber);
        }
        return json;
    }
}
