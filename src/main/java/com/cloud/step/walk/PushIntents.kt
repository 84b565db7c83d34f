package com.cloud.step.walk

import android.content.Intent

/** Tells the app's push and notification broadcasts apart by the source they carry (the extra "source"). */
object PushIntents {
    private const val SOURCE = "source"

    @JvmStatic
    fun isPushIntent(intent: Intent): Boolean = intent.getStringExtra(SOURCE) == "push"

    @JvmStatic
    fun isNotifyIntent(intent: Intent): Boolean = intent.getStringExtra(SOURCE) == "notify"

    @JvmStatic
    fun isPushOrNotifyIntent(intent: Intent): Boolean = isPushIntent(intent) || isNotifyIntent(intent)
}
