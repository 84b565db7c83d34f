/*
 * Covers two parts of the config layer under Robolectric. The first test shows that starting the
 * SDK reads a config JSON stored in shared preferences into SdkConfigManager. The second shows how
 * UrlHostChecker matches a URL's host against a configured domain list. The first test resets the
 * manager's static state by reflection and then polls until loading ends. The second sets a list
 * setting and restores an empty list in finally, so later tests start from the same state.
 */
package com.kwad.sdk.core.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.kwad.sdk.api.KsAdSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;

/** The SDK config manager: the SDK's start loads the stored config answer, which answers the getters; host matching. */
@RunWith(RobolectricTestRunner.class)
public class SdkConfigManagerTest {

    @Test
    public void theSdkStartLoadsTheStoredConfig() throws Exception {
        // the manager keeps its config for the process: start from an unloaded one, as a new process does
        ((AtomicBoolean) field("loaded").get(null)).set(false);
        // Clearing the cached data as well as the flag means the getters below can only reflect
        // what this start loads, not an earlier test in the same JVM.
        field("configData").set(null, null);
        Context context = RuntimeEnvironment.getApplication();
        // commit writes synchronously, unlike apply, so the stored answer is on disk before init
        // begins loading.
        context.getSharedPreferences("ksadsdk_config", Context.MODE_PRIVATE).edit()
                .putString("sdkConfigData", "{\"goodIdcThresholdMs\":333}").commit();
        KsAdSDK.init(context);
        // The load may finish after init returns, so the test waits at most 100 × 20 ms = 2 s; if
        // loading never ends, the assertion fails instead of hanging.
        for (int i = 0; i < 100 && !SdkConfigManager.isLoaded(); i++) {
            Thread.sleep(20);
        }
        assertEquals(333, SdkConfigManager.getGoodIdcThresholdMs());
        // The stored JSON sets nothing for app info, so this getter answers false.
        assertFalse(SdkConfigManager.isAppInfoEnabled());
    }

    /**
     * Opens a private static field of SdkConfigManager to reflection; callers pass null as the
     * instance because the field is static.
     */
    private static Field field(String name) throws NoSuchFieldException {
        Field field = SdkConfigManager.class.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    @Test
    public void specialHostMatchesConfiguredDomainAndItsSubdomains() {
        SdkConfigItems.listSetting2.setValue(Arrays.asList(".example.com"));
        try {
            assertTrue(UrlHostChecker.isSpecialHost("https://example.com/a"));
            // Matching ignores case and accepts a subdomain of the leading-dot entry.
            assertTrue(UrlHostChecker.isSpecialHost("https://ads.EXAMPLE.com/a?b=c"));
            // A host that only ends with the same letters, without a dot before them, does not
            // match.
            assertFalse(UrlHostChecker.isSpecialHost("https://notexample.com/a"));
            assertFalse(UrlHostChecker.isSpecialHost("not a url"));
            assertFalse(UrlHostChecker.isSpecialHost(""));
        } finally {
            SdkConfigItems.listSetting2.setValue(Collections.emptyList());
        }
    }
}
