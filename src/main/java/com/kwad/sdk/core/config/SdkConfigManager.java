package com.kwad.sdk.core.config;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.cloud.step.walk.StringDecoder;
import com.ksad.annotation.invoker.ForInvoker;
import com.kwad.components.ad.common.CommonAdConfigs;
import com.kwad.components.ad.feed.config.FeedConfigs;
import com.kwad.components.ad.fullscreen.config.FullScreenConfigs;
import com.kwad.components.ad.interstitial.b.InterstitialConfigs;
import com.kwad.components.ad.reward.config.RewardCouponConfig;
import com.kwad.components.ad.splashscreen.config.SplashConfig;
import com.kwad.sdk.components.ComponentManager;
import com.kwad.sdk.components.DevelopMangerComponents;
import com.kwad.sdk.core.config.item.BooleanConfigItem;
import com.kwad.sdk.core.config.item.ConfigItem;
import com.kwad.sdk.core.config.item.DoubleConfigItem;
import com.kwad.sdk.core.config.item.IntConfigItem;
import com.kwad.sdk.core.config.item.JsonConfigItem;
import com.kwad.sdk.core.config.item.LongConfigItem;
import com.kwad.sdk.core.config.item.StringConfigItem;
import com.kwad.sdk.core.log.AdLogger;
import com.kwad.sdk.core.network.idc.model.IdcNetworkConfig;
import com.kwad.sdk.core.response.model.SdkConfigData;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.utils.AsyncTask;
import com.kwad.sdk.utils.SdkConfigReader;
import com.kwad.sdk.utils.TaskExecutor;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class SdkConfigManager {
    private static final AtomicBoolean loaded = new AtomicBoolean(false);
    private static volatile SdkConfigData configData;

    public static boolean isDisabledByDefault() {
        return false;
    }

    public static boolean isFlagSet(long flag) {
        return (flag & SdkConfigItems.flags.getLongValue().longValue()) != 0L;
    }

    public static boolean isNetworkCheckEnabled() {
        return SdkConfigItems.networkCheck.isEnabled();
    }

    public static boolean isDebugMode() {
        return SdkConfigItems.debugMode.getIntValue().intValue() == 1;
    }

    public static int getSampleRate() {
        return SdkConfigItems.sampleRate.getIntValue();
    }

    public static boolean isCrashReportEnabled() {
        return SdkConfigItems.crashReport.getIntValue().intValue() == 1;
    }

    public static String getLogUrl() {
        return SdkConfigItems.logUrl.getValue();
    }

    public static String getErrorUrl() {
        return SdkConfigItems.errorUrl.getValue();
    }

    public static int getMinVersion() {
        return SdkConfigItems.minVersion.getIntValue();
    }

    public static boolean isDevelopModeEnabled() {
        ComponentManager.getComponent(DevelopMangerComponents.class);
        return SdkConfigItems.developMode.getIntValue().intValue() == 1;
    }

    public static double getSampleRatio() {
        return SdkConfigItems.sampleRatio.getFloatValue().floatValue();
    }

    public static int getAdSlotCount() {
        return SdkConfigItems.adSlotCount.getIntValue();
    }

    public static int getAdLoadStrategy() {
        return SdkConfigItems.adLoadStrategy.getIntValue();
    }

    public static int getAdRetryLimit() {
        return SdkConfigItems.adRetryLimit.getIntValue();
    }

    public static long getWindowMs() {
        // the configured value is in minutes
        return SdkConfigItems.windowMinutes.getIntValue().intValue() * 60000L;
    }

    public static boolean isAdTemplateEnabled() {
        return SdkConfigItems.adTemplate.getIntValue().intValue() == 1;
    }

    public static int getAdTemplateType() {
        return SdkConfigItems.adTemplateType.getIntValue();
    }

    public static int getAdMode() {
        return SdkConfigItems.adMode.getIntValue();
    }

    public static boolean isAdGroupEnabled() {
        return SdkConfigItems.adGroup.getIntValue().intValue() > 0;
    }

    public static int getAdSubType() {
        return SdkConfigItems.adSubType.getIntValue();
    }

    public static boolean isAdTagEnabled() {
        return SdkConfigItems.adTag.getIntValue().intValue() > 0;
    }

    public static boolean isPreloadEnabled() {
        return SdkConfigItems.preload.isEnabled();
    }

    public static boolean isVideoPreloadEnabled() {
        return SdkConfigItems.videoPreload.getIntValue().intValue() == 1;
    }

    public static boolean isVideoAutoPlay() {
        return SdkConfigItems.videoAutoPlay.getIntValue().intValue() == 1;
    }

    public static int getVideoQuality() {
        return SdkConfigItems.videoQuality.getIntValue();
    }

    @Deprecated
    public static int getLegacyLevel() {
        return SdkConfigItems.legacyLevel.getIntValue();
    }

    public static boolean isPreviewEnabled() {
        return SdkConfigItems.preview.getIntValue().intValue() == 1;
    }

    public static boolean isCacheRefreshEnabled() {
        return SdkConfigItems.cacheRefresh.getIntValue().intValue() == 1;
    }

    public static boolean isSplashAdEnabled() {
        return SdkConfigItems.splashAd.getIntValue().intValue() == 1;
    }

    public static boolean isInteractiveEnabled() {
        return getBooleanConfig(SdkConfigItems.interactive);
    }

    public static boolean isFullScreenEnabled() {
        return SdkConfigItems.fullScreen.getFloatValue().floatValue() == 1.0F;
    }

    public static boolean isPlayerEnabled() {
        return SdkConfigItems.player.getIntValue().intValue() == 1;
    }

    public static int getPlayerType() {
        return SdkConfigItems.playerType.getIntValue();
    }

    public static boolean isPrivacyEnabled() {
        return SdkConfigItems.privacy.isEnabled();
    }

    public static boolean isLogEnabled() {
        return SdkConfigItems.log.getBooleanValue();
    }

    public static int getAdTagType() {
        return SdkConfigItems.adTag.getIntValue();
    }

    public static boolean isAdModeExtended() {
        return SdkConfigItems.adMode.getIntValue().intValue() == 2;
    }

    public static boolean isAdTagExtended() {
        return SdkConfigItems.adTag.getIntValue().intValue() == 2;
    }

    public static boolean isLocationEnabled() {
        return SdkConfigItems.location.getBooleanValue();
    }

    public static boolean isHttpsEnabled() {
        return SdkConfigItems.https.isEnabled();
    }

    public static boolean isDnsEnabled() {
        return SdkConfigItems.dns.isEnabled();
    }

    public static boolean isNetworkMonitorEnabled() {
        return SdkConfigItems.networkMonitor.isEnabled();
    }

    public static boolean isAutoRefresh() {
        return SdkConfigItems.autoRefresh.getIntValue().intValue() == 1;
    }

    public static int getThreadPoolSize() {
        return SdkConfigItems.threadPoolSize.getIntValue();
    }

    public static boolean isEncryptEnabled() {
        return SdkConfigItems.encrypt.getBooleanValue();
    }

    public static int getDelayMs() {
        return SdkConfigItems.delayMs.getIntValue();
    }

    public static boolean isDownloadEnabled() {
        return SdkConfigItems.download.getIntValue().intValue() == 1;
    }

    public static boolean isBackgroundTaskEnabled() {
        return SdkConfigItems.backgroundTask.getIntValue().intValue() == 1;
    }

    public static int getPlayerBufferSize() {
        return SdkConfigItems.playerBufferSize.getIntValue();
    }

    public static int getPlayerTimeout() {
        return SdkConfigItems.playerTimeout.getIntValue();
    }

    public static boolean isAdLimitEnabled() {
        return SdkConfigItems.adLimit.getIntValue().intValue() == 1;
    }

    public static boolean isProxyEnabled() {
        return SdkConfigItems.proxy.isEnabled();
    }

    public static String getUserAgent() {
        return SdkConfigItems.userAgent.getValue();
    }

    public static boolean isRetryEnabled() {
        return SdkConfigItems.retry.getIntValue().intValue() > 0;
    }

    public static int getRetryCount() {
        return SdkConfigItems.retryCount.getIntValue();
    }

    public static int getGoodIdcThresholdMs() {
        return configData == null ? 200 : configData.goodIdcThresholdMs;
    }

    public static long getTimeoutMs() {
        return SdkConfigItems.timeoutMs.getLongValue();
    }

    public static boolean isOfflineModeEnabled() {
        return SdkConfigItems.offlineMode.getIntValue().intValue() == 1;
    }

    public static int getBatchSize() {
        return SdkConfigItems.batchSize.getIntValue();
    }

    public static float getScaleRatio() {
        float scaleRatio = SdkConfigItems.scaleRatio.getFloatValue();
        // values outside (0, 1] fall back to 0.3
        return scaleRatio > 0 && scaleRatio <= 1 ? scaleRatio : 0.3f;
    }

    public static float getThresholdRatio() {
        return SdkConfigItems.thresholdRatio.getFloatValue();
    }

    public static long getMaxCacheSize() {
        return SdkConfigItems.maxCacheSize.getLongValue();
    }

    public static int getFrameCount() {
        return SdkConfigItems.frameCount.getIntValue();
    }

    public static boolean isInterstitialDisabled() {
        return !SdkConfigItems.interstitial.isEnabled();
    }

    public static boolean isRewardEnabled() {
        return getBooleanConfig(SdkConfigItems.reward);
    }

    public static boolean isSplashEnabled() {
        return SdkConfigItems.splash.isEnabled();
    }

    public static String getReportUrl() {
        return SdkConfigItems.reportUrl.getValue();
    }

    public static String getConfigUrl() {
        return SdkConfigItems.configUrl.getValue();
    }

    public static String getBackupUrl() {
        return SdkConfigItems.backupUrl.getValue();
    }

    public static boolean isGestureEnabled() {
        return SdkConfigItems.gesture.getIntValue().intValue() == 1;
    }

    public static boolean isShakeEnabled() {
        return SdkConfigItems.shake.getIntValue().intValue() == 1;
    }

    public static int getAppGroup() {
        return SdkConfigItems.appGroup.getIntValue();
    }

    public static IdcNetworkConfig getIdcNetworkConfig() {
        return SdkConfigItems.idcNetworkConfig.getValue();
    }

    public static String getDeviceImei() {
        return SdkConfigItems.adExtraSetting.getImei();
    }

    public static String getDeviceOaid() {
        return SdkConfigItems.adExtraSetting.getOaid();
    }

    public static List<String> getPreloadList() {
        return SdkConfigItems.preloadList.getStringList();
    }

    @NonNull
    public static List<String> getWhiteList() {
        return SdkConfigItems.whiteList.getStringList();
    }

    public static List<String> getBlockList() {
        return SdkConfigItems.blockList.getStringList();
    }

    public static String getAdTemplateUrl() {
        return SdkConfigItems.adTemplateUrl.getValue();
    }

    public static String getLogObiwanData() {
        return SdkConfigItems.logObiwanData.getValue();
    }

    public static boolean getBooleanConfig(BooleanConfigItem configItem) {
        Boolean value = getConfigValue(configItem);
        return value == null ? configItem.getDefaultValue() : value;
    }

    public static int getIntConfig(IntConfigItem configItem) {
        Integer value = getConfigValue(configItem);
        return value == null ? configItem.getDefaultValue() : value;
    }

    public static double getDoubleConfig(DoubleConfigItem configItem) {
        Double value = getConfigValue(configItem);
        return value == null ? configItem.getDefaultValue() : value;
    }

    public static long getLongConfig(LongConfigItem configItem) {
        Long value = getConfigValue(configItem);
        return value == null ? configItem.getDefaultValue() : value;
    }

    public static boolean isIntConfigPositive(IntConfigItem configItem) {
        Integer value = getConfigValue(configItem);
        if (null != value) {
            return value > 0;
        } else {
            return configItem.getDefaultValue() > 0;
        }
    }

    public static String getStringConfig(StringConfigItem configItem) {
        String value = getConfigValue(configItem);
        return value == null ? configItem.getDefaultValue() : value;
    }

    public static JSONObject getJsonConfig(JsonConfigItem configItem) {
        JSONObject value = getConfigValue(configItem);
        return value == null ? configItem.getDefaultValue() : value;
    }

    @WorkerThread
    public static synchronized void initConfig(Context context) {
        if (loaded.get()) {
            return;
        }
        AdLogger.d(StringDecoder.decode(""), StringDecoder.decode(""));
        SdkConfigItems.init();
        initConfigList();
        ConfigRegistry.apply(context);
        getSdkConfigData();
        loaded.set(true);
    }

    public static boolean isLoaded() {
        return loaded.get();
    }

    public static <T> T getConfigValue(@NonNull final ConfigItem<T> item) {
        if (!isLoaded()) {
            // read this item directly and finish loading all config in the background
            Context context = ServiceProvider.getAppContext();
            ConfigRegistry.loadItem(context, item);
            TaskExecutor.execute(new AsyncTask() {
                @Override
                public final void doTask() {
                    initConfig(context);
                }
            });
        }
        T t = item.getValue();
        return t != null ? t : item.getDefaultValue();
    }

    @NonNull
    public static SdkConfigData getSdkConfigData() {
        if (configData == null) {
            synchronized (SdkConfigManager.class) {
                if (configData == null) {
                    configData = new SdkConfigData();
                    String sdkConfigData = SdkConfigReader.readConfig(ServiceProvider.getAppContext());
                    if (!TextUtils.isEmpty(sdkConfigData)) {
                        try {
                            JSONObject jsonObject = new JSONObject(sdkConfigData);
                            configData.parseJson(jsonObject);
                        } catch (Exception e) {
                            AdLogger.printStackTrace(e);
                        }
                    } else {
                        AdLogger.d(StringDecoder.decode(""), StringDecoder.decode(""));
                    }
                }
            }
        }
        return configData;
    }

    public static void setConfigData(@NonNull SdkConfigData data) {
        synchronized (SdkConfigManager.class) {
            configData = data;
        }
    }

    @NonNull
    public static List<String> getTKPreloadMemCacheTemplates() {
        return SdkConfigItems.tkPreloadMemCacheTemplates.getStringList();
    }

    public static int getAdFlowTagStrategy() {
        return SdkConfigItems.adFlowTagStrategy.getIntValue();
    }

    public static boolean isDisableSuperPage() {
        return SdkConfigItems.disableSuperPage.isEnabled();
    }

    public static boolean isSplashAdOptimizationEnabled() {
        return SdkConfigItems.splashAdOptimization.isEnabled();
    }

    public static boolean isEnableSplashSoundEnabled() {
        return SdkConfigItems.splashSound.isEnabled();
    }

    @ForInvoker(methodId = "initConfigList")
    private static void initConfigList() {
        CommonAdConfigs.init();
        FeedConfigs.init();
        FullScreenConfigs.init();
        InterstitialConfigs.init();
        RewardCouponConfig.init();
        SplashConfig.init();
    }

    public static boolean isLogOnlyPrintLocalEnabled() {
        return SdkConfigItems.logOnlyPrintLocal.getBooleanValue();
    }
}
