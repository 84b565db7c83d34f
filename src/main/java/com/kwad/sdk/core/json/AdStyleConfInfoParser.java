/*
 * Copies the style settings of an AdInfo.AdStyleConfInfo between a JSONObject and the model, one
 * decoded key per field. parseJson and toJson only cast the model and hand it to readFields or
 * writeFields, which visit the fields in the same order. Reading fills every field, using optInt,
 * optLong and optBoolean defaults for missing keys, and builds fresh nested AdShowVideoH5Info and
 * NativeAdInfo objects. Writing leaves out zero and false values, except for the fields that the
 * reader gives an explicit fallback, so the scalar fields survive a write followed by a read.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdStyleConfInfoParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        // The cast throws ClassCastException if a different JsonModel type is passed.
        readFields((AdInfo.AdStyleConfInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((AdInfo.AdStyleConfInfo) model, json);
    }

    private static void readFields(AdInfo.AdStyleConfInfo info, JSONObject json) {
        // A null object returns at once, so every field keeps the value it had before the call.
        if (json == null) {
            return;
        }
        // The fallback is parsed from decoded text by new Integer, which throws
        // NumberFormatException if the text is not an integer. It is used only when the key is
        // missing or not numeric.
        info.fullScreenSkipShowTime = json.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")));
        info.rewardSkipConfirmSwitch = json.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")));
        // Plain optLong yields 0 for a missing or non-numeric key, and writeFields treats 0 as
        // absent, so the two sides agree.
        info.closeDelaySeconds = json.optLong(StringDecoder.decode(""));
        info.playableCloseSeconds = json.optLong(StringDecoder.decode(""));
        info.rewardVideoInteractSwitch = json.optBoolean(StringDecoder.decode(""));
        // A new instance is assigned before parsing, so the old nested object is replaced even
        // when the key is absent and optJSONObject returns null.
        AdInfo.AdShowVideoH5Info adShowVideoH5Info = new AdInfo.AdShowVideoH5Info();
        info.adShowVideoH5Info = adShowVideoH5Info;
        adShowVideoH5Info.parseJson(json.optJSONObject(StringDecoder.decode("")));
        info.adPushSwitch = json.optBoolean(StringDecoder.decode(""));
        info.adPushShowAfterTime = json.optInt(StringDecoder.decode(""));
        info.adPushIntervalTime = json.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")));
        AdInfo.NativeAdInfo nativeAdInfo = new AdInfo.NativeAdInfo();
        info.nativeAdInfo = nativeAdInfo;
        nativeAdInfo.parseJson(json.optJSONObject(StringDecoder.decode("")));
        info.useNativeForOuterLiveAd = json.optBoolean(StringDecoder.decode(""));
        info.adPushDownloadJumpType = json.optInt(StringDecoder.decode(""));
        info.actionBarType = json.optInt(StringDecoder.decode(""));
        info.endCardType = json.optInt(StringDecoder.decode(""));
        info.confirmCardType = json.optInt(StringDecoder.decode(""));
        info.innerAdType = json.optInt(StringDecoder.decode(""));
    }

    /**
     * With a null target a new object is built; otherwise the caller's object is filled and
     * returned, and any key with the same name is overwritten.
     */
    private static JSONObject writeFields(AdInfo.AdStyleConfInfo info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Written even when zero, because the reader applies a fallback to a missing key, so
        // leaving out a zero could turn it into that fallback on the next read.
        JsonUtils.putValue(json, StringDecoder.decode(""), info.fullScreenSkipShowTime);
        JsonUtils.putValue(json, StringDecoder.decode(""), info.rewardSkipConfirmSwitch);
        // Zero is left out here because optLong on the read side turns a missing key back into 0.
        if (info.closeDelaySeconds != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), info.closeDelaySeconds);
        }
        if (info.playableCloseSeconds != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), info.playableCloseSeconds);
        }
        if (info.rewardVideoInteractSwitch) {
            JsonUtils.putValue(json, StringDecoder.decode(""), info.rewardVideoInteractSwitch);
        }
        // After readFields this nested model is never null, because readFields always assigns a
        // new instance.
        JsonUtils.putModel(json, StringDecoder.decode(""), info.adShowVideoH5Info);
        if (info.adPushSwitch) {
            JsonUtils.putValue(json, StringDecoder.decode(""), info.adPushSwitch);
        }
        if (info.adPushShowAfterTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), info.adPushShowAfterTime);
        }
        // Written unconditionally for the same reason as fullScreenSkipShowTime: the reader gives
        // this key its own fallback.
        JsonUtils.putValue(json, StringDecoder.decode(""), info.adPushIntervalTime);
        JsonUtils.putModel(json, StringDecoder.decode(""), info.nativeAdInfo);
        if (info.useNativeForOuterLiveAd) {
            JsonUtils.putValue(json, StringDecoder.decode(""), info.useNativeForOuterLiveAd);
        }
        if (info.adPushDownloadJumpType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), info.adPushDownloadJumpType);
        }
        if (info.actionBarType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), info.actionBarType);
        }
        if (info.endCardType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), info.endCardType);
        }
        if (info.confirmCardType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), info.confirmCardType);
        }
        if (info.innerAdType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), info.innerAdType);
        }
        return json;
    }
}
