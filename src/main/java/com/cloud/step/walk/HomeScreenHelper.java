package com.cloud.step.walk;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.pelvivel.superpower.app.SuperPowerApplication;

/**
 * The home screen under the app's live wallpaper: the picture drawn behind its card (the system's wallpaper
 * where it can be read, else a plain one of the screen's size), and the way back to the app once it is set.
 */
public class HomeScreenHelper {
    private static final HomeScreenHelper INSTANCE = new HomeScreenHelper();
    private Bitmap snapshot;

    public static HomeScreenHelper getInstance() {
        return INSTANCE;
    }

    public boolean isLiveWallpaperActive(Context context) {
        return WallpaperStatusHelper.isLiveWallpaperActive();
    }

    /** Reads the picture behind the card again, and keeps it as the snapshot. */
    public Bitmap getWallpaperBitmap() {
        Context context = AppContext.get();
        int width = DeviceUtils3.getScreenWidth(context);
        int height = DeviceUtils3.getScreenHeight(context);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable system = null;
        try {
            system = WallpaperManager.getInstance(context).peekDrawable();
        } catch (RuntimeException e) {
            // the system's wallpaper is not readable without the storage permission
        }
        if (system != null) {
            system.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
            system.draw(canvas);
        } else {
            canvas.drawColor(Color.rgb(38, 50, 56));
        }
        snapshot = bitmap;
        return bitmap;
    }

    /** The last picture read, or null before the first. */
    public Bitmap getSnapshotBitmap() {
        return snapshot;
    }

    /** Brings the app's last screen back in front (the wallpaper was set from the system's picker). */
    public void resumeBringToFront(Context context) {
        Activity last = SuperPowerApplication.lastNonSceneActivity.get();
        if (last == null || last.isFinishing()) {
            return;
        }
        context.startActivity(new Intent(context, last.getClass())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }
}
