package com.pelvivel.superpower.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.cloud.step.walk.RedPacketItem;
import com.pelvivel.superpower.ui.redpkgrain.TranslateSurfaceView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/** The red-packet rain: each red packet tapped is caught, and the round ends when none is left to fall. */
@RunWith(RobolectricTestRunner.class)
public class RedPacketRainTest {

    @Test
    public void tappedPacketsAreCaughtAndTheRoundEndsWithTheirCount() {
        CNDCGJRedPkgRainActivity rain = Robolectric.buildActivity(CNDCGJRedPkgRainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        TranslateSurfaceView view = (TranslateSurfaceView) ((ViewGroup) rain.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(30, view.items.size());

        for (RedPacketItem item : new ArrayList<>(view.items)) {
            long now = SystemClock.uptimeMillis();
            MotionEvent tap = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, item.x + 1, item.y + 1, 0);
            assertTrue(view.onTouchEvent(tap));
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            if (item != view.items.get(view.items.size() - 1)) assertFalse(rain.isFinishing());
        }

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(rain.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(rain).getResultCode());
        assertEquals(30, Shadows.shadowOf(rain).getResultIntent().getIntExtra(CNDCGJRedPkgRainActivity.EXTRA_CAUGHT, 0));
    }
}
