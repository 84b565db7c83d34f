package com.pelvivel.superpower.ui.notify;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cloud.step.walk.BackendClientsTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

/** The notification guide shows over the settings page, plays and goes away at its end or when the user leaves it. */
@RunWith(RobolectricTestRunner.class)
public class HWNotificationOpenActivityTest {
    @Before
    public void framesRunOnTheTestsClock() {
        ShadowChoreographer.setPaused(true); // else Robolectric runs the guide's frames, and so its end, within setup
    }

    @Test
    public void guideClosesWhenLeft() {
        ActivityController<HWNotificationOpenActivity> controller =
                Robolectric.buildActivity(HWNotificationOpenActivity.class).setup();
        assertFalse(controller.get().isFinishing());
        controller.pause();
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void guidePlaysAndClosesAtItsEnd() throws Exception {
        HWNotificationOpenActivity activity = Robolectric.buildActivity(HWNotificationOpenActivity.class).setup().get();
        BackendClientsTest.waitWithTheClock(() -> activity.getBinding().lavGuide.isAnimating());
        BackendClientsTest.waitWithTheClock(activity::isFinishing);
    }
}
