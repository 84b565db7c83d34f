/*
 * Translates an ImpInfo to and from JSON one field at a time, covering long scene and id values,
 * int sizes and counts, several strings and a nested URLPackage. The public d_2 methods cast the
 * model and delegate to private static helpers that use one decoded key per field. Reading sets
 * every field, with 0 or "" for absent keys and a freshly built URLPackage that parses its own
 * sub-object. Writing omits zeros and empty strings but always passes urlPackage to t.a.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.components.core.request.model.ImpInfo;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.scene.URLPackage;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

/**
 * Reads and writes {@link ImpInfo} as JSON; empty strings and zeros are not written.
 */
public final class eu implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject jSONObject) {
        // Any model that is not an ImpInfo makes the cast throw ClassCastException.
        a((ImpInfo) model, jSONObject);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject jSONObject) {
        return b((ImpInfo) model, jSONObject);
    }

    private static void a(ImpInfo impInfo, JSONObject jSONObject) {
        ImpInfo impInfo2 = impInfo;
        // A null source keeps all fields, including the existing urlPackage, unchanged.
        if (jSONObject == null) {
            return;
        }
        // optLong returns 0 for a missing or non-numeric key, the same value the writer treats as
        // unset.
        impInfo2.pageScene = jSONObject.optLong(StringDecoder.decode(""));
        impInfo2.subPageScene = jSONObject.optLong(StringDecoder.decode(""));
        impInfo2.sdkExtraData = jSONObject.optString(StringDecoder.decode(""));
        // The string "null", which optString gives for a JSON null, is stored as "".
        if (JSONObject.NULL.toString().equals(impInfo2.sdkExtraData)) {
            impInfo2.sdkExtraData = "";
        }
        impInfo2.posId = jSONObject.optLong(StringDecoder.decode(""));
        impInfo2.entryScene = jSONObject.optLong(StringDecoder.decode(""));
        impInfo2.adNum = jSONObject.optInt(StringDecoder.decode(""));
        impInfo2.action = jSONObject.optInt(StringDecoder.decode(""));
        impInfo2.width = jSONObject.optInt(StringDecoder.decode(""));
        impInfo2.height = jSONObject.optInt(StringDecoder.decode(""));
        impInfo2.cpmBidFloor = jSONObject.optLong(StringDecoder.decode(""));
        impInfo2.adStyle = jSONObject.optInt(StringDecoder.decode(""));
        // A new URLPackage replaces the old one on every read and receives the nested object from
        // optJSONObject, which is null when that key is missing or not an object.
        impInfo2.urlPackage = new URLPackage();
        impInfo2.urlPackage.parseJson(jSONObject.optJSONObject(StringDecoder.decode("")));
        impInfo2.promoteId = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(impInfo2.promoteId)) {
            impInfo2.promoteId = "";
        }
        impInfo2.comment = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(impInfo2.comment)) {
            impInfo2.comment = "";
        }
        impInfo2.backUrl = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(impInfo2.backUrl)) {
            impInfo2.backUrl = "";
        }
        impInfo2.userCommRateBuying = jSONObject.optLong(StringDecoder.decode(""));
        impInfo2.userCommRateSharing = jSONObject.optLong(StringDecoder.decode(""));
        impInfo2.screenOrientation = jSONObject.optInt(StringDecoder.decode(""));
        impInfo2.extraData = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(impInfo2.extraData)) {
            impInfo2.extraData = "";
        }
    }

    private static JSONObject b(ImpInfo impInfo, JSONObject jSONObject) {
        // A null target produces a new object; a given one gets the fields added and is returned
        // as is.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Zero counts as unset: pageScene 0 writes no key, and reading that output restores 0.
        if (impInfo.pageScene != 0) {
            t.putValue(jSONObject, StringDecoder.decode(""), impInfo.pageScene);
        }
        if (impInfo.subPageScene != 0) {
            t.putValue(jSONObject, StringDecoder.decode(""), impInfo.subPageScene);
        }
        String str = impInfo.sdkExtraData;
        if (str != null && !str.equals("")) {
            t.putValue(jSONObject, StringDecoder.decode(""), impInfo.sdkExtraData);
        }
        if (impInfo.posId != 0) {
            t.putValue(jSONObject, StringDecoder.decode(""), impInfo.posId);
        }
        if (impInfo.entryScene != 0) {
            t.putValue(jSONObject, StringDecoder.decode(""), impInfo.entryScene);
        }
        if (impInfo.adNum != 0) {
            t.putValue(jSONObject, StringDecoder.decode(""), impInfo.adNum);
        }
        if (impInfo.action != 0) {
            t.putValue(jSONObject, StringDecoder.decode(""), impInfo.action);
        }
        if (impInfo.width != 0) {
            t.putValue(jSONObject, StringDecoder.decode(""), impInfo.width);
        }
        if (impInfo.height != 0) {
            t.putValue(jSONObject, StringDecoder.decode(""), impInfo.height);
        }
        if (impInfo.cpmBidFloor != 0) {
            t.putValue(jSONObject, StringDecoder.decode(""), impInfo.cpmBidFloor);
        }
        if (impInfo.adStyle != 0) {
            t.putValue(jSONObject, StringDecoder.decode(""), impInfo.adStyle);
        }
        // Unlike the other fields, urlPackage has no emptiness check here and is handed to t.a as
        // is.
        t.a(jSONObject, StringDecoder.decode(""), impInfo.urlPackage);
        String str2 = impInfo.promoteId;
        // Null and "" both skip the key, so a null promoteId comes back as "" after a round trip.
        if (str2 != null && !str2.equals("")) {
            t.putValue(jSONObject, StringDecoder.decode(""), impInfo.promoteId);
        }
        String str3 = impInfo.comment;
        if (str3 != null && !str3.equals("")) {
            t.putValue(jSONObject, StringDecoder.decode(""), impInfo.comment);
        }
        String str4 = impInfo.backUrl;
        if (str4 != null && !str4.equals("")) {
            t.putValue(jSONObject, StringDecoder.decode(""), impInfo.backUrl);
        }
        if (impInfo.userCommRateBuying != 0) {
            t.putValue(jSONObject, StringDecoder.decode(""), impInfo.userCommRateBuying);
        }
        if (impInfo.userCommRateSharing != 0) {
            t.putValue(jSONObject, StringDecoder.decode(""), impInfo.userCommRateSharing);
        }
        // screenOrientation 0 is not written, so a reader cannot tell it from a missing key.
        if (impInfo.screenOrientation != 0) {
            t.putValue(jSONObject, StringDecoder.decode(""), impInfo.screenOrientation);
        }
        String str5 = impInfo.extraData;
        if (str5 != null && !str5.equals("")) {
            t.putValue(jSONObject, StringDecoder.decode(""), impInfo.extraData);
        }
        return jSONObject;
    }
}
