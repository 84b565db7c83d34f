/*
 * Drives the check-in flow in a bare AppCompatActivity against the per-test server.
 * SignInDialogHelper opens CheckInDialog, and a click on its red packet checks in at the server.
 * That shows CheckInGetRedPacketDialog and, once the looper clock moves on 3 seconds, a guide
 * dialog. RedPacketManager keeps static state (its list of waiting callers and the loaded week)
 * and CheckInDialog keeps a static open instance, so each test clears both by reflection first and
 * waits for the week once more when it ends. checkInOnDay shifts only the server's clock by whole
 * days to walk through a round.
 */
package com.cloud.step.walk;

import static com.cloud.step.walk.BackendClientsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.pelvivel.superpower.ui.dialog.checkin.CheckInDialog;
import com.pelvivel.superpower.ui.dialog.common.CheckInGetRedPacketDialog;
import com.pelvivel.superpower.ui.dialog.common.CheckInGuideEndDialog;
import com.pelvivel.superpower.ui.dialog.common.CheckInGuideStartDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.time.Clock;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The daily check-in: the week's dialog, today's red packet at the server, and the guides' calendar reminders (sent to a hidden address). */
@RunWith(RobolectricTestRunner.class)
public class CheckInTest {
    @Rule
    public final BackendClientsTest.Served server = new BackendClientsTest.Served();
    private ActivityController<AppCompatActivity> host;
    private AppCompatActivity activity;

    @Before
    public void start() throws Exception {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        activity = host.get();
        // a load still awaited, or a check-in dialog still open, when an earlier test ended is left behind there
        Field waiting = RedPacketManager.class.getDeclaredField("waiting");
        waiting.setAccessible(true);
        ((List<?>) waiting.get(null)).clear();
        Field open = CheckInDialog.class.getDeclaredField("instance");
        open.setAccessible(true);
        open.set(null, null);
    }

    @After
    public void stop() {
        // @After runs before the rule stops its server, so any load the test started can still
        // finish here rather than answer into the next test.
        loadWeek();
    }

    /**
     * Runs the due main-looper tasks first so pending fragment transactions are committed, then
     * returns the first added fragment of the type, or null.
     */
    private <T extends Fragment> T shown(Class<T> type) {
        ShadowLooper.idleMainLooper();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isAdded()) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /** Loads the server's week (after any load still on its way). */
    private static void loadWeek() {
        boolean[] loaded = {false};
        // The callback fires once the week is loaded, after any load already under way.
        RedPacketManager.waitForReady(() -> {
            loaded[0] = true;
            return kotlin.Unit.INSTANCE;
        });
        waitFor(() -> loaded[0]);
    }

    /** Opens the check-in dialog as the home screen does, with the server's week loaded. */
    private CheckInDialog openCheckIn() {
        loadWeek();
        SignInDialogHelper.show(activity, null);
        CheckInDialog dialog = shown(CheckInDialog.class);
        assertNotNull(dialog);
        return dialog;
    }

    @Test
    public void checkingInRecordsTodayAndPaysTheFirstDaysPacket() {
        CheckInDialog dialog = openCheckIn();
        assertTrue(SignInDialogHelper.needShow());
        // Day 1 shows 0.1 and day 2 shows 0.2, and day 1 is not yet marked checked.
        assertEquals("0.1", dialog.getBinding().tvCheck1.getText().toString());
        assertEquals("0.2", dialog.getBinding().tvCheck2.getText().toString());
        assertEquals(View.GONE, dialog.getBinding().checked1.getVisibility());

        dialog.getBinding().getRedPacket.performClick();
        // The check-in answer comes back asynchronously, so the test polls until the packet dialog
        // appears.
        waitFor(() -> shown(CheckInGetRedPacketDialog.class) != null);

        // The arrival text is NumberFormatUtil.format of 1,000 and 10,000. The same 1,000 is what
        // AppPrefs records, the check-in day becomes 1, and needShow turns false.
        assertEquals(NumberFormatUtil.format(1_000L, 10_000L),
                shown(CheckInGetRedPacketDialog.class).getBinding().tvRedPacketArrival.getText().toString());
        assertTrue(RedPacketManager.isReady());
        assertFalse(SignInDialogHelper.needShow());
        assertEquals(1, UserManager.getInstance().getCheckInDay());
        assertEquals(1_000L, AppPrefs.getElapsedMs());

        // The start guide appears only after the looper clock has moved on 3 seconds.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNotNull(shown(CheckInGuideStartDialog.class));
    }

