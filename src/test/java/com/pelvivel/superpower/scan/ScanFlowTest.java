/*
 * Drives the scan feature through Robolectric. A type picked in the scan list starts the camera
 * page with that type, and the camera page's orientation listener ends with the page. An album
 * picture goes through the crop panel to an upload whose answer opens the result page. Every test
 * shares the served-backend rule and the permissions granted before it, so each camera page starts
 * with its permissions already granted. Views are found by resource id and clicked directly, and
 * started activities are read back from the Robolectric shadows rather than launched.
 */
package com.pelvivel.superpower.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cloud.step.walk.BackendClientsTest;
import com.cloud.step.walk.AppPrefs;
import com.cloud.step.walk.R;
import com.pelvivel.superpower.scan.ui.ScanCameraXActivity;
import com.pelvivel.superpower.scan.ui.ScanFragment;
import com.pelvivel.superpower.scan.ui.ScanResultActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSensor;

/**
 * Scan: the list shows its types and opens the camera page for the picked one; a picture from the album shows in the
 * crop panel (hidden till then), is uploaded and its result opens.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanFlowTest {
    /**
     * As a JUnit rule, the served backend is set up before each test and torn down after it.
     */
    @Rule
    public final BackendClientsTest.Served server = new BackendClientsTest.Served();
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs before each test, so every camera page built here finds its permissions granted.
     */
    @Before
    public void grantTheCameraPagesPermissions() {
        // the camera page asks for its permissions by their hidden names
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, "");
    }

    @Test
    public void pickingATypeOpensTheCamera() {
        // A bare AppCompatActivity hosts the fragment, so only ScanFragment is exercised;
        // commitNow attaches it synchronously so its views can be looked up on the next line.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, ScanFragment.Companion.create()).commitNow();
        RecyclerView list = host.findViewById(R.id.r0e);
        // RecyclerView creates its item views only during layout; measuring it and laying it out
        // on a 1080 by 1920 area gives it children, without which getChildAt(3) would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // The fourth item, at index 3, must start the camera page with 3 as its identify type, so
        // the item's position is the type passed on.
        list.getChildAt(3).performClick();
        Intent camera = shadowOf(host).getNextStartedActivity();
        assertEquals(ScanCameraXActivity.class.getName(), camera.getComponent().getClassName());
        assertEquals(3, camera.getIntExtra(ScanCameraXActivity.IDENTIFY_TYPE, -1));
    }

    @Test
    public void leavingTheCameraStopsItsOrientationSensor() {
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // Adds an accelerometer so the camera page has a sensor to register on; without it there
        // would be no listener to count.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        Intent start = new Intent(app, ScanCameraXActivity.class).putExtra(ScanCameraXActivity.IDENTIFY_TYPE, 2);
        ActivityController<ScanCameraXActivity> page = Robolectric.buildActivity(ScanCameraXActivity.class, start).setup();
        // Runs work the page posted to the main looper during setup, so a listener registered from
        // there is counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shadowOf(sensors).getListeners().size());
        // Taking the page through pause, stop and destroy must remove the listener; a leftover one
        // would keep receiving sensor events after the page is gone.
        page.pause().stop().destroy();
        assertTrue(shadowOf(sensors).getListeners().isEmpty());
    }

    @Test
    public void albumPictureIsUploadedAndItsResultOpens() throws Exception {
        // A 40 by 30 JPEG written to the cache directory is the picture the album returns below.
        File picture = new File(app.getCacheDir(), "picked.jpg");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Intent start = new Intent(app, ScanCameraXActivity.class).putExtra(ScanCameraXActivity.IDENTIFY_TYPE, 2);
        ScanCameraXActivity page = Robolectric.buildActivity(ScanCameraXActivity.class, start).setup().get();
        // Before a picture is chosen, the crop panel and the upload progress are both hidden.
        assertEquals(View.GONE, page.findViewById(R.id.cl_crop).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.start_scan_progress).getVisibility());
        page.findViewById(R.id.iv_choose_picture).performClick();
        // Clicking the choose-picture view must start an activity for a result; replying to that
        // same intent with RESULT_OK and the file's Uri is how the page receives the picked
        // picture.
        Intent album = shadowOf(page).getNextStartedActivityForResult().intent;
        shadowOf(page).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        assertEquals(View.VISIBLE, page.findViewById(R.id.cl_crop).getVisibility());

        page.findViewById(R.id.iv_crop_confirm).performClick();
        // The upload ends off the main thread, so the loop polls for up to 10 seconds. Each pass
        // idles the main looper to run callbacks posted back to it and yields to let other threads
        // progress, stopping once a started intent with a component appears.
        long end = System.currentTimeMillis() + 10_000;
        Intent next = null;
        while ((next == null || next.getComponent() == null) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(page).getNextStartedActivity();
            Thread.yield();
        }
        assertEquals(ScanResultActivity.class.getName(), next.getComponent().getClassName());
        // The last URL recorded must contain 2, the identify type this page was started with.
        assertTrue(AppPrefs.getLastUrl().contains("2"));
    }
}
