/*
 * Shows the big red packet dialog with the source "home" and polls until the dialog starts an
 * activity. The test then checks which activity starts, depending on whether CashStore already
 * holds a plan length. The helper mixes looper time with real sleeps, because the animation loads
 * off the main thread.
 */
package com.pelvivel.superpower.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.cloud.step.walk.CashStore;
import com.pelvivel.superpower.ui.jred.NewUserCashActivity;
import com.pelvivel.superpower.ui.jred.NewUserCashSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The big red packet: once its animation ends it opens the new-user cash plan, or the choice of one. */
@RunWith(RobolectricTestRunner.class)
public class LavLargeRedPacketDialogTest {

    /**
     * Polls at most 100 rounds, each advancing the looper 100 ms and sleeping 50 ms, so it gives
     * up after about 10 s of looper time and 5 s of wall time.
     */
    private static Intent opened() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LavLargeRedPacketDialog.Companion.newInstance("home").show(activity.getSupportFragmentManager(), "large");
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try { Thread.sleep(50); } catch (InterruptedException e) { throw new AssertionError(e); } // Lottie loads the animation on its own thread
            next = shadowOf(activity).getNextStartedActivity();
        }
        // Failing here with a message keeps the callers from hitting a NullPointerException on a
        // missing intent.
        assertNotNull("no page opened", next);
        return next;
    }

    @Test
    public void withoutAPlanTheChoiceOpens() {
        // Nothing is saved in CashStore first, so the dialog must take the branch to the choice of
        // plan.
        assertEquals(NewUserCashSelectActivity.class.getName(), opened().getComponent().getClassName());
    }

    @Test
    public void withAPlanItsPageOpens() {
        // Saving 7 days before the dialog opens makes it skip the choice and start the plan page
        // directly.
        CashStore.saveDays(7);
        assertEquals(NewUserCashActivity.class.getName(), opened().getComponent().getClassName());
    }
}
