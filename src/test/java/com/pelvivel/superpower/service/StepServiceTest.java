/*
 * Feeds sensor events to StepService through a shadowed SensorManager and checks the day's step
 * total kept by UserManager. Setup makes the service use the test's sensor manager, grants it the
 * step permission and backdates the stored step date so the first event opens a new day. Each test
 * adds one sensor type, which decides whether the service finds a step counter or a step detector.
 * Events sent through send reach whatever listeners the service registered.
 */
package com.pelvivel.superpower.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.cloud.step.walk.DateChangeEvent;
import com.cloud.step.walk.StepUpdateEvent;
import com.cloud.step.walk.UserManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

/** StepService counts a step per step-detector event, else the step counter's rise since its last reading. */
@RunWith(RobolectricTestRunner.class)
public class StepServiceTest {
    private SensorManager sensorManager;
    /**
     * Filled by onStepUpdate only while this test object is registered on the default EventBus.
     */
    private final List<StepUpdateEvent> updates = new ArrayList<>();

    @Subscribe
    public void onStepUpdate(StepUpdateEvent event) {
        updates.add(event);
    }

    /**
     * Number of DateChangeEvents heard while registered.
     */
    private int newDays;

    @Subscribe
    public void onNewDay(DateChangeEvent event) {
        newDays++;
    }

    @Before
    public void hostSensors() {
        Application app = RuntimeEnvironment.getApplication();
        sensorManager = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // the service asks for the sensor service and the step permission by their hidden names
        ShadowContextImpl context = Shadow.extract(app.getBaseContext());
        // Registers the same sensor manager under the name the service looks up, so events sent
        // through its shadow reach the service's listeners.
        context.setSystemService("", sensorManager);
        shadowOf(app).grantPermissions("");
        // A step date of 0 is older than today, so the first step or reading is taken as the start
        // of a new day.
        UserManager.getInstance().setStepDate(0L);
    }

    private void send(int type, float value) {
        // getDefaultSensor returns the sensor the test added, so each event carries the sensor the
        // service listens on, with the single value as its reading.
        Sensor sensor = sensorManager.getDefaultSensor(type);
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, new float[] {value}).build());
    }

    @Test
    public void counterAddsTheRiseAndRestartsFromAReset() {
        shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER));
        // The 500 steps stored beforehand are dropped by the new day, so the total below starts
        // from zero.
        UserManager.getInstance().setTodaySteps(500L);
        Robolectric.buildService(StepService.class).create();
        send(Sensor.TYPE_STEP_COUNTER, 1000f); // first reading of the day: the day starts at 0
        send(Sensor.TYPE_STEP_COUNTER, 1030f);
        send(Sensor.TYPE_STEP_COUNTER, 10f); // the counter was reset (restart)
        send(Sensor.TYPE_STEP_COUNTER, 15f);
        // Traced: 1000 sets the base with 0 steps, 1030 adds 30, 10 is below the last reading so
        // it adds nothing and becomes the new base, and 15 adds 5, giving 35.
        assertEquals(35L, UserManager.getInstance().getTodaySteps());
    }

    @Test
    public void aStoppedServiceCountsNoMoreSteps() {
        shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_STEP_DETECTOR));
        // A destroyed service must unregister; if its listener stayed, the one event below would
        // be counted twice, giving 2.
        Robolectric.buildService(StepService.class).create().destroy();
        Robolectric.buildService(StepService.class).create();
        send(Sensor.TYPE_STEP_DETECTOR, 1f);
        assertEquals(1L, UserManager.getInstance().getTodaySteps());
    }

    /** Each detector event is a step that the screens hear of; the day's first step announces the new day. */
    @Test
    public void detectorCountsEachStepAnnouncesTheDayAndKeepsTheNotification() {
        shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_STEP_DETECTOR));
        StepService service = Robolectric.buildService(StepService.class).create().get();
        // Registered only around the two events and unregistered in finally, so this object does
        // not stay on the process-wide bus for later tests.
        EventBus.getDefault().register(this);
        try {
            send(Sensor.TYPE_STEP_DETECTOR, 1f);
            send(Sensor.TYPE_STEP_DETECTOR, 1f);
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals(2L, UserManager.getInstance().getTodaySteps());
        assertEquals(2, updates.size());
        // Two steps post two updates but only one new-day event, from the first step after the
        // backdated date.
        assertEquals(1, newDays);
        assertNotNull(shadowOf(service).getLastForegroundNotification());
    }
}
