/*
 * Shows the withdraw guide with a close callback, then checks that one view has been placed in its
 * ad container. It then taps cancel and expects the callback to have run exactly once and the
 * dialog to be removed.
 */
package com.pelvivel.superpower.ui.dialog.adbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.cloud.step.walk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/** The withdraw guide: it shows its native ad, and closing it tells the screen that opened it. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawalFake03GuideDialogTest {

    @Test
    public void closingTheGuideTellsItsOpener() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> closed = new ArrayList<>();
        WithdrawalFake03GuideDialog dialog = WithdrawalFake03GuideDialog.Companion.create();
        // The callback is a Kotlin function returning Unit, so the Java lambda has to return
        // Unit.INSTANCE; recording into a list lets the test count the calls.
        dialog.setCloseCallback(() -> {
            closed.add("closed");
            return Unit.INSTANCE;
        });
        dialog.show(activity.getSupportFragmentManager(), "guide");
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one child after the looper idles means the native ad view was added once.
        assertEquals(1, ((android.view.ViewGroup) dialog.requireView().findViewById(R.id.ad_container)).getChildCount());

        dialog.requireView().findViewById(R.id.iv_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Comparing with a one-element list proves a single call, not merely at least one.
        assertEquals(List.of("closed"), closed);
        assertFalse(dialog.isAdded());
    }
}
