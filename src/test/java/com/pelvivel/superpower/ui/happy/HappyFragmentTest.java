/*
 * Hosts HappyFragment in a plain activity and checks two writes to AppPrefs: the step goal entered
 * in a dialog, and the set of finished days after the complete button.
 */
package com.pelvivel.superpower.ui.happy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.cloud.step.walk.AppPrefs;
import com.cloud.step.walk.R;

import java.time.Duration;
import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The happy tab: the step goal is capped at 100000; half an hour after "start" the day counts as done. */
@RunWith(RobolectricTestRunner.class)
public class HappyFragmentTest {
    /**
     * commitNow adds the fragment synchronously, so its views can be found as soon as host
     * returns.
     */
    private AppCompatActivity host() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, HappyFragment.Companion.create()).commitNow();
        return activity;
    }

    @Test
    public void stepGoalIsCapped() {
        AppCompatActivity activity = host();
        activity.findViewById(R.id.tv_step_desc).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.ed_step_count)).setText("250000");
        dialog.findViewById(R.id.iv_open).performClick();
        // The entered goal is read back through getTimeoutMs, the accessor under which the
        // fragment stores it.
        assertEquals(100000, AppPrefs.getTimeoutMs());
    }

    @Test
    public void completingCountsTheDay() {
        AppCompatActivity activity = host();
        activity.findViewById(R.id.btn_complete).performClick();
        // 31 minutes of looper time passes the half hour with a minute to spare.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(31));
        // The day is keyed by LocalDate.now().toString(), an ISO date such as the one for the
        // current day, inside getBlockedSet.
        assertTrue(AppPrefs.getBlockedSet().contains(LocalDate.now().toString()));
    }
}
