/*
 * Presses the notification dialog's go button twice: once with notifications still off, and once
 * with them switched on while the dialog is showing. The shared helper always shows the dialog
 * with notifications off, then sets the state the test wants just before the click. After the
 * click, one second of looper time decides whether the guide activity is started from the
 * application.
 */
package com.pelvivel.superpower.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.cloud.step.walk.R;
import com.pelvivel.superpower.ui.notify.HWNotificationOpenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;

/** The notification dialog opens the system's notification settings; once notifications are on, the guide follows. */
@RunWith(RobolectricTestRunner.class)
public class OpenNotificationDialogTest {

    /**
     * Notifications are off when the dialog opens and take the chosen state only just before the
     * click, so only the state at click time differs between the two tests.
     */
    private AppCompatActivity clickGoStart(boolean notificationsOn) {
        ShadowNotificationManager notifications =
                shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class));
        notifications.setNotificationsEnabled(false);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        OpenNotificationDialog dialog = OpenNotificationDialog.Companion.create();
        dialog.show(activity.getSupportFragmentManager(), "notify");
        ShadowLooper.idleMainLooper();
        notifications.setNotificationsEnabled(notificationsOn);
        dialog.requireView().findViewById(R.id.tv_go_start).performClick();
        return activity;
    }

    @Test
    public void goStartOpensTheSettingsPage() {
        AppCompatActivity activity = clickGoStart(false);
        Intent settings = shadowOf(activity).getNextStartedActivity();
        // Masking the flags checks that NEW_TASK and NO_HISTORY are both set while ignoring any
        // other flags the intent carries.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY,
                settings.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY));
        // A second of looper time covers the delay after which the other test sees the guide
        // start.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        // The guide is looked for on the application, not the activity; with notifications still
        // off nothing is started there.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void withNotificationsOnTheGuidePlaysOverTheSettings() {
        AppCompatActivity activity = clickGoStart(true);
        // The settings intent is taken off the activity's queue first; the guide is expected on
        // the application's queue instead.
        shadowOf(activity).getNextStartedActivity();
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        Intent guide = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HWNotificationOpenActivity.class.getName(), guide.getComponent().getClassName());
    }
}
