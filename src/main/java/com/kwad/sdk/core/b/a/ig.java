/*
 * Copies a SceneImpl to and from a JSONObject. The fields are longs, ints and strings, plus four
 * nested objects (URLPackage, AdLabelImpl, SplashExtraDataImpl and NativeAdExtraDataImpl) that
 * parse themselves and are written through t.a. The public d_2 methods cast the b_2 model to
 * SceneImpl and call the private a to read and b to write. Both sides walk the fields in the same
 * order with matching decoded keys. Scalars at 0 and null or empty strings are left out of the
 * output, and a restores them as 0 and "".
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.scene.URLPackage;
import com.kwad.sdk.internal.api.AdLabelImpl;
import com.kwad.sdk.internal.api.NativeAdExtraDataImpl;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.internal.api.SplashExtraDataImpl;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

public final class ig implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject json) {
        // Throws ClassCastException for any model that is not a SceneImpl.
        a((SceneImpl) model, json);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject json) {
        return b((SceneImpl) model, json);
    }

    private static void a(SceneImpl sceneImpl, JSONObject json) {
        // When there is no JSON, the nested objects already on sceneImpl are kept; otherwise all
        // four are replaced below.
        if (json == null) {
            return;
        }
        // A new URLPackage is attached before it parses, so the field is replaced on every read
        // even when its key is absent, in which case optJSONObject passes null to parseJson.
        URLPackage urlPackage = new URLPackage();
        sceneImpl.urlPackage = urlPackage;
        urlPackage.parseJson(json.optJSONObject(StringDecoder.decode("")));
        // posId, entryScene and the two userCommRate fields are read as longs. optLong returns 0
        // when a key is missing or not numeric, as optInt does for the int fields that follow.
        sceneImpl.posId = json.optLong(StringDecoder.decode(""));
        sceneImpl.entryScene = json.optLong(StringDecoder.decode(""));
        sceneImpl.adNum = json.optInt(StringDecoder.decode(""));
        sceneImpl.action = json.optInt(StringDecoder.decode(""));
        sceneImpl.width = json.optInt(StringDecoder.decode(""));
        sceneImpl.height = json.optInt(StringDecoder.decode(""));
        sceneImpl.adStyle = json.optInt(StringDecoder.decode(""));
        sceneImpl.screenOrientation = json.optInt(StringDecoder.decode(""));
        // The label, splash and native extras follow the same order as urlPackage: create, attach,
        // then parse. Because the field is assigned first, the new object stays attached even if
        // parseJson throws.
        AdLabelImpl adLabelImpl = new AdLabelImpl();
        sceneImpl.mKsAdLabel = adLabelImpl;
        adLabelImpl.parseJson(json.optJSONObject(StringDecoder.decode("")));
        SplashExtraDataImpl splashExtraDataImpl = new SplashExtraDataImpl();
        sceneImpl.splashExtraData = splashExtraDataImpl;
        splashExtraDataImpl.parseJson(json.optJSONObject(StringDecoder.decode("")));
        NativeAdExtraDataImpl nativeAdExtraDataImpl = new NativeAdExtraDataImpl();
        sceneImpl.nativeAdExtraData = nativeAdExtraDataImpl;
        nativeAdExtraDataImpl.parseJson(json.optJSONObject(StringDecoder.decode("")));
        // Each string field stores a JSON null, which optString returns as the text of
        // JSONObject.NULL, as "". Null and missing keys therefore both end up as an empty string.
        sceneImpl.promoteId = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(sceneImpl.promoteId)) {
            sceneImpl.promoteId = "";
        }
        sceneImpl.comment = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(sceneImpl.comment)) {
            sceneImpl.comment = "";
        }
        sceneImpl.userCommRateBuying = json.optLong(StringDecoder.decode(""));
        sceneImpl.userCommRateSharing = json.optLong(StringDecoder.decode(""));
        sceneImpl.backUrl = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(sceneImpl.backUrl)) {
            sceneImpl.backUrl = "";
        }
        sceneImpl.bidResponse = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(sceneImpl.bidResponse)) {
            sceneImpl.bidResponse = "";
        }
        // bidResponse and bidResponseV2 are read and written under separate keys, and neither
        // falls back to the other.
        sceneImpl.bidResponseV2 = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(sceneImpl.bidResponseV2)) {
            sceneImpl.bidResponseV2 = "";
        }
    }

    /**
     * Writes into the caller's JSONObject when one is given, or into a new one otherwise, and
     * returns it. This method never removes keys, so any keys already present outside these fields
     * stay as they were.
     */
    private static JSONObject b(SceneImpl sceneImpl, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Nested objects are passed to t.a with no null check here, unlike the scalars below, so
        // what happens to a null nested field depends on t.a.
        t.a(json, StringDecoder.decode(""), sceneImpl.urlPackage);
        long posId = sceneImpl.posId;
        // A zero long or int is not written, so after a round trip through b and a, a value of 0
        // cannot be told apart from an absent key.
        if (posId != 0) {
            t.putValue(json, StringDecoder.decode(""), posId);
        }
        long entryScene = sceneImpl.entryScene;
        if (entryScene != 0) {
            t.putValue(json, StringDecoder.decode(""), entryScene);
        }
        int adNum = sceneImpl.adNum;
        if (adNum != 0) {
            t.putValue(json, StringDecoder.decode(""), adNum);
        }
        int action = sceneImpl.action;
        if (action != 0) {
            t.putValue(json, StringDecoder.decode(""), action);
        }
        int width = sceneImpl.width;
        if (width != 0) {
            t.putValue(json, StringDecoder.decode(""), width);
        }
        int height = sceneImpl.height;
        if (height != 0) {
            t.putValue(json, StringDecoder.decode(""), height);
        }
        int adStyle = sceneImpl.adStyle;
        if (adStyle != 0) {
            t.putValue(json, StringDecoder.decode(""), adStyle);
        }
        int screenOrientation = sceneImpl.screenOrientation;
        if (screenOrientation != 0) {
            t.putValue(json, StringDecoder.decode(""), screenOrientation);
        }
        // The three nested extras are written in the same position and order that a reads them,
        // between screenOrientation and promoteId.
        t.a(json, StringDecoder.decode(""), sceneImpl.mKsAdLabel);
        t.a(json, StringDecoder.decode(""), sceneImpl.splashExtraData);
        t.a(json, StringDecoder.decode(""), sceneImpl.nativeAdExtraData);
        String promoteId = sceneImpl.promoteId;
        if (promoteId != null && !promoteId.equals("")) {
            t.putValue(json, StringDecoder.decode(""), sceneImpl.promoteId);
        }
        String comment = sceneImpl.comment;
        if (comment != null && !comment.equals("")) {
            t.putValue(json, StringDecoder.decode(""), sceneImpl.comment);
        }
        // Both userCommRate longs are written only when they are non-zero, matching the 0 that
        // optLong gives a when their keys are absent.
        long userCommRateBuying = sceneImpl.userCommRateBuying;
        if (userCommRateBuying != 0) {
            t.putValue(json, StringDecoder.decode(""), userCommRateBuying);
        }
        long userCommRateSharing = sceneImpl.userCommRateSharing;
        if (userCommRateSharing != 0) {
            t.putValue(json, StringDecoder.decode(""), userCommRateSharing);
        }
        String backUrl = sceneImpl.backUrl;
        if (backUrl != null && !backUrl.equals("")) {
            t.putValue(json, StringDecoder.decode(""), sceneImpl.backUrl);
        }
        String bidResponse = sceneImpl.bidResponse;
        if (bidResponse != null && !bidResponse.equals("")) {
            t.putValue(json, StringDecoder.decode(""), sceneImpl.bidResponse);
        }
        String bidResponseV2 = sceneImpl.bidResponseV2;
        if (bidResponseV2 != null && !bidResponseV2.equals("")) {
            t.putValue(json, StringDecoder.decode(""), sceneImpl.bidResponseV2);
        }
        return json;
    }
}
