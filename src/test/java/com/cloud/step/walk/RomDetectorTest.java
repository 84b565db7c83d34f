/*
 * Sets Robolectric's build brand and manufacturer, then checks that RomDetector reports them in
 * lower case and picks its ROM info from them. It also checks that a second call returns the very
 * same RomInfo object.
 */
package com.cloud.step.walk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

/** The ROM is told from the device's brand and maker, once, and kept. */
@RunWith(RobolectricTestRunner.class)
public class RomDetectorTest {

    @Test
    public void romIsDetectedFromBrandAndMakerAndKept() {
        // Cleared so detection runs on the brand set below rather than on a result kept from
        // earlier.
        RomDetector.cachedRomInfo = null;
        ShadowBuild.setBrand("HONOR");
        ShadowBuild.setManufacturer("HUAWEI");

        assertEquals("honor", RomDetector.getBrand());
        assertEquals("huawei", RomDetector.getManufacturer());
        RomDetector.RomInfo rom = RomDetector.getRomInfo();
        // The expected name is read from vendorTokensL[0] rather than written out.
        assertEquals(RomDetector.vendorTokensL[0], RomDetector.RomInfo.getName(rom));
        assertSame(rom, RomDetector.getRomInfo());
        assertFalse(RomDetector.hasMajorVersionAtLeast4());
    }
}
