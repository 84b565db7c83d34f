/*
 * Checks and asks for runtime permissions, and opens the overlay and app-details settings pages.
 * Every request ends in requestPermissionsDirect, which registers a one-shot launcher in the
 * activity's result registry, launches it and unregisters it when the answer comes. The dialog
 * forms explain first and ask only on OK, and the fragment forms go through the fragment's
 * activity. PermissionHelper builds a PermissionRequest whose optional rationale step passes
 * through a PermissionRequestScope before asking and ends in a ResultCallback.
 */
package com.cloud.step.walk

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import java.util.concurrent.atomic.AtomicInteger

/** Runtime permissions: checks, requests with or without an explanation first, and their results. */
object PermissionUtils {
    /**
     * Gives each registration its own key, such as "permissions#1" and then "permissions#2", so
     * two requests open at the same time never share one.
     */
    private val requestIds = AtomicInteger()

    /** The calendar permissions the check-in reminder needs. */
    @JvmStatic
    fun getPermissions(): Array<String> = arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)

    /**
     * True only when every listed permission is granted; an empty list counts as granted, so
     * asking for nothing succeeds at once.
     */
    @JvmStatic
    fun hasPermissions(context: Context, vararg permissions: String): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    /** Asks for [permissions] at once; [onGranted] when all were granted, else [onDenied]. */
    @JvmStatic
    fun requestPermissionsDirect(activity: Activity, permissions: Array<String>, onGranted: () -> Unit, onDenied: () -> Unit) {
        if (hasPermissions(activity, *permissions)) return onGranted()
        // Only a ComponentActivity has a result registry, so any other activity gets onDenied
        // without the user being asked.
        val host = activity as? ComponentActivity ?: return onDenied()
        var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
        // The launcher is declared first so that its own callback can unregister it; a
        // registration under an explicit key is not bound to a lifecycle and lasts until that
        // call.
        launcher = host.activityResultRegistry.register(
            "permissions#" + requestIds.incrementAndGet(), ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            // Success needs a non-empty answer with every permission granted; the contract gives
            // an empty answer when the request ends without a result, and that counts as a
            // refusal.
            if (result.isNotEmpty() && result.values.all { it }) onGranted() else onDenied()
        }
        launcher.launch(permissions)
    }

    /**
     * Vararg form with the success lambda last and a refusal that does nothing by default; the JVM
     * name keeps it apart from the other overloads for Java callers.
     */
    @JvmStatic
    @JvmName("requestPermissionsDirectAll")
    fun requestPermissionsDirect(activity: Activity, vararg permissions: String, onDenied: () -> Unit = {}, onAllGranted: () -> Unit) =
        requestPermissionsDirect(activity, arrayOf(*permissions), onAllGranted, onDenied)

    @JvmStatic
    @JvmName("requestPermissionsDirectResult")
    fun requestPermissionsDirect(
        activity: androidx.fragment.app.FragmentActivity, vararg permissions: String, requestSuccess: () -> Unit, requestFail: () -> Unit
    ) =
        requestPermissionsDirect(activity, arrayOf(*permissions), requestSuccess, requestFail)

    /** Explains first ([title], [message]); asks on agreement, [onDenied] on refusal. */
    @JvmStatic
    fun requestPermissionsFromActivity(
        activity: Activity, title: String, message: String, vararg permissions: String, onDenied: () -> Unit, onGranted: () -> Unit
    ) {
        if (hasPermissions(activity, *permissions)) return onGranted()
        // OK leads to the direct request and Cancel to onDenied; closing the dialog with Back or
        // an outside tap calls neither callback.
        AlertDialog.Builder(activity).setTitle(title).setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ -> requestPermissionsDirect(activity, arrayOf(*permissions), onGranted, onDenied) }
            .setNegativeButton(android.R.string.cancel) { _, _ -> onDenied() }
            .show()
    }

    /**
     * requireActivity throws when the fragment is not attached, so call this only while the
     * fragment is attached.
     */
    @JvmStatic
    fun requestPermissionsWithRationale(
        fragment: Fragment, title: String, rationale: String, vararg permissions: String, onGranted: () -> Unit, onDenied: () -> Unit
    ) = requestPermissionsFromActivity(fragment.requireActivity(), title, rationale, *permissions, onDenied = onDenied, onGranted = onGranted)

    @JvmStatic
    fun requestPermissions(
        fragment: Fragment, title: String, description: String, vararg permissions: String, onPositiveCallBack: () -> Unit, onDenied: () -> Unit
    ) = requestPermissionsFromActivity(fragment.requireActivity(), title, description, *permissions, onDenied = onDenied, onGranted = onPositiveCallBack)
}

object PermissionUtils2 {
    @JvmStatic
    fun hasPermissions(context: Context, permissions: Array<String>): Boolean = PermissionUtils.hasPermissions(context, *permissions)

    @JvmStatic
    fun shouldShowRationale(fragment: Fragment, permissions: Array<String>): Boolean =
        permissions.any { fragment.shouldShowRequestPermissionRationale(it) }

    @JvmStatic
    fun canDrawOverlays(context: Context): Boolean = Settings.canDrawOverlays(context)

