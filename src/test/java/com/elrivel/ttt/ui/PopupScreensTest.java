package com.elrivel.ttt.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.pelvivel.superpower.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/** A pop-up screen counts its showing, and a tap on its content opens the app at the splash and closes it. */
@RunWith(RobolectricTestRunner.class)
public class PopupScreensTest {

    @Test
    public void tappingThePopupOpensTheSplash() {
        int before = com.cloud.step.walk.PopupScenesKt.getEmergencyWithdrawalCount();
        ActivityController<EmergencyWithdrawalActivity> controller =
                Robolectric.buildActivity(EmergencyWithdrawalActivity.class).setup();
        EmergencyWithdrawalActivity activity = controller.get();
        assertEquals(before + 1, com.cloud.step.walk.PopupScenesKt.getEmergencyWithdrawalCount());

        activity.findViewById(com.cloud.step.walk.R.id.content_view).performClick();

        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
