package com.kwad.sdk.core.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.kwad.sdk.service.ServiceProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

/** The SDK config manager: the stored config answer is read from JSON and answers the getters; host matching. */
@RunWith(RobolectricTestRunner.class)
public class SdkConfigManagerTest {

    @Test
    public void storedConfigLoadsFromJsonAndAnswersGetters() {
        Context context = RuntimeEnvironment.getApplication();
        ServiceProvider.init(context);
        context.getSharedPreferences("ksadsdk_config", Context.MODE_PRIVATE).edit()
                .putString("sdkConfigData", "{\"goodIdcThresholdMs\":150}").commit();
        SdkConfigManager.initConfig(context);
        assertTrue(SdkConfigManager.isLoaded());
        assertEquals(150, SdkConfigManager.getGoodIdcThresholdMs());
        assertFalse(SdkConfigManager.isAppInfoEnabled());
    }

    @Test
    public void specialHostMatchesConfiguredDomainAndItsSubdomains() {
        SdkConfigItems.listSetting2.setValue(Arrays.asList(".example.com"));
        try {
            assertTrue(UrlHostChecker.isSpecialHost("https://example.com/a"));
            assertTrue(UrlHostChecker.isSpecialHost("https://ads.EXAMPLE.com/a?b=c"));
            assertFalse(UrlHostChecker.isSpecialHost("https://notexample.com/a"));
            assertFalse(UrlHostChecker.isSpecialHost("not a url"));
            assertFalse(UrlHostChecker.isSpecialHost(""));
        } finally {
            SdkConfigItems.listSetting2.setValue(Collections.emptyList());
        }
    }
}
