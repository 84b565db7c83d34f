package com.cloud.step.walk

import android.animation.TypeEvaluator
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import java.math.BigDecimal
import java.util.Locale
import java.util.Random

/** A day as (year, month, day of month), as [CalendarHelper.getUpcomingWeekDays] hands them out. */
typealias CalendarDay = Triple<Int, Int, Int>

fun CalendarDay.year(): Int = first
fun CalendarDay.month(): Int = second
fun CalendarDay.day(): Int = third

/** Where a screen was opened from. */
enum class PageFrom {
    HOME_BANNER;

    /** The name the analytics reports carry. */
    val pageFrom: String get() = name.lowercase()
}

/** The running lines of recent withdrawals: masked user names and amounts. */
object MarqueeData {
    private val random = Random()

    @JvmField val ITEMS: Array<String> = Array(10) { "" }

    @JvmStatic val items: List<String> get() = ITEMS.asList()

    /** A masked phone-number user name, e.g. 138****5678. */
    @JvmStatic
    fun nextName(): String = "1" + (30 + random.nextInt(60)) + "****" + String.format(Locale.US, "%04d", random.nextInt(10000))

    /** An amount in yuan with two decimals, 0.30 to 50.00. */
    @JvmStatic
    fun nextAmount(): String = String.format(Locale.US, "%.2f", (30 + random.nextInt(4971)) / 100.0)

    @JvmStatic fun randomUserName(): String = nextName()
    @JvmStatic fun randomAmount(): String = nextAmount()
}

/** Image loading (Glide). */
object ImageLoader {
    @JvmStatic fun with(context: Context): RequestManager = Glide.with(context)
    @JvmStatic fun from(view: View): RequestManager = Glide.with(view)
}

class ImageOptions : RequestOptions()

/** Logs an image that failed to load. */
class ImageLoadListener(private val resource: Any?) : RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
        AppLogger.log("image", "failed: $resource ${e?.message}")
        return false
    }

    override fun onResourceReady(
        resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean
    ): Boolean = false
}

/** Animates between two decimal numbers. */
class DecimalEvaluator : TypeEvaluator<BigDecimal> {
    override fun evaluate(fraction: Float, startValue: BigDecimal, endValue: BigDecimal): BigDecimal =
        startValue + (endValue - startValue) * BigDecimal(fraction.toDouble())
}

/** Counts the entries to the shake and red-packet-rain games. */
class EntryStatistics private constructor() {
    fun onSharkEntry() = AnalyticsReporter.reportPair("entry", "shake")
    fun onRedPkgRainEntry() = AnalyticsReporter.reportPair("entry", "red_packet_rain")

    companion object {
        private val instance = EntryStatistics()

        @JvmStatic fun getInstance(): EntryStatistics = instance
    }
}

object Analytics {
    @JvmStatic fun onEvent(name: String, action: String, from: String?) = AnalyticsReporter.reportPair(name + action, from)
}

object DeviceUtils {
    @JvmStatic fun isVivo(): Boolean = Build.MANUFACTURER.equals("vivo", ignoreCase = true)
}
