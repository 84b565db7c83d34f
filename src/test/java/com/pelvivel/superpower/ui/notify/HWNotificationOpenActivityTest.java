package com.pelvivel.superpower.ui.notify;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The notification guide shows over the settings page and goes away when the user leaves it. */
@RunWith(RobolectricTestRunner.class)
public class HWNotificationOpenActivityTest {

    @Test
    public void guideClosesWhenLeft() {
        ActivityController<HWNotificationOpenActivity> controller =
                Robolectric.buildActivity(HWNotificationOpenActivity.class).setup();
        assertFalse(controller.get().isFinishing());
        controller.pause();
        assertTrue(controller.get().isFinishing());
    }
}
