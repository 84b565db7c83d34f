package com.pelvivel.superpower.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.ShortcutManager;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.cloud.step.walk.ApiClient;
import com.cloud.step.walk.AppPrefs;
import com.cloud.step.walk.AppPrefs2;
import com.cloud.step.walk.EventMessage;
import com.cloud.step.walk.LogoutEvent;
import com.cloud.step.walk.PrizeDialog;
import com.cloud.step.walk.R;
import com.cloud.step.walk.RomDetector;
import com.cloud.step.walk.server.BackendServer;
import com.pelvivel.superpower.HiddenServices;
import com.pelvivel.superpower.app.SuperPowerApplication;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import java.nio.file.Paths;
import java.time.Duration;
import java.util.concurrent.Executor;

/** The red-packet face's main screen: its four tabs, Back (shortcut, interstitial, exit) and the logout event. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static MainActivity start() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        HiddenServices.handOut(controller.get());
        MainActivity activity = controller.setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void tabsSwitchThePages() {
        MainActivity activity = start();
        RadioGroup tabs = activity.findViewById(R.id.radio_group);
        ViewPager2 pager = activity.findViewById(R.id.main_view_pager);
        assertEquals(0, pager.getCurrentItem());
        for (int tab : new int[]{1, 2, 3, 0}) {
            ((RadioButton) tabs.getChildAt(tab)).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(tab, pager.getCurrentItem());
            assertEquals(tab, activity.getPosition());
            assertEquals(tab == 1, activity.isShowGameQuestion());
            assertEquals(tab == 2, SuperPowerApplication.initFlag);
        }
    }

    /** Home's top bar shows the balance kept on the device, and the balance an EventMessage brings. */
    @Test
    public void homeShowsTheBalance() {
        AppPrefs.setTotalCash(25_000L);
        MainActivity activity = start();
        TextView cash = activity.findViewById(R.id.include).findViewById(R.id.tv_red_packets_cash);
        assertEquals("2.5", cash.getText().toString());
        EventBus.getDefault().post(new EventMessage(123_456L));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("12.34", cash.getText().toString());
        assertEquals(123_456L, AppPrefs.getTotalCash());
    }

    /** With the permissions granted, Home asks the server for the user's cash and shows a new user the prize dialog. */
    @Test
    public void homeShowsANewUserThePrizeDialog() throws Exception {
        BackendServer server = new BackendServer(Paths.get(BackendServer.DEFAULT_QUESTIONS));
        ApiClient.prefs().edit().putString(ApiClient.KEY_BASE_URL, server.start(0)).apply();
        try {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
            start();
            long end = System.currentTimeMillis() + 10_000;
            while (!(ShadowDialog.getLatestDialog() instanceof PrizeDialog) && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
            }
            assertTrue(ShadowDialog.getLatestDialog() instanceof PrizeDialog);
        } finally {
            server.stop();
        }
    }

    /** On a phone of no listed vendor the first Back asks for the home-screen shortcut; the next shows an interstitial. */
    @Test
    public void backAsksForTheShortcutThenShowsAnInterstitial() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Executor now = Runnable::run;
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, new Configuration.Builder().setExecutor(now)
                .setTaskExecutor(now).build(), new WorkManagerTaskExecutor(now), true));
        RomDetector.cachedRomInfo = new RomDetector.RomInfo();
        RomDetector.RomInfo.setName(RomDetector.cachedRomInfo, "other");
        MainActivity activity = agreedAndStarted();

        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        assertEquals(1, app.getSystemService(ShortcutManager.class).getPinnedShortcuts().size());

        Thread.sleep(2_100);
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        // a second Back within 2 s ends the screen
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /** With the vendor names hidden every phone counts as the listed vendor: Back shows an interstitial at once. */
    @Test
    public void backShowsAnInterstitialAndExitsWithin5sOfIt() throws Exception {
        MainActivity activity = agreedAndStarted();
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());

        Thread.sleep(2_100);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @After
    public void forgetTheRom() {
        RomDetector.cachedRomInfo = null;
    }

    private static MainActivity agreedAndStarted() {
        AppPrefs2.setPrivacyAgreed(true);
        SuperPowerApplication.getInstance().initSdks();
        return start();
    }

    @Test
    public void beforeConsentBackTwiceExits() {
        MainActivity activity = start();
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals(activity.getString(R.string.press_again_exit), ShadowToast.getTextOfLatestToast());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void logoutEndsTheMainScreen() {
        MainActivity activity = start();
        EventBus.getDefault().post(new LogoutEvent());
        assertTrue(activity.isFinishing());
    }
}
