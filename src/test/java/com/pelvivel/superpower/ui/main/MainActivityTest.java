/*
 * Starts MainActivity through a shared helper, which the rain test in another package also calls.
 * Tests that need server data start a BackendServer themselves and stop it in finally. Those that
 * set ecpm or the cached ROM info clear it afterwards. The Back tests rely on real sleeps of 2.1 s
 * to step past the 2 s double-press window, and on consent and SDK init before start. Balances are
 * kept in 1/10000 yuan, so 25_000 shows as 2.5.
 */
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

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.cloud.step.walk.BackendClientsTest;
import com.cloud.step.walk.AppPrefs;
import com.cloud.step.walk.AppPrefs2;
import com.cloud.step.walk.CashBalance;
import com.cloud.step.walk.EventMessage;
import com.cloud.step.walk.FeedbackDialog;
import com.cloud.step.walk.LogoutEvent;
import com.cloud.step.walk.PrizeData;
import com.cloud.step.walk.PrizeDialog;
import com.cloud.step.walk.PrizeRepository;
import com.cloud.step.walk.R;
import com.cloud.step.walk.RomDetector;
import com.cloud.step.walk.UserCashInfo;
import com.cloud.step.walk.server.BackendServer;
import com.pelvivel.superpower.HiddenServices;
import com.pelvivel.superpower.app.SuperPowerApplication;
import com.pelvivel.superpower.ui.AboutUsActivity;
import com.pelvivel.superpower.ui.ContactUsActivity;
import com.pelvivel.superpower.ui.SettingsActivity;
import com.pelvivel.superpower.ui.WebViewActivity;
import com.pelvivel.superpower.ui.dialog.WechatPriceResultDialog;
import com.pelvivel.superpower.ui.dialog.checkin.CheckInDialog;
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketChargeDialog;
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketOpenDialog;
import com.pelvivel.superpower.ui.withdraw.CashWithdrawDialog;
import com.pelvivel.superpower.ui.withdraw.WithdrawDetailActivity;
import com.pelvivel.superpower.view.RedPacketBubble;
import com.pelvivel.superpower.widget.WidgetGuideActivity;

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


import java.time.Duration;
import java.util.concurrent.Executor;

