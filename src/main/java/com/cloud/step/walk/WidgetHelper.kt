/*
 * Decides whether the app may ask the launcher to pin a home-screen widget and whether to show a
 * widget tip dialog, keeping counters and timestamps in AppPrefs. addTrafficWidget checks
 * hasDailyQuotaLeft, advances pageOffset and lastPageId, then calls requestPinWidget, which does
 * nothing below Android O or when pinning is unsupported. shouldShowRedPacketWidget reads pageSize
 * and cacheTtl against the cooldown and cap in the CHAONENG_CONFIG entry. showWidgetTips is what
 * advances those two values, so callers check first and then show.
 */
package com.cloud.step.walk

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseDialog
import com.pelvivel.superpower.widget.TrafficRedPacketWidget
import com.pelvivel.superpower.widget.WidgetTipsDialog

object WidgetHelper {
    /**
     * A null context gives null ids and so false, and an empty id array also gives false.
     */
    fun hasWidget(context: Context?, widgetClass: Class<out AppWidgetProvider?>): Boolean {
        val ids = getWidgetIds(context, widgetClass)
        return ids != null && ids.size != 0
    }

    /**
     * 添加微件
     */
    fun requestPinWidget(context: Context?, widgetClass: Class<out AppWidgetProvider>) {
        // No request is made when a widget of this class is already placed.
        if (hasWidget(context, widgetClass)) return
        if (context != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val appWidgetManager = context.getSystemService(AppWidgetManager::class.java) ?: return
                val widgetInfo = ComponentName(context, widgetClass)
                var pendingIntent: PendingIntent? = null
                if (appWidgetManager.isRequestPinAppWidgetSupported) {
                    // Create the pending intent to add the widget
                    pendingIntent = PendingIntent.getBroadcast(
                        context,
                        0,
                        Intent(StringDecoder.a("")),
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                    )
                }
                if (pendingIntent != null) {
                    appWidgetManager.requestPinAppWidget(widgetInfo, null, pendingIntent)
                }
            }
        }
    }

    private val widgetTag: String = StringDecoder.a("")

    fun hasTrafficWidget(context: Context?): Boolean {
        return hasWidget(context, TrafficRedPacketWidget::class.java)
    }

    val dailyLimit: Int
        /**
         * 每天发送限制
         */
        get() = AdConfigRegistry.getConfig(ConfigKeys.ConfigHolder.CHAONENG_CONFIG).dailyLimit

    /**
     * 每天是否可以加微件
     */
    fun hasDailyQuotaLeft(): Boolean {
        // When DurationFormat.e returns false for lastPageId and now, pageOffset is reset to 0
        // before the comparison, e.g. a dailyLimit of 2 allows requests at offsets 0 and 1 only.
        val today = DurationFormat.e(
            AppPrefs.lastPageId
            ,
            System.currentTimeMillis()
        )
        if (!today) {
            AppPrefs.pageOffset = 0
        }
        return AppPrefs.pageOffset < dailyLimit
    }

    /**
     * 是否是指定品牌
     */
    val isSpecialBrand: Boolean
        get() {
            val brand = StringDecoder.a("")
            val manufacturer = Build.MANUFACTURER
            // Build.MANUFACTURER is compared, ignoring case, against two decoded brand strings,
            // and either match gives true.
            return brand.equals(manufacturer, true) || StringDecoder.a("").equals(manufacturer, true)
        }

    fun getWidgetIds(
        context: Context?,
        widgetClass: Class<out AppWidgetProvider?>
    ): IntArray? {
        if (context == null) {
            return null
        }
        val appWidgetManager = AppWidgetManager.getInstance(context)
        return appWidgetManager.getAppWidgetIds(ComponentName(context, widgetClass))
    }

    fun shouldShowRedPacketWidget(): Boolean {
        StringDecoder.a("")
        // 如果流量的Widget存在，那么停止
        if (hasTrafficWidget(SuperPowerApplication.getInstance())) {
            return false
        }

        //判断显示红包的总数限制，如果跨天了，次数清零
        val isSameDay = DurationFormat.e(AppPrefs.cacheTtl
            ,
            System.currentTimeMillis()
        )
        if (!isSameDay) {
            AppPrefs.pageSize = 0
        }
        val config =
            AdConfigRegistry.getConfig(ConfigKeys.ConfigHolder.CHAONENG_CONFIG)
        // 时间间隔限制
        val currTimeMills = System.currentTimeMillis()
        val lastAddTimeMills = AppPrefs.cacheTtl
        // cooldownHours is turned into milliseconds, e.g. 2 hours gives 7,200,000 ms, so a tip
        // shown at cacheTtl blocks this for that long.
        if (currTimeMills - lastAddTimeMills < config.cooldownHours * 3600 * 1000) {
            return false
        }
        // 总数限制
        return AppPrefs.pageSize < config.maxDisplays
    }

    /**
     * Requests the traffic widget once the daily quota allows it
     */
    fun addTrafficWidget(context: Context?) {
        if (hasTrafficWidget(context)) {
            return
        }
        if (!WidgetHelper.hasDailyQuotaLeft()) {
            return
        }
        // The counter and timestamp are written before the pin request, so a request the launcher
        // declines still uses up quota.
        AppPrefs.pageOffset = AppPrefs.pageOffset + 1
        AppPrefs.lastPageId = System.currentTimeMillis()
        WidgetHelper.requestPinWidget(
            context, TrafficRedPacketWidget::class.java
        )
    }

    /**
     * 显示微件dialog
     */
    fun showWidgetTips(activity: FragmentActivity?, tip: String) {
        if (activity != null) {
            // Each tip shown adds one to pageSize and sets cacheTtl to now, which feeds the cap
            // and cooldown in shouldShowRedPacketWidget; a null activity changes nothing.
            AppPrefs.pageSize = AppPrefs.pageSize + 1
            AppPrefs.cacheTtl = System.currentTimeMillis()
            val dialog: BaseDialog<*> =
                WidgetTipsDialog.a(tip)
            dialog.show(activity.supportFragmentManager, System.currentTimeMillis().toString())
        }
    }
}
