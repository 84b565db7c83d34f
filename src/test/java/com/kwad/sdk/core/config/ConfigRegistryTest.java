/*
 * Creates four config items under test-only keys and loads a JSON object naming three of them
 * through ConfigRegistry. It then commits the values to preferences, overwrites them in memory and
 * applies the stored values back. The registry is never handed the items, yet their values change,
 * so constructing an item is enough for the registry to reach it.
 */
package com.kwad.sdk.core.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.kwad.sdk.core.config.item.BooleanConfigItem;
import com.kwad.sdk.core.config.item.IntConfigItem;
import com.kwad.sdk.core.config.item.ListConfigItem;
import com.kwad.sdk.service.ServiceProvider;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/** Remote config: items take their values from the config JSON, persist in preferences and read back. */
@RunWith(RobolectricTestRunner.class)
public class ConfigRegistryTest {

    @Test
    public void configLoadsFromJsonPersistsAndReadsBack() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // ServiceProvider is initialised with the context before any config work.
        ServiceProvider.init(context);
        IntConfigItem limit = new IntConfigItem("testDailyLimit", 3);
        BooleanConfigItem enabled = new BooleanConfigItem("testEnabled", false);
        ListConfigItem hosts = new ListConfigItem("testHosts", new ArrayList<>());
        // This key is absent from the JSON below, so the item keeps its default of 9.
        IntConfigItem untouched = new IntConfigItem("testUntouched", 9);

        ConfigRegistry.loadFromJson(new JSONObject(
                "{\"testDailyLimit\":7,\"testEnabled\":true,\"testHosts\":[\"a.test\",\"b.test\"]}"));
        assertEquals(7, (int) limit.getIntValue());
        assertTrue(enabled.isEnabled());
        assertEquals(Arrays.asList("a.test", "b.test"), hosts.getStringList());
        assertEquals(9, (int) untouched.getIntValue());

        // commit returns true once the values are written.
        assertTrue(ConfigRegistry.commit(context));
        // The in-memory values are changed after the commit, so the reads below prove that apply
        // restored the stored values.
        limit.setValue(0);
        enabled.setValue(false);
        hosts.setValue(Collections.emptyList());
        ConfigRegistry.apply(context);
        // 7, true and the two hosts come back from preferences.
        assertEquals(7, (int) limit.getIntValue());
        assertTrue(enabled.isEnabled());
        assertEquals(Arrays.asList("a.test", "b.test"), hosts.getStringList());
    }
}
