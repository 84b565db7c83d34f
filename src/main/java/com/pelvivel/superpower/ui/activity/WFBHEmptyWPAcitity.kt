package com.pelvivel.superpower.ui.activity

import android.app.Activity
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle

/**
 * The empty screen opened above the main screen: while the app's live wallpaper is declared and not the
 * current one, it opens the system's picker for it; then it closes.
 */
class WFBHEmptyWPAcitity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val wallpaper = ComponentName(this, WALLPAPER_SERVICE)
        val declared = try {
            packageManager.getServiceInfo(wallpaper, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
        if (declared && WallpaperManager.getInstance(this).wallpaperInfo?.component != wallpaper) {
            startActivity(Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                .putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, wallpaper))
        }
        finish()
    }

    private companion object {
        const val WALLPAPER_SERVICE = "com.pelvivel.superpower.wallpaper.LiveWallpaperService"
    }
}
