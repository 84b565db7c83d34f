/*
 * Keeps a foreground notification on screen. onCreate, every onStartCommand and each
 * DateChangeEvent all call startForeground with the same NOTIFICATION_ID, so each call replaces
 * the shown notification rather than adding a second one. The event subscription is set up in
 * onCreate and removed in onDestroy, and binding is not supported.
 */
package com.pelvivel.superpower.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.cloud.step.walk.DateChangeEvent
import com.cloud.step.walk.DimenResolver
import com.cloud.step.walk.NotificationHelper
import com.cloud.step.walk.StringDecoder
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NotificationService : Service() {

    override fun onCreate() {
        super.onCreate()
        // 注册事件订阅
        DimenResolver.register(this)
        updateNotification(true)
    }

    override fun onDestroy() {
        stopForeground(true)
        super.onDestroy()
        DimenResolver.unregister(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        updateNotification(true)
        return super.onStartCommand(intent, flags, startId)
    }

    companion object {}

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * Passes the flag straight to NotificationHelper.createNotification, and every caller in this
     * class passes true.
     */
    private fun updateNotification(stepData: Boolean) {
        startForeground(NotificationHelper.NOTIFICATION_ID, NotificationHelper.createNotification(stepData))
    }

    // 日期变化时刷新通知
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDateChangeEvent(event: DateChangeEvent) {
        updateNotification(true)
    }

    private val permissions by lazy {
        arrayOf(StringDecoder.decode(""))
    }
}
