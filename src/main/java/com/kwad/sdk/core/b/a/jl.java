/*
 * Copies the four text fields of a TKAdLiveShopItemInfo between the model and a JSONObject; the
 * public a and b cast the generic model and call private static overloads. Reading turns absent or
 * JSON-null values into "", and writing omits empty or null values, so an item with only a title
 * yields an object with one new key. The price stays a string on both sides, with no numeric
 * parsing.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.TKAdLiveShopItemInfo;

import org.json.JSONObject;

public final class jl implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject jSONObject) {
        a((TKAdLiveShopItemInfo) model, jSONObject);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject jSONObject) {
        return b((TKAdLiveShopItemInfo) model, jSONObject);
    }

    /**
     * A null source leaves the item untouched; otherwise all four fields are overwritten, even
     * those whose keys are absent.
     */
    private static void a(TKAdLiveShopItemInfo tKAdLiveShopItemInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // a JSON null comes back from optString as the text "null"
        tKAdLiveShopItemInfo.itemId = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(tKAdLiveShopItemInfo.itemId)) {
            tKAdLiveShopItemInfo.itemId = "";
        }
        tKAdLiveShopItemInfo.imageUrl = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(tKAdLiveShopItemInfo.imageUrl)) {
            tKAdLiveShopItemInfo.imageUrl = "";
        }
        tKAdLiveShopItemInfo.title = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(tKAdLiveShopItemInfo.title)) {
            tKAdLiveShopItemInfo.title = "";
        }
        // A numeric price in the JSON is still read as text by optString, e.g. 9.9 becomes "9.9".
        tKAdLiveShopItemInfo.price = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(tKAdLiveShopItemInfo.price)) {
            tKAdLiveShopItemInfo.price = "";
        }
    }

    /**
     * Writes into the given object, or a new one when it is null, and returns that object.
     */
    private static JSONObject b(TKAdLiveShopItemInfo tKAdLiveShopItemInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (!(tKAdLiveShopItemInfo.itemId == null || tKAdLiveShopItemInfo.itemId.equals(""))) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), tKAdLiveShopItemInfo.itemId);
        }
        if (!(tKAdLiveShopItemInfo.imageUrl == null || tKAdLiveShopItemInfo.imageUrl.equals(""))) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), tKAdLiveShopItemInfo.imageUrl);
        }
        if (!(tKAdLiveShopItemInfo.title == null || tKAdLiveShopItemInfo.title.equals(""))) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), tKAdLiveShopItemInfo.title);
        }
        if (!(tKAdLiveShopItemInfo.price == null || tKAdLiveShopItemInfo.price.equals(""))) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), tKAdLiveShopItemInfo.price);
        }
        return jSONObject;
    }
}
