/*
 * Drives the health face under Robolectric, where started services and activities are only
 * recorded, not launched. One test builds the main activity and reads that record: the step
 * service queued during setup, then one page per tile click. The other test hosts the sport
 * fragment in a bare activity and moves the main looper's clock to make a run's time pass. That
 * test checks the record in UserManager before and after the run's full length.
 */
package com.pelvivel.superpower.ui.organ;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cloud.step.walk.R;
import com.cloud.step.walk.SportType;
import com.cloud.step.walk.UserManager;
import com.pelvivel.superpower.service.StepService;
import com.pelvivel.superpower.ui.organ.sport.SportFragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * The health face starts the step service, its home shows today's steps, and its tiles open water, BMI and glossary;
 * the sport page shows its sports' tabs, and a run lasts its time.
 */
@RunWith(RobolectricTestRunner.class)
public class OrganMainActivityTest {
    @Test
    public void homeShowsStepsAndOpensTheTiles() {
        // Set before the activity is built, so the home finds 1234 while it fills its views.
        UserManager.getInstance().setTodaySteps(1234L);
        OrganMainActivity activity = Robolectric.buildActivity(OrganMainActivity.class).setup().get();
        // Runs what setup posted to the main looper before anything is read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(StepService.class.getName(), shadowOf(activity.getApplication()).getNextStartedService().getComponent().getClassName());

        TextView steps = activity.findViewById(R.id.r7s);
        // startsWith leaves room for any text after the number.
        assertTrue(steps.getText().toString().startsWith("1234"));

        activity.findViewById(R.id.i2).performClick();
        // getNextStartedActivity takes each intent off the queue in order, so each click is
        // matched with the page it started.
        assertEquals(EightWaterActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.wh).performClick();
        assertEquals(BmiActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.io).performClick();
        assertEquals(LifeActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRunLastsItsTenMinutes() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SportFragment()).commitNow();
        host.findViewById(R.id.p3).performClick();
        // idleFor moves the looper's clock forward and runs every task due within five minutes,
        // half the run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        assertTrue(((RecyclerView) host.findViewById(R.id.r0t)).getChildCount() > 0); // the sports' tabs
        assertEquals("05:00", ((TextView) host.findViewById(R.id.r5i)).getText().toString());
        // Halfway through, no day record exists yet: the run is written only when its time is up.
        assertTrue(UserManager.getInstance().getDayRecords().isEmpty());
        // Another five minutes reaches ten, the run's full length, after which the run is in the
        // first day record.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        assertTrue(UserManager.getInstance().getDayRecords().get(0).sports.contains(SportType.RUN));
    }
}
