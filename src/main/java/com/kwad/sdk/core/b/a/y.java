/*
 * Copies an AdLabelImpl to and from a JSONObject, with keys from StringDecoder.decode; the d_2
 * methods cast the b_2 model and delegate to the private parse a and serialize b. Every field
 * parses with a zero or empty default and is serialized only when non-zero or non-empty. A round
 * trip therefore keeps each value while leaving defaults out of the JSON.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.internal.api.AdLabelImpl;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

public final class y implements d_2 {
    /**
     * A null json returns without touching adLabel. Otherwise every field is overwritten, and a
     * missing key gives 0 or the empty string.
     */
    private static void a(AdLabelImpl adLabel, JSONObject json) {
        if (json == null) {
            return;
        }
        adLabel.thirdAge = json.optInt(StringDecoder.decode(""));
        adLabel.thirdGender = json.optInt(StringDecoder.decode(""));
        adLabel.thirdInterest = json.optString(StringDecoder.decode(""));
        // optString yields "null" for a JSON null. This check and the matching ones below turn
        // that text into the empty string, which serializing then omits.
        if (JSONObject.NULL.toString().equals(adLabel.thirdInterest)) {
            adLabel.thirdInterest = "";
        }
        adLabel.prevTitle = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(adLabel.prevTitle)) {
            adLabel.prevTitle = "";
        }
        adLabel.postTitle = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(adLabel.postTitle)) {
            adLabel.postTitle = "";
        }
        adLabel.historyTitle = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(adLabel.historyTitle)) {
            adLabel.historyTitle = "";
        }
        adLabel.channel = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(adLabel.channel)) {
            adLabel.channel = "";
        }
        adLabel.cpmBidFloor = json.optLong(StringDecoder.decode(""));
    }

    /**
     * Fills and returns json, or a new JSONObject when json is null.
     */
    private static JSONObject b(AdLabelImpl adLabel, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int thirdAge = adLabel.thirdAge;
        if (thirdAge != 0) {
            t.putValue(json, StringDecoder.decode(""), thirdAge);
        }
        int thirdGender = adLabel.thirdGender;
        if (thirdGender != 0) {
            t.putValue(json, StringDecoder.decode(""), thirdGender);
        }
        String thirdInterest = adLabel.thirdInterest;
        // A null or empty string is skipped, and both read back as the empty string.
        if (thirdInterest != null && !thirdInterest.equals("")) {
            t.putValue(json, StringDecoder.decode(""), adLabel.thirdInterest);
        }
        String prevTitle = adLabel.prevTitle;
        if (prevTitle != null && !prevTitle.equals("")) {
            t.putValue(json, StringDecoder.decode(""), adLabel.prevTitle);
        }
        String postTitle = adLabel.postTitle;
        if (postTitle != null && !postTitle.equals("")) {
            t.putValue(json, StringDecoder.decode(""), adLabel.postTitle);
        }
        String historyTitle = adLabel.historyTitle;
        if (historyTitle != null && !historyTitle.equals("")) {
            t.putValue(json, StringDecoder.decode(""), adLabel.historyTitle);
        }
        String channel = adLabel.channel;
        if (channel != null && !channel.equals("")) {
            t.putValue(json, StringDecoder.decode(""), adLabel.channel);
        }
        long cpmBidFloor = adLabel.cpmBidFloor;
        // cpmBidFloor is a long. A floor of 0 is omitted and parses back as 0 through optLong,
        // while any other value, for example 150, is written and read back unchanged.
        if (cpmBidFloor != 0) {
            t.putValue(json, StringDecoder.decode(""), cpmBidFloor);
        }
        return json;
    }

    @Override
    public final void a(b_2 model, JSONObject json) {
        a((AdLabelImpl) model, json);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject json) {
        return b((AdLabelImpl) model, json);
    }
}
