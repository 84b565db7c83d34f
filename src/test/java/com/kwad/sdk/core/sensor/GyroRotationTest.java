/*
 * Feeds gyroscope events through Robolectric's sensor shadow into GyroRotation and counts onRotate
 * calls. The rotate info asks for 45 degrees on the x axis with direction 2, and none on y or z.
 * Each event carries a timestamp in nanoseconds and an x rate in radians per second. Each event
 * therefore adds rate × elapsed seconds to the integrated angle, and one radian is about 57.3
 * degrees.
 */
package com.kwad.sdk.core.sensor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.service.ServiceProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

/** Rotation fed by gyroscope events: the turned angle is integrated over time; a turn past the degree in the
 * wrong direction is ignored, one in the allowed direction fires once. */
@RunWith(RobolectricTestRunner.class)
public class GyroRotationTest {
    private int rotations;

    @Test
    public void firesWhenTurnedPastTheDegreeInTheAllowedDirection() {
        Application app = RuntimeEnvironment.getApplication();
        ServiceProvider.init(app);
        ShadowSensorManager sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
        // A registered gyroscope lets startListening find one on the shadowed sensor manager.
        Sensor gyroscope = ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE);
        sensors.addSensor(gyroscope);

        AdMatrixInfo.RotateInfo info = new AdMatrixInfo.RotateInfo();
        info.x = degree(45, 2);
        info.y = degree(0, 0);
        info.z = degree(0, 0);
        GyroRotation rotation = new GyroRotation(info);
        rotation.setCallback(new RotateCallback() {
            public void onRotate(String text) {
                rotations++;
            }

            public void onFailed() {
            }
        });
        rotation.startListening(app);
        // Timestamps are nanoseconds, so 1_000_000_000 is one second.
        long second = 1_000_000_000L;
        // A rate of 0 adds no angle, whatever time has passed.
        send(sensors, gyroscope, second, 0f);
        send(sensors, gyroscope, 2 * second, -1f);   // -57 degrees: direction 2 turns down negative angles
        assertEquals(0, rotations);
        // Two seconds at +1 rad/s adds about 114.6 degrees: -57.3 + 114.6 = +57.3, which passes 45
        // in the allowed direction.
        send(sensors, gyroscope, 4 * second, 1f);    // back past zero to +57 degrees
        assertEquals(1, rotations);
        // One more second brings the angle to about 114.6 degrees, yet no second call follows.
        send(sensors, gyroscope, 5 * second, 1f);
        assertEquals(1, rotations);
        rotation.stopListening(app);
    }

    /**
     * Builds one axis's target from a degree and a direction code; y and z get 0 and 0.
     */
    private static AdMatrixInfo.RotateDegreeInfo degree(int degree, int direction) {
        AdMatrixInfo.RotateDegreeInfo info = new AdMatrixInfo.RotateDegreeInfo();
        info.rotateDegree = degree;
        info.direction = direction;
        return info;
    }

    /**
     * Sends one event with the given timestamp and x rate, with y and z at zero, to every
     * registered listener.
     */
    private static void send(ShadowSensorManager sensors, Sensor sensor, long timestamp, float x) {
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor)
                .setTimestamp(timestamp).setValues(new float[]{x, 0f, 0f}).build());
    }
}
