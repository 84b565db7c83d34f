/*
 * Shows the withdrawal success dialog in a bare AppCompatActivity and presses continue. A fragment
 * lifecycle listener then checks that the next red packet's loading dialog was attached, while
 * this dialog is gone.
 */
package com.pelvivel.superpower.ui.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cloud.step.walk.R;
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketLoadingDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The end of the Alipay withdrawal. Its arguments' keys are hidden (all empty), so the page it comes from reads
 * empty, which is the train page's: "continue" goes on to the next red packet.
 */
@RunWith(RobolectricTestRunner.class)
public class AlipayWithdrawalSuccessDialogFakeTest {

    @Test
    public void continueGoesOnToTheNextRedPacket() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The arguments are the amount 1.0, the FROM_WITHDRAWAL source constant and a flag of
        // true; only the continue path is checked here.
        AlipayWithdrawalSuccessDialogFake dialog =
                AlipayWithdrawalSuccessDialogFake.Companion.newInstance(1.0f, AlipayWithdrawalSuccessDialogFake.FROM_WITHDRAWAL, true);
        dialog.show(activity.getSupportFragmentManager(), "alipay");
        // Idling the main looper completes the pending show transaction, so requireView below
        // finds the view.
        shadowOf(Looper.getMainLooper()).idle();

        List<Fragment> opened = new ArrayList<>();
        // Registered only after the show, so the success dialog's own attach is not recorded;
        // false leaves child fragment managers unwatched.
        activity.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
                opened.add(f);
            }
        }, false);
        dialog.requireView().findViewById(R.id.tv_continue).performClick();
        // The dismissal and the next dialog's show both go through the fragment manager, so the
        // looper must idle before either can be seen.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isAdded());
        // Any attach of a CommonRedPacketLoadingDialog satisfies this, even if that dialog has
        // already been removed again.
        assertTrue(opened.stream().anyMatch(f -> f instanceof CommonRedPacketLoadingDialog));
    }
}
