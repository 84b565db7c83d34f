/*
 * Converts the e-commerce patch data of AdStyleInfo.PlayDetailInfo.PatchEcInfo to and from a
 * JSONObject: nine string fields, among them an item id, picture and item URLs, prices, commission
 * amounts and link values, plus one integer platform code. parseFields fills each field from its
 * key and turns the text null into an empty string. toJsonFields writes back only non-empty
 * strings and a non-zero code, so default values are never stored. Both helpers handle the fields
 * in the same order and take each key from StringDecoder.decode.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class PatchEcInfoJsonParser implements JsonParser {
    @Override // com.kwad.sdk.core.JsonParser
    public final void parseJson(JsonModel model, JSONObject json) {
        // Passing any other model type makes this cast throw ClassCastException.
        parseFields((AdStyleInfo.PlayDetailInfo.PatchEcInfo) model, json);
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJsonFields((AdStyleInfo.PlayDetailInfo.PatchEcInfo) model, json);
    }

    private static void parseFields(AdStyleInfo.PlayDetailInfo.PatchEcInfo patchEcInfo, JSONObject json) {
        // A null source returns at once and leaves all ten fields as they were.
        if (json == null) {
            return;
        }
        patchEcInfo.strongStyleItemId = json.optString(StringDecoder.decode(""));
        // optString returns "" for a missing key and the text null for a JSON null; this check
        // turns that text into "", so each string field is non-null after parsing. The same pair
        // of steps repeats for every string below.
        if (JSONObject.NULL.toString().equals(patchEcInfo.strongStyleItemId)) {
            patchEcInfo.strongStyleItemId = "";
        }
        patchEcInfo.strongStylePicUrl = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(patchEcInfo.strongStylePicUrl)) {
            patchEcInfo.strongStylePicUrl = "";
        }
        patchEcInfo.strongStyleItemUrl = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(patchEcInfo.strongStyleItemUrl)) {
            patchEcInfo.strongStyleItemUrl = "";
        }
        // Prices and commission amounts are kept as strings, exactly as optString returns them,
        // with no numeric parsing; a JSON number such as 12.5 arrives as the text 12.5.
        patchEcInfo.strongStyleItemPrice = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(patchEcInfo.strongStyleItemPrice)) {
            patchEcInfo.strongStyleItemPrice = "";
        }
        patchEcInfo.strongStylePriceAfterComm = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(patchEcInfo.strongStylePriceAfterComm)) {
            patchEcInfo.strongStylePriceAfterComm = "";
        }
        patchEcInfo.strongStyleUserCommAmountBuying = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(patchEcInfo.strongStyleUserCommAmountBuying)) {
            patchEcInfo.strongStyleUserCommAmountBuying = "";
        }
        patchEcInfo.strongStyleUserCommAmountSharing = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(patchEcInfo.strongStyleUserCommAmountSharing)) {
            patchEcInfo.strongStyleUserCommAmountSharing = "";
        }
        patchEcInfo.nebulaKwaiLink = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(patchEcInfo.nebulaKwaiLink)) {
            patchEcInfo.nebulaKwaiLink = "";
        }
        patchEcInfo.linkCode = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(patchEcInfo.linkCode)) {
            patchEcInfo.linkCode = "";
        }
        // platformTypeCode is 0 when the key is absent or not numeric.
        patchEcInfo.platformTypeCode = json.optInt(StringDecoder.decode(""));
    }

    private static JSONObject toJsonFields(AdStyleInfo.PlayDetailInfo.PatchEcInfo patchEcInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Each string is written only if non-null and non-empty; a model whose only set field is
        // strongStyleItemId = "42", for example, yields an object with a single entry.
        String strongStyleItemId = patchEcInfo.strongStyleItemId;
        if (strongStyleItemId != null && !strongStyleItemId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), patchEcInfo.strongStyleItemId);
        }
        String strongStylePicUrl = patchEcInfo.strongStylePicUrl;
        if (strongStylePicUrl != null && !strongStylePicUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), patchEcInfo.strongStylePicUrl);
        }
        String strongStyleItemUrl = patchEcInfo.strongStyleItemUrl;
        if (strongStyleItemUrl != null && !strongStyleItemUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), patchEcInfo.strongStyleItemUrl);
        }
        String strongStyleItemPrice = patchEcInfo.strongStyleItemPrice;
        if (strongStyleItemPrice != null && !strongStyleItemPrice.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), patchEcInfo.strongStyleItemPrice);
        }
        String strongStylePriceAfterComm = patchEcInfo.strongStylePriceAfterComm;
        if (strongStylePriceAfterComm != null && !strongStylePriceAfterComm.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), patchEcInfo.strongStylePriceAfterComm);
        }
        String strongStyleUserCommAmountBuying = patchEcInfo.strongStyleUserCommAmountBuying;
        if (strongStyleUserCommAmountBuying != null && !strongStyleUserCommAmountBuying.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), patchEcInfo.strongStyleUserCommAmountBuying);
        }
        String strongStyleUserCommAmountSharing = patchEcInfo.strongStyleUserCommAmountSharing;
        if (strongStyleUserCommAmountSharing != null && !strongStyleUserCommAmountSharing.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), patchEcInfo.strongStyleUserCommAmountSharing);
        }
        String nebulaKwaiLink = patchEcInfo.nebulaKwaiLink;
        if (nebulaKwaiLink != null && !nebulaKwaiLink.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), patchEcInfo.nebulaKwaiLink);
        }
        String linkCode = patchEcInfo.linkCode;
        if (linkCode != null && !linkCode.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), patchEcInfo.linkCode);
        }
        int platformTypeCode = patchEcInfo.platformTypeCode;
        // A code of 0 is left out, matching the 0 that optInt yields for a missing key, so the
        // omission round-trips.
        if (platformTypeCode != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), platformTypeCode);
        }
        // When the caller passed an object, that same object is returned with these entries added
        // to whatever it already held.
        return json;
    }
}
