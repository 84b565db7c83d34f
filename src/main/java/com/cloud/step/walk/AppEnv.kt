package com.cloud.step.walk

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/** The app's environment as the ad SDK's device description reads it. */
object AppEnv {
    @JvmField val context: Context = AppContext.get()

    /** The connection type in OpenRTB terms: 2 Wi-Fi, 3 cellular, 1 other network, 0 none or unknown. */
    @JvmStatic
    fun getConnectionType(context: Context): Int {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return 0
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return 0
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> 2
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> 3
            else -> 1
        }
    }
}

/** An ad request as the SDK's tracker reports it. */
class AdRequest(@JvmField val slotId: String?, @JvmField val time: Long)
