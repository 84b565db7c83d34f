/*
 * Checks the order of sources in OaidHelper2.getOaid. A custom OAID set through DeviceUtils2 is
 * returned first. Once it is cleared and the cached OAID is emptied, a value saved with saveOaid
 * is read back.
 */
package com.kwad.sdk.core.oaid;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.TestConfigService;
import com.kwad.sdk.service.api.ConfigService;
import com.kwad.sdk.utils.DeviceUtils2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The OAID: a host-given one wins; else the stored one is read back in the background. */
@RunWith(RobolectricTestRunner.class)
public class OaidHelper2Test {

    @Test
    public void hostOaidWinsElseStoredOaidIsReadBack() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ServiceProvider.init(context);
        // Registers TestConfigService as the ConfigService the helper looks up.
        ServiceProvider.put(ConfigService.class, new TestConfigService());
        DeviceUtils2.setCustomOaid("host-oaid");
        assertEquals("host-oaid", OaidHelper2.getOaid(context));
        DeviceUtils2.setCustomOaid(null);

        OaidHelper2.saveOaid("stored-oaid");
        // Emptying the cached OAID makes getOaid fall back to the saved one.
        OaidHelper2.setOaid("");
        OaidHelper2.getOaid(context);
        // The saved value arrives only after a background read, so the test polls for up to 100 ×
        // 20 ms = 2 s while the result is empty.
        for (int i = 0; i < 100 && OaidHelper2.getOaid(context).isEmpty(); i++) {
            Thread.sleep(20);
        }
        assertEquals("stored-oaid", OaidHelper2.getOaid(context));
    }
}
