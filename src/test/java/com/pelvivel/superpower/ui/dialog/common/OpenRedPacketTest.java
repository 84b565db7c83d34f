package com.pelvivel.superpower.ui.dialog.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.cloud.step.walk.AdListener3;
import com.cloud.step.walk.BackendClientsTest;
import com.cloud.step.walk.CashBalance;
import com.cloud.step.walk.ConfigKeys;
import com.cloud.step.walk.ConfigReader;
import com.cloud.step.walk.R;
import com.cloud.step.walk.server.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;

/** Opening a red packet: open, loading, a rewarded video whose eCPM the server pays into the balance. */
@RunWith(RobolectricTestRunner.class)
public class OpenRedPacketTest {
    private BackendServer server;

    @Before
    public void start() throws Exception {
        server = BackendClientsTest.serve();
        System.setProperty("flad.ecpm", "250");
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty("flad.ecpm");
        ConfigReader.reload();   // the parsed configs outlive the test
    }

    @Test
    public void openedPacketPaysTheVideosEcpmIntoTheBalance() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AtomicBoolean completed = new AtomicBoolean();
        CommonRedPacketOpenDialog open = CommonRedPacketOpenDialog.Companion.newInstance(0, "home");
        open.setCommonRedPkgListener(new AdListener3() {
            @Override
            public void onComplete() {
                completed.set(true);
            }
        });
        open.show(activity.getSupportFragmentManager(), "open");
        shadowOf(Looper.getMainLooper()).idle();

        open.requireView().findViewById(R.id.iv_open).performClick();
        long end = System.currentTimeMillis() + 20_000;
        while (!completed.get() || CashBalance.getBalance() == 0) {
            assertTrue("the packet did not pay", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.yield();
        }

        assertEquals(25_000L, CashBalance.getBalance());   // eCPM 250 cents -> 2.5 yuan, in 1/10000 yuan
        assertTrue(activity.getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void openDialogOpensByItselfAfterTheFirstCountdownThenAfterTheShorterOne() {
        ConfigReader.update(ConfigKeys.RED_PKG_RISK,
                "{\"countDownVisible\":true,\"countDownSeconds\":6,\"rewardSeconds\":2}");
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        CommonRedPacketOpenDialog first = CommonRedPacketOpenDialog.Companion.newInstance(0, "home");
        first.show(activity.getSupportFragmentManager(), "first");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(first.isAdded());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(first.isAdded());                                // the first of the day opens after 6 s

        CommonRedPacketOpenDialog second = CommonRedPacketOpenDialog.Companion.newInstance(0, "home");
        second.show(activity.getSupportFragmentManager(), "second");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(second.isAdded());                               // later that day after 2 s
    }
}
