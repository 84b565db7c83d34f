/*
 * Copies an AdInfo ad model to and from a JSONObject field by field, with every key coming from
 * StringDecoder.decode. The d_2 methods a and b cast the generic b_2 model to AdInfo and hand off
 * to the private static a, which parses, and b, which serializes. Parsing fills scalars with
 * optInt, optLong or optString defaults and builds each nested section as a new object that parses
 * its own sub-object. Serializing writes nested sections through t.a, and writes scalars through
 * t.putValue only when they differ from zero or the empty string.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.core.response.model.AdProductInfo;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.t;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class v implements d_2 {
    /**
     * Reads adInfoJson into adInfo in place. A null argument returns at once and leaves adInfo as
     * it was. A non-null one overwrites every field listed below, and a missing key gives 0, 0L or
     * the empty string rather than keeping the old value.
     */
    private static void a(AdInfo adInfo, JSONObject adInfoJson) {
        if (adInfoJson == null) {
            return;
        }
        // Each nested section is allocated and assigned before it parses, even when its key is
        // absent. optJSONObject then yields null and the section's own parseJson decides what to
        // do with it, but the field itself is never left null.
        AdInfo.AdBaseInfo adBaseInfo = new AdInfo.AdBaseInfo();
        adInfo.adBaseInfo = adBaseInfo;
        adBaseInfo.parseJson(adInfoJson.optJSONObject(StringDecoder.decode("")));
        AdInfo.AdvertiserInfo advertiserInfo = new AdInfo.AdvertiserInfo();
        adInfo.advertiserInfo = advertiserInfo;
        advertiserInfo.parseJson(adInfoJson.optJSONObject(StringDecoder.decode("")));
        AdInfo.AdConversionInfo adConversionInfo = new AdInfo.AdConversionInfo();
        adInfo.adConversionInfo = adConversionInfo;
        adConversionInfo.parseJson(adInfoJson.optJSONObject(StringDecoder.decode("")));
        AdInfo.AdMaterialInfo adMaterialInfo = new AdInfo.AdMaterialInfo();
        adInfo.adMaterialInfo = adMaterialInfo;
        adMaterialInfo.parseJson(adInfoJson.optJSONObject(StringDecoder.decode("")));
        // The list is replaced on every parse, so track entries from an earlier parse are dropped,
        // not appended to.
        adInfo.adTrackInfoList = new ArrayList();
        JSONArray adTrackInfoListArray = adInfoJson.optJSONArray(StringDecoder.decode(""));
        if (adTrackInfoListArray != null) {
            // One AdTrackInfo is added per array element, even for an element that is not an
            // object. For an array holding an object and a number, optJSONObject returns null for
            // the second, and the list still grows to two entries.
            for (int i = 0; i < adTrackInfoListArray.length(); i++) {
                AdInfo.AdTrackInfo adTrackInfo = new AdInfo.AdTrackInfo();
                adTrackInfo.parseJson(adTrackInfoListArray.optJSONObject(i));
                adInfo.adTrackInfoList.add(adTrackInfo);
            }
        }
        AdInfo.DownloadSafeInfo downloadSafeInfo = new AdInfo.DownloadSafeInfo();
        adInfo.downloadSafeInfo = downloadSafeInfo;
        downloadSafeInfo.parseJson(adInfoJson.optJSONObject(StringDecoder.decode("")));
        AdInfo.UnDownloadConf unDownloadConf = new AdInfo.UnDownloadConf();
        adInfo.unDownloadConf = unDownloadConf;
        unDownloadConf.parseJson(adInfoJson.optJSONObject(StringDecoder.decode("")));
        // Scalar reads fall back to 0 when the key is missing or its value cannot be converted, so
        // a missing status and an explicit status of 0 look the same afterwards.
        adInfo.status = adInfoJson.optInt(StringDecoder.decode(""));
        adInfo.progress = adInfoJson.optInt(StringDecoder.decode(""));
        adInfo.soFarBytes = adInfoJson.optLong(StringDecoder.decode(""));
        adInfo.totalBytes = adInfoJson.optLong(StringDecoder.decode(""));
        adInfo.downloadFilePath = adInfoJson.optString(StringDecoder.decode(""));
        // optString turns a JSON null into the text "null". This check maps that text, and a
        // literal "null" string, back to the empty string, and the same guard follows each string
        // field below.
        if (JSONObject.NULL.toString().equals(adInfo.downloadFilePath)) {
            adInfo.downloadFilePath = "";
        }
        adInfo.downloadId = adInfoJson.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(adInfo.downloadId)) {
            adInfo.downloadId = "";
        }
        adInfo.mStartDownloadTime = adInfoJson.optLong(StringDecoder.decode(""));
        AdInfo.AdPreloadInfo adPreloadInfo = new AdInfo.AdPreloadInfo();
        adInfo.adPreloadInfo = adPreloadInfo;
        adPreloadInfo.parseJson(adInfoJson.optJSONObject(StringDecoder.decode("")));
        AdInfo.AdSplashInfo adSplashInfo = new AdInfo.AdSplashInfo();
        adInfo.adSplashInfo = adSplashInfo;
        adSplashInfo.parseJson(adInfoJson.optJSONObject(StringDecoder.decode("")));
        AdStyleInfo adStyleInfo = new AdStyleInfo();
        adInfo.adStyleInfo = adStyleInfo;
        adStyleInfo.parseJson(adInfoJson.optJSONObject(StringDecoder.decode("")));
        AdStyleInfo adStyleInfo2 = new AdStyleInfo();
        adInfo.adStyleInfo2 = adStyleInfo2;
        adStyleInfo2.parseJson(adInfoJson.optJSONObject(StringDecoder.decode("")));
        AdInfo.AdAggregateInfo adAggregateInfo = new AdInfo.AdAggregateInfo();
        adInfo.adAggregateInfo = adAggregateInfo;
        adAggregateInfo.parseJson(adInfoJson.optJSONObject(StringDecoder.decode("")));
        AdInfo.AdRewardInfo adRewardInfo = new AdInfo.AdRewardInfo();
        adInfo.adRewardInfo = adRewardInfo;
        adRewardInfo.parseJson(adInfoJson.optJSONObject(StringDecoder.decode("")));
        adInfo.serverExt = adInfoJson.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(adInfo.serverExt)) {
            adInfo.serverExt = "";
        }
        AdInfo.AdStyleConfInfo adStyleConfInfo = new AdInfo.AdStyleConfInfo();
        adInfo.adStyleConfInfo = adStyleConfInfo;
        adStyleConfInfo.parseJson(adInfoJson.optJSONObject(StringDecoder.decode("")));
        AdInfo.FullScreenVideoInfo fullScreenVideoInfo = new AdInfo.FullScreenVideoInfo();
        adInfo.fullScreenVideoInfo = fullScreenVideoInfo;
        fullScreenVideoInfo.parseJson(adInfoJson.optJSONObject(StringDecoder.decode("")));
        AdInfo.AdFeedInfo adFeedInfo = new AdInfo.AdFeedInfo();
        adInfo.adFeedInfo = adFeedInfo;
        adFeedInfo.parseJson(adInfoJson.optJSONObject(StringDecoder.decode("")));
        AdInfo.AdInsertScreenInfo adInsertScreenInfo = new AdInfo.AdInsertScreenInfo();
        adInfo.adInsertScreenInfo = adInsertScreenInfo;
        adInsertScreenInfo.parseJson(adInfoJson.optJSONObject(StringDecoder.decode("")));
        AdProductInfo adProductInfo = new AdProductInfo();
        adInfo.adProductInfo = adProductInfo;
        adProductInfo.parseJson(adInfoJson.optJSONObject(StringDecoder.decode("")));
        adInfo.ocpcActionType = adInfoJson.optInt(StringDecoder.decode(""));
        AdMatrixInfo adMatrixInfo = new AdMatrixInfo();
        adInfo.adMatrixInfo = adMatrixInfo;
        adMatrixInfo.parseJson(adInfoJson.optJSONObject(StringDecoder.decode("")));
        adInfo.trace = adInfoJson.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(adInfo.trace)) {
            adInfo.trace = "";
        }
    }

    /**
     * Writes adInfo into json and returns it. A null json is replaced by a fresh JSONObject;
     * otherwise the caller's own object is filled and that same instance is returned.
     */
    private static JSONObject b(AdInfo adInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Nested sections go to t.a with no null check here, so handling of a null section is left
        // to t.a.
        t.a(json, StringDecoder.decode(""), adInfo.adBaseInfo);
        t.a(json, StringDecoder.decode(""), adInfo.advertiserInfo);
        t.a(json, StringDecoder.decode(""), adInfo.adConversionInfo);
        t.a(json, StringDecoder.decode(""), adInfo.adMaterialInfo);
        t.putValue(json, StringDecoder.decode(""), adInfo.adTrackInfoList);
        t.a(json, StringDecoder.decode(""), adInfo.downloadSafeInfo);
        t.a(json, StringDecoder.decode(""), adInfo.unDownloadConf);
        // Zero scalars are not written, because parsing reads a missing int or long back as 0. A
        // status of 0 therefore survives a round trip without using a key, while a status of 3 is
        // written and read back as 3.
        int status = adInfo.status;
        if (status != 0) {
            t.putValue(json, StringDecoder.decode(""), status);
        }
        if (adInfo.progress != 0) {
            t.putValue(json, StringDecoder.decode(""), adInfo.progress);
        }
        if (adInfo.soFarBytes != 0) {
            t.putValue(json, StringDecoder.decode(""), adInfo.soFarBytes);
        }
        if (adInfo.totalBytes != 0) {
            t.putValue(json, StringDecoder.decode(""), adInfo.totalBytes);
        }
        String downloadFilePath = adInfo.downloadFilePath;
        // Strings are written only when non-null and non-empty. A missing key reads back as the
        // empty string, so both null and "" come back as "".
        if (downloadFilePath != null && !downloadFilePath.equals("")) {
            t.putValue(json, StringDecoder.decode(""), adInfo.downloadFilePath);
        }
        String downloadId = adInfo.downloadId;
        if (downloadId != null && !downloadId.equals("")) {
            t.putValue(json, StringDecoder.decode(""), adInfo.downloadId);
        }
        if (adInfo.mStartDownloadTime != 0) {
            t.putValue(json, StringDecoder.decode(""), adInfo.mStartDownloadTime);
        }
        t.a(json, StringDecoder.decode(""), adInfo.adPreloadInfo);
        t.a(json, StringDecoder.decode(""), adInfo.adSplashInfo);
        t.a(json, StringDecoder.decode(""), adInfo.adStyleInfo);
        t.a(json, StringDecoder.decode(""), adInfo.adStyleInfo2);
        t.a(json, StringDecoder.decode(""), adInfo.adAggregateInfo);
        t.a(json, StringDecoder.decode(""), adInfo.adRewardInfo);
        String serverExt = adInfo.serverExt;
        if (serverExt != null && !serverExt.equals("")) {
            t.putValue(json, StringDecoder.decode(""), adInfo.serverExt);
        }
        t.a(json, StringDecoder.decode(""), adInfo.adStyleConfInfo);
        t.a(json, StringDecoder.decode(""), adInfo.fullScreenVideoInfo);
        t.a(json, StringDecoder.decode(""), adInfo.adFeedInfo);
        t.a(json, StringDecoder.decode(""), adInfo.adInsertScreenInfo);
        t.a(json, StringDecoder.decode(""), adInfo.adProductInfo);
        int ocpcActionType = adInfo.ocpcActionType;
        if (ocpcActionType != 0) {
            t.putValue(json, StringDecoder.decode(""), ocpcActionType);
        }
        t.a(json, StringDecoder.decode(""), adInfo.adMatrixInfo);
        String trace = adInfo.trace;
        if (trace != null && !trace.equals("")) {
            t.putValue(json, StringDecoder.decode(""), adInfo.trace);
        }
        return json;
    }

    /**
     * Casts to AdInfo, so passing any other b_2 type throws ClassCastException before any parsing
     * starts.
     */
    @Override
    public final void a(b_2 model, JSONObject json) {
        a((AdInfo) model, json);
    }

    /**
     * Returns whatever the private b returns: json itself, or a new JSONObject when json was null.
     */
    @Override
    public final JSONObject b(b_2 model, JSONObject json) {
        return b((AdInfo) model, json);
    }
}
