// Stand-in for the ad SDK's data model com.kwad.sdk.core.response.model.AdInfo (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.sdk.core.response.model;

import java.util.List;

public class AdInfo extends com.kwad.sdk.core.response.a.a {
    public AdAggregateInfo adAggregateInfo;
    public AdBaseInfo adBaseInfo;
    public AdConversionInfo adConversionInfo;
    public AdFeedInfo adFeedInfo;
    public AdInsertScreenInfo adInsertScreenInfo;
    public AdMaterialInfo adMaterialInfo;
    public AdMatrixInfo adMatrixInfo;
    public AdPreloadInfo adPreloadInfo;
    public AdProductInfo adProductInfo;
    public AdRewardInfo adRewardInfo;
    public AdSplashInfo adSplashInfo;
    public AdStyleConfInfo adStyleConfInfo;
    public AdStyleInfo adStyleInfo;
    public AdStyleInfo adStyleInfo2;
    public List<AdTrackInfo> adTrackInfoList;
    public AdvertiserInfo advertiserInfo;
    public String downloadFilePath;
    public String downloadId;
    public DownloadSafeInfo downloadSafeInfo;
    public FullScreenVideoInfo fullScreenVideoInfo;
    public long mStartDownloadTime;
    public int ocpcActionType;
    public int progress;
    public String serverExt;
    public long soFarBytes;
    public int status;
    public long totalBytes;
    public String trace;
    public UnDownloadConf unDownloadConf;

    public static class AdAggregateInfo extends com.kwad.sdk.core.response.a.a {
        public int aggregateAdType;
        public String hotTagUrl;
        public String upperTab;
    }

    public static class AdBaseInfo extends com.kwad.sdk.core.response.a.a {
        public String adActionBarColor;
        public String adActionDescription;
        public int adAttributeType;
        public long adCacheSecond;
        public int adCacheSize;
        public int adCacheStrategy;
        public int adCacheSwitch;
        public String adDescription;
        public String adGrayMarkIcon;
        public String adMarkIcon;
        public int adOperationType;
        public int adShowDuration;
        public String adSourceDescription;
        public int adSourceType;
        public H5Config apiExpParam;
        public String appCategory;
        public String appDescription;
        public String appDownloadCountDesc;
        public String appIconUrl;
        public MaterialSize appImageSize;
        public List<String> appImageUrl;
        public String appName;
        public String appPackageName;
        public int appScore;
        public String appVersion;
        public int campaignType;
        public String clickUrl;
        public String convUrl;
        public String corporationName;
        public long creativeId;
        public int ecpm;
        public boolean enableClientProofreadTime;
        public int enableSkipAd;
        public boolean extraClickReward;
        public int industryFirstLevelId;
        public String installAppLabel;
        public int itemType;
        public String liveStreamId;
        public ABParams mABParams = new ABParams();
        public String openAppLabel;
        public long packageSize;
        public String productName;
        public String sdkExtraData;
        public String showUrl;
        public int skipSecond;
        public int taskType;
        public int universeLiveType;
        public String videoPlayedNS;
        public String videoPlayedNSConfig;
        public long viewCount;
    }

    public static class AdConversionInfo extends com.kwad.sdk.core.response.a.a {
        public String appDownloadUrl;
        public boolean blockCallbackIfSpam;
        public String callbackUrl;
        public String callbackUrlInfo;
        public List<AdConversionInfo.DeeplinkItemInfo> deeplinkConf;
        public String deeplinkExtra;
        public String deeplinkUrl;
        public int h5DeeplinkLimitedTimeMs;
        public int h5Type;
        public String h5Url;
        public boolean isSupportKeepPlaying;
        public long keepPlayingBackOffTime;
        public String marketUrl;
        public boolean needDeeplinkReplaceAdapta;
        public int playableDeeplinkLimitedTimeMs;
        public PlayableStyleInfo playableStyleInfo;
        public String playableUrl;
        public int retryH5TimeStep;
        public SmallAppJumpInfo smallAppJumpInfo;
        public int supportThirdDownload;
        public int webUriSourceType;

        public static class DeeplinkItemInfo extends com.kwad.sdk.core.response.a.a {
            public List<Integer> areaConf;
            public List<Integer> sceneConf;
            public String url;
        }
    }

    public static class AdFeedInfo extends com.kwad.sdk.core.response.a.a {
        public int videoAutoPlayType;
        public int videoSoundType;
    }

    public static class AdInsertScreenInfo extends com.kwad.sdk.core.response.a.a {
        public int autoCloseTime;
        public int cycleAggregateDailyShowCount;
        public int cycleAggregateInterval;
        public int cycleAggregateStyle;
        public boolean cycleAggregateSwitch;
        public int retainWindowBasedAdShowCount;
        public int retainWindowDailyShowCount;
        public int retainWindowStyle;
        public String retainWindowText;
    }

    public static class AdMaterialInfo extends com.kwad.sdk.core.response.a.a {
        public List<AdMaterialInfo.MaterialFeature> materialFeatureList;
        public int materialType;
        public boolean videoVoice;

        public static class MaterialFeature extends com.kwad.sdk.core.response.a.a {
            public String blurBackgroundUrl;
            public long commentCount;
            public String coverUrl;
            public int featureType;
            public String firstFrame;
            public long likeCount;
            public String materialUrl;
            public long photoId;
            public String ruleId;
            public int source;
            public int videoDuration;
            public int videoHeight;
            public int videoWidth;
            public String webpCoverUrl;
        }
    }

