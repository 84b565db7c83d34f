package com.cloud.step.walk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/** Alipay authorization as the withdraw flow asks it: installed check, then the answer on the main thread. */
@RunWith(RobolectricTestRunner.class)
public class AlipayAuthTest {

    @Test
    public void grantedAuthorizationReturnsToTheCaller() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        assertFalse(AlipayAuth.isInstalled(context));
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        shadowOf(context.getPackageManager()).installPackage(alipay);
        assertTrue(AlipayAuth.isInstalled(context));

        List<String> answers = new ArrayList<>();
        AlipayAuth.auth(() -> {
            answers.add("success");
            return Unit.INSTANCE;
        }, () -> {
            answers.add("cancel");
            return Unit.INSTANCE;
        }, (code, memo) -> {
            answers.add("fail " + code);
            return Unit.INSTANCE;
        });
        for (int i = 0; i < 100 && answers.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(List.of("success"), answers);
    }
}
