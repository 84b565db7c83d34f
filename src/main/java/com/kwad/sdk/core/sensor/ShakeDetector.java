/*
 * Detects a shake from three-axis sensor samples and reports it once each time detection is armed.
 * Each sample goes through ShakeListener.processValues, which smooths it against the previous
 * sample and takes its vector length. When that length lies within the tolerance of gravity,
 * gravity is subtracted, so a device at rest reads near zero. A result at or above threshold
 * clears enabled and calls onShake, and startListening or enable re-arms detection. Sensor
 * failures reach the callback through failureListener.
 */
package com.kwad.sdk.core.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import androidx.annotation.Nullable;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.components.ComponentManager;
import com.kwad.sdk.components.DevelopMangerComponents;
import com.kwad.sdk.core.log.AdLogger;
import com.kwad.sdk.utils.SensorRegistry;

import java.util.Random;

public final class ShakeDetector {
    private static float gravity = 9.81f;
    private static double gravityTolerance = 0.01d;
    private volatile boolean enabled = true;

    private float threshold;

    @Nullable
    private ShakeListener sensorListener;

    @Nullable
    private ShakeCallback callback;

    private final SensorRegistry.FailureListener failureListener = new SensorRegistry.FailureListener() {
        @Override
        public final void onFailed() {
            if (ShakeDetector.this.callback != null) {
                ShakeDetector.this.callback.onFailed();
            }
        }
    };

    public final class ShakeListener implements SensorEventListener {
        private Random random;

        private final float[] simulatedValues = {0.0f, 0.0f, 9.8f};

        private boolean simulateShake = false;

        /**
         * Holds the previous filtered sample. All zeros means no sample has been seen yet.
         */
        private final float[] lastValues = {0.0f, 0.0f, 0.0f};

        public ShakeListener() {
            if (((DevelopMangerComponents) ComponentManager.get(DevelopMangerComponents.class)) != null) {
                this.simulateShake = false;
            }
        }

        /**
         * About one event in 100 (when nextInt(100) equals 1) also feeds the fixed sample through
         * processValues. Because the filter writes into that array, the stored sample changes
         * after each use.
         */
        private void maybeSimulateShake() {
            if (this.random == null) {
                this.random = new Random();
            }
            if (this.random.nextInt(100) == 1) {
                processValues(this.simulatedValues);
            }
        }

        private void processValues(float[] values) {
            lowPassFilter(values, this.lastValues);
            float x = values[0];
            float y = values[1];
            float z = values[2];
            double abs = Math.abs(Math.sqrt((double) ((x * x) + (y * y) + (z * z))));
            // The filter has already overwritten values, so both the length and this test use
            // smoothed data. At 9.815 the sample is within 0.01 of 9.81, and 0.005 is compared. At
            // 12.92 it is outside the tolerance, so 12.92 itself is compared and reaches a
            // threshold of 5.
            if (isNearGravity(values)) {
                abs = Math.abs(abs - ((double) ShakeDetector.getGravity()));
            }
            if (ShakeDetector.this.enabled && abs >= ((double) ShakeDetector.this.threshold) && ShakeDetector.this.callback != null) {
                ShakeDetector.this.enabled = false;
                ShakeDetector.this.callback.onShake(abs);
            }
        }

        private boolean isNearGravity(float[] values) {
            return Math.abs(Math.abs(Math.sqrt((double) ((values[0] * values[0]) + (values[1] * values[1]) + (values[2] * values[2])))) - ((double) ShakeDetector.getGravity())) <= ShakeDetector.getGravityTolerance();
        }

        // smooths the values against the previous ones, then stores them as the previous ones
        private void lowPassFilter(float[] values, float[] previous) {
            // The first sample passes through unchanged. Later samples take 60% of the new reading
            // and 40% of the previous one, so a previous z of 9.8 and a new z of 15 give 12.92.
            float factor = (previous[0] == 0.0f && previous[1] == 0.0f && previous[2] == 0.0f) ? 1.0f : 0.6f;
            values[0] = (values[0] * factor) + ((1.0f - factor) * previous[0]);
            values[1] = (values[1] * factor) + ((1.0f - factor) * previous[1]);
            values[2] = (values[2] * factor) + ((1.0f - factor) * previous[2]);
            System.arraycopy(values, 0, previous, 0, 3);
        }

        @Override
        public final void onAccuracyChanged(Sensor sensor, int accuracy) {
        }

        @Override
        public final void onSensorChanged(SensorEvent sensorEvent) {
            processValues(sensorEvent.values);
            if (this.simulateShake) {
                maybeSimulateShake();
            }
        }
    }

    public ShakeDetector(float threshold) {
        // Non-positive values fall back to 5 here, while setThreshold stores any value as given.
        if (threshold <= 0.0f) {
            this.threshold = 5.0f;
        } else {
            this.threshold = threshold;
        }
    }

    public static float getGravity() {
        return gravity;
    }

    public static double getGravityTolerance() {
        return gravityTolerance;
    }

    /**
     * Re-arms after a shake without registering the listener again.
     */
    public final synchronized void enable() {
        this.enabled = true;
    }

    public final void setCallback(@Nullable ShakeCallback shakeCallback) {
        this.callback = shakeCallback;
    }

    public final void startListening(Context context) {
        if (context == null) {
            AdLogger.debug(StringDecoder.decode(""), StringDecoder.decode(""));
            return;
        }
        this.enabled = true;
        if (this.sensorListener == null) {
            this.sensorListener = new ShakeListener();
        }
        // Registration reuses any existing listener, so its filter history carries over unless
        // stopListening dropped it.
        SensorRegistry.getInstance().registerListener(1, 2, this.sensorListener, this.failureListener);
    }

    /**
     * After this, the next startListening builds a listener with an empty filter history.
     */
    public final synchronized void stopListening(Context context) {
        if (context != null) {
            if (this.sensorListener != null) {
                SensorRegistry.getInstance().unregisterListener(this.sensorListener);
                this.sensorListener = null;
            }
        }
    }

    public final void setThreshold(float threshold) {
        this.threshold = threshold;
    }
}
