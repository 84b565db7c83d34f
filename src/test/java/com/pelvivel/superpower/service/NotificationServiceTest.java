/*
 * Builds NotificationService, takes the notification it posted in the foreground and inflates its
 * RemoteViews into a real view so texts can be read and views clicked. One test checks the balance
 * text and the tap target; the other checks which of two layouts is posted, depending on how long
 * ago the stored time was.
 */
package com.pelvivel.superpower.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cloud.step.walk.AppPrefs;
import com.cloud.step.walk.CashBalance;
import com.cloud.step.walk.R;
import com.pelvivel.superpower.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The resident notification: NotificationHelper's layout with the balance, opening the splash; the layout alternates every 12 hours. */
@RunWith(RobolectricTestRunner.class)
public class NotificationServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Each call creates a fresh service, so each one picks its layout again from the stored
     * preferences.
     */
    private View postedView() {
        NotificationService service = Robolectric.buildService(NotificationService.class).create().get();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        return notification.contentView.apply(app, new FrameLayout(app));
    }

    @Test
    public void serviceShowsTheBalanceAndATapOpensTheSplash() {
        CashBalance.setBalance(12_345L);
        AppPrefs.setLoadDelay(0);
        AppPrefs.setLastBackupMs(System.currentTimeMillis());

        View view = postedView();
        // A stored balance of 12345 is expected to read as 1.23.
        assertEquals("1.23", ((TextView) view.findViewById(R.id.rpb)).getText().toString());
        view.findViewById(R.id.u4).performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void balanceLayoutTakesTurnsEveryTwelveHours() {
        // Thirteen hours back, just past the 12-hour turn.
        long halfADayAgo = System.currentTimeMillis() - 13 * 3_600_000L;
        AppPrefs.setLoadDelay(0);
        AppPrefs.setLastBackupMs(halfADayAgo);
        // The first service, more than 12 hours on, posts the layout without the balance; the
        // second, created right after, keeps that layout, so the first must have moved the stored
        // time forward.
        assertNull(postedView().findViewById(R.id.rpb));
        assertNull(postedView().findViewById(R.id.rpb));

        // Setting the stored time back past 12 hours again makes the next service switch back to
        // the balance layout.
        AppPrefs.setLastBackupMs(halfADayAgo);
        assertNotNull(postedView().findViewById(R.id.rpb));
    }
}
