/*
 * Builds the ongoing notification the services post, and answers queries about notification
 * settings and the device. createNotification first registers the channel group and channel on API
 * 26+. It then picks one of four RemoteViews layouts from isRestrictedDevice, an activity-time
 * check and a 12-hour alternation stored in AppPrefs. Finally it fills text and a click intent and
 * builds the notification. AppPrefs.lastBackupMs and loadDelay are shared state, read and possibly
 * rewritten on every call.
 */
package com.cloud.step.walk

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.os.Build
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.ui.SplashActivity

import java.util.Locale

import kotlin.jvm.JvmStatic

object NotificationHelper {

    /** The id the services post the resident notification under. */
    const val NOTIFICATION_ID = 1001

    private val reservedKey = StringFog.decrypt("")

    /**
     * The same id names the channel created on API 26+ and is passed to the builder, so the
     * notification lands in that channel.
     */
    @JvmField
    val channelId: String = StringFog.decrypt("")
    @JvmField
    val channelName: String = StringFog.decrypt("")
    @JvmField
    val groupId: String = StringFog.decrypt("")

    private val pkg1 = StringFog.decrypt("")
    private val pkg2 = StringFog.decrypt("")

    @JvmStatic
    @SuppressLint("StringFormatInvalid")
    fun createNotification(toDispatch: Boolean): Notification {

        val application = SuperPowerApplication.getInstance()

        var notificationManager: NotificationManager =
            application.getSystemService(NotificationManager::class.java) as NotificationManager
        // On API 26+ a notification needs an existing channel. Creating a channel again with an id
        // that already exists does not reset the importance the user chose, so this runs safely on
        // every call.
        if (Build.VERSION.SDK_INT >= 26) {
            val notificationManagerCompat = NotificationManagerCompat.from(application)
            notificationManagerCompat.createNotificationChannelGroup(
                NotificationChannelGroup(groupId, groupId)
            )

            val notificationChannel = NotificationChannel(
                channelId, channelName,
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationChannel.group = groupId
            notificationManagerCompat.createNotificationChannel(notificationChannel)

            notificationManager.createNotificationChannel(notificationChannel)
        }

        // When toDispatch is set, a page-show event is reported before anything is built.
        if (toDispatch) {
            AnalyticsReporter2.reportPageShow(StringFog.decrypt(""))
        }

        // FLAG_IMMUTABLE exists only from API 23, so older versions get FLAG_UPDATE_CURRENT alone.
        var dlg = PendingIntent.FLAG_UPDATE_CURRENT
        if (Build.VERSION.SDK_INT >= 23) {
            dlg = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        }
        // Restricted devices, and other devices where TimeUtil.isActiveTime and
        // hasMajorVersionAtLeast4 are both true, use the ro/gp pair; all others use gi/gk.
        val isRestrictedDevice = isRestrictedDevice(application)
        var layoutId = R.layout.gi
        // The layout alternates once every 12 hours.
        if (!isRestrictedDevice && (!TimeUtil.isActiveTime() || !RomDetector.hasMajorVersionAtLeast4())) {
            val elapsed = System.currentTimeMillis() - AppPrefs.lastBackupMs
            if (elapsed > 12 * 60 * 60 * 1000L) {
                if (AppPrefs.loadDelay == 0) {
                    layoutId = R.layout.gi
                    AppPrefs.loadDelay = 1
                } else {
                    AppPrefs.loadDelay = 0
                    layoutId = R.layout.gk
                }
            } else if (AppPrefs.loadDelay == 0) {
                layoutId = R.layout.gk
            }
        } else {
            // Same alternation for the other pair. Elapsed over 12 hours with loadDelay 0 stores 1
            // and picks ro; with 1 it stores 0 and picks gp. Inside the window, 0 keeps gp and 1
            // keeps ro.
            val elapsed = System.currentTimeMillis() - AppPrefs.lastBackupMs
            if (elapsed > 12 * 60 * 60 * 1000L) {
                if (AppPrefs.loadDelay == 0) {
                    AppPrefs.loadDelay = 1
                    layoutId = R.layout.ro
                } else {
                    AppPrefs.loadDelay = 0
                    layoutId = R.layout.gp
                }
            } else if (AppPrefs.loadDelay == 0) {
                layoutId = R.layout.gp
            } else {
                layoutId = R.layout.ro
            }
        }
        // The timestamp is moved only after the layout is chosen, so both branches compare against
        // the old value. This starts the next 12-hour window in which the chosen layout stays
        // fixed.
        val elapsed = System.currentTimeMillis() - AppPrefs.lastBackupMs
        if (elapsed > 12 * 60 * 60 * 1000L) {
            AppPrefs.lastBackupMs = System.currentTimeMillis()
        }

        val packageName = application.packageName
        val remoteViews = RemoteViews(packageName, layoutId)

        // Only gk and gp get text on r74 and rbh; gi and ro are shown as inflated.
        if (layoutId == R.layout.gk) {
            remoteViews.setTextViewText(R.id.r74, StringFog.decrypt(""))
            remoteViews.setTextViewText(R.id.rbh, StringFog.decrypt(""))
        }

        if (layoutId == R.layout.gp) {
            remoteViews.setTextViewText(R.id.r74, StringFog.decrypt(""))
            remoteViews.setTextViewText(R.id.rbh, StringFog.decrypt(""))
        }

        // The formatted CashBalance value goes into rpb, which only the gk and gp layouts fill.
        if (layoutId == R.layout.gk || layoutId == R.layout.gp) {
            remoteViews.setTextViewText(
                R.id.rpb,
                NumberFormatUtil.format(CashBalance.get(), 10000L)
            )
        }

        // The fixed request code 1003 with FLAG_UPDATE_CURRENT makes each call update the same
        // pending intent rather than create another.
        val intent = Intent(application, SplashActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra(StringFog.decrypt(""), StringFog.decrypt(""))
        remoteViews.setOnClickPendingIntent(
            R.id.u4,
            PendingIntent.getActivity(
                application,
                1003,
                intent,
                dlg
            )
        )

        // setOngoing(true) with setAutoCancel(false) keeps the notification from being cleared by
        // swipe or tap. Vibration and sound are turned off.
        val builder = NotificationCompat.Builder(application, channelId)
            .setSmallIcon(R.mipmap.k)
            .setPriority(
                NotificationCompat.PRIORITY_DEFAULT
            ).setTicker("") //状态栏拉起通知栏时显示的小字
            .setContentTitle("") //标题
            .setOngoing(true)
            .setAutoCancel(false)
            .setVibrate(null)
            .setSound(null)
            .setGroup(groupId)
            .setShowWhen(false)

        if (Build.VERSION.SDK_INT >= 26) {
            builder.setCustomContentView(remoteViews)
        } else {
            builder.setContent(remoteViews)
        }

        if (!RomDetector.isVendorN()) {
            builder.setGroupSummary(true)
        }

        return builder.build()
    }

    fun onExit() {
    }

    fun onRelease() {
    }

    /**
     * When notifications are off this returns a fixed string. On API 26+ it returns the channel
     * importance as a decimal string, so IMPORTANCE_DEFAULT gives "3", with a fallback when the
     * channel is missing. Older versions get another fixed string.
     */
    fun channelImportance(): String {
        val notificationManager =
            SuperPowerApplication.getInstance()
                .getSystemService(NotificationManager::class.java)
                    as NotificationManager
        val app =
            NotificationManagerCompat.from(SuperPowerApplication.getInstance())
        if (!app.areNotificationsEnabled()) {
            return StringFog.decrypt("")
        }
        if (Build.VERSION.SDK_INT >= 26) {
            val channel =
                notificationManager.getNotificationChannel(StringFog.decrypt(""))
            return channel?.importance?.toString() ?: StringFog.decrypt("")
        }
        return StringFog.decrypt("")
    }

    fun onEnter() {
    }

    @SuppressLint("WrongConstant")
    fun canResolveIntent(context: Context, intent: Intent): Boolean {
        // True when at least one activity matches the intent; an empty result list gives false.
        val resolveInfo: List<ResolveInfo> =
            context.packageManager.queryIntentActivities(intent, 1)
        return resolveInfo.isNotEmpty()
    }

    /**
     * Returns true at once for API 27 and below, for a manufacturer match, or when the named
     * component resolves. A match on ID or brand, or on the first model substring, only sets the
     * flag. That flag is returned only if no test returned earlier.
     */
    fun isRestrictedDevice(context: Context): Boolean {
        if (Build.VERSION.SDK_INT <= 27) {
            return true
        }

        if (Build.MANUFACTURER.equals(StringFog.decrypt(""), ignoreCase = true)) {
            return true
        }

        val xxx = Intent(StringFog.decrypt(""))
        xxx.setClassName(StringFog.decrypt(""), StringFog.decrypt(""))
        if (canResolveIntent(context, xxx)) {
            return true
        }

        var isRemovePackageName = false
        if (Build.ID.equals(StringFog.decrypt(""), ignoreCase = true)) {
            isRemovePackageName = true
        }
        if (Build.BRAND.equals(StringFog.decrypt(""), ignoreCase = true)) {
            isRemovePackageName = true
        }
        // The model is lowercased with the default locale. The second substring returns true at
        // once, whatever the flag holds.
        Build.MODEL?.also {
            val lowerCase = it.lowercase(Locale.getDefault())
            if (lowerCase.contains(StringFog.decrypt(""))) {
                isRemovePackageName = true
            }
            if (lowerCase.contains(StringFog.decrypt(""))) {
                return true
            }
        }

        return isRemovePackageName
    }


}
