// Stand-in for the ad SDK's missing ad-info reader (com.kwad): the values its callers take from an AdInfo.
package com.kwad.sdk.core.response.helper;

import com.kwad.sdk.core.response.model.AdInfo;

public final class AdInfoParser {
    private AdInfoParser() {
    }

    /** The app's deep link. */
    public static String getSchema(AdInfo adInfo) {
        return adInfo.adConversionInfo == null ? null : adInfo.adConversionInfo.deeplinkUrl;
    }

    /** The app's page in an app store. */
    public static String getStoreUrl(AdInfo adInfo) {
        return adInfo.adConversionInfo == null ? null : adInfo.adConversionInfo.marketUrl;
    }

    /** The ad's first material (an empty one when it has none). */
    public static AdInfo.AdMaterialInfo.MaterialFeature getMaterialFeature(AdInfo adInfo) {
        AdInfo.AdMaterialInfo material = adInfo.adMaterialInfo;
        if (material == null || material.materialFeatureList == null || material.materialFeatureList.isEmpty()) {
            return new AdInfo.AdMaterialInfo.MaterialFeature();
        }
        return material.materialFeatureList.get(0);
    }

    public static long getMaterialId(AdInfo adInfo) {
        return getMaterialFeature(adInfo).photoId;
    }

    /** The urls of all the ad's materials, joined by commas. */
    public static String getImageUrls(AdInfo adInfo) {
        StringBuilder urls = new StringBuilder();
        if (adInfo.adMaterialInfo != null && adInfo.adMaterialInfo.materialFeatureList != null) {
            for (AdInfo.AdMaterialInfo.MaterialFeature feature : adInfo.adMaterialInfo.materialFeatureList) {
                if (feature.materialUrl != null && !feature.materialUrl.isEmpty()) {
                    urls.append(urls.length() == 0 ? "" : ",").append(feature.materialUrl);
                }
            }
        }
        return urls.toString();
    }

    public static String getAppName(AdInfo adInfo) {
        return adInfo.adBaseInfo == null || adInfo.adBaseInfo.appName == null ? "" : adInfo.adBaseInfo.appName;
    }

    public static String getAppIconUrl(AdInfo adInfo) {
        return adInfo.adBaseInfo == null ? null : adInfo.adBaseInfo.appIconUrl;
    }

    public static String getAppPackageName(AdInfo adInfo) {
        return adInfo.adBaseInfo == null ? null : adInfo.adBaseInfo.appPackageName;
    }

    /** Where the ad's app package was downloaded to. */
    public static String getDownloadFilePath(AdInfo adInfo) {
        return adInfo.downloadFilePath;
    }

    /** A video ad (material type 1), else an image ad. */
    public static boolean isVideoAd(AdInfo adInfo) {
        return adInfo.adMaterialInfo != null && adInfo.adMaterialInfo.materialType == 1;
    }

    /** The ad's video length in seconds. */
    public static int getVideoDuration(AdInfo adInfo) {
        return getMaterialFeature(adInfo).videoDuration;
    }

    /** An ad that downloads an app (operation type 1). */
    public static boolean isDownloadAd(AdInfo adInfo) {
        return adInfo.adBaseInfo != null && adInfo.adBaseInfo.adOperationType == 1;
    }

    /** The splash's skip button is a circle (skip type 1), else a rectangle. */
    public static boolean isCircleSkipStyle(AdInfo adInfo) {
        return adInfo.adSplashInfo != null && adInfo.adSplashInfo.skipType == 1;
    }

    /** Whether the splash shows its skip tips. */
    public static boolean isSkipTipsEnabled(AdInfo adInfo) {
        return adInfo.adSplashInfo != null && !android.text.TextUtils.isEmpty(adInfo.adSplashInfo.skipTips);
    }

    /** Whether the splash reports that its skip button showed: when the ad has a skip countdown to show. */
    public static boolean isSkipShowReportEnabled(AdInfo adInfo) {
        return adInfo.adSplashInfo != null && adInfo.adSplashInfo.countdownShow == 1;
    }

    /** Whether the area around the skip button takes the skip too: when the ad lets the splash be skipped. */
    public static boolean isSkipAreaEnabled(AdInfo adInfo) {
        return adInfo.adBaseInfo != null && adInfo.adBaseInfo.enableSkipAd == 1;
    }

    public static com.kwad.sdk.core.response.model.AdProductInfo getProductInfo(AdInfo adInfo) {
        return adInfo.adProductInfo;
    }

    /** A live ad of the live app itself (live type 1), else one shown through the SDK's own live page. */
    public static boolean isOriginLive(AdInfo adInfo) {
        return adInfo.adBaseInfo != null && adInfo.adBaseInfo.universeLiveType == 1;
    }

    public static String getAuthorIconUrl(AdInfo adInfo) {
        return adInfo.advertiserInfo == null ? null : adInfo.advertiserInfo.portraitUrl;
    }

    public static String getAuthorName(AdInfo adInfo) {
        return adInfo.advertiserInfo == null ? null : adInfo.advertiserInfo.userName;
    }

    /** How long the ad must play for its reward (ms). */
    public static long getRewardTime(AdInfo adInfo) {
        return adInfo.adRewardInfo == null ? 0 : adInfo.adRewardInfo.rewardTime * 1000L;
    }
}
