/*
 * Maps the base info of a photo between JSON and PhotoInfo.BaseInfo, field by field. Method a
 * reads ids, counts and times as longs, sizes and types as ints, text as strings, and the toolbar
 * flag as a boolean. Method b writes each field back but skips most of them when they hold 0,
 * false, null or an empty string. The two watermark fields are the exception: they are read with
 * parsed fallbacks and are always written.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.PhotoInfo;

import org.json.JSONObject;

public final class bj implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject jSONObject) {
        // A model of another type makes this cast throw ClassCastException, as in b below.
        a((PhotoInfo.BaseInfo) model, jSONObject);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject jSONObject) {
        return b((PhotoInfo.BaseInfo) model, jSONObject);
    }

    private static void a(PhotoInfo.BaseInfo baseInfo, JSONObject jSONObject) {
        // Null input leaves every field as it was. A non-null object overwrites every field below,
        // so an absent key resets a number to 0 and a string to empty.
        if (jSONObject == null) {
            return;
        }
        baseInfo.photoId = jSONObject.optLong(StringDecoder.decode(""));
        baseInfo.sdkExtraData = jSONObject.optString(StringDecoder.decode(""));
        // optString can render a JSON null as the text null, and each check like this one turns
        // that text back into an empty string.
        if (JSONObject.NULL.toString().equals(baseInfo.sdkExtraData)) {
            baseInfo.sdkExtraData = "";
        }
        baseInfo.title = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(baseInfo.title)) {
            baseInfo.title = "";
        }
        baseInfo.photoDescribeSize = jSONObject.optInt(StringDecoder.decode(""));
        baseInfo.photoTitleSize = jSONObject.optInt(StringDecoder.decode(""));
        baseInfo.shareUrl = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(baseInfo.shareUrl)) {
            baseInfo.shareUrl = "";
        }
        // The fallback is parsed from a decoded string on every call, so a string that is not a
        // valid integer throws NumberFormatException even when the key is present.
        baseInfo.waterMarkPosition = jSONObject.optInt(StringDecoder.decode(""),
                new Integer(StringDecoder.decode("")).intValue());
        // The duration follows the same pattern, parsed as a long; a key whose value is not
        // numeric also falls back to it.
        baseInfo.waterMarkShowDuration = jSONObject.optLong(StringDecoder.decode(""),
                new Long(StringDecoder.decode("")).longValue());
        baseInfo.recoExt = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(baseInfo.recoExt)) {
            baseInfo.recoExt = "";
        }
        baseInfo.likeCount = jSONObject.optLong(StringDecoder.decode(""));
        baseInfo.commentCount = jSONObject.optLong(StringDecoder.decode(""));
        baseInfo.viewCount = jSONObject.optLong(StringDecoder.decode(""));
        baseInfo.createTime = jSONObject.optLong(StringDecoder.decode(""));
        baseInfo.videoDesc = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(baseInfo.videoDesc)) {
            baseInfo.videoDesc = "";
        }
        baseInfo.playTimes = jSONObject.optLong(StringDecoder.decode(""));
        baseInfo.videoUrlCacheTime = jSONObject.optLong(StringDecoder.decode(""));
        baseInfo.contentSourceType = jSONObject.optInt(StringDecoder.decode(""));
        // A missing key, or a value optBoolean cannot read as a boolean, yields false.
        baseInfo.toolbarDisable = jSONObject.optBoolean(StringDecoder.decode(""));
    }

    private static JSONObject b(PhotoInfo.BaseInfo baseInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Zero ids and counts are skipped, and a later read of the absent key gives 0 again. For
        // example, photoId 0 is omitted and reads back as 0.
        if (baseInfo.photoId != 0) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), baseInfo.photoId);
        }
        if (baseInfo.sdkExtraData != null && !baseInfo.sdkExtraData.equals("")) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), baseInfo.sdkExtraData);
        }
        if (baseInfo.title != null && !baseInfo.title.equals("")) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), baseInfo.title);
        }
        if (baseInfo.photoDescribeSize != 0) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), baseInfo.photoDescribeSize);
        }
        if (baseInfo.photoTitleSize != 0) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), baseInfo.photoTitleSize);
        }
        if (baseInfo.shareUrl != null && !baseInfo.shareUrl.equals("")) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), baseInfo.shareUrl);
        }
        // Both watermark fields are written even at 0, because an absent key would read back as
        // the parsed fallback instead of the stored value.
        com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), baseInfo.waterMarkPosition);
        com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), baseInfo.waterMarkShowDuration);
        if (baseInfo.recoExt != null && !baseInfo.recoExt.equals("")) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), baseInfo.recoExt);
        }
        if (baseInfo.likeCount != 0) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), baseInfo.likeCount);
        }
        if (baseInfo.commentCount != 0) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), baseInfo.commentCount);
        }
        if (baseInfo.viewCount != 0) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), baseInfo.viewCount);
        }
        if (baseInfo.createTime != 0) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), baseInfo.createTime);
        }
        if (baseInfo.videoDesc != null && !baseInfo.videoDesc.equals("")) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), baseInfo.videoDesc);
        }
        if (baseInfo.playTimes != 0) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), baseInfo.playTimes);
        }
        if (baseInfo.videoUrlCacheTime != 0) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), baseInfo.videoUrlCacheTime);
        }
        if (baseInfo.contentSourceType != 0) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), baseInfo.contentSourceType);
        }
        // Only true is written; false is implied by a missing key.
        if (baseInfo.toolbarDisable) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), baseInfo.toolbarDisable);
        }
        return jSONObject;
    }
}
