/*
 * Resolves the folders where crash data is written, all under one base folder. init stores the
 * context and an optional custom path. Without a custom path, the base is built from that context,
 * so init must come first. Crash, dump and temp folders are fixed subfolders of the base that
 * these getters do not create, and ensureDirExists can do that.
 */
package com.kwad.sdk.crash.storage;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cloud.step.walk.StringDecoder;

import java.io.File;

public final class CrashDirs {

    private static Context appContext;

    private static String customDir;

    public static boolean ensureDirExists(File dir) {
        if (dir == null) {
            return false;
        }
        // True when the folder already exists or when mkdirs creates it along with any missing
        // parents.
        return dir.exists() || dir.mkdirs();
    }

    public static File getBaseDir() {
        File baseDir;
        if (!TextUtils.isEmpty(customDir)) {
            baseDir = new File(customDir);
        } else {
            baseDir = new File(
                    getDataDir(appContext),
                    StringDecoder.decode(""));
        }
        if (!baseDir.exists()) {
            // Unlike ensureDirExists, mkdir creates only the last level and its result is ignored.
            baseDir.mkdir();
        }
        return baseDir;
    }

    public static File getCrashDir() {
        return new File(getBaseDir(), StringDecoder.decode(""));
    }

    public static File getDumpDir() {
        return new File(getBaseDir(), StringDecoder.decode(""));
    }

    public static File getTempDir() {
        return new File(getBaseDir(), StringDecoder.decode(""));
    }

    private static File getDataDir(Context context) {
        File dataDir = null;
        // API 29 and later uses app-specific external storage, and 24 to 28 use the app data
        // folder. Older releases, or a null result, fall back to a path built from the system data
        // folder and the package name. If that path is missing, a fixed prefix plus the package
        // name is used instead.
        if (Build.VERSION.SDK_INT >= 29) {
            dataDir = context.getExternalFilesDir(null);
        } else if (Build.VERSION.SDK_INT >= 24) {
            dataDir = context.getDataDir();
        }
        if (dataDir == null) {
            dataDir = new File(Environment.getDataDirectory().getPath()
                    + StringDecoder.decode("")
                    + context.getPackageName());
            if (!dataDir.exists()) {
                dataDir = new File(StringDecoder.decode("") + context.getPackageName());
            }
        }
        return dataDir;
    }

    public static void init(@NonNull Context context, @Nullable String customDir) {
        appContext = context;
        CrashDirs.customDir = customDir;
    }

}
