package com.cloud.step.walk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A fetched remote config reaches the callers that read it by key, and stays after the app restarts. */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {

    @Test
    public void fetchedConfigReachesCallersUnderEveryKeyName() {
        ConfigReader.update(ConfigKeys.RED_PKG_RISK, "{\"countDownSeconds\":7,\"countDownEnabled\":true,\"C0\":4}");
        ConfigReader.update(ConfigKeys.CHAONENG_CONFIG, "{\"dailyLimit\":2,\"maxDisplays\":5}");

        AdConfigRegistry.AdConfig risk = AdConfigRegistry.getConfig(ConfigKeys.ConfigHolder.RED_PKG_RISK);
        assertEquals(7, risk.countDownSeconds);
        assertTrue(risk.countDownEnabled);
        assertEquals(4, ConfigReader.read(AppConfig.ConfigKeys.RED_PKG_RISK).C0);
        assertEquals(2, ConfigReader.getConfig(ConfigConstants.ConfigKeys.CHAONENG_CONFIG).dailyLimit);

        ConfigReader.reload();
        assertEquals(5, AdConfigRegistry.getConfig(ConfigHolder.CHAONENG_CONFIG).maxDisplays);
    }

    @Test
    public void aConfigNotFetchedReadsAsDefaultsAndANewFetchReplacesTheOld() {
        assertEquals(0, ConfigReader.getConfig(ConfigKeys.SPLASH_RISK).maxCount);
        assertTrue(ConfigReader.getConfig(ConfigKeys.SPLASH_RISK).enabled);

        ConfigReader.update(ConfigKeys.SPLASH_RISK, "{\"maxCount\":3,\"enabled\":false}");
        assertEquals(3, ConfigReader.getConfig(ConfigKeys.SPLASH_RISK).maxCount);
        assertTrue(!ConfigReader.getConfig(ConfigKeys.SPLASH_RISK).enabled);
    }
}
