package com.cloud.step.walk

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutManager
import android.os.Build
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import com.pelvivel.superpower.service.UpdateShortcutWorker
import com.pelvivel.superpower.ui.SplashActivity

/**
 * The app's home-screen shortcut to the splash: asked for once from the main screen, then kept up to date
 * (label and icon of the app as installed now) by [UpdateShortcutWorker], which its creation schedules.
 */
object ShortcutHelper {
    private const val SHORTCUT_ID = "walk"

    private fun info(context: Context): ShortcutInfoCompat =
        ShortcutInfoCompat.Builder(context, SHORTCUT_ID)
            .setShortLabel(context.getString(R.string.app_name))
            .setIcon(IconCompat.createWithResource(context, R.mipmap.k))
            .setIntent(Intent(context, SplashActivity::class.java).setAction(Intent.ACTION_MAIN))
            .build()

    private fun pinnedLabel(context: Context): CharSequence? =
        if (Build.VERSION.SDK_INT < 25) null
        else context.getSystemService(ShortcutManager::class.java)?.pinnedShortcuts
            ?.firstOrNull { it.id == SHORTCUT_ID }?.shortLabel

    @JvmStatic
    fun hasShortcut(context: Context): Boolean = pinnedLabel(context) != null

    /** Asks the launcher to pin the shortcut, and starts its upkeep. */
    @JvmStatic
    fun createShortcut() {
        val context = AppContext.get()
        if (ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
            ShortcutManagerCompat.requestPinShortcut(context, info(context), null)
        }
        UpdateShortcutWorker.startWorker(context)
    }

    /** Whether a pinned shortcut shows another label than the app's present one. */
    @JvmStatic
    fun needsUpdate(context: Context): Boolean =
        pinnedLabel(context).let { it != null && it.toString() != context.getString(R.string.app_name) }

    @JvmStatic
    fun refresh() {
        val context = AppContext.get()
        ShortcutManagerCompat.updateShortcuts(context, listOf(info(context)))
    }
}
