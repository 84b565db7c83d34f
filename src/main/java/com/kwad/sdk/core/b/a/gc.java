/*
 * Serialises and parses a live-reservation record to and from a JSONObject. Its fields are
 * strings, a count, two flags, a list of URLs and a nested end-card object. Most fields are
 * written only when they are not at their default, but the URL list and the end card are always
 * passed to the writer helpers. On reading, both are replaced with new instances. The overrides
 * cast b_2 to MerchantLiveReservationInfo before delegating.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.t;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class gc implements d_2 {
    /**
     * Adds to the caller's object, or to a new one when it is null, and returns it.
     */
    private static JSONObject b(AdMatrixInfo.MerchantLiveReservationInfo merchantLiveReservationInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (merchantLiveReservationInfo.title != null && !merchantLiveReservationInfo.title.equals("")) {
            t.putValue(jSONObject, StringDecoder.decode(""), merchantLiveReservationInfo.title);
        }
        if (merchantLiveReservationInfo.userHeadUrl != null && !merchantLiveReservationInfo.userHeadUrl.equals("")) {
            t.putValue(jSONObject, StringDecoder.decode(""), merchantLiveReservationInfo.userHeadUrl);
        }
        if (merchantLiveReservationInfo.bookUserCount != 0) {
            t.putValue(jSONObject, StringDecoder.decode(""), merchantLiveReservationInfo.bookUserCount);
        }
        if (merchantLiveReservationInfo.liveStartTime != null && !merchantLiveReservationInfo.liveStartTime.equals("")) {
            t.putValue(jSONObject, StringDecoder.decode(""), merchantLiveReservationInfo.liveStartTime);
        }
        // displayWeakCard and displayBookCount are written only when true; optBoolean reads a
        // missing flag back as false.
        if (merchantLiveReservationInfo.displayWeakCard) {
            t.putValue(jSONObject, StringDecoder.decode(""), merchantLiveReservationInfo.displayWeakCard);
        }
        // bookUserUrlList goes to t.putValue with no null or empty check, unlike the fields around
        // it.
        t.putValue(jSONObject, StringDecoder.decode(""), merchantLiveReservationInfo.bookUserUrlList);
        if (merchantLiveReservationInfo.displayBookCount) {
            t.putValue(jSONObject, StringDecoder.decode(""), merchantLiveReservationInfo.displayBookCount);
        }
        // playEndCard is handed to t.a with no check, the same way the list is.
        t.a(jSONObject, StringDecoder.decode(""), merchantLiveReservationInfo.playEndCard);
        return jSONObject;
    }

    private static void a(AdMatrixInfo.MerchantLiveReservationInfo merchantLiveReservationInfo, JSONObject jSONObject) {
        // A null object leaves every field, the list included, as it was.
        if (jSONObject == null) {
            return;
        }
        merchantLiveReservationInfo.title = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(merchantLiveReservationInfo.title)) {
            merchantLiveReservationInfo.title = "";
        }
        merchantLiveReservationInfo.userHeadUrl = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(merchantLiveReservationInfo.userHeadUrl)) {
            merchantLiveReservationInfo.userHeadUrl = "";
        }
        // bookUserCount is read as an int and becomes 0 when the key is absent.
        merchantLiveReservationInfo.bookUserCount = jSONObject.optInt(StringDecoder.decode(""));
        merchantLiveReservationInfo.liveStartTime = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(merchantLiveReservationInfo.liveStartTime)) {
            merchantLiveReservationInfo.liveStartTime = "";
        }
        merchantLiveReservationInfo.displayWeakCard = jSONObject.optBoolean(StringDecoder.decode(""));
        // The list is always replaced, so earlier entries are dropped. A missing or non-array
        // value leaves an empty list, not null.
        merchantLiveReservationInfo.bookUserUrlList = new ArrayList<>();
        JSONArray optJSONArray = jSONObject.optJSONArray(StringDecoder.decode(""));
        if (optJSONArray != null) {
            // Elements are added in array order, and each one is cast to String as it is taken
            // out.
            for (int i = 0; i < optJSONArray.length(); i++) {
                merchantLiveReservationInfo.bookUserUrlList.add((String) optJSONArray.opt(i));
            }
        }
        merchantLiveReservationInfo.displayBookCount = jSONObject.optBoolean(StringDecoder.decode(""));
        // A new end-card object is created on every read, and optJSONObject gives its parseJson
        // null when the key is missing.
        merchantLiveReservationInfo.playEndCard = new AdMatrixInfo.MerchantLiveReservationInfo.LiveReservationPlayEndInfo();
        merchantLiveReservationInfo.playEndCard.parseJson(jSONObject.optJSONObject(StringDecoder.decode("")));
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject jSONObject) {
        return b((AdMatrixInfo.MerchantLiveReservationInfo) jsonModel, jSONObject);
    }

    @Override
    public final void a(b_2 jsonModel, JSONObject jSONObject) {
        a((AdMatrixInfo.MerchantLiveReservationInfo) jsonModel, jSONObject);
    }
}
