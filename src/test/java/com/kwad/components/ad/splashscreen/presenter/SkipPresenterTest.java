/*
 * Puts the splash's top-right views into a root, places the root under a parent inside a live
 * activity, sets up a SplashHost for an image ad shown for three seconds, and binds a
 * SkipPresenter to it. The tests then switch the host's page visibility helper on and off and
 * advance the main looper's clock. ticks records every seconds-left value reported to the state
 * listener, and ends records every end of the splash. The root losing its parent is taken as the
 * splash having been removed.
 */
package com.kwad.components.ad.splashscreen.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.kwad.components.ad.splashscreen.SplashHost;
import com.kwad.components.ad.splashscreen.SplashStateListener;
import com.kwad.components.ad.splashscreen.widget.SkipView;
import com.kwad.sdk.R;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The splash's skip button counts the image ad's seconds down while the page shows, then the splash ends; a skip ends both. */
@RunWith(RobolectricTestRunner.class)
public class SkipPresenterTest {

    /**
     * The splash view. It is given a parent so the tests can see when the splash detaches it.
     */
    private FrameLayout root;
    private SplashHost host;
    /**
     * Seconds left, in the order the listener hears them.
     */
    private final List<Integer> ticks = new ArrayList<>();
    /**
     * One entry per end heard, so a duplicate end would show up as a second entry.
     */
    private final List<String> ends = new ArrayList<>();

    @Before
    public void showSplash() {
        // setup takes the activity to resumed, so the views added below sit in a live window.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        root = new FrameLayout(activity);
        // The presenter finds each view by its id, so the ids must be the ones it looks up.
        root.addView(withId(new View(activity), R.id.ksad_splash_right_top_root));
        root.addView(withId(new TextView(activity), R.id.ksad_splash_preload_right_tips));
        root.addView(withId(new SkipView(activity), R.id.ksad_splash_skip_right_view));
        root.addView(withId(new View(activity), R.id.ksad_skip_view_area));
        parent.addView(root);
        activity.setContentView(parent);

        AdInfo adInfo = new AdInfo();
        adInfo.adSplashInfo = new AdInfo.AdSplashInfo();
        // Three seconds of display give the ticks 2, 1 and 0 that are checked below.
        adInfo.adSplashInfo.imageDisplaySecond = 3;
        AdTemplate template = new AdTemplate();
        template.adInfoList = Collections.singletonList(adInfo);
        host = new SplashHost(template, root);
        host.addStateListener(new SplashStateListener() {
            public void onCountdownTick(int secondsLeft) {
                ticks.add(secondsLeft);
            }

            public void onSplashEnd() {
                ends.add("end");
            }
        });

        SkipPresenter presenter = new SkipPresenter();
        // create receives the root and bind receives the host, and both tests depend on this same
        // order.
        presenter.create(root);
        presenter.bind(host);
    }

    @Test
    public void countdownTicksWhileVisibleAndEndsTheSplash() {
        // Two seconds pass while the page is not yet visible and no tick is heard, so the
        // count-down waits for visibility.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(Collections.emptyList(), ticks);

        host.mPageVisibleHelper.setVisible(true);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // One visible second gives the first tick, 2 of 3 left, and the splash stays attached.
        assertEquals(Collections.singletonList(2), ticks);
        assertNotNull(root.getParent());

        // Hiding the page pauses the count-down, so five more seconds add no tick.
        host.mPageVisibleHelper.setVisible(false);
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(1, ticks.size());

        // Once the page shows again, two seconds give 1 and then 0. Only visible time counts, 3
        // seconds in all, before the splash detaches.
        host.mPageVisibleHelper.setVisible(true);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(List.of(2, 1, 0), ticks);
        assertNull(root.getParent());
    }

    @Test
    public void skippingEndsTheSplashAndItsCountdown() {
        host.mPageVisibleHelper.setVisible(true);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The click comes after one visible second, with 2 seconds left.
        root.findViewById(R.id.ksad_splash_skip_right_view).performClick();
        assertNull(root.getParent());
        // Five more seconds bring no tick and no second end, so the skip also stopped the
        // count-down.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(Collections.singletonList(2), ticks);
        assertEquals(Collections.singletonList("end"), ends);
    }

    private static <T extends View> T withId(T view, int id) {
        // Returns the same view so it can be created, given its id and added in one expression.
        view.setId(id);
        return view;
    }
}
