/*
 * Exercises SettingsActivity and LogoutActivity by clicking views found by id. It then checks
 * preferences in AppPrefs and AppPrefs2, the login state in EventTracker3, the events posted on
 * the default EventBus and the screen started next. The test object subscribes to logout and
 * account-destroy events before each test and unsubscribes after it, so events holds only what the
 * current test posted. Whether the account actions show depends on a stored session token: the
 * guest test stores none, and the account tests store one first.
 */
package com.pelvivel.superpower.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.cloud.step.walk.AccountDestroyEvent;
import com.cloud.step.walk.AppPrefs;
import com.cloud.step.walk.AppPrefs2;
import com.cloud.step.walk.EventTracker3;
import com.cloud.step.walk.LoginState;
import com.cloud.step.walk.LogoutEvent;
import com.cloud.step.walk.R;
import com.pelvivel.superpower.ui.activity.CNDCGJWXLoginActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The Me tab's settings: the push switch persists, logging out and deleting the account end in the WeChat login. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    /**
     * Both subscribers append here in arrival order, so a test can check which event came first.
     */
    private final List<Object> events = new ArrayList<>();

    @Subscribe
    public void on(LogoutEvent event) {
        events.add(event);
    }

    @Subscribe
    public void on(AccountDestroyEvent event) {
        events.add(event);
    }

    @Before
    public void listen() {
        EventBus.getDefault().register(this);
    }

    @After
    public void stop() {
        EventBus.getDefault().unregister(this);
    }

    private static String started(android.app.Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Returns null when nothing was started, so a missing start is told apart from a wrong
        // one.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void pushSwitchIsKept() {
        AppPrefs.setPushEnabled(false);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        CompoundButton push = settings.findViewById(R.id.rz8);
        assertFalse(push.isChecked());
        // One click turns the switch on and must store true at once.
        push.performClick();
        assertTrue(AppPrefs.isPushEnabled());
        // A new page showing the switch checked proves the value was persisted, not only held in
        // the first page's view.
        SettingsActivity again = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertTrue(((CompoundButton) again.findViewById(R.id.rz8)).isChecked());
    }

    @Test
    public void guestSeesNoAccountActions() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // With no session token stored, both account actions, r54 and r2a, are hidden.
        assertEquals(View.GONE, settings.findViewById(R.id.r54).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.r2a).getVisibility());
    }

    @Test
    public void logoutEndsTheSessionAndOpensTheLogin() {
        AppPrefs.setSessionToken("token");
        AppPrefs.setVibrateEnabled(true);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // r54 logs out: the page finishes, vibration is turned off, the state becomes LOGGED_OUT
        // and exactly one LogoutEvent is posted before the login page starts.
        settings.findViewById(R.id.r54).performClick();
        assertTrue(settings.isFinishing());
        assertFalse(AppPrefs.isVibrateEnabled());
        assertEquals(LoginState.LOGGED_OUT, EventTracker3.getInstance().getLoginState());
        assertEquals(1, events.size());
        assertTrue(events.get(0) instanceof LogoutEvent);
        assertEquals(CNDCGJWXLoginActivity.class.getName(), started(settings));
    }

    @Test
    public void accountIsDeletedOnlyOnceAgreed() {
        AppPrefs.setSessionToken("token");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.r2a).performClick();
        // r2a only opens LogoutActivity; the account is deleted there.
        assertEquals(LogoutActivity.class.getName(), started(settings));

        // Built without the intent from above; the steps below need nothing from it.
        LogoutActivity logout = Robolectric.buildActivity(LogoutActivity.class).setup().get();
        // Before the agreement is ticked, a tap only shows the tips: no event is posted and the
        // token is kept.
        logout.findViewById(R.id.tv_logout).performClick();
        assertEquals(View.VISIBLE, logout.findViewById(R.id.tv_logout_tips).getVisibility());
        assertTrue(events.isEmpty());
        assertEquals("token", AppPrefs.getLastToken());

        // Ticking the agreement hides the tips and marks the logout button selected.
        logout.findViewById(R.id.cl_logout_agree).performClick();
        assertEquals(View.GONE, logout.findViewById(R.id.tv_logout_tips).getVisibility());
        assertTrue(logout.findViewById(R.id.tv_logout).isSelected());
        // The confirmed tap clears the token, sets the login count to 1 and posts two events with
        // AccountDestroyEvent first, then opens the login page and finishes.
        logout.findViewById(R.id.tv_logout).performClick();
        assertEquals("", AppPrefs.getLastToken());
        assertEquals(1, AppPrefs2.getLoginCount());
        assertEquals(2, events.size());
        assertTrue(events.get(0) instanceof AccountDestroyEvent);
        assertEquals(CNDCGJWXLoginActivity.class.getName(), started(logout));
        assertTrue(logout.isFinishing());
    }
}