/** The red-packet face's main screen: its four tabs, Back (shortcut, interstitial, exit) and the logout event. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * HiddenServices.handOut is called with the unstarted activity before setup, so what it hands
     * out is present when onCreate runs; the final idle runs the work posted during start-up.
     */
    public static MainActivity start() {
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
        // Tabs are visited 1, 2, 3 and back to 0, so each step is a real switch and tab 0 is
        // checked again after it was left.
        for (int tab : new int[]{1, 2, 3, 0}) {
            ((RadioButton) tabs.getChildAt(tab)).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(tab, pager.getCurrentItem());
            assertEquals(tab, activity.getPosition());
            // Both checks compare equality, so the game-question flag must be set only on tab 1
            // and the init flag only on tab 2, and both must clear again on leaving.
            assertEquals(tab == 1, activity.isShowGameQuestion());
            assertEquals(tab == 2, SuperPowerApplication.initFlag);
        }
    }

    /** Home's top bar shows the balance kept on the device, and the balance an EventMessage brings. */
    @Test
    public void homeShowsTheBalance() {
        // 25_000 units at 1/10000 yuan is 2.5 yuan, shown as 2.5 with no trailing zero.
        AppPrefs.setTotalCash(25_000L);
        MainActivity activity = start();
        TextView cash = activity.findViewById(R.id.include).findViewById(R.id.tv_red_packets_cash);
        assertEquals("2.5", cash.getText().toString());
        // 123_456 units is 12.3456 yuan and the screen shows 12.34, so digits beyond two places
        // are cut, not rounded; the value is also stored back into AppPrefs.
        EventBus.getDefault().post(new EventMessage(123_456L));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("12.34", cash.getText().toString());
        assertEquals(123_456L, AppPrefs.getTotalCash());
    }

    /**
     * With the permissions granted, Home shows the cash the server holds and a new user the prize dialog, whose
     * button has the server pay the prize and shows its result.
     */
    @Test
    public void homeShowsANewUserThePrizeDialog() throws Exception {
        // This test starts its own server instead of using a rule, so it must stop it in finally
        // whatever happens.
        BackendServer server = BackendClientsTest.serve();
        try {
            BackendClientsTest.Await<UserCashInfo> paid = new BackendClientsTest.Await<>();
            PrizeRepository.INSTANCE.reportReward(250, paid);                       // the server holds 2.5 yuan
            // get blocks until the server answers, so the server already holds the money when Home
            // starts.
            paid.get();
            // The permission is granted before start, so Home finds it on its first check.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
            MainActivity activity = start();
            BackendClientsTest.waitWithTheClock(() -> ShadowDialog.getLatestDialog() instanceof PrizeDialog);
            TextView cash = activity.findViewById(R.id.include).findViewById(R.id.tv_red_packets_cash);
            assertEquals("2.5", cash.getText().toString());
            ShadowDialog.getLatestDialog().findViewById(R.id.qn).performClick();
            // The result dialog is looked up by its class's simple name as tag, and the pattern
            // binding lets the same expression check that its dialog is showing.
            BackendClientsTest.waitWithTheClock(() -> activity.getSupportFragmentManager().findFragmentByTag(
                    WechatPriceResultDialog.class.getSimpleName()) instanceof WechatPriceResultDialog result && result.getDialog().isShowing());
        } finally {
            server.stop();
        }
    }

    /** Once the server says the prize is claimed, Home opens the day's check-in (then the common packet), not the prize. */
    @Test
    public void homeShowsNoPrizeOnceItIsClaimed() throws Exception {
        BackendServer server = BackendClientsTest.serve();
        try {
            BackendClientsTest.Await<PrizeData> claimed = new BackendClientsTest.Await<>();
            PrizeRepository.requestNewUserPrize(claimed);
            // Waiting on claimed makes sure the server has handled this request before Home makes
            // its own.
            claimed.get();
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
            MainActivity activity = start();
            // The wait ends on whichever shows first, prize or check-in, so the assertion below
            // can tell which one Home chose.
            BackendClientsTest.waitWithTheClock(() -> ShadowDialog.getLatestDialog() instanceof PrizeDialog
                    || activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof CheckInDialog));
            assertFalse(ShadowDialog.getLatestDialog() instanceof PrizeDialog);
            CheckInDialog.Companion.getInstance().dismissAllowingStateLoss();   // a singleton that later tests show again
        } finally {
            server.stop();
        }
    }

    /**
     * The first bubble opens the open dialog, the third the charge dialog, the second a video at once; once the packet
     * has paid, the first and third count down the cooldown (kept over a restart) and meanwhile only toast.
     */
    @Test
    public void bubblesOpenRedPacketsThenCountDown() throws Exception {
        BackendServer server = BackendClientsTest.serve();
        // An ecpm of 250 holds for this test only and is cleared in finally.
        System.setProperty("flad.ecpm", "250");
        try {
            MainActivity activity = start();
            int[] ids = {R.id.red_pkg1, R.id.red_pkg2, R.id.red_pkg3};
            for (int i = 0; i < 3; i++) {
                RedPacketBubble bubble = activity.findViewById(ids[i]);
                bubble.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                // The second bubble (i == 1) plays a video at once, so only the first and third
                // have a dialog to open.
                if (i != 1) {
                    Fragment dialog = activity.getSupportFragmentManager().getFragments().stream()
                            .filter(f -> f instanceof CommonRedPacketOpenDialog || f instanceof CommonRedPacketChargeDialog)
                            .findFirst().get();
                    assertEquals(i == 0, dialog instanceof CommonRedPacketOpenDialog);
                    dialog.requireView().findViewById(R.id.iv_open).performClick();
                }
                // Each bubble pays 25_000, so the running balance is 25_000, 50_000 and 75_000
                // after bubbles 0, 1 and 2.
                long paid = 25_000L * (i + 1);
                // Only the bubbles that went through a dialog begin counting down; the video
                // bubble stays idle.
                boolean counts = i != 1;
                BackendClientsTest.waitWithTheClock(() -> CashBalance.getBalance() == paid && bubble.isCounting() == counts);
            }

            RedPacketBubble first = activity.findViewById(R.id.red_pkg1);
            int toasts = ShadowToast.shownToastCount();
            first.performClick();                                     // counting: a toast, no packet
            assertEquals(toasts + 1, ShadowToast.shownToastCount());
            assertTrue(activity.getSupportFragmentManager().getFragments().stream()
                    .noneMatch(f -> f instanceof CommonRedPacketOpenDialog));
            // A second, freshly started screen already shows the first bubble counting, so the
            // countdown is not held only by the first screen's view.
            assertTrue(((RedPacketBubble) start().findViewById(R.id.red_pkg1)).isCounting());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));   // the default cooldown
            // Only the looper clock moved, so the countdown runs on main-looper time.
            assertFalse(first.isCounting());
        } finally {
            server.stop();
            System.clearProperty("flad.ecpm");
        }
    }

    /** The Me tab's links: settings, contact, about, the widget guide, the withdraw list, the policies, feedback, cash. */
    @Test
    public void meTabLinksOpenTheirPages() {
        MainActivity activity = start();
        ((RadioButton) ((RadioGroup) activity.findViewById(R.id.radio_group)).getChildAt(3)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Each row pairs a clickable view id with the activity it must start; both policy links
        // lead to WebViewActivity.
        Object[][] links = {{R.id.iv_setting, SettingsActivity.class}, {R.id.cl_contact_us, ContactUsActivity.class},
                {R.id.cl_about_us, AboutUsActivity.class}, {R.id.cl_widget, WidgetGuideActivity.class},
                {R.id.cl_incarnate_detail, WithdrawDetailActivity.class}, {R.id.cl_privacy_policy, WebViewActivity.class},
                {R.id.cl_user_agreement, WebViewActivity.class}};
        for (Object[] link : links) {
            // getNextStartedActivity takes the intent off the queue, so each click is checked
            // against its own intent.
            activity.findViewById((Integer) link[0]).performClick();
            assertEquals(((Class<?>) link[1]).getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        activity.findViewById(R.id.cl_feedback).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof FeedbackDialog);
        activity.findViewById(R.id.tv_click_incarnate).performClick();   // a first run withdraws from the cash dialog
        shadowOf(Looper.getMainLooper()).idle();
        // CashWithdrawDialog is a fragment, so it is looked for among the activity's fragments
        // after the looper idles.
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof CashWithdrawDialog));
    }

    /** The Me tab shows the balance anew each time it is read from the server (here by a first run's withdraw button). */
    @Test
    public void meTabFollowsTheBalance() throws Exception {
        BackendServer server = BackendClientsTest.serve();
        try {
            MainActivity activity = start();
            ((RadioButton) ((RadioGroup) activity.findViewById(R.id.radio_group)).getChildAt(3)).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            BackendClientsTest.Await<UserCashInfo> paid = new BackendClientsTest.Await<>();
            PrizeRepository.INSTANCE.reportReward(250, paid);                       // the server holds 2.5 yuan
            paid.get();
            // The click makes the screen read from the server; the wait moves the clock until the
            // Me tab's number reads 2.5.
            activity.findViewById(R.id.tv_click_incarnate).performClick();
            TextView cash = activity.findViewById(R.id.tv_my_cash_number);
            BackendClientsTest.waitWithTheClock(() -> cash.getText().toString().equals("2.5"));
        } finally {
            server.stop();
        }
    }

    /** On a phone of no listed vendor the first Back asks for the home-screen shortcut; the next shows an interstitial. */
    @Test
    public void backAsksForTheShortcutThenShowsAnInterstitial() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // An executor that runs each task on the calling thread makes WorkManager work finish
        // inside the call that enqueues it, and setDelegate makes this the instance the app gets.
        Executor now = Runnable::run;
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, new Configuration.Builder().setExecutor(now)
                .setTaskExecutor(now).build(), new WorkManagerTaskExecutor(now), true));
        // A fresh RomInfo named "other" is cached as the detected ROM; forgetTheRom clears it
        // after each test.
        RomDetector.cachedRomInfo = new RomDetector.RomInfo();
        RomDetector.RomInfo.setName(RomDetector.cachedRomInfo, "other");
        MainActivity activity = agreedAndStarted();

        // The first Back pins one shortcut and leaves the screen open.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        assertEquals(1, app.getSystemService(ShortcutManager.class).getPinnedShortcuts().size());

        // The sleep is 2.1 s of real time, just over the 2 s window, so the next Back is not taken
        // as the second press of the first.
        Thread.sleep(2_100);
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // This Back shows the interstitial and still leaves the screen open.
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

        // 2.1 s is past the 2 s double-press window but within 5 s of the interstitial the first
        // Back showed, and this Back must finish the screen.
        Thread.sleep(2_100);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @After
    public void forgetTheRom() {
        // Cleared after every test, so one test's ROM choice never reaches the next.
        RomDetector.cachedRomInfo = null;
    }

    private static MainActivity agreedAndStarted() {
        // Consent and SDK init come before start, so the screen starts in the consented state;
        // beforeConsentBackTwiceExits starts without them.
        AppPrefs2.setPrivacyAgreed(true);
        SuperPowerApplication.getInstance().initSdks();
        return start();
    }

    @Test
    public void beforeConsentBackTwiceExits() {
        MainActivity activity = start();
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        // Without consent the first Back only toasts press_again_exit, and the second finishes the
        // screen.
        assertEquals(activity.getString(R.string.press_again_exit), ShadowToast.getTextOfLatestToast());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void logoutEndsTheMainScreen() {
        MainActivity activity = start();
        EventBus.getDefault().post(new LogoutEvent());
        // No looper idle follows the post, so the screen must start finishing within the post call
        // itself.
        assertTrue(activity.isFinishing());
    }
}
