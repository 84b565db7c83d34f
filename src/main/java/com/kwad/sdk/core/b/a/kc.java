/*
 * Moves five fields of request model g between that object and JSON: the strings axV and axW, the
 * ints thirdAge and thirdGender, and the string thirdInterest. a(...) reads every field and
 * replaces missing ones with 0 or "". b(...) writes only non-zero ints and non-empty strings into
 * the given or a new JSONObject and returns it.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

/**
 * Copies the fields of {@link com.kwad.sdk.core.request.model.g} to and from JSON; zero and empty values are not written.
 */
public final class kc implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject json) {
        a((com.kwad.sdk.core.request.model.g) model, json);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject json) {
        return b((com.kwad.sdk.core.request.model.g) model, json);
    }

    private static void a(com.kwad.sdk.core.request.model.g thirdPartyTargeting, JSONObject json) {
        // A null JSON leaves every field of the model unchanged.
        if (json == null) {
            return;
        }
        thirdPartyTargeting.axV = json.optString(StringDecoder.decode(""));
        // The "null" text that optString yields for a JSON null is mapped to "", so an absent key
        // and a null value both end up empty.
        if (JSONObject.NULL.toString().equals(thirdPartyTargeting.axV)) {
            thirdPartyTargeting.axV = "";
        }
        thirdPartyTargeting.axW = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(thirdPartyTargeting.axW)) {
            thirdPartyTargeting.axW = "";
        }
        // org.json's optInt also parses numeric strings, so "25" becomes 25; non-numeric values
        // give 0.
        thirdPartyTargeting.thirdAge = json.optInt(StringDecoder.decode(""));
        thirdPartyTargeting.thirdGender = json.optInt(StringDecoder.decode(""));
        thirdPartyTargeting.thirdInterest = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(thirdPartyTargeting.thirdInterest)) {
            thirdPartyTargeting.thirdInterest = "";
        }
    }

    private static JSONObject b(com.kwad.sdk.core.request.model.g thirdPartyTargeting, JSONObject json) {
        if (json == null) {
            // Without a passed object the result is a fresh JSONObject; otherwise the caller's
            // object is filled and returned.
            json = new JSONObject();
        }
        String identifier = thirdPartyTargeting.axV;
        // A string is written only when it is neither null nor empty, and the null test must stay
        // before equals.
        if (identifier != null && !identifier.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), thirdPartyTargeting.axV);
        }
        String account = thirdPartyTargeting.axW;
        if (account != null && !account.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), thirdPartyTargeting.axW);
        }
        int thirdAge = thirdPartyTargeting.thirdAge;
        // A thirdAge of 0 is not written, and reading the result gives 0 again.
        if (thirdAge != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), thirdAge);
        }
        int thirdGender = thirdPartyTargeting.thirdGender;
        if (thirdGender != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), thirdGender);
        }
        String thirdInterest = thirdPartyTargeting.thirdInterest;
        if (thirdInterest != null && !thirdInterest.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), thirdPartyTargeting.thirdInterest);
        }
        return json;
    }
}
