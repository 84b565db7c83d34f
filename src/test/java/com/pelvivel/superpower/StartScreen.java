/*
 * Starts the app as a launcher would: the launcher activity is found by querying for MAIN and
 * LAUNCHER in the app's package and built under the Robolectric application. If the consent dialog
 * is up, it is agreed to with a click. For 30 seconds of looper time, each activity the current
 * screen starts is built in turn, and the last one that is not finishing becomes the screen drawn
 * to target/start-screen.png. Each step is printed as it happens.
 */
package com.pelvivel.superpower;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.view.View;


import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cloud.step.walk.AppSettings;
import com.cloud.step.walk.R;
import com.pelvivel.superpower.ui.privacy.ConcealDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The program's start, the way its host starts it: the manifest's launcher activity under the manifest's
 * Application. On the first start it agrees to the privacy consent, then follows the screens the launcher opens
 * for a few seconds and saves the last one it can build as target/start-screen.png. Run it with:
 * mvn test -Dtest=StartScreen (add -Dface=health to start with the ad switch off, in the health face)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // With -Dface=health the ad switch is turned off before any screen is built.
        if ("health".equals(System.getProperty("face"))) {
            AppSettings.setAdSwitchOn(false);
        }
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // The first matching activity is used; if none is declared, get(0) throws and the run
        // fails.
        ResolveInfo info = context.getPackageManager().queryIntentActivities(launch, 0).get(0);
        Class<? extends Activity> launcher = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(launcher, launch).setup().get();
        ShadowLooper.idleMainLooper();
        if (screen instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
                if (fragment instanceof ConcealDialog) {
                    System.out.println("start: privacy consent shown, agreeing");
                    fragment.requireView().findViewById(R.id.r9q).performClick();
                }
            }
        }
        for (int second = 0; second < 30; second++) {
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            Intent next;
            // Each pass reads only the activities started by the screen that was current when the
            // pass began; screens opened during it are followed in the next second.
            Activity opener = screen;
            while ((next = Shadows.shadowOf(opener).getNextStartedActivity()) != null) {
                // An intent with no component names no class to build and is skipped.
                if (next.getComponent() == null) continue;
                String name = next.getComponent().getClassName();
                System.out.println("start: " + opener.getClass().getSimpleName() + " opens " + name);
                Class<?> nextClass;
                try {
                    nextClass = Class.forName(name);
                } catch (ClassNotFoundException e) {
                    System.out.println("start: " + name + " is not in the build yet");
                    continue;
                }
                org.robolectric.android.controller.ActivityController<? extends Activity> controller =
                        Robolectric.buildActivity(nextClass.asSubclass(Activity.class), next);
                // Services are handed out before setup runs the activity's create, as handOut
                // requires.
                HiddenServices.handOut(controller.get());
                Activity opened = controller.setup().get();
                // A screen that is finishing right after setup is not kept, so the image shows a
                // screen that stays up.
                if (!opened.isFinishing()) screen = opened;
            }
        }
        View root = screen.getWindow().getDecorView().getRootView();
        // Width and height are at least 1 because createBitmap rejects zero, so a root never laid
        // out gives a 1 by 1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        File out = new File("target/start-screen.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value 100 has no effect on it.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("start: " + launcher.getName() + " -> " + screen.getClass().getName() + ", saved " + out);
    }
}
