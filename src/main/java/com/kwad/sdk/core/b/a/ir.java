/*
 * Reads and writes AdMatrixInfo.SplashEndCardTKInfo, which has two ints, endCardCountDaily and
 * endCardShowSecond, and two booleans, endCardFullScreenClick and endCardShowCountDown. Unlike the
 * other converters here, parsing supplies fallbacks decoded at runtime instead of 0 or false.
 * Writing emits all four fields regardless of their values.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

public final class ir implements d_2 {
    private static void a(AdMatrixInfo.SplashEndCardTKInfo splashEndCardTKInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // Fallback values are stored as encoded strings and parsed here
        String countDailyKey = StringDecoder.decode("");
        // new Integer parses the decoded text and throws NumberFormatException if that text is not
        // a whole number. The parsed fallback is used only when the key is missing or its value is
        // not numeric.
        splashEndCardTKInfo.endCardCountDaily = json.optInt(countDailyKey,
                new Integer(StringDecoder.decode("")).intValue());
        String showSecondKey = StringDecoder.decode("");
        splashEndCardTKInfo.endCardShowSecond = json.optInt(showSecondKey,
                new Integer(StringDecoder.decode("")).intValue());
        String fullScreenClickKey = StringDecoder.decode("");
        // new Boolean yields true only for the text "true" in any letter case, so any other
        // decoded text makes the fallback false.
        splashEndCardTKInfo.endCardFullScreenClick = json.optBoolean(fullScreenClickKey,
                new Boolean(StringDecoder.decode("")).booleanValue());
        String showCountDownKey = StringDecoder.decode("");
        splashEndCardTKInfo.endCardShowCountDown = json.optBoolean(showCountDownKey,
                new Boolean(StringDecoder.decode("")).booleanValue());
    }

    /**
     * Writing 0 or false explicitly means a later parse reads back the stored value. If the key
     * were left out, the decoded fallback would take its place.
     */
    private static JSONObject b(AdMatrixInfo.SplashEndCardTKInfo splashEndCardTKInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        t.putValue(json, StringDecoder.decode(""), splashEndCardTKInfo.endCardCountDaily);
        t.putValue(json, StringDecoder.decode(""), splashEndCardTKInfo.endCardShowSecond);
        t.putValue(json, StringDecoder.decode(""), splashEndCardTKInfo.endCardFullScreenClick);
        t.putValue(json, StringDecoder.decode(""), splashEndCardTKInfo.endCardShowCountDown);
        return json;
    }

    @Override
    public final void a(b_2 model, JSONObject json) {
        a((AdMatrixInfo.SplashEndCardTKInfo) model, json);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject json) {
        return b((AdMatrixInfo.SplashEndCardTKInfo) model, json);
    }
}