    public static class AdPreloadInfo extends com.kwad.sdk.core.response.a.a {
        public String preloadId;
        public String preloadTips;
        public int preloadType;
        public int validityPeriod;
    }

    public static class AdRewardInfo extends com.kwad.sdk.core.response.a.a {
        public CallBackStrategyInfo callBackStrategyInfo;
        public boolean recommendAggregateSwitch;
        public int rewardTime;
        public boolean rewardVideoEndCardSwitch;
        public int showLandingPage;
        public int skipShowTime;
    }

    public static class AdShowVideoH5Info extends com.kwad.sdk.core.response.a.a {
        public int showPageType;
        public boolean videoAutoLoopAtH5;
        public boolean videoClickAtH5;
        public boolean videoMutedAtH5;
    }

    public static class AdSplashInfo extends com.kwad.sdk.core.response.a.a {
        public int countdownShow;
        public CutRuleInfo cutRuleInfo;
        public int fullScreenClickSwitch;
        public int imageDisplaySecond;
        public double impressionLimitSize;
        public boolean impressionStatisticalChangeSwitch;
        public int logoPosition;
        public int mute;
        public int skipButtonPosition;
        public int skipSecond;
        public String skipTips;
        public int skipType;
        public String speakerIconUrl;
        public String speakerMuteIconUrl;
        public int splashShowClickButtonSwitch;
        public int videoDisplaySecond;
    }

    public static class AdStyleConfInfo extends com.kwad.sdk.core.response.a.a {
        public int actionBarType;
        public int adPushDownloadJumpType;
        public int adPushIntervalTime;
        public int adPushShowAfterTime;
        public boolean adPushSwitch;
        public AdShowVideoH5Info adShowVideoH5Info;
        public long closeDelaySeconds;
        public int confirmCardType;
        public int endCardType;
        public int fullScreenSkipShowTime;
        public int innerAdType;
        public NativeAdInfo nativeAdInfo;
        public long playableCloseSeconds;
        public int rewardSkipConfirmSwitch;
        public boolean rewardVideoInteractSwitch;
        public boolean useNativeForOuterLiveAd;
    }

    public static class AdTrackInfo extends com.kwad.sdk.core.response.a.a {
        public int type;
        public List<String> urls;
    }

    public static class AdvertiserInfo extends com.kwad.sdk.core.response.a.a {
        public String adAuthorText;
        public String authorIconGuide;
        public String brief;
        public int fansCount;
        public boolean followed;
        public String portraitUrl;
        public String rawUserName;
        public String userGender;
        public long userId;
        public String userName;
    }

    public static class CallBackStrategyInfo extends com.kwad.sdk.core.response.a.a {
        public int callBackAdvanceMs;
        public int impressionCheckMs;
        public boolean rewardAdvanceSwitch;
        public boolean serverCheckSwitch;
    }

    public static class ComplianceInfo extends com.kwad.sdk.core.response.a.a {
        public int actionBarType;
        public int describeBarType;
        public int materialJumpType;
        public int titleBarTextSwitch;
    }

    public static class CutRuleInfo extends com.kwad.sdk.core.response.a.a {
        public int picHeight;
        public int safeAreaHeight;
        public int viewTopMargin;
    }

    public static class DownloadSafeInfo extends com.kwad.sdk.core.response.a.a {
        public String appName;
        public String appPermissionInfoUrl;
        public String appPrivacyUrl;
        public String appVersion;
        public String autoDownloadUrl;
        public ComplianceInfo complianceInfo;
        public String corporationName;
        public boolean downloadPauseEnable;
        public String introductionInfo;
        public String introductionInfoUrl;
        public long packageSize;
        public String permissionInfo;
        public boolean secWindowPopNoWifiSwitch;
        public boolean secWindowPopSwitch;
        public boolean webPageTipbarSwitch;
        public String webPageTipbarText;
        public String windowPopUrl;
    }

    public static class FullScreenVideoInfo extends com.kwad.sdk.core.response.a.a {
        public boolean fullScreenEndCardSwitch;
    }

    public static class H5Config extends com.kwad.sdk.core.response.a.a {
        public boolean aggregateMiddlePageShowPathSwitch;
        public int apiAdTag;
        public int apiBreathLamp;
        public int apiMisTouch;
        public String tagTip;
    }

    public static class MaterialSize extends com.kwad.sdk.core.response.a.a {
        public int height;
        public int width;
    }

    public static class NativeAdInfo extends com.kwad.sdk.core.response.a.a {
        public NativeAdShakeInfo shakeInfo;
    }

    public static class NativeAdShakeInfo extends com.kwad.sdk.core.response.a.a {
        public int acceleration;
        public boolean enableShake;
    }

    public static class PlayableStyleInfo extends com.kwad.sdk.core.response.a.a {
        public int playableOrientation;
    }

    public static class SmallAppJumpInfo extends com.kwad.sdk.core.response.a.a {
        public String mediaSmallAppId;
        public String originId;
        public String smallAppJumpUrl;
    }

    public static class UnDownloadConf extends com.kwad.sdk.core.response.a.a {
        public UnDownloadRegionConf unDownloadRegionConf;
    }

    public static class UnDownloadRegionConf extends com.kwad.sdk.core.response.a.a {
        public int actionBarType;
        public int describeBarType;
        public int materialJumpType;
    }
}
