/*
 * Converts an AdScene to and from a JSONObject: a scene id string plus a list of PackageInfo2
 * entries, each filled through its own parseJson. toJson skips an empty scene id but always writes
 * the list field.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.pkginfo.AdScene;
import com.kwad.sdk.pkginfo.PackageInfo2;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdSceneConverter implements JsonParser {
    @Override
    public final void parseJson(JsonModel obj, JSONObject jSONObject) {
        parseJson((AdScene) obj, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel obj, JSONObject jSONObject) {
        return toJson((AdScene) obj, jSONObject);
    }


    /**
     * A null object returns early and leaves both sceneId and packageInfoList untouched.
     */
    private static void parseJson(AdScene adScene, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        adScene.sceneId = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(adScene.sceneId)) {
            adScene.sceneId = "";
        }
        // The list is replaced before the array is read, so a missing or non-array value yields an
        // empty list, never the previous contents or null.
        adScene.packageInfoList = new ArrayList<>();
        JSONArray optJSONArray = jSONObject.optJSONArray(StringDecoder.decode(""));
        if (optJSONArray != null) {
            // Each index adds exactly one PackageInfo2, so an array of three entries gives three
            // list items in the same order.
            for (int i = 0; i < optJSONArray.length(); i++) {
                PackageInfo2 jsonModel = new PackageInfo2();
                jsonModel.parseJson(optJSONArray.optJSONObject(i));
                adScene.packageInfoList.add(jsonModel);
            }
        }
    }


    private static JSONObject toJson(AdScene adScene, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (adScene.sceneId != null && !adScene.sceneId.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adScene.sceneId);
        }
        // Unlike sceneId, the list is written with no null or emptiness check.
        JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adScene.packageInfoList);
        return jSONObject;
    }
}
