/*
 * Drives the red-packet rain from start to payout under Robolectric, with a backend served to it.
 * Home's rain entry starts CNDCGJRedPkgRainActivity, which is then built from the very intent Home
 * fired. The test reaches into the TranslateSurfaceView that the activity puts first in its
 * content frame and taps every packet it holds. It lets the looper run until the open dialog
 * appears. Clicking that dialog's open button must both credit the balance and finish the rain
 * screen.
 */
package com.pelvivel.superpower.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.cloud.step.walk.BackendClientsTest;
import com.cloud.step.walk.CashBalance;
import com.cloud.step.walk.R;
import com.cloud.step.walk.RedPacketItem;
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketOpenDialog;
import com.pelvivel.superpower.ui.main.MainActivity;
import com.pelvivel.superpower.ui.main.MainActivityTest;
import com.pelvivel.superpower.ui.redpkgrain.TranslateSurfaceView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * The red-packet rain that Home opens: each red packet tapped is caught, and when none is left to fall the catch opens
 * a red packet, whose video pays.
 */
@RunWith(RobolectricTestRunner.class)
public class RedPacketRainTest {
    /**
     * Each test gets the backend that BackendClientsTest.Served starts, so the payout at the end
     * comes from a server answer.
     */
    @Rule
    public final BackendClientsTest.Served server = new BackendClientsTest.Served();

    @Test
    public void tappedPacketsAreCaughtAndTheCatchOpensARedPacketThatPays() throws Exception {
        MainActivity home = MainActivityTest.start();
        home.findViewById(R.id.red_packet_rain_layout).performClick();
        Intent started = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(CNDCGJRedPkgRainActivity.class.getName(), started.getComponent().getClassName());
        // Building from the captured intent rather than a fresh one keeps whatever extras Home put
        // on it.
        CNDCGJRedPkgRainActivity rain = Robolectric.buildActivity(CNDCGJRedPkgRainActivity.class, started).setup().get();
        ShadowLooper.idleMainLooper();
        // The cast assumes the surface view is the content frame's first child; a layout that puts
        // anything before it breaks this line.
        TranslateSurfaceView view = (TranslateSurfaceView) ((ViewGroup) rain.findViewById(android.R.id.content)).getChildAt(0);
        // The rain holds 30 packets once the looper has idled, and the loop below taps each of
        // them.
        assertEquals(30, view.items.size());

        // Iterating a copy keeps the loop valid if a catch removes its item from view.items while
        // the loop runs.
        for (RedPacketItem item : new ArrayList<>(view.items)) {
            long now = SystemClock.uptimeMillis();
            // The tap lands one pixel right of and below each packet's x and y, so it falls inside
            // the packet rather than on its corner.
            MotionEvent tap = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, item.x + 1, item.y + 1, 0);
            assertTrue(view.onTouchEvent(tap));
            // A second of looper time after each tap lets the work the catch posts run before the
            // next tap.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        // One more second after the last packet gives the rain time to find none left and show the
        // open dialog.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        CommonRedPacketOpenDialog packet = (CommonRedPacketOpenDialog) rain.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CommonRedPacketOpenDialog).findFirst().orElseThrow(AssertionError::new);
        // The rain screen is still up while the dialog shows; it must close only after the packet
        // is opened.
        assertFalse(rain.isFinishing());
        packet.requireView().findViewById(R.id.iv_open).performClick();
        // 10_000 units at 1/10000 yuan is one yuan; waitWithTheClock keeps moving the clock until
        // the server's payout is in the balance and the screen is finishing.
        BackendClientsTest.waitWithTheClock(() -> CashBalance.getBalance() == 10_000L && rain.isFinishing());
    }
}
