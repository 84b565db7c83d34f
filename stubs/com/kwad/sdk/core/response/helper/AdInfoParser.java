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
}
