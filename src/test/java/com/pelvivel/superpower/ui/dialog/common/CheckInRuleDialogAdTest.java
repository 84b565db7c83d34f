/*
 * Shows the check-in rule dialog in a plain activity and, after the main looper idles, expects its
 * ad container to be visible and to hold one CommonNativeAdView.
 */
package com.pelvivel.superpower.ui.dialog.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.cloud.step.walk.R;
import com.pelvivel.superpower.ad.view.CommonNativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** A dialog's native ad: loaded, then shown with the app's template in the dialog's ad container. */
@RunWith(RobolectricTestRunner.class)
public class CheckInRuleDialogAdTest {

    @Test
    public void nativeAdShowsInTheDialogsContainer() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CheckInRuleDialog dialog = CheckInRuleDialog.newInstance();
        dialog.show(activity.getSupportFragmentManager(), "rule");
        // Idling runs the show transaction and the ad work posted to the main looper; the
        // container is read only after that work has run.
        ShadowLooper.idleMainLooper();

        ViewGroup container = dialog.requireView().findViewById(R.id.ad_container);
        assertEquals(View.VISIBLE, container.getVisibility());
        // Exactly one child, and that child the app's native ad template, so a second render or a
        // different view type fails the test.
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof CommonNativeAdView);
    }
}
