/*
 * Builds WidgetGuideActivity with the manufacturer set to vivo and checks its first guide text
 * against a string resource. It then clicks the activity's get button and back button in turn. The
 * dialog fragment the click adds is only there once pending transactions run, so they are executed
 * before the fragment list is read.
 */
package com.pelvivel.superpower.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.cloud.step.walk.R;
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketLoadingDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

/** The widget guide: on a vivo phone its animated steps show; its button opens a red packet; back closes it. */
@RunWith(RobolectricTestRunner.class)
public class WidgetGuideActivityTest {

    @Test
    public void guideShowsItsStepsAndOpensARedPacket() {
        // The manufacturer is set before the activity is built.
        ShadowBuild.setManufacturer("vivo");
        WidgetGuideActivity activity = Robolectric.buildActivity(WidgetGuideActivity.class).setup().get();
        assertEquals(activity.getString(R.string.iv), ((TextView) activity.findViewById(R.id.tv_guide1)).getText().toString());

        activity.findViewById(R.id.tv_get_coin).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        // The red-packet loading dialog is the first fragment in the manager.
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0) instanceof CommonRedPacketLoadingDialog);

        activity.findViewById(R.id.iv_back).performClick();
        // The back button finishes the activity even while the dialog is added.
        assertTrue(activity.isFinishing());
    }
}
