package com.cloud.step.walk

import android.content.Context
import android.graphics.Point
import android.net.ConnectivityManager
import android.os.Build
import android.view.WindowManager
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import kotlin.jvm.JvmOverloads

object DeviceUtils3 {

    init {
        StringDecoder.decode("")
    }

    /**
     * 获取屏幕的高度[px]
     *
     */
    @JvmStatic
    fun getScreenHeight(context: Context): Int {
        val wm = context.getSystemService(StringDecoder.decode("")) as WindowManager

        val outPt = Point()
        val outPt1 = if (Build.VERSION.SDK_INT >= 30) {
            wm.currentWindowMetrics.bounds.height()
        } else if (Build.VERSION.SDK_INT >= 17) {
            wm.defaultDisplay.getRealSize(outPt)
            outPt.y
        } else {
            wm.defaultDisplay.getSize(outPt)
            outPt.y
        }

        return outPt1
    }


    /**
     * 获取屏幕的宽度[px]
     *
     */
    @JvmStatic
    fun getScreenWidth(context: Context): Int {
        val wm = context.getSystemService(StringDecoder.decode("")) as WindowManager

        val outPt = Point()

        val outPt1 = if (Build.VERSION.SDK_INT >= 30) {
            wm.currentWindowMetrics.bounds.width()
        } else if (Build.VERSION.SDK_INT >= 17) {
            wm.defaultDisplay.getRealSize(outPt)
            outPt.x
        } else {
            wm.defaultDisplay.getSize(outPt)
            outPt.x
        }

        return outPt1
    }


    @JvmStatic
    fun isNetworkConnected(context: Context): Boolean {
        try {
            val checkNetwork = ContextCompat.getSystemService(context, ConnectivityManager::class.java)!!.activeNetworkInfo
            if (checkNetwork != null) {
                return checkNetwork.isConnectedOrConnecting
            }

        } catch (e: Exception) {
        }
        return false
    }

    @JvmStatic
    @JvmOverloads
    fun showToast(context: Context, @StringRes resId: Int, duration: Int = Toast.LENGTH_SHORT) {
        Toast.makeText(context, resId, duration).show()
    }

    @JvmStatic
    @JvmOverloads
    fun showToastText(context: Context, text: String, duration: Int = Toast.LENGTH_SHORT) {
        Toast.makeText(context, text, duration).show()
    }
}
