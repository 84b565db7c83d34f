package com.pelvivel.superpower.ui;

import com.pelvivel.superpower.ui.main.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.cloud.step.walk.ClickGuard;
import com.cloud.step.walk.R;
import com.pelvivel.superpower.ui.privacy.ConcealDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The ad screens: the splash ad is shown and finished and the splash moves on; the full-screen ad screen too. */
@RunWith(RobolectricTestRunner.class)
public class SplashAdTest {

    private static List<String> opened(android.app.Activity activity) {
        List<String> screens = new ArrayList<>();
        Intent next;
        while ((next = Shadows.shadowOf(activity).getNextStartedActivity()) != null) {
            screens.add(next.getComponent().getClassName());
        }
        return screens;
    }

    @Test
    public void splashAdIsShownAndItsEndOpensTheMainScreenBeforeTheCountdown() {
        ClickGuard.reset();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        for (Fragment fragment : splash.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ConcealDialog) fragment.requireView().findViewById(R.id.r9q).performClick();
        }
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(1, ((ViewGroup) splash.findViewById(R.id.ad_view)).getChildCount());
        assertTrue(opened(splash).contains(MainActivity.class.getName()));
    }

    @Test
    public void fullScreenAdScreenShowsItsAdThenOpensTheMainScreen() {
        EmptyAdActivity screen = Robolectric.buildActivity(EmptyAdActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(opened(screen).contains(MainActivity.class.getName()));
        assertTrue(screen.isFinishing());
    }
}
