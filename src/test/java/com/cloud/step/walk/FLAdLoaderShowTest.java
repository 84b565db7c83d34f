package com.cloud.step.walk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.ad.FLAdLoader;
import com.pelvivel.superpower.ad.view.CommonSmallNativeAdView;
import com.milavia.ad.sdk.FunAdSdk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Interstitial, splash and native ads shown by FLAdLoader through the app's listeners and adapters. */
@RunWith(RobolectricTestRunner.class)
public class FLAdLoaderShowTest {
    private Activity activity;
    private FrameLayout container;
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void interstitialIsShownThenClosed() {
        FLAdLoader.showInterstitial(activity, "interstitial", new AdListenerAdapter2() {
            @Override
            public void onAdShown() {
                events.add("show");
            }

            @Override
            public void onAdClosed() {
                events.add("close");
            }
        });
        idle();
        assertEquals(List.of("show", "close"), events);
    }

    @Test
    public void splashFillsItsContainerAndFinishes() {
        FLAdLoader.Builder builder = new FLAdLoader.Builder(activity);
        builder.setSlotId("splash");
        FLAdLoader splash = builder.build();
        splash.setListener(new AdListenerAdapter2() {
            @Override
            public void onAdLoaded() {
                events.add("loaded");
            }

            @Override
            public void onAdShown() {
                events.add("show");
            }

            @Override
            public void onAdSkipped() {
                events.add("finished");
            }
        });
        splash.loadAndShow(activity, container, false);
        idle();
        assertEquals(1, container.getChildCount());
        assertEquals(List.of("loaded", "show", "finished"), events);
    }

    @Test
    public void nativeAdIsReadyAfterLoadAndShowsTheAppTemplateInTheContainer() {
        FLAdLoader loader = new FLAdLoader.Builder(activity).setPosId("native").setAdCount(1).build();
        loader.setListener(new AdListenerAdapter() {
            @Override
            public void onLoadFinished(boolean success) {
                events.add("loaded " + success);
            }

            @Override
            public void onAdShow() {
                events.add("show");
            }

            @Override
            public void onAdClick() {
                events.add("click");
            }
        });
        loader.load(activity);
        idle();
        assertTrue(FunAdSdk.getAdFactory().isAdReady("native"));

        CommonSmallNativeAdView template = new CommonSmallNativeAdView(activity);
        loader.loadInto(activity, container, new AdViewBinder(template));
        idle();
        assertSame(template, container.getChildAt(0));
        assertFalse(FunAdSdk.getAdFactory().isAdReady("native"));
        template.performClick();
        assertEquals(List.of("loaded true", "show", "click"), events);
    }
}
