/*
 * Converts an AdBid model to and from a JSONObject, reading and writing two long fields, one int
 * field and two string fields under keys returned by StringDecoder. toJson and parseJson cast the
 * generic JsonModel to AdBid and pass it to writeFields or parseFields, so any other model type
 * fails with ClassCastException.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.components.ad.adbit.AdBid;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

public final class AdBidSerializer implements JsonParser {
    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((AdBid) model, json);
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((AdBid) model, json);
    }

    /**
     * A null json leaves the model untouched; otherwise every field is overwritten, and a missing
     * or non-numeric key yields 0 from optLong and optInt.
     */
    private static void parseFields(AdBid adBid, JSONObject json) {
        if (json != null) {
            adBid.creativeId = json.optLong(StringDecoder.decode(""));
            adBid.ecpm = json.optLong(StringDecoder.decode(""));
            adBid.bidEcpm = json.optInt(StringDecoder.decode(""));
            adBid.winNoticeUrl = json.optString(StringDecoder.decode(""));
            // optString returns the text "null" for a JSON null value, so this check maps both
            // JSON null and the literal string "null" to an empty string.
            if (JSONObject.NULL.toString().equals(adBid.winNoticeUrl)) {
                adBid.winNoticeUrl = "";
            }
            adBid.materialId = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(adBid.materialId)) {
                adBid.materialId = "";
            }
        }
    }

    /**
     * Writes only non-default values, skipping zero numbers and null or empty strings. parseFields
     * reads a missing key back as 0 or "", so the values survive a round trip; for example,
     * creativeId 0 writes no key and optLong later restores 0.
     */
    private static JSONObject writeFields(AdBid adBid, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (adBid.creativeId != 0) {
            JsonHelper.putValue(json, StringDecoder.decode(""), adBid.creativeId);
        }
        if (adBid.ecpm != 0) {
            JsonHelper.putValue(json, StringDecoder.decode(""), adBid.ecpm);
        }
        if (adBid.bidEcpm != 0) {
            JsonHelper.putValue(json, StringDecoder.decode(""), adBid.bidEcpm);
        }
        if (!(adBid.winNoticeUrl == null || adBid.winNoticeUrl.equals(""))) {
            JsonHelper.putValue(json, StringDecoder.decode(""), adBid.winNoticeUrl);
        }
        if (!(adBid.materialId == null || adBid.materialId.equals(""))) {
            JsonHelper.putValue(json, StringDecoder.decode(""), adBid.materialId);
        }
        return json;
    }
}
