package com.pelvivel.superpower.app

import android.app.Activity
import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import com.cloud.step.walk.AppPrefs2
import com.cloud.step.walk.AppSettings
import com.cloud.step.walk.StringDecoder
import com.milavia.ad.sdk.FunAdSdk
import com.pelvivel.superpower.common.core.base.BaseActivity
import com.pelvivel.superpower.widget.TrafficRedPacketWidget
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import dgb.io.UserUtil
import java.lang.ref.WeakReference

/**
 * The app: keeps the two faces' switch ([refreshAdState]), starts the SDKs once the privacy terms are agreed
 * ([initSdks]; at a later start right away) and the ad face's deferred work ([startDeferredInit]), and keeps the
 * last screens for the dialogs that need an activity.
 */
class SuperPowerApplication : Application(), Configuration.Provider {

    /** WorkManager starts on its first use with this (the libraries' startup provider is not in the manifest). */
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()

    @JvmField
    val mainHandler: Handler = Handler(Looper.getMainLooper())

    @JvmField
    var sdkReady = false

    private var deferredInitDone = false

    lateinit var wxApi: IWXAPI

    override fun onCreate() {
        super.onCreate()
        app = this
        debugFlag = applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        wxApi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true)
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleManager.getInstance())
        ProcessLifecycleOwner.get().lifecycle.addObserver(com.elrivel.ttt.AppLifecycleManager)
        registerActivityLifecycleCallbacks(LastActivityTracker())
        if (isAgreementAccepted) {
            initSdks()
        }
    }

    /** Starts the SDKs; only once the privacy terms are agreed. */
    fun initSdks() {
        if (sdkReady) return
        wxApi.registerApp(WX_APP_ID)
        com.kwad.sdk.api.KsAdSDK.init(this)
        sdkReady = true
    }

    /** The red-packet face's start of the ad SDK: the user its ads are for, and whether videos play with sound. */
    fun startDeferredInit() {
        if (deferredInitDone || !sdkReady) return
        deferredInitDone = true
        FunAdSdk.getFunAdConfig().userId = UserUtil.getUserId(this)
        FunAdSdk.getFunAdConfig().isVideoSoundEnable = AppPrefs2.isSoundEnabled()
    }

    /** Asks the home-screen red-packet widgets to redraw (the balance changed). */
    fun sendWidgetUpdate() {
        val widget = ComponentName(this, TrafficRedPacketWidget::class.java)
        val ids = AppWidgetManager.getInstance(this)?.getAppWidgetIds(widget) ?: return
        sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(widget)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids))
    }

    private class LastActivityTracker : ActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: Activity) {
            if (activity is BaseActivity) lastBaseActivity = WeakReference(activity)
            if (!activity.javaClass.name.startsWith(SCENE_PACKAGE)) lastNonSceneActivity = WeakReference(activity)
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    companion object {
        private val WX_APP_ID = StringDecoder.decode("")
        /** The scene pop-up screens' package. */
        private const val SCENE_PACKAGE = "com.elrivel.ttt."

        private lateinit var app: SuperPowerApplication

        @get:JvmName("instance")
        val instance: SuperPowerApplication get() = app

        val inst: SuperPowerApplication get() = app

        @JvmStatic
        fun getInstance(): SuperPowerApplication = app

        @JvmStatic
        fun getAppContext(): Context = app

        /** The first splash error or close preloads the ad slots, once. */
        @JvmField
        var defaultEnabled = true

        /** Set while the shake screen is in front. */
        @JvmField
        var initFlag = false

        @JvmField
        var debugFlag = false

        /** The wallpaper's step count. */
        @JvmField
        var startTimestamp = 0L

        @JvmField
        var lastBaseActivity = WeakReference<Activity>(null)

        @JvmField
        var lastNonSceneActivity = WeakReference<Activity>(null)

        /** Whether the privacy terms were agreed. */
        @get:JvmName("agreementAccepted")
        val isAgreementAccepted: Boolean get() = AppPrefs2.getInstance().isLoggedIn()

        @JvmStatic
        fun isAgreementAccepted(): Boolean = isAgreementAccepted

        /**
         * Picks the face: true for the plain health face (OrganMainActivity), false for the red-packet face
         * (MainActivity). The health face is shown while the user's ad switch (AppSettings) is off.
         */
        @JvmStatic
        fun refreshAdState(): Boolean = !AppSettings.isAdSwitchOn()

        /**
         * The splash asks for the storage permissions in the red-packet face, on systems before Android 11
         * (from there on apps' storage needs no such permission).
         */
        @JvmStatic
        fun isPermissionRequestEnabled(): Boolean = !refreshAdState() && Build.VERSION.SDK_INT < Build.VERSION_CODES.R
    }
}
