/*
 * Maps a ReportLogInfo to and from a JSONObject, with parseJson and toJson casting the model and
 * delegating to parseFields and buildJson. Those two read and write the same five fields under
 * keys from StringDecoder.decode. Reading takes the org.json defaults of zero or empty for missing
 * keys, and writing omits exactly those values, so both directions agree on what "unset" means.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.report.ReportLogInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ReportLogJsonParser implements JsonParser {
    /**
     * Throws ClassCastException for any model that is not a ReportLogInfo.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseFields((ReportLogInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return buildJson((ReportLogInfo) jsonModel, jsonObject);
    }

    /**
     * JsonObject -> ReportLogInfo
     * 从 jsonObject 解析 ReportLogInfo 中的属性
     */
    private static void parseFields(ReportLogInfo reportLogInfo, JSONObject jsonObject) {
        // With null input the method returns at once and every field keeps its previous value.
        if (jsonObject == null) {
            return;
        }

        // llsid and creativeId are read as longs and the two scores as ints. Each is reset to 0
        // when its key is absent.
        reportLogInfo.llsid = jsonObject.optLong(StringDecoder.decode(""));
        reportLogInfo.creativeId = jsonObject.optLong(StringDecoder.decode(""));
        reportLogInfo.score = jsonObject.optInt(StringDecoder.decode(""));
        reportLogInfo.scoreLevel = jsonObject.optInt(StringDecoder.decode(""));
        reportLogInfo.source = jsonObject.optString(StringDecoder.decode(""));
        // A JSON null read through optString, or the literal text "null", is stored as the empty
        // string.
        if (JSONObject.NULL.toString()
                .equals(reportLogInfo.source)) {
            reportLogInfo.source = "";
        }

    }

    /**
     * ReportLogInfo -> JsonObject
     * 把 reportLogInfo 中的属性加入 jsonObject
     */
    private static JSONObject buildJson(ReportLogInfo reportLogInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Numbers are written only when non-zero, and source only when it is non-null and
        // non-empty. A score of 0 or a null source therefore produces no key.
        if (reportLogInfo.llsid != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), reportLogInfo.llsid);
        }
        if (reportLogInfo.creativeId != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), reportLogInfo.creativeId);
        }
        if (reportLogInfo.score != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), reportLogInfo.score);
        }
        if (reportLogInfo.scoreLevel != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), reportLogInfo.scoreLevel);
        }
        if (reportLogInfo.source != null && !reportLogInfo.source.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), reportLogInfo.source);
        }

        return jsonObject;
    }
}
