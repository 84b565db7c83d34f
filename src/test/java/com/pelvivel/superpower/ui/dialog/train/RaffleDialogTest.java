package com.pelvivel.superpower.ui.dialog.train;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.cloud.step.walk.BackendClientsTest;
import com.cloud.step.walk.AppPrefs;
import com.cloud.step.walk.CashBalance;
import com.cloud.step.walk.RaffleOverlay;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The raffle reached at the level: the server draws the prize into the balance, and the next round needs more. */
@RunWith(RobolectricTestRunner.class)
public class RaffleDialogTest {
    @Rule
    public final BackendClientsTest.Served server = new BackendClientsTest.Served();

    @Test
    public void raffleDrawsIntoTheBalanceAndRaisesTheLevel() {
        assertEquals(5, RaffleOverlay.INSTANCE.getLevel());   // no level set yet: the base level
        AppPrefs.setPageCount(5);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        RaffleDialog dialog = RaffleDialog.newInstance();
        dialog.show(activity.getSupportFragmentManager(), "raffle");
        long end = System.currentTimeMillis() + 20_000;
        while (dialog.isAdded() || CashBalance.getBalance() == 0) {
            assertTrue("the raffle did not end", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.yield();
        }

        assertEquals(6_400L, CashBalance.getBalance());   // the server's first draw, in 1/10000 yuan
        assertEquals(0, AppPrefs.getPageCount());
        assertEquals(6, AppPrefs.getSelectedPage());      // base level 5 + one step of 1
    }
}
