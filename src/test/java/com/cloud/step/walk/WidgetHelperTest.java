/*
 * Checks WidgetHelper's two daily gates by writing the stored times and counts it reads through
 * AppPrefs setters, so no test has to wait a day or an hour. The red packet test also overrides
 * the remote config, and the After method reloads it.
 */
package com.cloud.step.walk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The widget may be asked for as often a day as the remote config allows; the count starts again each day. */
@RunWith(RobolectricTestRunner.class)
public class WidgetHelperTest {
    /**
     * Milliseconds in one day. Subtracting it from now puts a stored time into the previous day.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    @After
    public void reloadTheConfigs() {
        ConfigReader.reload();   // the parsed configs outlive the test
    }

    @Test
    public void widgetRequestsCountPerDayUpToTheConfiguredLimit() {
        Context context = RuntimeEnvironment.getApplication();
        // The second request comes after the single one allowed by default, so the counter
        // asserted next stays at 1, not 2.
        WidgetHelper.INSTANCE.addTrafficWidget(context);
        WidgetHelper.INSTANCE.addTrafficWidget(context);
        assertEquals(1, AppPrefs.getPageOffset());   // by default once a day
        assertFalse(WidgetHelper.INSTANCE.hasDailyQuotaLeft());

        // Moving the stored time back a full day makes the quota available again, and the counter
        // read after the check is 0.
        AppPrefs.setLastPageId(System.currentTimeMillis() - DAY);
        assertTrue(WidgetHelper.INSTANCE.hasDailyQuotaLeft());
        assertEquals(0, AppPrefs.getPageOffset());
    }

    @Test
    public void redPacketWidgetWaitsForTheCooldownAndStopsAtTheDailyMaximum() {
        // Sets a one hour cooldown and a single display. The After method reloads the configs, so
        // this override does not reach other tests.
        ConfigReader.update(ConfigKeys.CHAONENG_CONFIG, "{\"cooldownHours\":1,\"maxDisplays\":1}");
        // A last-shown time of now is inside the one hour cooldown, so the widget is refused.
        AppPrefs.setCacheTtl(System.currentTimeMillis());
        assertFalse(WidgetHelper.INSTANCE.shouldShowRedPacketWidget());

        // Two hours ago is past the one hour cooldown, and no display has been counted yet.
        AppPrefs.setCacheTtl(System.currentTimeMillis() - 2 * 60 * 60 * 1000L);
        assertTrue(WidgetHelper.INSTANCE.shouldShowRedPacketWidget());

        // A stored count of 1 reaches maxDisplays of 1, so the widget is refused even though the
        // cooldown has passed.
        AppPrefs.setPageSize(1);
        assertFalse(WidgetHelper.INSTANCE.shouldShowRedPacketWidget());
    }
}
