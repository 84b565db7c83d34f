/*
 * Reads and writes an AdStyleInfo.PlayDetailInfo.WidgetAdInfo: an icon string, five label strings
 * and an integer type. The public methods cast the JsonModel and delegate to private static
 * helpers. The labels get fallback text when parsed and are always written back. The icon and the
 * type are left out when they hold their default.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WidgetAdInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseJson((AdStyleInfo.PlayDetailInfo.WidgetAdInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((AdStyleInfo.PlayDetailInfo.WidgetAdInfo) jsonModel, json);
    }

    private static void parseJson(AdStyleInfo.PlayDetailInfo.WidgetAdInfo widgetAdInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        widgetAdInfo.widgetAdIcon = json.optString(StringDecoder.decode(""));
        // Unlike the labels, the icon has no fallback: a missing key gives "", and a JSON null is
        // cleared from "null" to "".
        if (JSONObject.NULL.toString().equals(widgetAdInfo.widgetAdIcon)) {
            widgetAdInfo.widgetAdIcon = "";
        }
        // Each label takes the decoded second argument as its fallback when the key is missing,
        // and new String yields an equal copy of it. JSON null is not cleared here, so such a
        // label holds "null".
        widgetAdInfo.downloadStartLabel = json.optString(StringDecoder.decode(""), new String(StringDecoder.decode("")));
        widgetAdInfo.downloadOngoingLabel = json.optString(StringDecoder.decode(""), new String(StringDecoder.decode("")));
        widgetAdInfo.downloadResumeLabel = json.optString(StringDecoder.decode(""), new String(StringDecoder.decode("")));
        widgetAdInfo.installAppLabel = json.optString(StringDecoder.decode(""), new String(StringDecoder.decode("")));
        widgetAdInfo.openAppLabel = json.optString(StringDecoder.decode(""), new String(StringDecoder.decode("")));
        widgetAdInfo.type = json.optInt(StringDecoder.decode(""));
    }

    private static JSONObject toJson(AdStyleInfo.PlayDetailInfo.WidgetAdInfo widgetAdInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String widgetAdIcon = widgetAdInfo.widgetAdIcon;
        if (widgetAdIcon != null && !widgetAdIcon.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), widgetAdInfo.widgetAdIcon);
        }
        // Labels are written with no empty check, so a label whose value came from its fallback is
        // written out as that fallback text.
        JsonUtils.putValue(json, StringDecoder.decode(""), widgetAdInfo.downloadStartLabel);
        JsonUtils.putValue(json, StringDecoder.decode(""), widgetAdInfo.downloadOngoingLabel);
        JsonUtils.putValue(json, StringDecoder.decode(""), widgetAdInfo.downloadResumeLabel);
        JsonUtils.putValue(json, StringDecoder.decode(""), widgetAdInfo.installAppLabel);
        JsonUtils.putValue(json, StringDecoder.decode(""), widgetAdInfo.openAppLabel);
        // type is skipped at 0 because optInt restores 0 when the key is absent.
        if (widgetAdInfo.type != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), widgetAdInfo.type);
        }
        return json;
    }
}
