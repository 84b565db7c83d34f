/*
 * Converts a live-message list, a single array of items, to and from JSON. Reading replaces the
 * list with a new one even when the key is missing, so earlier entries are always dropped and a
 * missing array gives an empty list. Each array element is handed to a fresh item's own parseJson,
 * which keeps item field rules in one place.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.components.core.webview.jshandler.WebCardRegisterLiveMessageListener;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdLiveMessageListParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFields((WebCardRegisterLiveMessageListener.AdLiveMessageInfoList) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((WebCardRegisterLiveMessageListener.AdLiveMessageInfoList) jsonModel, json);
    }

    private static void readFields(WebCardRegisterLiveMessageListener.AdLiveMessageInfoList initiator, JSONObject json) {
        if (json == null) {
            return;
        }

        // A fresh list on every parse means parsing the same model twice never duplicates entries.
        initiator.adLiveMessageInfos = new ArrayList<>();
        JSONArray jsonArray = json.optJSONArray(StringDecoder.decode(""));
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); ++i) {
                com.kwad.components.core.webview.jshandler.WebCardRegisterLiveMessageListener.AdLiveMessageInfoList.AdLiveMessageItemInfo adLiveMessageInfos = new WebCardRegisterLiveMessageListener.AdLiveMessageInfoList.AdLiveMessageItemInfo();
                // optJSONObject gives null for an entry that is not an object. The item is still
                // added, so the list length equals the array length.
                adLiveMessageInfos.parseJson(jsonArray.optJSONObject(i));
                initiator.adLiveMessageInfos.add(adLiveMessageInfos);
            }
        }
    }

    private static JSONObject writeFields(WebCardRegisterLiveMessageListener.AdLiveMessageInfoList initiator, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Written even when empty, unlike the scalar parsers, which skip defaults.
        com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), initiator.adLiveMessageInfos);
        return json;
    }
}
