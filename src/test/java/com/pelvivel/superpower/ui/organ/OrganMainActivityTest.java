package com.pelvivel.superpower.ui.organ;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.cloud.step.walk.R;
import com.cloud.step.walk.UserManager;
import com.pelvivel.superpower.service.StepService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The health face starts the step service, its home shows today's steps, and its tiles open water, BMI and glossary. */
@RunWith(RobolectricTestRunner.class)
public class OrganMainActivityTest {
    @Test
    public void homeShowsStepsAndOpensTheTiles() {
        UserManager.getInstance().setTodaySteps(1234L);
        OrganMainActivity activity = Robolectric.buildActivity(OrganMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(StepService.class.getName(), shadowOf(activity.getApplication()).getNextStartedService().getComponent().getClassName());

        TextView steps = activity.findViewById(R.id.r7s);
        assertTrue(steps.getText().toString().startsWith("1234"));

        activity.findViewById(R.id.i2).performClick();
        assertEquals(EightWaterActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.wh).performClick();
        assertEquals(BmiActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.io).performClick();
        assertEquals(LifeActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }
}
