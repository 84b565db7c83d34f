/*
 * Integrates gyroscope angular rates over time into per-axis angles in degrees. It reports once
 * when any axis passes its configured angle in an allowed direction. startListening resets the
 * angles, re-arms, and registers GyroListener with SensorRegistry. Each event adds rate times
 * elapsed time to the angles, then runs updateMaxAngles and checkRotation in that order. The first
 * trigger clears enabled, which stops max tracking and callbacks until startListening runs again,
 * while later events still add to the angles. Sensor failures reach the callback through
 * failureListener.
 */
package com.kwad.sdk.core.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import androidx.annotation.Nullable;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.SensorRegistry;

import java.util.Arrays;

public final class GyroRotation {
    private volatile boolean enabled = true;

    private long lastTimestamp = 0;

    // converts sensor timestamps (nanoseconds) to seconds
    private double nanosToSeconds = 9.999999717180685E-10d;

    /**
     * Holds the signed angle with the largest magnitude on each axis since the last reset. These
     * values go into the callback's message.
     */
    private double[] maxAngles = {0.0d, 0.0d, 0.0d};

    private double[] angles = {0.0d, 0.0d, 0.0d};

    @Nullable
    private GyroListener sensorListener;

    private AdMatrixInfo.RotateInfo rotateInfo;

    @Nullable
    private RotateCallback callback;

    private final SensorRegistry.FailureListener failureListener = new SensorRegistry.FailureListener() {
        @Override
        public final void onFailed() {
            if (GyroRotation.this.callback != null) {
                GyroRotation.this.callback.onFailed();
            }
        }
    };

    public final class GyroListener implements SensorEventListener {
        private GyroListener() {
        }

        @Override
        public final void onAccuracyChanged(Sensor sensor, int accuracy) {
        }

        @Override
        public final void onSensorChanged(SensorEvent sensorEvent) {
            float x = sensorEvent.values[0];
            float y = sensorEvent.values[1];
            float z = sensorEvent.values[2];
            // The first event after a reset only stores its timestamp, because there is no earlier
            // one to measure from. For example, 0.5 rad/s over 20 ms adds 0.01 rad, about 0.57
            // degrees.
            if (GyroRotation.this.lastTimestamp != 0) {
                double elapsed = ((double) (sensorEvent.timestamp - GyroRotation.this.lastTimestamp)) * GyroRotation.this.nanosToSeconds;
                GyroRotation.this.angles[0] = GyroRotation.this.angles[0] + Math.toDegrees(x * elapsed);
                GyroRotation.this.angles[1] = GyroRotation.this.angles[1] + Math.toDegrees(y * elapsed);
                GyroRotation.this.angles[2] = GyroRotation.this.angles[2] + Math.toDegrees(z * elapsed);
                GyroRotation.this.updateMaxAngles();
                GyroRotation.this.checkRotation();
            }
            GyroRotation.this.lastTimestamp = sensorEvent.timestamp;
        }
    }

    public GyroRotation(AdMatrixInfo.RotateInfo rotateInfo) {
        this.rotateInfo = rotateInfo;
    }

    /**
     * The sign of the extreme is kept: angles of -30 followed by +20 leave -30 stored.
     */
    private void updateMaxAngles() {
        if (this.enabled) {
            if (Math.abs(this.angles[0]) > Math.abs(this.maxAngles[0])) {
                this.maxAngles[0] = this.angles[0];
            }
            if (Math.abs(this.angles[1]) > Math.abs(this.maxAngles[1])) {
                this.maxAngles[1] = this.angles[1];
            }
            if (Math.abs(this.angles[2]) > Math.abs(this.maxAngles[2])) {
                this.maxAngles[2] = this.angles[2];
            }
        }
    }

    /**
     * Both rotateInfo and a callback are needed. Axes are tested in the order x, y, z, and the
     * first one that passes skips the rest. The threshold is checked against the current angles.
     * The message uses the maxima updated just before, which already include this sample.
     */
    private void checkRotation() {
        boolean rotated = false;
        if (!this.enabled) {
            return;
        }
        if (this.rotateInfo == null) {
            return;
        }
        if (this.callback != null) {
            if (exceedsThreshold(0, this.rotateInfo.x.rotateDegree, this.rotateInfo.x.direction) || exceedsThreshold(1, this.rotateInfo.y.rotateDegree, this.rotateInfo.y.direction) || exceedsThreshold(2, this.rotateInfo.z.rotateDegree, this.rotateInfo.z.direction)) {
                rotated = true;
            }
            if (rotated) {
                this.enabled = false;
                this.callback.onRotate(buildRotationString());
            }
        }
    }

    private String buildRotationString() {
        return new StringBuilder(StringDecoder.decode("")).append(this.maxAngles[0]).append(StringDecoder.decode("")).append(this.maxAngles[1])
                .append(StringDecoder.decode("")).append(this.maxAngles[2]).append(StringDecoder.decode("")).toString();
    }

    /**
     * A degree of 0 or less switches the axis off. With degree 15 and direction 1, an angle of 20
     * returns false and -20 returns true. Any direction other than 1 or 2 accepts both signs.
     */
    private boolean exceedsThreshold(int axis, double degree, int direction) {
        if (degree > 0.0d && Math.abs(this.angles[axis]) >= degree) {
            double[] axisAngles = this.angles;
            // direction 1 rejects positive angles, direction 2 rejects negative ones
            if (axisAngles[axis] > 0.0d && direction == 1) {
                return false;
            }
            if (axisAngles[axis] < 0.0d && direction == 2) {
                return false;
            }
            return true;
        }
        return false;
    }

    public final void setCallback(@Nullable RotateCallback rotateCallback) {
        this.callback = rotateCallback;
    }

    public final void setRotateInfo(AdMatrixInfo.RotateInfo rotateInfo) {
        this.rotateInfo = rotateInfo;
    }

    /**
     * A null context does nothing. Resetting first keeps angles from an earlier session out of the
     * new one. An existing listener object is reused.
     */
    public final void startListening(Context context) {
        if (context != null) {
            reset();
            this.enabled = true;
            if (this.sensorListener == null) {
                this.sensorListener = new GyroListener();
            }
            SensorRegistry.getInstance().registerListener(2, 2, this.sensorListener, this.failureListener);
        }
    }

    /**
     * Dropping the reference makes the next startListening build a fresh listener.
     */
    public final synchronized void stopListening(Context context) {
        if (context != null) {
            if (this.sensorListener != null) {
                SensorRegistry.getInstance().unregisterListener(this.sensorListener);
                this.sensorListener = null;
            }
        }
    }

    private void reset() {
        Arrays.fill(this.maxAngles, 0.0d);
        Arrays.fill(this.angles, 0.0d);
        this.lastTimestamp = 0;
    }
}
