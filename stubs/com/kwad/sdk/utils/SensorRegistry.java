// Stand-in for the ad SDK's missing sensor registry (com.kwad): registers listeners with the system sensor service
// and reports a sensor the device lacks. Types: 1 accelerometer, 2 gyroscope.
package com.kwad.sdk.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.kwad.sdk.service.ServiceProvider;

public final class SensorRegistry {
    private static final SensorRegistry INSTANCE = new SensorRegistry();

    public interface FailureListener {
        void onFailed();
    }

    public static SensorRegistry getInstance() {
        return INSTANCE;
    }

    private static SensorManager manager() {
        Context context = ServiceProvider.getAppContext();
        return context == null ? null : (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public void registerListener(int type, int delay, SensorEventListener listener, FailureListener failureListener) {
        SensorManager manager = manager();
        Sensor sensor = manager == null ? null
                : manager.getDefaultSensor(type == 2 ? Sensor.TYPE_GYROSCOPE : Sensor.TYPE_ACCELEROMETER);
        if (sensor == null || !manager.registerListener(listener, sensor, delay)) {
            if (failureListener != null) failureListener.onFailed();
        }
    }

    public void unregisterListener(SensorEventListener listener) {
        SensorManager manager = manager();
        if (manager != null) manager.unregisterListener(listener);
    }
}
