package com.cloud.step.walk

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.Toast
import androidx.fragment.app.Fragment
import java.io.File
import java.lang.ref.WeakReference

/* Helpers of the red-packet face's Home and Me tabs and of the settings and account screens. */

/** The home's red-packet train: how many of its carriages are filled, out of eight. */
object TrainTaskManager {
    private var trainProgressValue: Int by Preference("", 0)

    fun getMaxProgress(): Int = 8
    fun getProgress(): Int = trainProgressValue
}

/** Tells the screens that show the train's progress when it moves. */
object TrainProgressObserver {
    interface Listener {
        fun onChanged()
    }

    private val listeners = ArrayList<WeakReference<Listener>>()

    fun register(listener: Listener) {
        listeners.removeAll { it.get() == null }
        listeners.add(WeakReference(listener))
    }

    fun unregister(listener: Listener) {
        listeners.removeAll { it.get() == null || it.get() === listener }
    }
}

/** Reports a tab of the main screen as shown when it resumes. */
object FragmentTaskHelper {
    @JvmStatic
    fun onFragmentResume(fragment: Fragment) = AnalyticsReporter2.reportPageShow(fragment.javaClass.simpleName)
}

object StatsHelper {
    @JvmStatic
    fun track(fragment: Fragment) = FragmentTaskHelper.onFragmentResume(fragment)
}

/** Forgets what the app keeps on the device: every preferences file, the databases and the cached files. */
object DataCleaner {
    fun clearAll() {
        val context = AppContext.get()
        File(context.applicationInfo.dataDir, "shared_prefs").list()?.forEach {
            context.getSharedPreferences(it.removeSuffix(".xml"), 0).edit().clear().commit()
        }
        context.databaseList().forEach { context.deleteDatabase(it) }
        context.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
    }
}

/** Opens the system's settings page of this app, where its permissions are given; the screen hears back on 101010. */
object DeviceSettingsLauncher {
    @JvmStatic
    fun openManufacturerSettings(activity: Activity) = activity.startActivityForResult(
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.packageName)), 101010
    )
}

/** Saves this process's log to the app's external files (logcat.txt), for a tester to pick up. */
object LogcatHelper {
    @JvmStatic
    fun open(activity: Activity?) {
        if (activity == null) return
        val file = File(activity.getExternalFilesDir(null), "logcat.txt")
        Runtime.getRuntime().exec(arrayOf("logcat", "-d", "-f", file.absolutePath)).waitFor()
        Toast.makeText(activity, file.absolutePath, Toast.LENGTH_LONG).show()
    }
}
