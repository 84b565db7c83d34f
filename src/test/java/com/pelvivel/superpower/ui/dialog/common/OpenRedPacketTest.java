/*
 * Checks that the open dialog opens itself on time, against a risk config written in during the
 * test: 6 s for the first dialog and 2 s for the next. A served backend and an ecpm system
 * property surround each test. The configs are reloaded afterwards.
 */
package com.pelvivel.superpower.ui.dialog.common;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.cloud.step.walk.BackendClientsTest;
import com.cloud.step.walk.ConfigKeys;
import com.cloud.step.walk.ConfigReader;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The open dialog's countdown: it opens the red packet by itself, first after the long countdown, then the short one. */
@RunWith(RobolectricTestRunner.class)
public class OpenRedPacketTest {
    @Rule
    public final BackendClientsTest.Served server = new BackendClientsTest.Served();

    @Before
    public void start() throws Exception {
        // The ecpm property is set before each test and cleared in stop, so tests that don't set
        // it see it unset.
        System.setProperty("flad.ecpm", "250");
    }

    @After
    public void stop() {
        System.clearProperty("flad.ecpm");
        ConfigReader.reload();   // the parsed configs outlive the test
    }

    @Test
    public void openDialogOpensByItselfAfterTheFirstCountdownThenAfterTheShorterOne() {
        // countDownSeconds 6 is the first countdown and rewardSeconds 2 the later one; the waits
        // below are chosen to fall either side of those numbers.
        ConfigReader.update(ConfigKeys.RED_PKG_RISK,
                "{\"countDownVisible\":true,\"countDownSeconds\":6,\"rewardSeconds\":2}");
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        CommonRedPacketOpenDialog first = CommonRedPacketOpenDialog.Companion.newInstance(0, "home");
        first.show(activity.getSupportFragmentManager(), "first");
        // At 4 s the 6 s countdown is still running, so the dialog must still be added.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(first.isAdded());
        // Another 3 s brings the total to 7 s, past the 6 s mark, by which the dialog has opened
        // itself and gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(first.isAdded());                                // the first of the day opens after 6 s

        CommonRedPacketOpenDialog second = CommonRedPacketOpenDialog.Companion.newInstance(0, "home");
        second.show(activity.getSupportFragmentManager(), "second");
        // 3 s is past the 2 s countdown but short of 6 s, so the second dialog being gone shows it
        // used the shorter one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(second.isAdded());                               // later that day after 2 s
    }
}
