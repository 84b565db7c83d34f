/*
 * Converts an AdMatrixInfo.AdDataV2 to and from JSON. It holds a list of TemplateData read from
 * one array, followed by 36 nested template and info models, each of which parses its own
 * sub-object. All keys come from StringDecoder.decode. parseJson and toJson walk the fields in the
 * same order, so adding or removing a field means touching both methods in matching places.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdMatrixInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // The cast fails with a ClassCastException if the model is not an AdMatrixInfo.AdDataV2.
        parseJson((AdMatrixInfo.AdDataV2) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((AdMatrixInfo.AdDataV2) jsonModel, jSONObject);
    }

    /**
     * With a null object nothing is touched, so every field keeps its earlier value. Otherwise
     * every field below is replaced, whether or not its key is present.
     */
    private static void parseJson(AdMatrixInfo.AdDataV2 adDataV2, JSONObject jSONObject) {
        if (jSONObject != null) {
            // The list is recreated before the array is read. A missing array therefore leaves an
            // empty list rather than null, and entries from an earlier parse are dropped instead
            // of appended to.
            adDataV2.templateDataList = new ArrayList<>();
            JSONArray optJSONArray = jSONObject.optJSONArray(StringDecoder.decode(""));
            // optJSONArray returns null when the key is absent or holds something other than an
            // array, and in that case the loop is skipped.
            if (optJSONArray != null) {
                int i = 0;
                // One TemplateData is added per array slot, in array order. For example, an array
                // of 3 elements gives a list of 3 entries at indices 0, 1 and 2.
                while (i < optJSONArray.length()) {
                    AdMatrixInfo.TemplateData templateData = new AdMatrixInfo.TemplateData();
                    // optJSONObject returns null for a slot that is not an object. That null still
                    // goes to TemplateData.parseJson, and the instance is still added, so the list
                    // size always equals the array length.
                    templateData.parseJson(optJSONArray.optJSONObject(i));
                    adDataV2.templateDataList.add(templateData);
                    i++;
                }
            }
            // Every nested model follows the same two steps: allocate a fresh instance, then let
            // it parse its sub-object. The instance is stored even when optJSONObject returns null
            // for an absent or non-object key.
            adDataV2.bottomBannerInfo = new AdMatrixInfo.BottomBannerInfo();
            adDataV2.bottomBannerInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("")));
            adDataV2.actionBarInfo = new AdMatrixInfo.ActionBarInfoNew();
            adDataV2.actionBarInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("")));
            adDataV2.aggregationCardInfo = new AdMatrixInfo.AggregationCardInfo();
            adDataV2.aggregationCardInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("")));
            // Several fields share BaseMatrixTemplate as their type and differ only in the key
            // they read. When copying such a line, change both the field and its decoded key.
            adDataV2.halfCardInfo = new AdMatrixInfo.BaseMatrixTemplate();
            adDataV2.halfCardInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("")));
            adDataV2.endCardInfo = new AdMatrixInfo.EndCardInfo();
            adDataV2.endCardInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("")));
            adDataV2.interstitialCardInfo = new AdMatrixInfo.InterstitialCardInfo();
            adDataV2.interstitialCardInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("")));
            adDataV2.feedInfo = new AdMatrixInfo.FeedInfo();
            adDataV2.feedInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("")));
            adDataV2.feedTKCardInfo = new AdMatrixInfo.FeedTKInfo();
            adDataV2.feedTKCardInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("")));
            // adUnionFeedLiveMediaInfo and adUnionFeedLiveTemplateInfo reuse the FeedInfo type of
            // feedInfo, and each reads its own sub-object.
            adDataV2.adUnionFeedLiveMediaInfo = new AdMatrixInfo.FeedInfo();
            adDataV2.adUnionFeedLiveMediaInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("")));
            adDataV2.adUnionFeedLiveTemplateInfo = new AdMatrixInfo.FeedInfo();
            adDataV2.adUnionFeedLiveTemplateInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("")));
            adDataV2.complianceCardInfo = new AdMatrixInfo.BaseMatrixTemplate();
            adDataV2.complianceCardInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("")));
            adDataV2.downloadConfirmCardInfo = new AdMatrixInfo.BaseMatrixTemplate();
            adDataV2.downloadConfirmCardInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("")));
            adDataV2.splashInfo = new AdMatrixInfo.SplashInfo();
            adDataV2.splashInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("")));
            adDataV2.neoVideoInfo = new AdMatrixInfo.NeoVideoInfo();
            adDataV2.neoVideoInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("")));
            adDataV2.fullScreenInfo = new AdMatrixInfo.FullScreenInfo();
            adDataV2.fullScreenInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("")));
            adDataV2.middleTKCardInfo = new AdMatrixInfo.BaseMatrixTemplate();
            adDataV2.middleTKCardInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("")));
            adDataV2.actionBarTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
            adDataV2.actionBarTKInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("")));
            adDataV2.topBarTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
            adDataV2.topBarTKInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("")));
            adDataV2.splashPlayCardTKInfo = new AdMatrixInfo.SplashPlayCardTKInfo();
            adDataV2.splashPlayCardTKInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("")));
            adDataV2.splashEndCardTKInfo = new AdMatrixInfo.SplashEndCardTKInfo();
            adDataV2.splashEndCardTKInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("")));
            adDataV2.topFloorTKInfo = new AdMatrixInfo.TopFloorTKInfo();
            adDataV2.topFloorTKInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("")));
            adDataV2.activityMiddlePageInfo = new AdMatrixInfo.ActivityMiddlePageInfo();
            adDataV2.activityMiddlePageInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("")));
            adDataV2.confirmTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
            adDataV2.confirmTKInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("")));
            adDataV2.playendTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
            adDataV2.playendTKInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("")));
            adDataV2.activityTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
            adDataV2.activityTKInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("")));
            adDataV2.neoTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
            adDataV2.neoTKInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("")));
            adDataV2.rewardVideoInteractInfo = new AdMatrixInfo.RewardVideoInteractInfo();
            adDataV2.rewardVideoInteractInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("")));
            adDataV2.rewardVideoTaskInfo = new AdMatrixInfo.RewardVideoTaskInfo();
            adDataV2.rewardVideoTaskInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("")));
            adDataV2.rewardWebTaskCloseInfo = new AdMatrixInfo.RewardWebTaskCloseInfo();
            adDataV2.rewardWebTaskCloseInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("")));
            adDataV2.merchantLiveReservationInfo = new AdMatrixInfo.MerchantLiveReservationInfo();
            adDataV2.merchantLiveReservationInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("")));
            adDataV2.pushTKInfo = new AdMatrixInfo.PushTKInfo();
            adDataV2.pushTKInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("")));
            adDataV2.splashActionBarInfo = new AdMatrixInfo.BaseMatrixTemplate();
            adDataV2.splashActionBarInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("")));
            adDataV2.videoLiveTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
            adDataV2.videoLiveTKInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("")));
            adDataV2.preLandingPageTKInfo = new AdMatrixInfo.PreLandingPageTKInfo();
            adDataV2.preLandingPageTKInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("")));
            adDataV2.installedActivateInfo = new AdMatrixInfo.InstalledActivateInfo();
            adDataV2.installedActivateInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("")));
            adDataV2.videoImageTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
            // This is the last allocate-and-parse pair. A new field needs a pair here and a
            // matching putModel line in toJson, or it will be read but never written back.
            adDataV2.videoImageTKInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("")));
        }
    }

    /**
     * With a non-null argument, writes go into the caller's object, so keys already there stay
     * unless a key below overwrites them. With null, a new object is created and returned.
     */
    private static JSONObject toJson(AdMatrixInfo.AdDataV2 adDataV2, JSONObject jSONObject) {
        JSONObject jSONObject2;
        if (jSONObject != null) {
            jSONObject2 = jSONObject;
        } else {
            jSONObject2 = new JSONObject();
        }
        // No field here is filtered on its value. The list goes through JsonUtils.putValue and
        // every nested model through JsonUtils.putModel, whatever state it is in.
        JsonUtils.putValue(jSONObject2, StringDecoder.decode(""), adDataV2.templateDataList);
        // Models are written in the same order they are parsed, so the read and write sequences
        // can be compared field by field.
        JsonUtils.putModel(jSONObject2, StringDecoder.decode(""), adDataV2.bottomBannerInfo);
        JsonUtils.putModel(jSONObject2, StringDecoder.decode(""), adDataV2.actionBarInfo);
        JsonUtils.putModel(jSONObject2, StringDecoder.decode(""), adDataV2.aggregationCardInfo);
        JsonUtils.putModel(jSONObject2, StringDecoder.decode(""), adDataV2.halfCardInfo);
        JsonUtils.putModel(jSONObject2, StringDecoder.decode(""), adDataV2.endCardInfo);
        JsonUtils.putModel(jSONObject2, StringDecoder.decode(""), adDataV2.interstitialCardInfo);
        JsonUtils.putModel(jSONObject2, StringDecoder.decode(""), adDataV2.feedInfo);
        JsonUtils.putModel(jSONObject2, StringDecoder.decode(""), adDataV2.feedTKCardInfo);
        JsonUtils.putModel(jSONObject2, StringDecoder.decode(""), adDataV2.adUnionFeedLiveMediaInfo);
        JsonUtils.putModel(jSONObject2, StringDecoder.decode(""), adDataV2.adUnionFeedLiveTemplateInfo);
        JsonUtils.putModel(jSONObject2, StringDecoder.decode(""), adDataV2.complianceCardInfo);
        JsonUtils.putModel(jSONObject2, StringDecoder.decode(""), adDataV2.downloadConfirmCardInfo);
        JsonUtils.putModel(jSONObject2, StringDecoder.decode(""), adDataV2.splashInfo);
        JsonUtils.putModel(jSONObject2, StringDecoder.decode(""), adDataV2.neoVideoInfo);
        JsonUtils.putModel(jSONObject2, StringDecoder.decode(""), adDataV2.fullScreenInfo);
        JsonUtils.putModel(jSONObject2, StringDecoder.decode(""), adDataV2.middleTKCardInfo);
        JsonUtils.putModel(jSONObject2, StringDecoder.decode(""), adDataV2.actionBarTKInfo);
        JsonUtils.putModel(jSONObject2, StringDecoder.decode(""), adDataV2.topBarTKInfo);
        JsonUtils.putModel(jSONObject2, StringDecoder.decode(""), adDataV2.splashPlayCardTKInfo);
        JsonUtils.putModel(jSONObject2, StringDecoder.decode(""), adDataV2.splashEndCardTKInfo);
        JsonUtils.putModel(jSONObject2, StringDecoder.decode(""), adDataV2.topFloorTKInfo);
        JsonUtils.putModel(jSONObject2, StringDecoder.decode(""), adDataV2.activityMiddlePageInfo);
        JsonUtils.putModel(jSONObject2, StringDecoder.decode(""), adDataV2.confirmTKInfo);
        JsonUtils.putModel(jSONObject2, StringDecoder.decode(""), adDataV2.playendTKInfo);
        JsonUtils.putModel(jSONObject2, StringDecoder.decode(""), adDataV2.activityTKInfo);
        JsonUtils.putModel(jSONObject2, StringDecoder.decode(""), adDataV2.neoTKInfo);
        JsonUtils.putModel(jSONObject2, StringDecoder.decode(""), adDataV2.rewardVideoInteractInfo);
        JsonUtils.putModel(jSONObject2, StringDecoder.decode(""), adDataV2.rewardVideoTaskInfo);
        JsonUtils.putModel(jSONObject2, StringDecoder.decode(""), adDataV2.rewardWebTaskCloseInfo);
        JsonUtils.putModel(jSONObject2, StringDecoder.decode(""), adDataV2.merchantLiveReservationInfo);
        JsonUtils.putModel(jSONObject2, StringDecoder.decode(""), adDataV2.pushTKInfo);
        JsonUtils.putModel(jSONObject2, StringDecoder.decode(""), adDataV2.splashActionBarInfo);
        JsonUtils.putModel(jSONObject2, StringDecoder.decode(""), adDataV2.videoLiveTKInfo);
        JsonUtils.putModel(jSONObject2, StringDecoder.decode(""), adDataV2.preLandingPageTKInfo);
        JsonUtils.putModel(jSONObject2, StringDecoder.decode(""), adDataV2.installedActivateInfo);
        JsonUtils.putModel(jSONObject2, StringDecoder.decode(""), adDataV2.videoImageTKInfo);
        // When an object was passed in, the returned object is that same instance.
        return jSONObject2;
    }
}
