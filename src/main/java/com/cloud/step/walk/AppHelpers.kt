package com.cloud.step.walk

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import org.greenrobot.eventbus.EventBus

/** Sizes, colours and drawables from the app's resources; also (un)registers screens on the event bus. */
object DimenResolver {
    private val res: Resources get() = AppContext.get().resources

    @JvmStatic fun dpToPx(dp: Float): Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, res.displayMetrics).toInt()
    @JvmStatic fun dpToPxInt(dp: Int): Int = dpToPx(dp.toFloat())

    /** A dimension resource in whole pixels. */
    @JvmStatic fun resolve(@DimenRes id: Int): Int = res.getDimensionPixelSize(id)
    @JvmStatic fun b(@DimenRes id: Int): Int = resolve(id)
    @JvmStatic fun resolveDimen(@DimenRes id: Int): Int = resolve(id)
    @JvmStatic fun getDimen(@DimenRes id: Int): Int = resolve(id)
    @JvmStatic fun getDimenPx(@DimenRes id: Int): Int = resolve(id)
    @JvmStatic fun getPixelSize(@DimenRes id: Int): Int = resolve(id)
    @JvmStatic fun getDimension(@DimenRes id: Int): Int = resolve(id)
    @JvmStatic fun getDimensionPixelSize(@DimenRes id: Int): Int = resolve(id)

    /** A dimension resource in sp, for text sizes. */
    @JvmStatic fun getDimenSp(@DimenRes id: Int): Float = res.getDimension(id) / res.displayMetrics.scaledDensity

    @JvmStatic fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(AppContext.get(), id)
    @JvmStatic fun getDrawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(AppContext.get(), id)
    @JvmStatic fun resolveDrawable(@DrawableRes id: Int): Drawable? = getDrawable(id)

    @JvmStatic
    fun register(subscriber: Any) {
        if (!EventBus.getDefault().isRegistered(subscriber)) EventBus.getDefault().register(subscriber)
    }

    @JvmStatic
    fun unregister(subscriber: Any) {
        if (EventBus.getDefault().isRegistered(subscriber)) EventBus.getDefault().unregister(subscriber)
    }
}

/** Screen size, density and the device's descriptions. */
object ScreenUtils {
    private val metrics get() = AppContext.get().resources.displayMetrics

    @JvmStatic fun getScreenWidth(): Int = metrics.widthPixels
    @JvmStatic fun getScreenHeight(): Int = metrics.heightPixels
    @JvmStatic fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
    @JvmStatic fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
    @JvmStatic fun screenWidth(): Int = getScreenWidth()
    @JvmStatic fun screenHeight(): Int = getScreenHeight()
    @JvmStatic fun getScreenDensity(): Float = metrics.density
    @JvmStatic fun dp2px(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    /** Runs [action] once [view] has been laid out. */
    @JvmStatic
    fun waitForLayout(view: View, action: Runnable) {
        if (view.isLaidOut) return action.run()
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                action.run()
            }
        })
    }
}

/** Which dialogs show now, whether the main screen is paused. */
object ActivityState {
    private val dialogs = HashMap<Any, Boolean>()
    private var openDialogs = 0

    @JvmField var isPaused: Boolean = false

    @JvmField val NotificationPermissionHolder = com.cloud.step.walk.NotificationPermissionHolder

    @JvmStatic fun showingDialogs(): MutableMap<Any, Boolean> = dialogs
    @JvmStatic fun onShowDialog() { openDialogs++ }
    @JvmStatic fun onDismissDialog() { if (openDialogs > 0) openDialogs-- }
    @JvmStatic fun isDialogShowing(): Boolean = openDialogs > 0
}

/** Asks for the notification permission while the home screen is active, not paused and no dialog shows. */
object NotificationPermissionHolder {
    private var active = false
    private var paused = false
    private var dialogShowing = false

    @JvmStatic fun isGranted(): Boolean = NotificationManagerCompat.from(AppContext.get()).areNotificationsEnabled()
    @JvmStatic fun isEnabled(): Boolean = isGranted()
    @JvmStatic fun setActive(isActive: Boolean) { active = isActive }
    @JvmStatic fun pause() { paused = true }
    @JvmStatic fun resume() { paused = false }
    @JvmStatic fun setDialogShowing(showing: Boolean) { dialogShowing = showing }

    /** Whether to ask now. */
    @JvmStatic fun checkPermission(): Boolean = active && !paused && !dialogShowing && !isGranted()
}

/** Ignores a second click that follows the first within half a second. */
object ClickGuard {
    private const val INTERVAL_MS = 500L
    private var lastClick = 0L

    @JvmStatic
    fun isFastClick(view: View?): Boolean {
        val now = System.currentTimeMillis()
        val fast = now - lastClick < INTERVAL_MS
        if (!fast) lastClick = now
        return fast
    }

    @JvmStatic
    fun reset() {
        lastClick = 0L
    }
}

/** The app's log. */
object AppLogger {
    private const val TAG = "walk"

    @JvmStatic fun get(): AppLogger = this
    @JvmStatic fun getInstance(): AppLogger = this

    fun log(tag: String, message: String) {
        Log.i(tag.ifEmpty { TAG }, message)
    }

    fun logError(error: Throwable) {
        Log.e(TAG, error.message, error)
    }
}

/** Counts launches that came from the app's notification. */
object LaunchTracker {
    @JvmStatic
    fun track() = AnalyticsReporter.reportPair("launch", "notification")
}

/** The notification service and the scene notifications. */
object NotificationHelper2 {
    private const val CHANNEL = "scene"
    private const val SERVICE = "com.pelvivel.superpower.service.NotificationService"
    private var sceneNotifications = 0

    /** Starts the service that keeps the app's notification. */
    @JvmStatic
    fun bindRemoteService() {
        val context = AppContext.get()
        runCatching { context.startService(Intent().setComponent(ComponentName(context, SERVICE))) }
    }

    /** Shows [scene] as a notification that opens the app, when a pop-up scene may not show now. */
    @JvmStatic
    fun scheduleSceneNotification(scene: String) {
        val context = AppContext.get()
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL, CHANNEL, NotificationManager.IMPORTANCE_DEFAULT))
        }
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
        val notification = NotificationCompat.Builder(context, CHANNEL)
            .setSmallIcon(context.applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.stat_notify_more)
            .setContentTitle(context.applicationInfo.loadLabel(context.packageManager))
            .setContentText(scene)
            .setAutoCancel(true)
            .apply {
                if (launch != null) setContentIntent(
                    android.app.PendingIntent.getActivity(context, 0, launch, android.app.PendingIntent.FLAG_IMMUTABLE)
                )
            }
            .build()
        manager.notify(CHANNEL.hashCode() + sceneNotifications++, notification)
    }
}

/** A click on a list item. */
fun interface ItemClickListener {
    fun onItemClick(adapter: RecyclerView.Adapter<*>, view: View, position: Int)
}

/** A long click on a list item; true when it is consumed. */
fun interface ItemLongClickListener {
    fun onItemLongClick(adapter: RecyclerView.Adapter<*>, view: View, position: Int): Boolean
}

/** Labels of the analytics event types. */
object EventLabels {
    @JvmStatic
    fun of(type: Any?): String = type?.toString() ?: ""
}

/** The device facts sent with analytics events. */
object DeviceInfo2 {
    @JvmStatic
    fun current(): org.json.JSONObject = org.json.JSONObject()
        .put("brand", Build.BRAND).put("model", Build.MODEL).put("os", Build.VERSION.RELEASE).put("sdk", Build.VERSION.SDK_INT)
}
