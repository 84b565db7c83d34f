/*
 * Converts an AdReportDetail to and from an org.json JSONObject through the JsonParser interface,
 * where parseJson and toJson only cast the model and hand it to parseFields or buildJson.
 * parseFields reads every field under a key produced by StringDecoder.decode and falls back to the
 * org.json defaults when a key is absent. buildJson writes each field back under the matching key
 * only when it holds a non-zero or non-empty value. For the int, long and string fields, omitting
 * a zero or empty value loses nothing, because parseFields reads the missing key back as that same
 * zero or empty value. The nested extraInfo is handled by ReportExtraInfo's own parseJson on the
 * way in and by JsonUtils.putModel on the way out.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.report.ReportData.AdReportDetail;
import com.kwad.sdk.core.report.ReportData.ReportExtraInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * The class has no fields, so one instance can serve any number of models. The only contract
 * between its two halves is that parseFields and buildJson decode the same key for each field, in
 * matching positions, so a key changed on one side must be changed on the other.
 */
public final class AdReportJsonParser implements JsonParser {
    /**
     * The unchecked cast throws ClassCastException for any JsonModel that is not an
     * AdReportDetail. A null model only fails later, when parseFields touches a field, and only if
     * jsonObject is not null.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseFields((AdReportDetail) jsonModel, jsonObject);
    }

    /**
     * Returns whatever buildJson filled: the caller's own object when one is passed, otherwise a
     * newly created JSONObject.
     */
    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return buildJson((AdReportDetail) jsonModel, jsonObject);
    }

    /**
     * JsonObject -> AdReportDetail
     * 从 jsonObject 解析 AdReportDetail 中的属性
     */
    private static void parseFields(AdReportDetail adReportDetail, JSONObject jsonObject) {
        // A null source means there is nothing to read. The method returns before assigning
        // anything, so the model keeps every value it already had, extraInfo included.
        if (jsonObject == null) {
            return;
        }

        // Every field from here on is assigned unconditionally, so parsing into a reused model
        // resets any field whose key is missing to the default instead of keeping its old value.
        // For example, if reportType was 5 and the input lacks the key read here, optInt leaves
        // reportType at 0.
        adReportDetail.reportType = jsonObject.optInt(StringDecoder.decode(""));
        adReportDetail.reportSubType = jsonObject.optInt(StringDecoder.decode(""));
        adReportDetail.contentType = jsonObject.optInt(StringDecoder.decode(""));
        adReportDetail.pageType = jsonObject.optInt(StringDecoder.decode(""));
        adReportDetail.sceneType = jsonObject.optInt(StringDecoder.decode(""));
        // Where optString yields the text of JSONObject.NULL, as it can for a key mapped to JSON
        // null, the check that follows replaces it with the empty string. A null in the input then
        // reads the same as a missing key, and buildJson will skip the field. A genuine string
        // value of "null" is cleared in the same way, and each string field below repeats this
        // pattern.
        adReportDetail.sceneId = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString()
                .equals(adReportDetail.sceneId)) {
            adReportDetail.sceneId = "";
        }
        // startTime is read with optLong, as are duration, the time fields and materialId further
        // down, so values beyond the int range are kept whole. A missing key gives 0.
        adReportDetail.startTime = jsonObject.optLong(StringDecoder.decode(""));
        adReportDetail.retryCount = jsonObject.optInt(StringDecoder.decode(""));
        adReportDetail.duration = jsonObject.optLong(StringDecoder.decode(""));
        adReportDetail.adnType = jsonObject.optInt(StringDecoder.decode(""));
        adReportDetail.adnName = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString()
                .equals(adReportDetail.adnName)) {
            adReportDetail.adnName = "";
        }
        adReportDetail.adnStatus = jsonObject.optInt(StringDecoder.decode(""));
        adReportDetail.loadStatus = jsonObject.optInt(StringDecoder.decode(""));
        adReportDetail.errorMsg = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString()
                .equals(adReportDetail.errorMsg)) {
            adReportDetail.errorMsg = "";
        }
        adReportDetail.errorCode = jsonObject.optInt(StringDecoder.decode(""));
        adReportDetail.requestId = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString()
                .equals(adReportDetail.requestId)) {
            adReportDetail.requestId = "";
        }
        adReportDetail.requestType = jsonObject.optInt(StringDecoder.decode(""));
        adReportDetail.downloadSource = jsonObject.optInt(StringDecoder.decode(""));
        adReportDetail.downloadStatus = jsonObject.optInt(StringDecoder.decode(""));
        adReportDetail.packageName = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString()
                .equals(adReportDetail.packageName)) {
            adReportDetail.packageName = "";
        }
        adReportDetail.appVersion = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString()
                .equals(adReportDetail.appVersion)) {
            adReportDetail.appVersion = "";
        }
        adReportDetail.installStatus = jsonObject.optInt(StringDecoder.decode(""));
        adReportDetail.itemPosition = jsonObject.optInt(StringDecoder.decode(""));
        adReportDetail.templateId = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString()
                .equals(adReportDetail.templateId)) {
            adReportDetail.templateId = "";
        }
        adReportDetail.templateVersion = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString()
                .equals(adReportDetail.templateVersion)) {
            adReportDetail.templateVersion = "";
        }
        adReportDetail.renderType = jsonObject.optInt(StringDecoder.decode(""));
        adReportDetail.renderStatus = jsonObject.optInt(StringDecoder.decode(""));
        adReportDetail.renderTime = jsonObject.optLong(StringDecoder.decode(""));
        adReportDetail.loadTime = jsonObject.optLong(StringDecoder.decode(""));
        adReportDetail.showTime = jsonObject.optLong(StringDecoder.decode(""));
        adReportDetail.playStatus = jsonObject.optInt(StringDecoder.decode(""));
        adReportDetail.playCount = jsonObject.optInt(StringDecoder.decode(""));
        adReportDetail.clickType = jsonObject.optInt(StringDecoder.decode(""));
        adReportDetail.closeType = jsonObject.optInt(StringDecoder.decode(""));
        // A new ReportExtraInfo is created on every parse, replacing any earlier instance, even
        // when the input has no nested object. optJSONObject gives null when the key is missing or
        // holds something other than an object, and how that null is handled is up to
        // ReportExtraInfo.parseJson.
        adReportDetail.extraInfo = new ReportExtraInfo();
        adReportDetail.extraInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
        adReportDetail.adStyle = jsonObject.optInt(StringDecoder.decode(""));
        adReportDetail.materialId = jsonObject.optLong(StringDecoder.decode(""));
        adReportDetail.viewWidth = jsonObject.optInt(StringDecoder.decode(""));
        adReportDetail.viewHeight = jsonObject.optInt(StringDecoder.decode(""));
        adReportDetail.screenOrientation = jsonObject.optInt(StringDecoder.decode(""));
        // progress is the only field read as a double. The numeric fields around it are ints or
        // longs.
        adReportDetail.progress = jsonObject.optDouble(StringDecoder.decode(""));
        adReportDetail.sessionId = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString()
                .equals(adReportDetail.sessionId)) {
            adReportDetail.sessionId = "";
        }
        adReportDetail.networkType = jsonObject.optInt(StringDecoder.decode(""));
        adReportDetail.cacheStatus = jsonObject.optInt(StringDecoder.decode(""));
        adReportDetail.adxResult = jsonObject.optInt(StringDecoder.decode(""));
        adReportDetail.bidType = jsonObject.optInt(StringDecoder.decode(""));
        adReportDetail.bidStatus = jsonObject.optInt(StringDecoder.decode(""));
        adReportDetail.rankIndex = jsonObject.optInt(StringDecoder.decode(""));
        adReportDetail.priority = jsonObject.optInt(StringDecoder.decode(""));
        adReportDetail.extraData = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString()
                .equals(adReportDetail.extraData)) {
            adReportDetail.extraData = "";
        }

    }

    /**
     * AdReportDetail -> JsonObject
     * 把 adReportDetail 中的属性加入 jsonObject
     */
    private static JSONObject buildJson(AdReportDetail adReportDetail, JSONObject jsonObject) {
        // When no target is supplied, a new object is created. Otherwise the keys are added to the
        // caller's object, nothing already in it is removed by this method, and that same instance
        // is returned.
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Each numeric field is written only when it is non-zero, so 0 also means "unset". A
        // reportType of 0 produces no key at all, and parseFields reads that absence back as 0
        // through the optInt default.
        if (adReportDetail.reportType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adReportDetail.reportType);
        }
        if (adReportDetail.reportSubType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adReportDetail.reportSubType);
        }
        if (adReportDetail.contentType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adReportDetail.contentType);
        }
        if (adReportDetail.pageType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adReportDetail.pageType);
        }
        if (adReportDetail.sceneType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adReportDetail.sceneType);
        }
        // String fields are written only when they are neither null nor empty. A null sceneId and
        // an empty sceneId both add nothing, which matches parseFields turning a missing key into
        // the empty string.
        if (adReportDetail.sceneId != null && !adReportDetail.sceneId.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adReportDetail.sceneId);
        }
        // The long fields use the same non-zero rule, so a startTime of exactly 0 is never sent
        // and reads back as 0 through optLong.
        if (adReportDetail.startTime != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adReportDetail.startTime);
        }
        if (adReportDetail.retryCount != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adReportDetail.retryCount);
        }
        if (adReportDetail.duration != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adReportDetail.duration);
        }
        if (adReportDetail.adnType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adReportDetail.adnType);
        }
        if (adReportDetail.adnName != null && !adReportDetail.adnName.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adReportDetail.adnName);
        }
        if (adReportDetail.adnStatus != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adReportDetail.adnStatus);
        }
        if (adReportDetail.loadStatus != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adReportDetail.loadStatus);
        }
        if (adReportDetail.errorMsg != null && !adReportDetail.errorMsg.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adReportDetail.errorMsg);
        }
        if (adReportDetail.errorCode != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adReportDetail.errorCode);
        }
        if (adReportDetail.requestId != null && !adReportDetail.requestId.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adReportDetail.requestId);
        }
        if (adReportDetail.requestType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adReportDetail.requestType);
        }
        if (adReportDetail.downloadSource != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adReportDetail.downloadSource);
        }
        if (adReportDetail.downloadStatus != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adReportDetail.downloadStatus);
        }
        if (adReportDetail.packageName != null && !adReportDetail.packageName.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adReportDetail.packageName);
        }
        if (adReportDetail.appVersion != null && !adReportDetail.appVersion.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adReportDetail.appVersion);
        }
        if (adReportDetail.installStatus != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adReportDetail.installStatus);
        }
        if (adReportDetail.itemPosition != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adReportDetail.itemPosition);
        }
        if (adReportDetail.templateId != null && !adReportDetail.templateId.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adReportDetail.templateId);
        }
        if (adReportDetail.templateVersion != null && !adReportDetail.templateVersion.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adReportDetail.templateVersion);
        }
        if (adReportDetail.renderType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adReportDetail.renderType);
        }
        if (adReportDetail.renderStatus != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adReportDetail.renderStatus);
        }
        if (adReportDetail.renderTime != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adReportDetail.renderTime);
        }
        if (adReportDetail.loadTime != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adReportDetail.loadTime);
        }
        if (adReportDetail.showTime != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adReportDetail.showTime);
        }
        if (adReportDetail.playStatus != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adReportDetail.playStatus);
        }
        if (adReportDetail.playCount != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adReportDetail.playCount);
        }
        if (adReportDetail.clickType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adReportDetail.clickType);
        }
        if (adReportDetail.closeType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adReportDetail.closeType);
        }
        // Unlike every other field, extraInfo has no guard here. putModel is called on each build
        // with whatever extraInfo holds, null included, and any decision to skip it rests with
        // JsonUtils.
        JsonUtils.putModel(jsonObject, StringDecoder.decode(""), adReportDetail.extraInfo);
        if (adReportDetail.adStyle != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adReportDetail.adStyle);
        }
        if (adReportDetail.materialId != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adReportDetail.materialId);
        }
        if (adReportDetail.viewWidth != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adReportDetail.viewWidth);
        }
        if (adReportDetail.viewHeight != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adReportDetail.viewHeight);
        }
        if (adReportDetail.screenOrientation != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adReportDetail.screenOrientation);
        }
        // progress is compared as a double, so any value other than exactly 0.0 is written,
        // however small.
        if (adReportDetail.progress != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adReportDetail.progress);
        }
        if (adReportDetail.sessionId != null && !adReportDetail.sessionId.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adReportDetail.sessionId);
        }
        if (adReportDetail.networkType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adReportDetail.networkType);
        }
        if (adReportDetail.cacheStatus != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adReportDetail.cacheStatus);
        }
        if (adReportDetail.adxResult != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adReportDetail.adxResult);
        }
        if (adReportDetail.bidType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adReportDetail.bidType);
        }
        if (adReportDetail.bidStatus != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adReportDetail.bidStatus);
        }
        if (adReportDetail.rankIndex != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adReportDetail.rankIndex);
        }
        if (adReportDetail.priority != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adReportDetail.priority);
        }
        if (adReportDetail.extraData != null && !adReportDetail.extraData.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adReportDetail.extraData);
        }

        // The result is never null, because a null argument was replaced by a new object above.
        return jsonObject;
    }
}
