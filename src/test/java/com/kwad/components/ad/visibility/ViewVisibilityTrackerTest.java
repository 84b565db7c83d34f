/*
 * Attaches a 200 by 200 view to a live activity, adds a fake accelerometer to Robolectric's sensor
 * manager, and registers the view with the ViewVisibilityTracker singleton. Accelerometer events
 * are injected straight into the registered sensor listeners. The listener stores each visible
 * ratio it is given, so the list's size counts how many shakes got through.
 */
package com.kwad.components.ad.visibility;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.kwad.sdk.service.ServiceProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** A shake reaches the visible registered view's listener, and none after it is unregistered. */
@RunWith(RobolectricTestRunner.class)
public class ViewVisibilityTrackerTest {

    @Test
    public void shakeReachesVisibleTrackedView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ServiceProvider.init(activity.getApplication());
        ShadowSensorManager sensors = shadowOf((SensorManager) activity.getSystemService(Context.SENSOR_SERVICE));
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        // The accelerometer is added to the shadow manager before register is called.
        sensors.addSensor(accelerometer);
        View view = new View(activity);
        activity.setContentView(view, new FrameLayout.LayoutParams(200, 200));
        // Runs pending layout so the view has its 200 by 200 size before any shake arrives.
        shadowOf(Looper.getMainLooper()).idle();

        List<Double> heard = new ArrayList<>();
        ViewVisibilityTracker.VisibleRatioListener listener = heard::add;
        ViewVisibilityTracker.getInstance().register(5f, view, listener);
        // A reading of 20 along x with gravity on z. This one shake reaches the listener once.
        send(sensors, accelerometer, 20f, 0f, 9.81f);
        assertEquals(1, heard.size());

        ViewVisibilityTracker.getInstance().unregister(listener);
        // Half a second passes before the second shake, so that shake does not arrive at the same
        // instant as the first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The opposite direction along x, so this event differs from the first one.
        send(sensors, accelerometer, -20f, 0f, 9.81f);
        assertEquals(1, heard.size());
    }

    private static void send(ShadowSensorManager sensors, Sensor sensor, float x, float y, float z) {
        // Delivers one event with the given values to every listener registered with the shadow
        // manager.
        sensors.sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(sensor).setValues(new float[]{x, y, z}).build());
    }
}