    /**
     * The outcome comes back to the activity's result handling under requestCode, where
     * canDrawOverlays tells whether the user allowed it.
     */
    @JvmStatic
    fun requestDrawOverlays(activity: Activity, requestCode: Int) = activity.startActivityForResult(
        Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.packageName)), requestCode
    )

    /** After repeated refusals the permission can only be given in the app's settings page: opens it. */
    @JvmStatic
    fun requestPermissions() {
        // Starting a screen from the application context rather than from an activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        val context = AppContext.get()
        context.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.packageName))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}

/** What follows the request to draw over other apps: the screen hears whether it was granted. */
object OverlayPermissionHandler {
    @JvmStatic
    fun handle(activity: Activity) {
        // RESULT_OK only when overlays are allowed at this moment; the caller receives the result
        // once this activity finishes.
        activity.setResult(if (PermissionUtils2.canDrawOverlays(activity)) Activity.RESULT_OK else Activity.RESULT_CANCELED)
    }
}

/** A group of permissions with the texts that ask for them. */
open class AppPermission(
    private val permissionList: Array<String>, private val titleText: String, private val tipText: String
) {
    fun permissions(): Array<String> = permissionList
    fun title(): String = titleText
    fun tip(): String = tipText
    fun description(): String = tipText
    fun rationale(): String = tipText

    companion object {
        /** The activity-recognition permission that the home screen asks for. */
        val INSTANCE: AppPermission get() = SportPermissionSpecs.sport
    }
}

/**
 * Activity recognition is a runtime permission from Android 10 (Q) on; before that the list is
 * empty, so checks pass and requests succeed at once.
 */
private val activityPermissions: Array<String> =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) arrayOf(Manifest.permission.ACTIVITY_RECOGNITION) else emptyArray()

object SportPermissionSpecs {
    @JvmField val sport = AppPermission(activityPermissions, StringDecoder.decode(""), StringDecoder.decode(""))
}

object StoragePermissionSpecs {
    @JvmField val storage = AppPermission(
        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
        StringDecoder.decode(""), StringDecoder.decode("")
    )
}

/**
 * Holds the same permissions as SportPermissionSpecs.sport in a separate object; the private
 * constructor makes INSTANCE its only instance.
 */
class StepSensorPermission private constructor() : AppPermission(activityPermissions, StringDecoder.decode(""), StringDecoder.decode("")) {
    companion object {
        @JvmField val INSTANCE = StepSensorPermission()
    }
}

/** A request for permissions from a fragment: optional explanation, then the result. */
class PermissionRequest internal constructor(private val fragment: Fragment, private val permissions: List<String>) {
    private var rationaleCallback: RationaleCallback? = null

    fun setRationaleCallback(callback: RationaleCallback) {
        rationaleCallback = callback
    }

    /**
     * The rationale step runs only when a rationale callback is set and the system says some
     * permission wants an explanation, as it does after an earlier refusal.
     */
    fun start(callback: ResultCallback) {
        val activity = fragment.requireActivity()
        val request = PermissionRequestScope(activity) { ask(activity, callback) }
        val needsRationale = permissions.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
        val rationale = rationaleCallback
        // Unless the rationale callback goes on through the scope and the user confirms, the
        // result callback is never called.
        if (needsRationale && rationale != null) rationale.onRationale(request, permissions) else ask(activity, callback)
    }

    private fun ask(activity: Activity, callback: ResultCallback) {
        val all = permissions.toTypedArray()
        // Used for both outcomes, it checks each permission again, so a partial grant is split:
        // asking for A and B with only A granted gives onResult(false, [A], [B]), and an empty
        // list gives onResult(true, [], []).
        val report = {
            val granted = permissions.filter { PermissionUtils.hasPermissions(activity, it) }
            callback.onResult(granted.size == permissions.size, granted, permissions - granted.toSet())
        }
        PermissionUtils.requestPermissionsDirect(activity, all, report, report)
    }
}

/** Lets an explanation go on to the request. */
class PermissionRequestScope internal constructor(private val activity: Activity, private val proceed: () -> Unit) {
    /**
     * Empty button texts fall back to the system OK and Cancel; Cancel only closes the dialog and
     * calls nothing.
     */
    fun showRationaleDialog(permissions: List<String>, message: String, positiveText: String, negativeText: String) {
        AlertDialog.Builder(activity).setMessage(message)
            .setPositiveButton(positiveText.ifEmpty { activity.getString(android.R.string.ok) }) { _, _ -> proceed() }
            .setNegativeButton(negativeText.ifEmpty { activity.getString(android.R.string.cancel) }, null)
            .show()
    }
}

fun interface RationaleCallback {
    fun onRationale(scope: PermissionRequestScope, permissions: List<String>)
}

fun interface ResultCallback {
    fun onResult(allGranted: Boolean, granted: List<String>, denied: List<String>)
}

/**
 * Use it as from(fragment).permissions(...), then setRationaleCallback if wanted, then start.
 */
object PermissionHelper {
    class Builder internal constructor(private val fragment: Fragment) {
        fun permissions(vararg permissions: String): PermissionRequest = PermissionRequest(fragment, permissions.toList())
    }

    @JvmStatic
    fun from(fragment: Fragment): Builder = Builder(fragment)
}
