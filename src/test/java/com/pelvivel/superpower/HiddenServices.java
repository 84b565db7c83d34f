package com.pelvivel.superpower;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.pelvivel.superpower.ui.main.fragment.SharkFragment;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;

/**
 * The screens ask for system services by a hidden name (""): the home tab for the sensor service, the shake tab for
 * the vibrator while its view is built and for the sensor service afterwards. Hands each out in its turn.
 */
public final class HiddenServices {
    private HiddenServices() {
    }

    private static void host(Activity activity, String service) {
        Application app = RuntimeEnvironment.getApplication();
        Object value = app.getSystemService(service);
        ((ShadowContextImpl) Shadow.extract(app.getBaseContext())).setSystemService("", value);
        if (activity.getBaseContext() != null) {
            ((ShadowContextImpl) Shadow.extract(activity.getBaseContext())).setSystemService("", value);
        }
    }

    /** Call on a screen just built, before it is created. */
    public static void handOut(Activity activity) {
        host(activity, Context.SENSOR_SERVICE);
        if (!(activity instanceof FragmentActivity)) return;
        ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(
                new FragmentManager.FragmentLifecycleCallbacks() {
                    @Override
                    public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment f, Bundle state) {
                        if (f instanceof SharkFragment) host(activity, Context.VIBRATOR_SERVICE);
                    }

                    @Override
                    public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f,
                            @NonNull android.view.View v, Bundle state) {
                        host(activity, Context.SENSOR_SERVICE);
                    }
                }, true);
    }
}
