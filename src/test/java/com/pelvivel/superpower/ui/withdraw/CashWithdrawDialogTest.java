/*
 * Drives the cash withdraw dialog under Robolectric while the served backend rule runs. Each test
 * shows the dialog on a bare AppCompatActivity, picks an amount in its list and taps withdraw,
 * then judges the result by whether a CashWithdrawDialog2 becomes the latest dialog. Balance and
 * daily counts are set directly through CashBalance and the preference file, or built up by
 * reporting rewards to the server, before the withdraw tap. The main looper is idled, or stepped
 * one task at a time, so that clicks land before or after server answers as each test needs.
 */
package com.pelvivel.superpower.ui.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cloud.step.walk.BackendClientsTest;
import com.cloud.step.walk.AppPrefs;
import com.cloud.step.walk.AppPrefs2;
import com.cloud.step.walk.CashBalance;
import com.cloud.step.walk.CashWithdrawDialog2;
import com.cloud.step.walk.Preference;
import com.cloud.step.walk.PrizeRepository;
import com.cloud.step.walk.R;
import com.cloud.step.walk.UserCashInfo;
import com.pelvivel.superpower.ui.dialog.WithdrawDialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/** The cash withdraw page: its amounts, the balance and daily limits of each, and a withdrawal the server refuses. */
@RunWith(RobolectricTestRunner.class)
public class CashWithdrawDialogTest {
    /**
     * The backend rule each test runs under; the reward reports, withdrawals and video rewards
     * below depend on it.
     */
    @Rule
    public final BackendClientsTest.Served server = new BackendClientsTest.Served();
    private AppCompatActivity activity;

