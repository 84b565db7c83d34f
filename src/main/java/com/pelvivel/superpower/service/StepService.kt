/*
 * Counts today's steps from a hardware step sensor and reports them through a foreground
 * notification and EventBus. onCreate registers a listener right away, except on API 29+ with a
 * step detector and missing permissions, where it waits for a PermissionGrantedEvent.
 * registerSensors prefers the step detector and falls back to the cumulative step counter. Each
 * callback rolls the stored day over when needed, updates today's total in UserManager, posts
 * StepUpdateEvent and refreshes the notification.
 */
package com.pelvivel.superpower.service

import android.app.Service
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.os.IBinder
import com.cloud.step.walk.DateChangeEvent
import com.cloud.step.walk.DimenResolver
import com.cloud.step.walk.NotificationHelper
import com.cloud.step.walk.DurationFormat
import com.cloud.step.walk.PermissionUtils
import com.cloud.step.walk.PermissionGrantedEvent
import com.cloud.step.walk.StepUpdateEvent
import com.cloud.step.walk.StringDecoder
import com.cloud.step.walk.UserManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class StepService : Service() {
    /**
     * Guards registerSensors so the onCreate path and a later PermissionGrantedEvent cannot
     * register a second listener, which would count each step twice; it is cleared in onDestroy.
     */
    private var sensorRegistered = false
    /**
     * Kept so onDestroy can unregister the exact listener that was registered; it stays null when
     * neither sensor exists.
     */
    private var sensorListener: SensorEventListener? = null
    override fun onCreate() {
        super.onCreate()
        // 注册事件订阅
        DimenResolver.register(this)
        val sensorManager = getSystemService(StringDecoder.decode("")) as SensorManager
        val detector = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR)
        // Only the detector path on API 29+ waits for permissions; with no detector, or on older
        // releases, registration happens at once and registerSensors then picks the counter if one
        // exists.
        if (detector != null && Build.VERSION.SDK_INT >= 29) {
            if (PermissionUtils.hasPermissions(this, *permissions)) {
                registerSensors();
            }
        } else {
            registerSensors();
        }
        updateNotification(true)
    }

    // 检测步数并记录
    private fun registerSensors() {
        if (sensorRegistered) return
        // 去掉非这天的计步数据
        if (!DurationFormat.isSameDay(System.currentTimeMillis(), UserManager.getInstance().getStepDate())) {
            // Only today's total is cleared here; the stored date and the last counter reading are
            // left for the first sensor callback to roll over.
            UserManager.getInstance().setTodaySteps(0)
        }
        sensorRegistered = true
        val sensorManager = getSystemService(StringDecoder.decode("")) as SensorManager
        val detector = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR)
        val counter = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
        if (detector != null) {
            sensorManager.registerListener(object : SensorEventListener {
                override fun onSensorChanged(event: SensorEvent?) {
                    // 步数检测器每检测到一步回调一次，值为 1.0
                    if (event?.values?.getOrNull(0)?.toDouble() == 1.0) {
                        // The first step on a new day resets the date, today's total and the
                        // counter baseline before counting, so that step becomes step 1: with 3200
                        // yesterday, the next step gives 1.
                        if (!DurationFormat.isSameDay(
                                System.currentTimeMillis(),
                                UserManager.getInstance().getStepDate()
                            )
                        ) {
                            UserManager.getInstance().setStepDate(System.currentTimeMillis())
                            UserManager.getInstance().setTodaySteps(0)
                            UserManager.getInstance().setLastSensorSteps(0L)
                            EventBus.getDefault().post(DateChangeEvent())
                        }
                        UserManager.getInstance().setTodaySteps(UserManager.getInstance().getTodaySteps() + 1)
                        EventBus.getDefault().post(StepUpdateEvent())
                        updateNotification(false)
                    }
                }

                override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
                }
            }.also { sensorListener = it }, detector, SensorManager.SENSOR_DELAY_FASTEST
            )
        } else if (counter != null) {
            sensorManager.registerListener(object : SensorEventListener {
                override fun onSensorChanged(event: SensorEvent?) {
                    val realSteps = event?.values?.getOrNull(0)?.toLong() ?: 0L
                    // On the first reading of a new day the baseline becomes the current reading,
                    // so that reading adds 0 and counting restarts from it.
                    if (!DurationFormat.isSameDay(
                            System.currentTimeMillis(),
                            UserManager.getInstance().getStepDate()
                        )
                    ) { // 每天第一次则清零
                        UserManager.getInstance().setStepDate(System.currentTimeMillis())
                        UserManager.getInstance().setTodaySteps(0)
                        UserManager.getInstance().setLastSensorSteps(realSteps)
                        EventBus.getDefault().post(DateChangeEvent())
                    }
                    if (realSteps < UserManager.getInstance().getLastSensorSteps()) {
                        // 计数器被重置（如手机重启）时以当前值为基准
                        UserManager.getInstance().setLastSensorSteps(realSteps)
                    }
                    val userManager = UserManager.getInstance()
                    // Adds the difference since the previous reading: a baseline of 1000 and a
                    // reading of 1030 add 30. After a reboot the counter might read 5, the check
                    // above lowers the baseline to 5, and this adds 0.
                    userManager.setTodaySteps(userManager.getTodaySteps() + (realSteps - UserManager.getInstance().getLastSensorSteps()))
                    UserManager.getInstance().setLastSensorSteps(realSteps)

                    EventBus.getDefault().post(StepUpdateEvent())
                    updateNotification(false)
                }

                override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
                }

            }.also { sensorListener = it }, counter, SensorManager.SENSOR_DELAY_FASTEST)
        }
    }

    override fun onDestroy() {
        stopForeground(true)
        super.onDestroy()
        DimenResolver.unregister(this)
        // Unregistering and clearing the flag lets a later onCreate register afresh.
        sensorListener?.let { (getSystemService(StringDecoder.decode("")) as SensorManager).unregisterListener(it) }
        sensorRegistered = false
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        updateNotification(true)
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Calling startForeground again with the same ID replaces the current notification; false is
     * passed after each counted step, true everywhere else.
     */
    private fun updateNotification(stepData: Boolean) {
        startForeground(NotificationHelper.NOTIFICATION_ID, NotificationHelper.createNotification(stepData))
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    // 日期变化时刷新通知
    @Subscribe
    fun onDateChangeEvent(event: DateChangeEvent) {
        // Also triggered by this service's own sensor callbacks on a new day, running on the
        // posting thread.
        updateNotification(true)
    }

    // 步数权限授予后注册传感器
    @Subscribe
    fun onStepPermissionGrantEvent(event: PermissionGrantedEvent) {
        registerSensors()
    }

    private val permissions by lazy {
        arrayOf(StringDecoder.decode(""))
    }

    companion object

}
