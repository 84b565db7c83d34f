/*
 * Launches two pop-up activities under Robolectric and checks where each sends the user next. The
 * first test reads the emergency withdrawal counter before and after setup, which proves that
 * creating the activity counts one showing, and then clicks the content view. The second test
 * stores a count-down item built with 2 in the config cache and polls until the sport reward
 * screen starts the splash by itself. Both tests read the next started intent from the activity's
 * shadow, so the splash never actually runs.
 */
package com.elrivel.ttt.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.cloud.step.walk.ConfigCache;
import com.cloud.step.walk.CountDownItem;
import com.pelvivel.superpower.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** A pop-up screen counts its showing, and a tap on its content (or the end of its count-down) opens the splash and closes it. */
@RunWith(RobolectricTestRunner.class)
public class PopupScreensTest {

    @Test
    public void tappingThePopupOpensTheSplash() {
        // The counter may already be nonzero, so the test compares against this value rather than
        // a fixed number.
        int before = com.cloud.step.walk.PopupScenesKt.getEmergencyWithdrawalCount();
        ActivityController<EmergencyWithdrawalActivity> controller =
                Robolectric.buildActivity(EmergencyWithdrawalActivity.class).setup();
        EmergencyWithdrawalActivity activity = controller.get();
        assertEquals(before + 1, com.cloud.step.walk.PopupScenesKt.getEmergencyWithdrawalCount());

        activity.findViewById(com.cloud.step.walk.R.id.content_view).performClick();

        // getNextStartedActivity returns the recorded intent without running it, so only the
        // target class name is compared.
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void sportRewardCountsDownOnTheMainThreadThenOpensTheSplash() throws InterruptedException {
        // the count-down's config type is a hidden text: the item stands under the empty type
        ConfigCache.fallbackStore.put("", new CountDownItem(2));
        // setup drives the activity to resumed and visible before the loop starts polling.
        SportRewardActivity activity = Robolectric.buildActivity(SportRewardActivity.class).setup().get();
        Intent next = null;
        // Polls at most 100 times, 50 ms apart, so about five seconds in all. The real sleep gives
        // work posted from other threads time to arrive, and idling the main looper by 50 ms runs
        // the delayed main-thread callbacks that are due.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            next = Shadows.shadowOf(activity).getNextStartedActivity();
        }
        // A default item goes back under the same key before the assertions, so the short
        // count-down does not stay in the shared cache for later tests.
        ConfigCache.fallbackStore.put("", new CountDownItem());
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
