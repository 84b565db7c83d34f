/*
 * Walks the app's launch through SplashActivity under Robolectric. On the first start the
 * ConcealDialog consent shows; agreeing marks the SDK ready and the agreement accepted, and the
 * splash then shows its ad, opens EmptyAdActivity and asks for the widget. Declining leads to
 * CheckDialog: a second refusal ends the splash, and approval continues as agreeing does. The
 * helpers idle the main looper so dialogs attach and the splash countdown runs, then drain started
 * intents from the shadows. Other tests cover a later launch, the ad-off path to
 * OrganMainActivity, the full-screen ad screen and launches leaving the red packet's progress at
 * 0.
 */
package com.pelvivel.superpower.ui;

import com.pelvivel.superpower.ui.main.MainActivity;
import com.pelvivel.superpower.ui.main.MainActivityTest;
import com.pelvivel.superpower.ui.organ.OrganMainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cloud.step.walk.AppPrefs;
import com.cloud.step.walk.AppSettings;
import com.cloud.step.walk.ClickGuard;
import com.cloud.step.walk.R;
import com.cloud.step.walk.WidgetHelper;
import com.pelvivel.superpower.app.SuperPowerApplication;
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketOpenDialog;
import com.pelvivel.superpower.ui.privacy.CheckDialog;
import com.pelvivel.superpower.ui.privacy.ConcealDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The launch: privacy consent on the first start, the splash with its ad (and the full-screen ad screen), and the main
 * screen of the face picked. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Before
    public void clicksOfEarlierTestsAreNotRepeats() {
        // Resets the shared click guard before each test, so clicks here are judged without regard
        // to clicks made in earlier tests.
        ClickGuard.reset();
    }

    private static <T extends Fragment> T shown(SplashActivity splash, Class<T> type) {
        // Idling first lets pending fragment transactions commit, so a dialog shown from a posted
        // step is found; a null result means no fragment of that type is added, which tests use to
        // assert absence.
        ShadowLooper.idleMainLooper();
        for (Fragment fragment : splash.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isAdded()) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /** Runs the splash countdown out and returns the screens it opens. */
    private static List<String> screensOpened(SplashActivity splash) {
        // Moving the main looper's clock on by 30 seconds runs the delayed steps of the splash
        // countdown before the started intents are read.
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        return opened(splash);
    }

    private static List<String> opened(Activity screen) {
        List<String> opened = new ArrayList<>();
        Intent next;
        // Each getNextStartedActivity call consumes one intent, so this loop drains them in start
        // order, and a later call sees only screens opened since.
        while ((next = Shadows.shadowOf(screen).getNextStartedActivity()) != null) {
            opened.add(next.getComponent().getClassName());
        }
        return opened;
    }

    /** With no remote config fetched: the splash ad counts its show and opens the full-screen ad screen, and the
     * widget is asked for. */
    @Test
    public void agreeingShowsTheSplashAdAndAsksForTheWidget() {
        // Pinning widgets is reported as supported, so the splash's widget request can succeed.
        Shadows.shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()))
                .setRequestPinAppWidgetSupported(true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ConcealDialog consent = shown(splash, ConcealDialog.class);
        assertNotNull(consent);
        // Before consent, the SDK is not marked ready.
        assertFalse(SuperPowerApplication.getInstance().sdkReady);

        consent.requireView().findViewById(R.id.r9q).performClick();

        assertTrue(SuperPowerApplication.getInstance().sdkReady);
        assertTrue(SuperPowerApplication.isAgreementAccepted());
        assertTrue(WidgetHelper.INSTANCE.hasTrafficWidget(splash));
        // Half a second lets the splash ad load into ad_view before the opened screens are read.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(1, ((ViewGroup) splash.findViewById(R.id.ad_view)).getChildCount());
        assertEquals(Collections.singletonList(EmptyAdActivity.class.getName()), opened(splash));
        // The tests read this value as the count of splash ads shown: one after this first launch.
        assertEquals(1, AppPrefs.getMaxCacheSize());
    }

    @Test
    public void aSplashClosedByItsAdOpensNothingMore() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();
        shown(splash, ConcealDialog.class).requireView().findViewById(R.id.r9q).performClick();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(Collections.singletonList(EmptyAdActivity.class.getName()), opened(splash));

        // Once the splash is destroyed, running its countdown out must open nothing; a countdown
        // left running would open another screen.
        controller.pause().stop().destroy();
        assertEquals(Collections.emptyList(), screensOpened(splash));
    }

    @Test
    public void healthFaceOpensOrganMainScreen() {
        // With the ad switch off, this launch opens OrganMainActivity alone once the countdown
        // ends, with no ad screen before it.
        AppSettings.setAdSwitchOn(false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shown(splash, ConcealDialog.class).requireView().findViewById(R.id.r9q).performClick();

        assertEquals(Collections.singletonList(OrganMainActivity.class.getName()), screensOpened(splash));
    }

    @Test
    public void decliningTwiceEndsTheApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shown(splash, ConcealDialog.class).requireView().findViewById(R.id.r94).performClick();
        CheckDialog secondChance = shown(splash, CheckDialog.class);
        assertNotNull(secondChance);
        // Declining once only shows the second chance; the splash keeps running.
        assertFalse(splash.isFinishing());

        secondChance.requireView().findViewById(R.id.welcome_btn_not_approve).performClick();

        // The second refusal finishes the splash without accepting the agreement or marking the
        // SDK ready.
        assertTrue(splash.isFinishing());
        assertFalse(SuperPowerApplication.isAgreementAccepted());
        assertFalse(SuperPowerApplication.getInstance().sdkReady);
    }

    @Test
    public void agreeingAtTheSecondChanceShowsTheSplashAd() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shown(splash, ConcealDialog.class).requireView().findViewById(R.id.r94).performClick();
        shown(splash, CheckDialog.class).requireView().findViewById(R.id.welcome_btn_approve).performClick();

        assertTrue(SuperPowerApplication.isAgreementAccepted());
        assertTrue(screensOpened(splash).contains(EmptyAdActivity.class.getName()));
    }

    @Test
    public void laterLaunchSkipsConsent() {
        SplashActivity first = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shown(first, ConcealDialog.class).requireView().findViewById(R.id.r9q).performClick();
        // Runs the first launch to its end so its consent and its splash ad are recorded before
        // the second launch.
        screensOpened(first);

        SplashActivity second = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(shown(second, ConcealDialog.class));
        assertTrue(screensOpened(second).contains(MainActivity.class.getName()));
        assertEquals(1, AppPrefs.getMaxCacheSize());   // no second splash ad within the interval
    }

    /** Launches are not raffle progress: after two, Home's red packet still shows none of the raffle's packets opened. */
    @Test
    public void launchesLeaveTheRaffleProgress() {
        // Two launches are built and set up, then MainActivityTest.start opens Home in the same
        // process.
        for (int i = 0; i < 2; i++) {
            Robolectric.buildActivity(SplashActivity.class).setup();
        }
        MainActivity home = MainActivityTest.start();
        home.findViewById(R.id.red_pkg1).performClick();
        ShadowLooper.idleMainLooper();
        Fragment packet = home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CommonRedPacketOpenDialog).findFirst().get();
        String progress = ((TextView) packet.requireView().findViewById(R.id.tv_withdraw03_task_progress)).getText().toString();
        // The progress text must begin with 0/, so neither launch counted toward the packets
        // opened; the text is given as the assert message so a failure shows it.
        assertTrue(progress, progress.startsWith("0/"));
    }

    @Test
    public void fullScreenAdScreenShowsItsAdThenOpensTheMainScreen() {
        EmptyAdActivity screen = Robolectric.buildActivity(EmptyAdActivity.class).setup().get();
        // Idling runs the screen's posted steps, after which it must have opened MainActivity and
        // finished itself.
        ShadowLooper.idleMainLooper();
        assertTrue(opened(screen).contains(MainActivity.class.getName()));
        assertTrue(screen.isFinishing());
    }
}
