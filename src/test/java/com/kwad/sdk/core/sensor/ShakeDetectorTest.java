/*
 * Feeds accelerometer events through Robolectric's sensor shadow into a ShakeDetector with
 * threshold 5, recording onShake strengths and onFailed calls. Starting before any accelerometer
 * exists fails once. After one is added, a resting reading and a strong reading are sent, then
 * another strong reading before and after enable. stopListening must leave no listener behind.
 */
package com.kwad.sdk.core.sensor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.kwad.sdk.service.ServiceProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.util.ArrayList;
import java.util.List;

/** Shake detection fed by accelerometer events: a shake past the threshold fires once until enabled again. */
@RunWith(RobolectricTestRunner.class)
public class ShakeDetectorTest {
    private final List<Double> shakes = new ArrayList<>();
    private int failures;

    @Test
    public void firesOnStrongShakeOnceUntilEnabled() {
        Application app = RuntimeEnvironment.getApplication();
        ServiceProvider.init(app);
        // 5 is the threshold; the strength passed to onShake is checked to be at least 5.
        ShakeDetector detector = new ShakeDetector(5f);
        detector.setCallback(new ShakeCallback() {
            public void onShake(double strength) {
                shakes.add(strength);
            }

            public void onFailed() {
                failures++;
            }
        });
        detector.startListening(app);
        // No accelerometer is registered yet, so this first start reports failure through
        // onFailed.
        assertEquals(1, failures);

        ShadowSensorManager sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        sensors.addSensor(accelerometer);
        // Starting again after adding the sensor registers a listener that receives its events.
        detector.startListening(app);
        // A resting reading of x 0, z 9.81 (gravity only) stays below the threshold.
        send(sensors, accelerometer, 0f, 0f, 9.81f);
        assertTrue(shakes.isEmpty());
        // x 20 on top of the resting reading passes 5 and fires once.
        send(sensors, accelerometer, 20f, 0f, 9.81f);
        assertEquals(1, shakes.size());
        assertTrue(shakes.get(0) >= 5);
        // A strong reading in the other direction does not fire, because detection stays off after
        // a shake until enable is called.
        send(sensors, accelerometer, -20f, 0f, 9.81f);
        assertEquals(1, shakes.size());
        detector.enable();
        // After enable, a stronger shake fires a second time.
        send(sensors, accelerometer, 30f, 0f, 9.81f);
        assertEquals(2, shakes.size());
        detector.stopListening(app);
        // stopListening unregisters the detector, leaving the sensor manager with no listeners.
        assertTrue(sensors.getListeners().isEmpty());
    }

    private static void send(ShadowSensorManager sensors, Sensor sensor, float x, float y, float z) {
        sensors.sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(sensor).setValues(new float[]{x, y, z}).build());
    }
}
