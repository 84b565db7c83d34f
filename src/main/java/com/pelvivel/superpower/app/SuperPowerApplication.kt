package com.pelvivel.superpower.app

import android.app.Application
import android.os.Handler
import android.os.Looper

class SuperPowerApplication : Application() {

    val mainHandler: Handler = Handler(Looper.getMainLooper())

    override fun onCreate() {
        super.onCreate()
        app = this
    }

    companion object {
        private lateinit var app: SuperPowerApplication

        @get:JvmName("instance")
        val instance: SuperPowerApplication get() = app

        val inst: SuperPowerApplication get() = app

        @JvmStatic
        fun getInstance(): SuperPowerApplication = app
    }
}
