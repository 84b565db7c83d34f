/*
 * Copies an AdInfo.AdInsertScreenInfo between its model fields and a JSONObject, with keys from
 * StringDecoder.decode. The d_2 entry points cast the b_2 model and pass it to the private parse a
 * or the private serialize b. Parsing reads two counts with decoded numeric defaults and reads the
 * rest with zero, false or empty defaults. Serializing leaves out zero, false and empty values,
 * except for those two counts, which are always written.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

public final class w implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject json) {
        a((AdInfo.AdInsertScreenInfo) model, json);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject json) {
        return b((AdInfo.AdInsertScreenInfo) model, json);
    }

    /**
     * A null JSON object returns at once and leaves the model unchanged; otherwise every field
     * below is overwritten.
     */
    private static void a(AdInfo.AdInsertScreenInfo adInsertScreenInfo, JSONObject adInsertScreenInfoJson) {
        if (adInsertScreenInfoJson == null) {
            return;
        }
        adInsertScreenInfo.cycleAggregateSwitch = adInsertScreenInfoJson.optBoolean(StringDecoder.decode(""));
        // When this key is missing or unreadable, the fallback is not zero but an Integer parsed
        // from a decoded string. An absent key and an explicit 0 can therefore give different
        // counts.
        adInsertScreenInfo.cycleAggregateDailyShowCount = adInsertScreenInfoJson.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
        adInsertScreenInfo.cycleAggregateStyle = adInsertScreenInfoJson.optInt(StringDecoder.decode(""));
        adInsertScreenInfo.cycleAggregateInterval = adInsertScreenInfoJson.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
        adInsertScreenInfo.autoCloseTime = adInsertScreenInfoJson.optInt(StringDecoder.decode(""));
        adInsertScreenInfo.retainWindowStyle = adInsertScreenInfoJson.optInt(StringDecoder.decode(""));
        adInsertScreenInfo.retainWindowText = adInsertScreenInfoJson.optString(StringDecoder.decode(""));
        // Maps the text "null", which optString also returns for a JSON null, to the empty string.
        if (JSONObject.NULL.toString().equals(adInsertScreenInfo.retainWindowText)) {
            adInsertScreenInfo.retainWindowText = "";
        }
        adInsertScreenInfo.retainWindowBasedAdShowCount = adInsertScreenInfoJson.optInt(StringDecoder.decode(""));
        adInsertScreenInfo.retainWindowDailyShowCount = adInsertScreenInfoJson.optInt(StringDecoder.decode(""));
    }

    /**
     * Fills and returns adInsertScreenInfoJson, or a new JSONObject when it is null.
     */
    private static JSONObject b(AdInfo.AdInsertScreenInfo adInsertScreenInfo, JSONObject adInsertScreenInfoJson) {
        if (adInsertScreenInfoJson == null) {
            adInsertScreenInfoJson = new JSONObject();
        }
        boolean cycleAggregateSwitch = adInsertScreenInfo.cycleAggregateSwitch;
        // false is left out, and a missing key reads back through optBoolean as false, so the
        // value still round-trips.
        if (cycleAggregateSwitch) {
            t.putValue(adInsertScreenInfoJson, StringDecoder.decode(""), cycleAggregateSwitch);
        }
        // Written even when zero. If it were omitted, parsing would fall back to the decoded
        // default instead of 0, so a count of 0 could come back as a different number.
        t.putValue(adInsertScreenInfoJson, StringDecoder.decode(""), adInsertScreenInfo.cycleAggregateDailyShowCount);
        int cycleAggregateStyle = adInsertScreenInfo.cycleAggregateStyle;
        if (cycleAggregateStyle != 0) {
            t.putValue(adInsertScreenInfoJson, StringDecoder.decode(""), cycleAggregateStyle);
        }
        // Always written for the same reason as the daily count, since its parse fallback is also
        // a decoded value rather than 0.
        t.putValue(adInsertScreenInfoJson, StringDecoder.decode(""), adInsertScreenInfo.cycleAggregateInterval);
        int autoCloseTime = adInsertScreenInfo.autoCloseTime;
        if (autoCloseTime != 0) {
            t.putValue(adInsertScreenInfoJson, StringDecoder.decode(""), autoCloseTime);
        }
        int retainWindowStyle = adInsertScreenInfo.retainWindowStyle;
        if (retainWindowStyle != 0) {
            t.putValue(adInsertScreenInfoJson, StringDecoder.decode(""), retainWindowStyle);
        }
        String retainWindowText = adInsertScreenInfo.retainWindowText;
        // A null or empty text is skipped, and both read back as the empty string.
        if (retainWindowText != null && !retainWindowText.equals("")) {
            t.putValue(adInsertScreenInfoJson, StringDecoder.decode(""), adInsertScreenInfo.retainWindowText);
        }
        int retainWindowBasedAdShowCount = adInsertScreenInfo.retainWindowBasedAdShowCount;
        if (retainWindowBasedAdShowCount != 0) {
            t.putValue(adInsertScreenInfoJson, StringDecoder.decode(""), retainWindowBasedAdShowCount);
        }
        int retainWindowDailyShowCount = adInsertScreenInfo.retainWindowDailyShowCount;
        if (retainWindowDailyShowCount != 0) {
            t.putValue(adInsertScreenInfoJson, StringDecoder.decode(""), retainWindowDailyShowCount);
        }
        return adInsertScreenInfoJson;
    }
}