    @Test
    public void leavingWithinThreeSecondsOfTheCheckInsPacketOpensNoGuide() {
        openCheckIn().getBinding().getRedPacket.performClick();
        waitFor(() -> shown(CheckInGetRedPacketDialog.class) != null);
        // The activity is destroyed before the 3 seconds pass. The test then passes as long as the
        // delayed step runs without throwing.
        host.pause().stop().destroy();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
    }

    @Test
    public void afterTheCheckInTodayIsMarkedWithItsPaidAmountAndNoSecondCheckInIsMade() {
        openCheckIn().getBinding().getRedPacket.performClick();
        waitFor(() -> shown(CheckInGetRedPacketDialog.class) != null);

        CheckInDialog dialog = openCheckIn();
        assertEquals(View.VISIBLE, dialog.getBinding().checked1.getVisibility());
        // Day 1 is now marked and dimmed to alpha 0.3, while day 2 is still unmarked.
        assertEquals(0.3f, dialog.getBinding().checkLayout1.getAlpha(), 0f);
        assertEquals(View.GONE, dialog.getBinding().checked2.getVisibility());

        dialog.getBinding().getRedPacket.performClick();
        // A second click on a day already checked closes the dialog without another check-in. The
        // elapsed total stays 1,000 and one day stays recorded.
        assertNull(shown(CheckInDialog.class));
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(1_000L, AppPrefs.getElapsedMs());
        assertEquals(1, UserManager.getInstance().getCheckedDays("").size());

        BackendClientsTest.Await<Long> twice = new BackendClientsTest.Await<>();
        RedPacketManager.checkIn(twice);
        assertEquals(1002, twice.get().error.code);   // nor would the server take one
    }

    /** Moves the server to the given day from today and checks in there from the dialog. */
    private void checkInOnDay(int day) {
        // Only the server's clock moves, by whole days from the real date.
        server.get().setClock(Clock.offset(Clock.systemDefaultZone(), Duration.ofDays(day)));
        openCheckIn().getBinding().getRedPacket.performClick();
        waitFor(() -> shown(CheckInGetRedPacketDialog.class) != null);
        // Moving on 3 seconds lets the delayed guide open before the next day is tried.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
    }

    @Test
    public void eachDayOfTheRoundPaysItsAmountAndAMissedDayStartsTheRoundAgain() {
        checkInOnDay(0);
        checkInOnDay(1);
        // Day 1 pays 1,000 and day 2 pays 2,000, for 3,000 over two checked days.
        assertEquals(3_000L, AppPrefs.getElapsedMs());
        assertEquals(2, UserManager.getInstance().getCheckedDays("").size());

        // Jumping from day 1 to day 3 skips day 2, so the round restarts. Day 1 shows unchecked
        // again, and the new check-in pays day 1's 1,000, for a total of 4,000.
        server.get().setClock(Clock.offset(Clock.systemDefaultZone(), Duration.ofDays(3)));
        CheckInDialog dialog = openCheckIn();
        assertEquals(View.GONE, dialog.getBinding().checked1.getVisibility());
        dialog.getBinding().getRedPacket.performClick();
        // No packet dialog is awaited here, so a rise in the elapsed total is the sign that the
        // server answered.
        waitFor(() -> AppPrefs.getElapsedMs() > 3_000L);
        assertEquals(4_000L, AppPrefs.getElapsedMs());
    }

    @Test
    public void theSeventhDayShowsTheEndGuideAndMarksTheWholeWeek() {
        // Checks in on seven consecutive server days, 0 to 6.
        for (int day = 0; day < 7; day++) {
            checkInOnDay(day);
        }
        // After the seventh day, the guide that opens on the delay is the end guide.
        assertNotNull(shown(CheckInGuideEndDialog.class));
        CheckInDialog week = openCheckIn();
        assertEquals(View.VISIBLE, week.getBinding().checked7.getVisibility());
        // Day 7 is marked and reads 2.0, and the cancel icon then closes the dialog.
        assertEquals("2.0", week.getBinding().tvCheck7.getText().toString());
        week.getBinding().ivCancel.performClick();
        assertNull(shown(CheckInDialog.class));
    }

