/*
 * Copies an AdMatrixInfo.AdInteractionInfo to and from a JSONObject, with keys from
 * StringDecoder.decode. The private a parses the scalar fields and four nested sections, each of
 * which parses its own sub-object. The private b writes them back, and the d_2 methods cast the
 * b_2 model and delegate. Fields that parse with a decoded fallback are always serialized, while
 * interactiveStyle and isMediaDisable are written only when non-zero or true.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

public final class x implements d_2 {
    /**
     * A null JSON object leaves the model as it was.
     */
    private static void a(AdMatrixInfo.AdInteractionInfo adInteractionInfo, JSONObject interactionInfoJson) {
        if (interactionInfoJson == null) {
            return;
        }
        adInteractionInfo.interactiveStyle = interactionInfoJson.optInt(StringDecoder.decode(""));
        // interactivityDefaultStyle, switchDefaultTime and tkDefaultTimeout fall back to numbers
        // parsed from decoded strings, not to 0, when their keys are missing.
        adInteractionInfo.interactivityDefaultStyle = interactionInfoJson.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
        adInteractionInfo.isMediaDisable = interactionInfoJson.optBoolean(StringDecoder.decode(""));
        adInteractionInfo.switchDefaultTime = interactionInfoJson.optLong(StringDecoder.decode(""), new Long(StringDecoder.decode("")).longValue());
        // Each nested section is created and assigned before parsing, so these four fields are
        // non-null afterwards even when the sub-object is absent.
        AdMatrixInfo.ShakeInfo shakeInfo = new AdMatrixInfo.ShakeInfo();
        adInteractionInfo.shakeInfo = shakeInfo;
        shakeInfo.parseJson(interactionInfoJson.optJSONObject(StringDecoder.decode("")));
        AdMatrixInfo.RotateInfo rotateInfo = new AdMatrixInfo.RotateInfo();
        adInteractionInfo.rotateInfo = rotateInfo;
        rotateInfo.parseJson(interactionInfoJson.optJSONObject(StringDecoder.decode("")));
        AdMatrixInfo.SplashSlideInfo splashSlideInfo = new AdMatrixInfo.SplashSlideInfo();
        adInteractionInfo.slideInfo = splashSlideInfo;
        splashSlideInfo.parseJson(interactionInfoJson.optJSONObject(StringDecoder.decode("")));
        AdMatrixInfo.SplashActionBarInfo splashActionBarInfo = new AdMatrixInfo.SplashActionBarInfo();
        adInteractionInfo.splashActionBarInfo = splashActionBarInfo;
        splashActionBarInfo.parseJson(interactionInfoJson.optJSONObject(StringDecoder.decode("")));
        adInteractionInfo.tkDefaultTimeout = interactionInfoJson.optLong(StringDecoder.decode(""), new Long(StringDecoder.decode("")).longValue());
    }

    /**
     * Fills and returns json, or a new JSONObject when json is null.
     */
    private static JSONObject b(AdMatrixInfo.AdInteractionInfo adInteractionInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int interactiveStyle = adInteractionInfo.interactiveStyle;
        if (interactiveStyle != 0) {
            t.putValue(json, StringDecoder.decode(""), interactiveStyle);
        }
        // Written unconditionally, because skipping a 0 here would make the next parse return the
        // decoded fallback instead.
        t.putValue(json, StringDecoder.decode(""), adInteractionInfo.interactivityDefaultStyle);
        boolean isMediaDisable = adInteractionInfo.isMediaDisable;
        if (isMediaDisable) {
            t.putValue(json, StringDecoder.decode(""), isMediaDisable);
        }
        // switchDefaultTime and tkDefaultTimeout are also always written, for the same round-trip
        // reason.
        t.putValue(json, StringDecoder.decode(""), adInteractionInfo.switchDefaultTime);
        t.a(json, StringDecoder.decode(""), adInteractionInfo.shakeInfo);
        t.a(json, StringDecoder.decode(""), adInteractionInfo.rotateInfo);
        t.a(json, StringDecoder.decode(""), adInteractionInfo.slideInfo);
        t.a(json, StringDecoder.decode(""), adInteractionInfo.splashActionBarInfo);
        t.putValue(json, StringDecoder.decode(""), adInteractionInfo.tkDefaultTimeout);
        return json;
    }

    @Override
    public final void a(b_2 model, JSONObject json) {
        a((AdMatrixInfo.AdInteractionInfo) model, json);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject json) {
        return b((AdMatrixInfo.AdInteractionInfo) model, json);
    }
}
