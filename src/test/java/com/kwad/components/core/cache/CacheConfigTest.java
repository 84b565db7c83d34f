/*
 * Builds a template whose ad carries cache fields and checks what CacheConfig.fromTemplate reads
 * from it, then asks getByPosId for the same position 9. That lookup returns the default, so
 * building a config from a template does not store it under its position.
 */
package com.kwad.components.core.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** An ad's cache settings come from its base info; a position without stored settings gets the default, off. */
@RunWith(RobolectricTestRunner.class)
public class CacheConfigTest {

    @Test
    public void settingsFromTheAdAndDefaultForUnknownPosition() {
        AdInfo adInfo = new AdInfo();
        adInfo.adBaseInfo = new AdInfo.AdBaseInfo();
        // A switch value of 1 turns caching on. The size of 3 and the 600 seconds are read back
        // unchanged.
        adInfo.adBaseInfo.adCacheSwitch = 1;
        adInfo.adBaseInfo.adCacheSize = 3;
        adInfo.adBaseInfo.adCacheSecond = 600;
        AdTemplate template = new AdTemplate();
        template.posId = 9;
        template.adInfoList = Collections.singletonList(adInfo);
        CacheConfig config = CacheConfig.fromTemplate(template);
        assertTrue(config.isEnable());
        assertEquals(3, config.getCacheSize());
        assertEquals(600, config.getCacheSecond());
        assertFalse(config.isDefault());

        // Same position 9 as the template, yet the default, which is off, comes back.
        CacheConfig unknown = CacheConfig.getByPosId(9);
        assertTrue(unknown.isDefault());
        assertFalse(unknown.isEnable());
    }
}
