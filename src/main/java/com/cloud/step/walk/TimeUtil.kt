package com.cloud.step.walk

import android.app.WallpaperManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Random

object TimeProvider {
    @JvmStatic fun now(): Long = System.currentTimeMillis()

    /** Whether the live wallpaper shows its card; closed for good by the user. */
    private var wallpaperCardEnabled: Boolean by Preference("", true)

    @JvmStatic fun isEnabled(): Boolean = wallpaperCardEnabled

    @JvmStatic fun setEnabled(enabled: Boolean) {
        wallpaperCardEnabled = enabled
    }
}

/** Times of day and the growing counter the wallpaper shows. */
object TimeUtil {
    private val random = Random()

    /** Daytime (7:00 to 22:59), when the notification may show its livelier layout. */
    @JvmStatic
    fun isActiveTime(): Boolean = Calendar.getInstance().get(Calendar.HOUR_OF_DAY) in 7..22

    /** How much the wallpaper's counter grows at one update: 1 to 100. */
    @JvmStatic
    fun nextIncrement(): Long = 1L + random.nextInt(100)

    @JvmStatic
    fun format(time: Long): String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(time))
}

/** Whether the app's live wallpaper is the one set, and who wants to hear when that changes. */
object WallpaperStatusHelper {
    fun interface StatusListener {
        fun onResult(active: Boolean)
    }

    @JvmStatic
    fun isLiveWallpaperActive(): Boolean {
        val context = AppContext.get()
        return WallpaperManager.getInstance(context).wallpaperInfo?.packageName == context.packageName
    }
}
