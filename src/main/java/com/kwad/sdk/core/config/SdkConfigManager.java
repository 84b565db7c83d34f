/*
 * Serves as the static read side for SDK settings. Typed getters map each setting to one
 * SdkConfigItems entry, and many of them turn an int flag into a boolean by comparing it with 1, 2
 * or 0. initConfig loads everything once, in a fixed order, and only then sets the shared loaded
 * flag. Until that flag is set, getConfigValue reads just the requested item directly and
 * schedules initConfig on a background task. A second piece of shared state, configData, is built
 * lazily from the stored config text with double-checked locking, and setConfigData can replace
 * it.
 */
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
    /**
     * Becomes true only at the end of initConfig; getConfigValue and isLoaded read it without
     * taking the class lock.
     */
    private static final AtomicBoolean loaded = new AtomicBoolean(false);
    /**
     * Volatile so the double-checked read in getSdkConfigData sees a fully assigned object; stays
     * null until getSdkConfigData or setConfigData runs.
     */
    private static volatile SdkConfigData configData;

    public static boolean isDisabledByDefault() {
        return false;
    }

    /**
     * True when any bit of flag is also set in longSetting1; for example flag 4 (binary 100)
     * against a stored 6 (binary 110) gives 4, so true, while flag 1 gives 0, so false.
     */
    public static boolean isFlagSet(long flag) {
        return (flag & SdkConfigItems.longSetting1.getLongValue().longValue()) != 0L;
    }

    public static boolean isNetworkCheckEnabled() {
        return SdkConfigItems.boolSetting01.isEnabled();
    }

    public static boolean isDebugMode() {
        return SdkConfigItems.intSetting02.getIntValue().intValue() == 1;
    }

    public static int getSampleRate() {
        return SdkConfigItems.intSetting51.getIntValue();
    }

    public static boolean isCrashReportEnabled() {
        return SdkConfigItems.intSetting03.getIntValue().intValue() == 1;
    }

    public static String getLogUrl() {
        return SdkConfigItems.stringSetting01.getValue();
    }

    public static String getErrorUrl() {
        return SdkConfigItems.stringSetting02.getValue();
    }

    public static int getMinVersion() {
        return SdkConfigItems.intSetting04.getIntValue();
    }

    public static boolean isDevelopModeEnabled() {
        ComponentManager.getComponent(DevelopMangerComponents.class);
        return SdkConfigItems.intSetting05.getIntValue().intValue() == 1;
    }

    /**
     * The float setting is widened to double.
     */
    public static double getSampleRatio() {
        return SdkConfigItems.floatSetting3.getFloatValue().floatValue();
    }

    public static int getAdSlotCount() {
        return SdkConfigItems.intSetting06.getIntValue();
    }

    public static int getAdLoadStrategy() {
        return SdkConfigItems.intSetting08.getIntValue();
    }

    public static int getAdRetryLimit() {
        return SdkConfigItems.intSetting38.getIntValue();
    }

    /**
     * Converts minutes to milliseconds; a stored 5 gives 5 * 60000 = 300000 ms, and the long
     * literal keeps the product in long arithmetic.
     */
    public static long getWindowMs() {
        // the configured value is in minutes
        return SdkConfigItems.intSetting23.getIntValue().intValue() * 60000L;
    }

    public static boolean isAdTemplateEnabled() {
        return SdkConfigItems.intSetting09.getIntValue().intValue() == 1;
    }

    public static int getAdTemplateType() {
        return SdkConfigItems.intSetting10.getIntValue();
    }

    public static int getAdMode() {
        return SdkConfigItems.intSetting11.getIntValue();
    }

    /**
     * Any positive value counts as enabled here, unlike the getters that require exactly 1.
     */
    public static boolean isAdGroupEnabled() {
        return SdkConfigItems.intSetting12.getIntValue().intValue() > 0;
    }

    public static int getAdSubType() {
        return SdkConfigItems.intSetting13.getIntValue();
    }

    public static boolean isAdTagEnabled() {
        return SdkConfigItems.intSetting14.getIntValue().intValue() > 0;
    }

    public static boolean isPreloadEnabled() {
        return SdkConfigItems.boolSetting02.isEnabled();
    }

    public static boolean isVideoPreloadEnabled() {
        return SdkConfigItems.intSetting15.getIntValue().intValue() == 1;
    }

    public static boolean isVideoAutoPlay() {
        return SdkConfigItems.intSetting16.getIntValue().intValue() == 1;
    }

    public static int getVideoQuality() {
        return SdkConfigItems.intSetting19.getIntValue();
    }

    @Deprecated
    public static int getLegacyLevel() {
        return SdkConfigItems.intSetting36.getIntValue();
    }

    public static boolean isPreviewEnabled() {
        return SdkConfigItems.intSetting20.getIntValue().intValue() == 1;
    }

    public static boolean isCacheRefreshEnabled() {
        return SdkConfigItems.intSetting21.getIntValue().intValue() == 1;
    }

    public static boolean isSplashAdEnabled() {
        return SdkConfigItems.intSetting22.getIntValue().intValue() == 1;
    }

    /**
     * Goes through getConfigValue, so before loading completes it reads this item directly and
     * queues initConfig, which the getters calling isEnabled directly do not do.
     */
    public static boolean isInteractiveEnabled() {
        return getBooleanConfig(SdkConfigItems.boolSetting03);
    }

    /**
     * Only an exact 1.0 enables it; 0.99 or 2.0 does not.
     */
    public static boolean isFullScreenEnabled() {
        return SdkConfigItems.floatSetting4.getFloatValue().floatValue() == 1.0F;
    }

    public static boolean isPlayerEnabled() {
        return SdkConfigItems.intSetting24.getIntValue().intValue() == 1;
    }

    public static int getPlayerType() {
        return SdkConfigItems.intSetting25.getIntValue();
    }

    public static boolean isPrivacyEnabled() {
        return SdkConfigItems.boolSetting04.isEnabled();
    }

    public static boolean isLogEnabled() {
        return SdkConfigItems.boolSetting05.getBooleanValue();
    }

    public static int getAdTagType() {
        return SdkConfigItems.intSetting14.getIntValue();
    }

    /**
     * Reads the same setting as getAdMode and is true only for the value 2.
     */
    public static boolean isAdModeExtended() {
        return SdkConfigItems.intSetting11.getIntValue().intValue() == 2;
    }

    public static boolean isAdTagExtended() {
        return SdkConfigItems.intSetting14.getIntValue().intValue() == 2;
    }

    public static boolean isLocationEnabled() {
        return SdkConfigItems.boolSetting06.getBooleanValue();
    }

    public static boolean isHttpsEnabled() {
        return SdkConfigItems.boolSetting07.isEnabled();
    }

    public static boolean isDnsEnabled() {
        return SdkConfigItems.boolSetting08.isEnabled();
    }

    public static boolean isNetworkMonitorEnabled() {
        return SdkConfigItems.boolSetting09.isEnabled();
    }

    public static boolean isAutoRefresh() {
        return SdkConfigItems.intSetting26.getIntValue().intValue() == 1;
    }

    public static int getThreadPoolSize() {
        return SdkConfigItems.intSetting41.getIntValue();
    }

    public static boolean isEncryptEnabled() {
        return SdkConfigItems.boolSetting10.getBooleanValue();
    }

    public static int getDelayMs() {
        return SdkConfigItems.intSetting18.getIntValue();
    }

    public static boolean isDownloadEnabled() {
        return SdkConfigItems.intSetting27.getIntValue().intValue() == 1;
    }

    public static boolean isBackgroundTaskEnabled() {
        return SdkConfigItems.intSetting28.getIntValue().intValue() == 1;
    }

    public static int getPlayerBufferSize() {
        return SdkConfigItems.intSetting07.getIntValue();
    }

    public static int getPlayerTimeout() {
        return SdkConfigItems.intSetting56.getIntValue();
    }

    public static boolean isAdLimitEnabled() {
        return SdkConfigItems.intSetting29.getIntValue().intValue() == 1;
    }

    public static boolean isProxyEnabled() {
        return SdkConfigItems.boolSetting11.isEnabled();
    }

    public static String getUserAgent() {
        return SdkConfigItems.stringSetting07.getValue();
    }

    public static boolean isRetryEnabled() {
        return SdkConfigItems.intSetting30.getIntValue().intValue() > 0;
    }

    public static int getRetryCount() {
        return SdkConfigItems.intSetting42.getIntValue();
    }

    /**
     * Falls back to 200 before configData is built or set, without triggering the lazy load that
     * getSdkConfigData would do.
     */
    public static int getGoodIdcThresholdMs() {
        return configData == null ? 200 : configData.goodIdcThresholdMs;
    }

    public static long getTimeoutMs() {
        return SdkConfigItems.longSetting3.getLongValue();
    }

    public static boolean isOfflineModeEnabled() {
        return SdkConfigItems.intSetting31.getIntValue().intValue() == 1;
    }

    public static int getBatchSize() {
        return SdkConfigItems.intSetting01.getIntValue();
    }

    /**
     * For example 0.5 is returned as is, while 0, -1 or 1.5 all yield 0.3; exactly 1.0 is still
     * accepted.
     */
    public static float getScaleRatio() {
        float scaleRatio = SdkConfigItems.floatSetting2.getFloatValue();
        // values outside (0, 1] fall back to 0.3
        return scaleRatio > 0 && scaleRatio <= 1 ? scaleRatio : 0.3f;
    }

    public static float getThresholdRatio() {
        return SdkConfigItems.floatSetting1.getFloatValue();
    }

    public static long getMaxCacheSize() {
        return SdkConfigItems.longSetting2.getLongValue();
    }

    public static int getFrameCount() {
        return SdkConfigItems.intSetting17.getIntValue();
    }

    /**
     * Negates boolSetting12, so the interstitial is reported disabled whenever that item is not
     * enabled.
     */
    public static boolean isInterstitialDisabled() {
        return !SdkConfigItems.boolSetting12.isEnabled();
    }

    /**
     * Like isInteractiveEnabled, this goes through getConfigValue and so can trigger a direct read
     * plus background init.
     */
    public static boolean isRewardEnabled() {
        return getBooleanConfig(SdkConfigItems.boolSetting13);
    }

    public static boolean isSplashEnabled() {
        return SdkConfigItems.boolSetting14.isEnabled();
    }

    public static String getReportUrl() {
        return SdkConfigItems.stringSetting03.getValue();
    }

    public static String getConfigUrl() {
        return SdkConfigItems.stringSetting04.getValue();
    }

    public static String getBackupUrl() {
        return SdkConfigItems.stringSetting05.getValue();
    }

    public static boolean isGestureEnabled() {
        return SdkConfigItems.intSetting32.getIntValue().intValue() == 1;
    }

    public static boolean isShakeEnabled() {
        return SdkConfigItems.intSetting33.getIntValue().intValue() == 1;
    }

    public static int getAppGroup() {
        return SdkConfigItems.intSetting34.getIntValue();
    }

    /**
     * The cast assumes objectSetting1 holds an IdcNetworkConfig; any other stored type throws
     * ClassCastException.
     */
    public static IdcNetworkConfig getIdcNetworkConfig() {
        return (IdcNetworkConfig) SdkConfigItems.objectSetting1.getValue();
    }

    public static String getDeviceImei() {
        return SdkConfigItems.adExtraSetting.getImei();
    }

    public static String getDeviceOaid() {
        return SdkConfigItems.adExtraSetting.getOaid();
    }

    public static List<String> getPreloadList() {
        return SdkConfigItems.listSetting1.getStringList();
    }

    @NonNull
    public static List<String> getWhiteList() {
        return SdkConfigItems.listSetting2.getStringList();
    }

    public static List<String> getBlockList() {
        return SdkConfigItems.listSetting3.getStringList();
    }

    public static String getAdTemplateUrl() {
        return SdkConfigItems.stringSetting06.getValue();
    }

    public static String getLogObiwanData() {
        return SdkConfigItems.stringSetting08.getValue();
    }

    /**
     * Takes the result of getConfigValue, which may queue the background init, and uses the item's
     * default again if that result is null.
     */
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

    /**
     * Unlike getIntConfig, returns whether the value, or the default when the value is null, is
     * greater than 0; 0 and negatives give false.
     */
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

    /**
     * Synchronized together with the loaded check, so repeated or concurrent calls, including the
     * background tasks queued by getConfigValue, run the load at most once; later callers return
     * at once. Marked for worker threads.
     */
    @WorkerThread
    public static synchronized void initConfig(Context context) {
        if (loaded.get()) {
            return;
        }
        AdLogger.d(StringDecoder.decode(""), StringDecoder.decode(""));
        // Order matters: the core items are set up first, then the component item groups, then
        // ConfigRegistry.apply with the context, then configData is built.
        SdkConfigItems.init();
        initConfigList();
        ConfigRegistry.apply(context);
        getSdkConfigData();
        // Set last so that a reader arriving mid-load still takes the direct-read path in
        // getConfigValue instead of relying on a load that has not finished.
        loaded.set(true);
    }

    public static boolean isLoaded() {
        return loaded.get();
    }

    /**
     * Never waits for a full load: before initConfig has finished, it loads only this item, queues
     * initConfig on TaskExecutor and returns right away. Each such call queues another task, and
     * those that run after loading return early.
     */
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
        // The item's default stands in when no value is set.
        T t = item.getValue();
        return t != null ? t : item.getDefaultValue();
    }

    /**
     * Never returns null: a missing or unparsable stored config still yields a default-constructed
     * SdkConfigData.
     */
    @NonNull
    public static SdkConfigData getSdkConfigData() {
        // Fast path that skips the lock once configData is set.
        if (configData == null) {
            synchronized (SdkConfigManager.class) {
                // Rechecked under the lock so two threads that both saw null build the object only
                // once.
                if (configData == null) {
                    SdkConfigData data = new SdkConfigData();
                    String sdkConfigData = SdkConfigReader.readConfig(ServiceProvider.getAppContext());
                    // Empty or null text skips parsing and is only logged; a parse error is logged
                    // and leaves data with whatever parseJson set before failing.
                    if (!TextUtils.isEmpty(sdkConfigData)) {
                        try {
                            JSONObject jsonObject = new JSONObject(sdkConfigData);
                            data.parseJson(jsonObject);
                        } catch (Exception e) {
                            AdLogger.printStackTrace(e);
                        }
                    } else {
                        AdLogger.d(StringDecoder.decode(""), StringDecoder.decode(""));
                    }
                    // Assigned only after parsing is done, so threads reading the volatile field
                    // never see a half-filled object.
                    configData = data;
                }
            }
        }
        return configData;
    }

    /**
     * Replaces the cached data under the same lock as the lazy build, so a later getSdkConfigData
     * returns this object without reading storage.
     */
    public static void setConfigData(@NonNull SdkConfigData data) {
        synchronized (SdkConfigManager.class) {
            configData = data;
        }
    }

    @NonNull
    public static List<String> getTKPreloadMemCacheTemplates() {
        return SdkConfigItems.listSetting4.getStringList();
    }

    public static int getAdFlowTagStrategy() {
        return SdkConfigItems.intSetting35.getIntValue();
    }

    public static boolean isDisableSuperPage() {
        return SdkConfigItems.boolSetting15.isEnabled();
    }

    public static boolean isSplashAdOptimizationEnabled() {
        return SdkConfigItems.boolSetting16.isEnabled();
    }

    public static boolean isEnableSplashSoundEnabled() {
        return SdkConfigItems.boolSetting17.isEnabled();
    }

    /**
     * Runs the init of each component config group; it is called only from initConfig, between
     * SdkConfigItems.init and ConfigRegistry.apply.
     */
    @ForInvoker(methodId = "initConfigList")
    private static void initConfigList() {
        CommonAdConfigs.init();
        FeedConfigs.init();
        FullScreenConfigs.init();
        com.kwad.components.ad.interstitial.b.a.init();
        RewardCouponConfig.init();
        SplashConfig.init();
    }

    public static boolean isAppInfoEnabled() {
        return SdkConfigItems.boolSetting19.isEnabled();
    }

    public static boolean isLogOnlyPrintLocalEnabled() {
        return SdkConfigItems.boolSetting18.getBooleanValue();
    }
}