    @Before
    public void setUp() throws Exception {
        // setup() takes the activity through create, start and resume, so its fragment manager can
        // show the dialog.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private CashWithdrawDialog open() {
        CashWithdrawDialog dialog = new CashWithdrawDialog();
        dialog.show(activity.getSupportFragmentManager(), "cash");
        // show() only commits a fragment transaction, so the main looper is idled to run it and
        // the dialog's view exists before any findViewById.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    private static void select(CashWithdrawDialog dialog, int position) {
        RecyclerView list = dialog.requireView().findViewById(R.id.rv_cash);
        // Robolectric lays out nothing by itself: measuring and laying out the list at 1080 by
        // 1000 pixels binds its view holders, without which findViewHolderForAdapterPosition
        // returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Taps withdraw; true when the amount passed the page's limits and its withdrawal dialog opened. */
    private static boolean withdraw(CashWithdrawDialog dialog) {
        // Comparing the latest dialog before and after the click tells a newly opened dialog from
        // one left by an earlier tap; a refused amount opens none.
        Dialog before = ShadowDialog.getLatestDialog();
        dialog.requireView().findViewById(R.id.ll_withdraw).performClick();
        Dialog after = ShadowDialog.getLatestDialog();
        return after != before && after instanceof CashWithdrawDialog2;
    }

    private static Button button(View view) {
        // Depth-first search of a view tree in child order for its first Button, or null if the
        // tree has none; the tests use it to find the confirm button of the opened dialog.
        if (view instanceof Button) return (Button) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = button(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void theAmountsAreSelectedOneAtATime() {
        CashWithdrawDialog dialog = open();
        RecyclerView list = dialog.requireView().findViewById(R.id.rv_cash);
        CashAdapter adapter = (CashAdapter) list.getAdapter();
        // The list holds four amounts and starts with the one of 300 selected.
        assertEquals(4, adapter.getItemCount());
        assertEquals(300, (int) adapter.getSelectItem().getSecond());

        select(dialog, 2);
        // getSelectItem pairs a position with its amount: clicking position 2 selects 1000 and
        // clears position 0's flag, so only one amount is selected at a time.
        assertEquals(2, (int) adapter.getSelectItem().getFirst());
        assertEquals(1000, (int) adapter.getSelectItem().getSecond());
        assertFalse(adapter.getItemData(0).getSecond());
    }

    @Test
    public void eachAmountHasItsBalanceAndDailyLimits() {
        CashWithdrawDialog dialog = open();
        // This balance is too low for the default amount, so withdraw shows a toast instead of the
        // next dialog.
        CashBalance.setBalance(2_990_000L);
        assertFalse(withdraw(dialog));
        assertNotNull(ShadowToast.getLatestToast());

        CashBalance.setBalance(6_000_000L);
        // With enough balance, a daily count of 30 still blocks the default amount while the
        // amount at position 1 passes, so the amounts differ in their daily limits.
        Preference.prefs(Preference.FILE).edit().putInt("dailyCountValue", 30).putInt("pollIntervalSec", 25).apply();
        assertFalse(withdraw(dialog));
        select(dialog, 1);
        assertTrue(withdraw(dialog));
    }

    /** 20 videos of 30 yuan at the server: 600 yuan, level 20. */
    private static void watchTwentyVideos() {
        // Each loop waits for the server's answer before sending the next report, so the twenty
        // rewards are credited one after another.
        for (int i = 0; i < 20; i++) {
            BackendClientsTest.Await<UserCashInfo> paid = new BackendClientsTest.Await<>();
            PrizeRepository.INSTANCE.reportReward(3_000, paid);
            paid.get();
        }
        // The balance is then set outright, whatever the rewards credited.
        CashBalance.setBalance(6_000_000L);
    }

    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        // Raw down and up events go through the view's own touch handling instead of performClick,
        // so the click is queued as a posted task.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).runOneTask();                   // the click, before the server answers
    }

    /** A paid withdrawal counts towards the day's limit, which acts with the level the server answers (a video each). */
    @Test
    public void aPaidWithdrawalCountsTowardsTheDaysLimit() throws Exception {
        watchTwentyVideos();
        // 27 withdrawals have already been made today; the one paid below brings the count to 28.
        Preference.prefs(Preference.FILE).edit().putInt("dailyCountValue", 27).apply();
        CashWithdrawDialog dialog = open();
        assertTrue(withdraw(dialog));
        // Clicks the confirm button of the opened CashWithdrawDialog2, which sends the withdrawal
        // to the server.
        button(ShadowDialog.getLatestDialog().getWindow().getDecorView()).performClick();
        // Once the server pays, the balance falls from 6,000,000 to 3,000,000.
        BackendClientsTest.waitWithTheClock(() -> CashBalance.getBalance() == 3_000_000L);
        assertFalse(withdraw(dialog));                                  // the day's 28th at level 20: past both limits
    }

    /** A second tap on confirm, before the server answers, withdraws nothing more. */
    @Test
    public void aSecondTapOnConfirmWithdrawsNothingMore() throws Exception {
        watchTwentyVideos();
        CashWithdrawDialog dialog = open();
        assertTrue(withdraw(dialog));
        Button confirm = button(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // Pending main-looper work is run before the taps, so each tap's runOneTask runs that
        // tap's own click.
        shadowOf(Looper.getMainLooper()).idle();
        // Both taps land before the first answer arrives; only one withdrawal may go through.
        tap(confirm);
        tap(confirm);
        // The check is <= rather than ==, so a double payment also ends the wait and then fails
        // the balance check below.
        BackendClientsTest.waitWithTheClock(() -> CashBalance.getBalance() <= 3_000_000L);
        for (int i = 0; i < 10; i++) {                                  // time for a second answer
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(3_000_000L, CashBalance.getBalance());
        // Exactly one withdrawal is counted for the day.
        assertEquals(1, AppPrefs2.getDailyCount());
    }

    /** A video watched from the page moves its "watch a video" progress by a fifth. */
    @Test
    public void aPaidVideoMovesTheWatchProgress() throws Exception {
        CashWithdrawDialog dialog = open();
        dialog.requireView().findViewById(R.id.tv_watch_ad).performClick();
        ProgressBar progress = dialog.requireView().findViewById(R.id.pb_splash_load_ad);
        // Waits until the bar reads 20, once the video's reward has been answered.
        BackendClientsTest.waitWithTheClock(() -> progress.getProgress() == 20);
    }

    @Test
    public void aWithdrawalTheServerRefusesShowsTheFailDialog() {
        CashWithdrawDialog dialog = open();
        // The page accepts this balance, so the confirm dialog opens and the server's refusal
        // follows the confirm click.
        CashBalance.setBalance(3_000_000L);
        assertTrue(withdraw(dialog));
        Dialog confirm = ShadowDialog.getLatestDialog();
        button(confirm.getWindow().getDecorView()).performClick();
        // Waits up to ten seconds of wall time, idling the looper on each round, for a
        // WithdrawDialog fragment to be added.
        long end = System.currentTimeMillis() + 10_000;
        while (activity.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof WithdrawDialog)) {
            assertTrue("no answer in time", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        // The confirm dialog has closed by the time the fail dialog shows.
        assertFalse(confirm.isShowing());
    }

    @Test
    public void theFirstOpenGuidesToTheWithdrawButton() {
        // With this flag false the guide shows; tapping its button sets the flag and removes the
        // whole withdraw dialog.
        AppPrefs.setNotifyOnAlert(false);
        CashWithdrawDialog dialog = open();
        // The guide's button is looked up in the dialog window's decor view, not in the fragment's
        // own view.
        View guideButton = dialog.getDialog().getWindow().getDecorView().findViewById(R.id.yw);
        assertNotNull(guideButton);
        guideButton.performClick();
        assertTrue(AppPrefs.isNotifyOnAlert());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isAdded());
    }
}
