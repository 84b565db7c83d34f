package com.pelvivel.superpower.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentActivity;

import com.cloud.step.walk.AppPrefs2;
import com.cloud.step.walk.R;
import com.cloud.step.walk.SharkAnimDialog;
import com.cloud.step.walk.SharkPermissionDialog;
import com.pelvivel.superpower.ui.SharkActivity;
import com.pelvivel.superpower.ui.dialog.checkin.CheckInDialog;
import com.pelvivel.superpower.ui.main.MainActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;

/**
 * Shaking (the tab and SharkActivity): a hard enough shake, at most one each half second, pops a red packet; two
 * opened unlock the bonus packet.
 */
@RunWith(RobolectricTestRunner.class)
public class ShakeTest {
    private SensorManager sensorManager;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        sensorManager = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
    }

    @After
    public void forgetCheckIn() throws Exception {
        // the main screen's home tab may have made the check-in dialog, a singleton that later tests show again
        java.lang.reflect.Field checkIn = CheckInDialog.class.getDeclaredField("instance");
        checkIn.setAccessible(true);
        checkIn.set(null, null);
    }

    /**
     * The shake screen asks for the vibrator while it is built and for the sensor service when it resumes, both by
     * one hidden name: the test hands out each in its turn.
     */
    private static void handOut(Activity activity, Object service) {
        ((ShadowContextImpl) Shadow.extract(activity.getBaseContext())).setSystemService("", service);
    }

    private Object vibrator() {
        return RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
    }

    private void shake(float x, float y, float z) {
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, new float[] {x, y, z}).build());
    }

    private int shown(Class<? extends Dialog> type) {
        int n = 0;
        for (Dialog d : ShadowDialog.getShownDialogs()) if (type.isInstance(d)) n++;
        return n;
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Two packets popped by shakes and opened unlock the bonus packet; opening it starts the count again. */
    private void shakesUnlockTheBonusPacket(FragmentActivity activity) {
        idle(600); // the clock starts near zero, within the first half second
        shake(10f, -12f, 9.8f);
        assertEquals(0, shown(SharkAnimDialog.class));

        shake(18f, 0f, 9.8f);
        assertEquals(1, shown(SharkAnimDialog.class));
        shake(0f, -20f, 9.8f);
        assertEquals(1, shown(SharkAnimDialog.class));
        View bonus = activity.findViewById(R.id.lav_shark_more_prize_open);
        assertEquals(View.GONE, bonus.getVisibility());

        idle(600);
        shake(0f, 0f, 25f);
        assertEquals(2, shown(SharkAnimDialog.class));
        idle(10_000);
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof SharkAnimDialog) assertFalse(d.isShowing());
        assertEquals(2, AppPrefs2.getShakeCount());
        assertEquals(View.VISIBLE, bonus.getVisibility());

        bonus.performClick();
        idle(10_000);
        assertEquals(View.GONE, bonus.getVisibility());
        assertEquals(2, AppPrefs2.getShakeCount());
        assertEquals(0, AppPrefs2.getMorePrizeProgress());
    }

    /** On a new day the day's shakes start again: yesterday's limit reached does not stop them. */
    @Test
    public void shakeTabUnlocksTheBonusPacket() {
        AppPrefs2.setShakeCount(10);
        AppPrefs2.setDailyResetTime(System.currentTimeMillis() - 24 * 3600_000L);
        // the home tab's permission check is taken as skipped: it would ask for the sensors by the same hidden name
        RuntimeEnvironment.getApplication().getSharedPreferences("app_settings", Context.MODE_PRIVATE).edit()
                .putBoolean("permissionCheckSkippedValue", true).commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        handOut(controller.get(), vibrator());
        MainActivity activity = controller.setup().windowFocusChanged(true).get();
        idle(0);
        handOut(activity, sensorManager);
        ((RadioGroup) activity.findViewById(R.id.radio_group)).getChildAt(2).performClick();
        shakesUnlockTheBonusPacket(activity);
    }

    @Test
    public void sharkActivityUnlocksTheBonusPacketUntilTheDaysShakesAreUsed() {
        ActivityController<SharkActivity> controller = Robolectric.buildActivity(SharkActivity.class);
        handOut(controller.get(), vibrator());
        controller.create().start();
        handOut(controller.get(), sensorManager);
        SharkActivity activity = controller.postCreate(null).resume().visible().windowFocusChanged(true).get();
        shakesUnlockTheBonusPacket(activity);

        AppPrefs2.getInstance().setShakeCount(10);
        idle(600);
        shake(30f, 0f, 0f);
        assertTrue(ShadowDialog.getLatestDialog() instanceof SharkPermissionDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_shark_confirm).performClick();
        assertTrue(activity.isFinishing());
    }
}
