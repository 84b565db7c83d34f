/*
 * Covers the new-user cash flow against a served backend, in two halves. The select-page tests
 * click the plan button, pick a length, then check the days saved in CashStore, the next intent
 * and its source extra. The plan tests build a RecyclerView around a NewUserCashAdapter and
 * refresh CashTaskRepository, then wait for a new plan in its flow's replay cache. They then click
 * a day's first button and follow task state, the balance and the cash value as the server
 * answers. State is read only through the replay caches and CashBalance, so each step after a
 * click waits for the server instead of asserting at once.
 */
package com.pelvivel.superpower.ui.jred;

import static com.cloud.step.walk.BackendClientsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cloud.step.walk.BackendClientsTest;
import com.cloud.step.walk.CashBalance;
import com.cloud.step.walk.CashStore;
import com.cloud.step.walk.CashDay;
import com.cloud.step.walk.CashTaskRepository;
import com.cloud.step.walk.NewUserCashManager;
import com.cloud.step.walk.ProfileRefresher;
import com.cloud.step.walk.R;
import com.cloud.step.walk.StringDecoder;

import kotlinx.coroutines.flow.SharedFlow;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** New-user cash: a plan is chosen on the select page, then its days' tasks are done and claimed at the server. */
@RunWith(RobolectricTestRunner.class)
public class NewUserCashTest {
    /**
     * Each test gets its own served backend.
     */
    @Rule
    public final BackendClientsTest.Served server = new BackendClientsTest.Served();

    /** The select page as the big red packet opens it, with the page it comes from. */
    private static NewUserCashSelectActivity selectPage() {
        // The source goes under the key StringDecoder.decode returns, the same lookup the test
        // uses to read it back from the next intent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewUserCashSelectActivity.class)
                .putExtra(StringDecoder.decode(""), "home");
        return Robolectric.buildActivity(NewUserCashSelectActivity.class, intent).setup().get();
    }

    @Test
    public void choosingAPlanKeepsItsDaysAndOpensThePlanPage() {
        NewUserCashSelectActivity activity = selectPage();
        // The first click reveals the days layout; the plan buttons inside it are clicked only
        // after that.
        activity.findViewById(R.id.btn).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.days_layout).getVisibility());

        // get7 stores 7 days and starts the plan page.
        activity.findViewById(R.id.get7).performClick();
        assertEquals(7, CashStore.getDays());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewUserCashActivity.class.getName(), next.getComponent().getClassName());
        // The source extra must pass unchanged from the select page to the plan page.
        assertEquals("home", next.getStringExtra(StringDecoder.decode("")));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aSelectPageOpenedWithoutItsSourceStillOpensThePlanPage() {
        // Built without an intent, so no source extra exists; the click must still start the plan
        // page.
        NewUserCashSelectActivity activity = Robolectric.buildActivity(NewUserCashSelectActivity.class).setup().get();
        activity.findViewById(R.id.btn).performClick();
        activity.findViewById(R.id.get3).performClick();
        assertEquals(NewUserCashActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** The plan as the last server answer left it, handed to the adapter as the plan page's collector does. */
    @SuppressWarnings("unchecked")
    private static List<CashDay> plan(NewUserCashAdapter adapter) {
        // Takes the newest list from the replay cache; get(0) needs at least one emission, which
        // planList waits for before any call here.
        List<CashDay> days = ((SharedFlow<List<CashDay>>) CashTaskRepository.INSTANCE.taskListFlow()).getReplayCache().get(0);
        // Handing the list to the adapter each time keeps the rows in step with the server, so
        // button() later sees the current states.
        adapter.setData(days);
        return days;
    }

    private static View button(RecyclerView list, int day) {
        // A list that is never attached has no size, so it is measured to 1080 by 4000 and laid
        // out; only then does findViewHolderForAdapterPosition return holders for the rows that
        // fit.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // A row that was not laid out gives null and this line throws; the tests only use days 0
        // and 1.
        return list.findViewHolderForAdapterPosition(day).itemView.findViewById(R.id.btn1);
    }

    /** The plan page's list (the page itself sets a hidden text in a span and can't open), in a screen of the app. */
    private static RecyclerView planList(NewUserCashAdapter adapter) {
        // The select page only supplies a context for the list, which is never attached to its
        // window.
        NewUserCashSelectActivity host = selectPage();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(adapter);
        // Saving 3 days before the refresh gives the three-day plan the first plan test checks.
        CashStore.saveDays(3);
        // The cache before the refresh is kept so the wait can tell a fresh emission from a list a
        // previous test left behind.
        List<?> before = ((SharedFlow<?>) CashTaskRepository.INSTANCE.taskListFlow()).getReplayCache();
        CashTaskRepository.INSTANCE.refresh();
        waitFor(() -> {
            List<?> now = ((SharedFlow<?>) CashTaskRepository.INSTANCE.taskListFlow()).getReplayCache();
            // Compared by reference: an empty earlier cache accepts any emission, otherwise the
            // first element must be a different list object.
            return !now.isEmpty() && (before.isEmpty() || now.get(0) != before.get(0));
        });
        return list;
    }

    @Test
    public void aWatchedVideoFinishesTheDaysFirstTaskWhoseRewardIsClaimed() {
        NewUserCashAdapter adapter = new NewUserCashAdapter();
        RecyclerView list = planList(adapter);
        // Three days from the saved plan length; day 0's first task starts in state 1, day 1's in
        // state 0.
        assertEquals(3, plan(adapter).size());
        assertEquals(1, plan(adapter).get(0).getTasks().get(0).getState());
        assertEquals(0, plan(adapter).get(1).getTasks().get(0).getState());

        // The first click plays the video; afterwards the server's plan shows that task in state
        // 2, the day marked as watched and the second task's progress at 1.
        button(list, 0).performClick();
        waitFor(() -> plan(adapter).get(0).getTasks().get(0).getState() == 2);
        assertTrue(NewUserCashManager.INSTANCE.isDayAdWatched(0));
        assertEquals(1, plan(adapter).get(0).getTasks().get(1).getProgress());

        // Setting -1 marks the balance as not yet read, so the wait below proves the refresh has
        // brought the server's value in.
        CashBalance.setBalance(-1L);
        ProfileRefresher.getInstance().refresh();
        waitFor(() -> CashBalance.getBalance() >= 0);
        long before = CashBalance.getBalance();
        button(list, 0).performClick();
        // The second click claims the reward: 5_000 units reach the balance and the task moves to
        // state 3.
        waitFor(() -> CashBalance.getBalance() == before + 5_000L);
        assertEquals(3, plan(adapter).get(0).getTasks().get(0).getState());
        // The cash value flow's latest value must read 50 after the claim.
        assertEquals(50, ((SharedFlow<Number>) CashTaskRepository.INSTANCE.cashValueFlow()).getReplayCache().get(0).intValue());
    }

    @Test
    public void aLaterDayStaysLockedAgainstAVideo() {
        NewUserCashAdapter adapter = new NewUserCashAdapter();
        RecyclerView list = planList(adapter);
        plan(adapter);
        // Day 1's button is clicked while day 0 is unfinished; the day must only toast, with
        // nothing changed.
        button(list, 1).performClick();
        // The toast is compared with the resource string rather than a literal, so the check
        // follows the app's string resources.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.lb), ShadowToast.getTextOfLatestToast());
        assertFalse(NewUserCashManager.INSTANCE.isDayAdWatched(1));
        assertEquals(0, plan(adapter).get(1).getTasks().get(0).getState());
    }
}