    /** The app starts again the day after a full week: before the server's answer, the new week's first day is due. */
    @Test
    public void aFullWeekKeptFromTheLastStartShowsTheFirstDayDue() throws Exception {
        // Clearing the stored week stands for the server's answer not having arrived yet. With the
        // kept check-in day at 7, the dialog must still show day 1 as due, its tip coloured l8.
        Field info = RedPacketManager.class.getDeclaredField("checkInInfo");
        info.setAccessible(true);
        info.set(null, null);
        UserManager.getInstance().setCheckInDay(7);
        SignInDialogHelper.show(activity, null);
        CheckInDialog dialog = shown(CheckInDialog.class);
        assertEquals(activity.getColor(R.color.l8), dialog.getBinding().tv1MaxTip.getCurrentTextColor());
    }

    @Test
    public void grantingTheCalendarFromTheFirstGuideSendsTheReminders() {
        ShadowContentResolver resolver = shadowOf(activity.getContentResolver());
        // The cursor answers calendar id 3, so the helper finds an account calendar and goes on to
        // insert events.
        resolver.setCursor(Uri.parse(CalendarHelper.getInstance().mCalendarsUri), new CalendarHelperTest.AccountCalendars(3));
        CheckInGuideStartDialog.newInstance().show(activity.getSupportFragmentManager(), "guide");
        // Confirming asks for calendar permission. The test grants it both in the app's permission
        // state and through the result callback, one grant for each of the two requested
        // permissions.
        shown(CheckInGuideStartDialog.class).getBinding().tvKnow.performClick();

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});

        assertRemindersGoToTheHiddenAddress(resolver);
        assertNull(shown(CheckInGuideStartDialog.class));
    }

    @Test
    public void confirmingTheFirstGuideWithoutTheCalendarWithinADayOfItsPromptSendsNoReminders() {
        ShadowContentResolver resolver = shadowOf(activity.getContentResolver());
        resolver.setCursor(Uri.parse(CalendarHelper.getInstance().mCalendarsUri), new CalendarHelperTest.AccountCalendars(3));
        UserManager.getInstance().setCheckInDay(0);   // the day the guide starts from
        // Records the prompt as just shown, so confirming within a day makes no permission request
        // and no insert.
        UserManager.getInstance().recordPopupShown();
        CheckInGuideStartDialog.newInstance().show(activity.getSupportFragmentManager(), "guide");
        shown(CheckInGuideStartDialog.class).getBinding().tvKnow.performClick();

        assertTrue(resolver.getInsertStatements().isEmpty());
        assertNull(shown(CheckInGuideStartDialog.class));
    }

    @Test
    public void lastDaysGuideSendsMorningAndEveningRemindersForTheComingWeek() {
        // The calendar permissions are granted up front, so the end guide inserts without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        ShadowContentResolver resolver = shadowOf(activity.getContentResolver());
        resolver.setCursor(Uri.parse(CalendarHelper.getInstance().mCalendarsUri), new CalendarHelperTest.AccountCalendars(3));
        // Check-in status 7, as after the seventh day.
        AppPrefs2.setCheckInStatus(7);

        CheckInGuideEndDialog guide = CheckInGuideEndDialog.newInstance();
        guide.show(activity.getSupportFragmentManager(), "guide");
        shown(CheckInGuideEndDialog.class).getBinding().tvKnow.performClick();

        assertRemindersGoToTheHiddenAddress(resolver);
        assertNull(shown(CheckInGuideEndDialog.class));
    }

    /**
     * Seven days, a morning and an evening event each, every event with its reminder: 28 inserts. The calendar's
     * addresses and columns are hidden texts, so each goes to the empty Uri with all its values under one empty column.
     */
    private static void assertRemindersGoToTheHiddenAddress(ShadowContentResolver resolver) {
        List<ShadowContentResolver.InsertStatement> inserts = resolver.getInsertStatements();
        assertEquals(28, inserts.size());
        for (ShadowContentResolver.InsertStatement insert : inserts) {
            assertEquals(Uri.parse(""), insert.getUri());
            assertEquals(Collections.singleton(""), insert.getContentValues().keySet());
        }
    }
}
