/*
 * Wraps a real activity window's callback in CustomWindowCallback and feeds it a synthetic press
 * at (10, 20) and a release 50 ms later at (12, 24). The shared AdClkInfoManager singleton must
 * then hold both points in its click info, with the release time not before the press. Its click
 * parameters must come out as exactly two values.
 */
package com.milavia.ad.sdk.internal.api.adclkevent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A touch on an observed ad window is recorded as the click's press and release for the click report. */
@RunWith(RobolectricTestRunner.class)
public class ClickRecordTest {

    @Test
    public void pressAndReleaseAreRecordedForTheClickReport() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The wrapper is driven directly and not set on the window, so only its own dispatch is
        // exercised.
        CustomWindowCallback callback = new CustomWindowCallback(activity.getWindow().getCallback());
        long now = SystemClock.uptimeMillis();
        callback.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 20f, 0));
        callback.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 12f, 24f, 0));

        ClickEventInfoBean click = AdClkInfoManager.getInstance().clickInfo;
        assertEquals(10f, click.actionDownX, 0f);
        assertEquals(20f, click.actionDownY, 0f);
        assertEquals(12f, click.actionUpX, 0f);
        assertEquals(24f, click.actionUpY, 0f);
        assertTrue(click.actionUpTs >= click.actionDownTs);
        // Both arguments are empty strings; only the number of returned parameters is checked.
        assertEquals(2, AdClkInfoManager.getInstance().getClickParam("", "").length);
    }
}
