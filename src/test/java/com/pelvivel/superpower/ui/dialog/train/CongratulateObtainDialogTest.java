/*
 * Registers a package under Alipay's package name, shows the prize dialog with an amount of 1.0
 * and presses withdraw. The test then moves the clock until the success dialog is among the
 * activity's fragments, and checks that the prize dialog has been removed.
 */
package com.pelvivel.superpower.ui.dialog.train;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.cloud.step.walk.BackendClientsTest;
import com.cloud.step.walk.R;
import com.pelvivel.superpower.ui.dialog.AlipayWithdrawalSuccessDialogFake;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The prize withdrawn to Alipay: the granted authorization returns to the dialog, which withdraws and shows the success. */
@RunWith(RobolectricTestRunner.class)
public class CongratulateObtainDialogTest {
    /**
     * The served backend answers the withdrawal the dialog makes once authorization is granted.
     */
    @Rule
    public final BackendClientsTest.Served server = new BackendClientsTest.Served();

    @Test
    public void grantedAlipayAuthorizationGoesOnToTheWithdrawal() throws Exception {
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        // Installing the package in the shadow package manager is what lets the dialog find Alipay
        // on the device.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(alipay);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CongratulateObtainDialog dialog = CongratulateObtainDialog.Companion.createInstance();
        // The amount is set before show, so it is in place when the dialog displays it.
        dialog.setAmount(1.0);
        dialog.show(activity.getSupportFragmentManager(), "prize");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // the button works once the amount is shown
        dialog.requireView().findViewById(R.id.btn_now_withdrawal).performClick();

        // waitWithTheClock moves time while polling, because authorization, the server call and
        // the success dialog's show happen over later looper turns.
        BackendClientsTest.waitWithTheClock(() -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof AlipayWithdrawalSuccessDialogFake));
        assertFalse(dialog.isAdded());
    }
}
