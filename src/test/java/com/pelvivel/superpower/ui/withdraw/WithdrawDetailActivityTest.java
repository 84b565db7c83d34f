/*
 * Opens WithdrawDetailActivity while the served backend rule runs and waits for its list to load
 * from the server. With no withdrawals the list is hidden and the empty layout shows; after one
 * withdrawal made through the server, the list holds that single row. Each test first marks the
 * app as past its first run.
 */
package com.pelvivel.superpower.ui.withdraw;

import static com.cloud.step.walk.BackendClientsTest.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cloud.step.walk.BackendClientsTest;
import com.cloud.step.walk.AppPrefs;
import com.cloud.step.walk.BackendClientsTest.Await;
import com.cloud.step.walk.EventTracker3;
import com.cloud.step.walk.PrizeData;
import com.cloud.step.walk.PrizeRepository;
import com.cloud.step.walk.R;
import com.cloud.step.walk.WithdrawData;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/** The Me tab's withdraw detail list: the user's withdrawals from the server, or the empty page. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawDetailActivityTest {
    @Rule
    public final BackendClientsTest.Served server = new BackendClientsTest.Served();

    @Before
    public void notAFirstRun() {
        // Runs before each activity is built.
        AppPrefs.setFirstRun(false);
    }

    @Test
    public void noWithdrawalShowsTheEmptyPage() {
        WithdrawDetailActivity page = Robolectric.buildActivity(WithdrawDetailActivity.class).setup().get();
        RecyclerView list = page.findViewById(R.id.rv_incarnate_detail_data);
        // The list loads in the background, so the test waits for it to be hidden instead of
        // checking at once.
        waitFor(() -> list.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, page.findViewById(R.id.cl_no_incarnate_detail).getVisibility());
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void aWithdrawalIsListed() {
        Await<PrizeData> prize = new Await<>();
        // A new-user prize is requested and awaited first; the withdrawal order then comes from
        // the last item of the server's withdraw data.
        PrizeRepository.requestNewUserPrize(prize);
        prize.get();
        // The anonymous Await subclass passes itself as the callback from its initializer block,
        // then get() blocks until the answer comes.
        WithdrawData data = new Await<WithdrawData>() {{ EventTracker3.getInstance().requestFakeData(this); }}.get().data;
        String order = data.items.get(data.items.size() - 1).value;
        // The withdrawal must be answered true before the page opens, or there would be nothing to
        // list.
        assertEquals(Boolean.TRUE, new Await<Boolean>() {{ EventTracker3.getInstance().requestWithdrawal(order, 2, this); }}.get().data);

        WithdrawDetailActivity page = Robolectric.buildActivity(WithdrawDetailActivity.class).setup().get();
        RecyclerView list = page.findViewById(R.id.rv_incarnate_detail_data);
        // Only the single withdrawal made above is listed.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.cl_no_incarnate_detail).getVisibility());
    }
}
