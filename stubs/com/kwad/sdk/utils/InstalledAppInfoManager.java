// Stand-in for the ad SDK's missing installed-app helper (com.kwad): an app's package facts and their JSON.
package com.kwad.sdk.utils;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import org.json.JSONException;
import org.json.JSONObject;

public final class InstalledAppInfoManager {
    public static class AppPackageInfo {
        public String packageName;
        public String appName = "";
        public String versionName = "";
        public long versionCode;
        public long firstInstallTime;
        public long lastUpdateTime;
    }

    public static AppPackageInfo toAppPackageInfo(PackageInfo packageInfo, PackageManager packageManager) {
        AppPackageInfo info = new AppPackageInfo();
        info.packageName = packageInfo.packageName;
        info.versionName = packageInfo.versionName == null ? "" : packageInfo.versionName;
        info.versionCode = packageInfo.getLongVersionCode();
        info.firstInstallTime = packageInfo.firstInstallTime;
        info.lastUpdateTime = packageInfo.lastUpdateTime;
        if (packageInfo.applicationInfo != null) {
            info.appName = String.valueOf(packageInfo.applicationInfo.loadLabel(packageManager));
        }
        return info;
    }

    public static JSONObject toJson(AppPackageInfo info) {
        JSONObject json = new JSONObject();
        try {
            json.put("packageName", info.packageName).put("appName", info.appName).put("versionName", info.versionName)
                    .put("versionCode", info.versionCode).put("firstInstallTime", info.firstInstallTime)
                    .put("lastUpdateTime", info.lastUpdateTime);
        } catch (JSONException ignored) {
        }
        return json;
    }
}
