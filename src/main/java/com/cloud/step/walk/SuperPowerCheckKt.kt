/*
 * Returns DeviceUtils3.isNetworkConnected for the SuperPowerApplication instance, so availability
 * means network connectivity.
 */
package com.cloud.step.walk

import com.pelvivel.superpower.app.SuperPowerApplication

fun isSuperPowerAvailable(): Boolean {
    val application = SuperPowerApplication.getInstance()
    return DeviceUtils3.isNetworkConnected(application)
}
