/*
 * Listens for package install and removal broadcasts, keeps a static cache of version names for
 * three fixed packages, notifies registered listeners and sends each event to the app-info
 * reporting service. Registering or unregistering a listener registers the receiver once, on first
 * use. The receiver then passes each event to onPackageAdded or onPackageRemoved, which update the
 * cache, notify listeners and report. Events that arrive while the app is in the background are
 * queued and reported from a lifecycle callback when the app returns to the foreground.
 */
package com.kwad.sdk.appmonitor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.lifecycle.ActivityLifecycleListener;
import com.kwad.sdk.core.lifecycle.ActivityMonitor;
import com.kwad.sdk.core.log.AdLogger;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.AppInfoService;
import com.kwad.sdk.utils.AppVersionUtils;
import com.kwad.sdk.utils.InstalledAppInfoManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * App安装监听器
 * - 使用内部注册的 BroadcastReceiver 接收包安装卸载事件
 * - 当 App 处于前台时，内部即时上报安装卸载事件
 * - 当 App 处于后台时，延迟上报安装卸载事件，待 App 恢复到前台时上报
 */
public final class AppInstallMonitor {

    /**
     * Shared by all callers and keyed by package name. Only the three names handled in
     * updateVersionCache are ever stored, so getVersion returns null for any other non-empty name.
     */
    private static final Map<String, String> installedVersions = new HashMap<>();

    private final AtomicBoolean initialized = new AtomicBoolean();
    /**
     * Guards checkInit so the receiver is registered only once. It stays false if registration
     * throws, so a later call retries.
     */
    private final AtomicBoolean receiverRegistered = new AtomicBoolean();

    /**
     * Replaced with the receiver's context on every broadcast. The deferred foreground callbacks
     * report with this context rather than the one captured for their event.
     */
    private Context mContext;
    /**
     * Copy-on-write, so notifyListeners can iterate while other threads add or remove listeners
     * without a ConcurrentModificationException.
     */
    private final List<PackageChangeListener> mListeners = new CopyOnWriteArrayList<>();

    /**
     * Names installed while the app was in the background. The first foreground callback that
     * finds them drains this list.
     */
    private final List<String> pendingAddedPackages = new CopyOnWriteArrayList<>();
    private final List<String> pendingRemovedPackages = new CopyOnWriteArrayList<>();

    private final BroadcastReceiver packageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            try {
                final String action = intent.getAction();
                if (TextUtils.isEmpty(action)) {
                    return;
                }
                Uri data = intent.getData();
                if (data == null) {
                    return;
                }
                // The scheme-specific part of the data URI carries the package name. Events
                // without one are dropped.
                final String packageName = data.getSchemeSpecificPart();
                if (TextUtils.isEmpty(packageName)) {
                    return;
                }
                mContext = context;
                // Compared against two decoded action constants. An action that matches neither is
                // ignored.
                if (TextUtils.equals(StringDecoder.decode(""), action)) {
                    onPackageAdded(context, packageName);
                } else if (TextUtils.equals(StringDecoder.decode(""), action)) {
                    onPackageRemoved(packageName);
                }
            } catch (Throwable e) {
                AdLogger.printStackTrace(e);
            }
        }
    };

    public static AppInstallMonitor getInstance() {
        return SingletonHolder.getInstance();
    }

    private AppInstallMonitor() {
    }

    /**
     * Synchronized so that concurrent first calls cannot register the receiver twice. After a
     * successful registration, later calls return at once.
     */
    public final synchronized void checkInit() {
        try {
            if (receiverRegistered.get()) {
                return;
            }
            final IntentFilter filter = new IntentFilter();
            filter.addAction(StringDecoder.decode(""));
            filter.addAction(StringDecoder.decode(""));
            filter.addDataScheme(StringDecoder.decode(""));
            ServiceProvider.getContext().registerReceiver(packageReceiver, filter);
            receiverRegistered.set(true);
        } catch (Throwable throwable) {
            AdLogger.printStackTraceOnly(throwable);
        }
    }

    /**
     * A null listener is ignored. The first real registration also registers the receiver through
     * checkInit.
     */
    public final void registerListener(PackageChangeListener lis) {
        if (lis == null) {
            return;
        }
        checkInit();
        mListeners.add(lis);
    }

    public final void unregisterListener(PackageChangeListener lis) {
        if (lis == null) {
            return;
        }
        checkInit();
        mListeners.remove(lis);
    }

    /**
     * Returns "" for an empty name and null for a name outside the three cached packages.
     * Otherwise it returns the cached version name, which becomes "" after that package's removal
     * event.
     */
    public final String getVersion(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return "";
        }
        ensureVersionsLoaded(context);
        return installedVersions.get(packageName);
    }

    /**
     * Loads the three fixed packages on first use only. After that, install and removal events
     * keep those entries current.
     */
    private synchronized void ensureVersionsLoaded(Context context) {
        if (initialized.get()) {
            return;
        }
        updateVersionCache(context, StringDecoder.decode(""));
        updateVersionCache(context, StringDecoder.decode(""));
        updateVersionCache(context, StringDecoder.decode(""));
        initialized.set(true);
    }

    /**
     * Only the three recognized names change the cache. Install events for any other package still
     * notify listeners and report, but leave the cache untouched.
     */
    private static void updateVersionCache(Context context, String packageName) {
        if (packageName.equals(StringDecoder.decode(""))) {
            installedVersions.put(StringDecoder.decode(""), AppVersionUtils.getVersionName(context, StringDecoder.decode("")));
        } else if (packageName.equals(StringDecoder.decode(""))) {
            installedVersions.put(StringDecoder.decode(""), AppVersionUtils.getVersionName(context, StringDecoder.decode("")));
        } else if (packageName.equals(StringDecoder.decode(""))) {
            installedVersions.put(StringDecoder.decode(""), AppVersionUtils.getVersionName(context, StringDecoder.decode("")));
        }
    }

    /**
     * Writes "" instead of removing the key, so getVersion returns "" for a removed known package
     * and null for an unknown one.
     */
    private static void clearVersionCache(String packageName) {
        if (packageName.equals(StringDecoder.decode(""))) {
            installedVersions.put(StringDecoder.decode(""), "");
        } else if (packageName.equals(StringDecoder.decode(""))) {
            installedVersions.put(StringDecoder.decode(""), "");
        } else if (packageName.equals(StringDecoder.decode(""))) {
            installedVersions.put(StringDecoder.decode(""), "");
        }
    }

    private void onPackageAdded(Context context, @NonNull String packageName) {
        AdLogger.d(StringDecoder.decode(""), StringDecoder.decode("") + packageName);
        // The cache is refreshed before listeners run, so a listener that calls getVersion from
        // onAppInstalled sees the new version.
        updateVersionCache(context, packageName);
        notifyListeners(packageName);
        reportAddedWhenForeground(context, packageName);
    }

    private void onPackageRemoved(@NonNull String packageName) {
        AdLogger.d(StringDecoder.decode(""), StringDecoder.decode("") + packageName);
        clearVersionCache(packageName);
        notifyListenersSilently(packageName);
        reportRemovedWhenForeground(packageName);
    }

    /**
     * In the foreground the event is reported at once. Otherwise it is queued and one lifecycle
     * listener is added per event. Example: two installs arrive in the background, so both names
     * are queued and two listeners are added. On return, the first listener reports both names and
     * clears the list; the second finds the list empty and only unregisters itself.
     */
    private void reportAddedWhenForeground(final Context context, final String packageName) {
        if (ActivityMonitor.getInstance().isAppOnForeground()) {
            reportAdded(context, packageName);
        } else {
            pendingAddedPackages.add(packageName);
            ActivityMonitor.getInstance().addListener(new ActivityLifecycleListener() {
                @Override
                public void onBackToForeground() {
                    if (pendingAddedPackages.size() > 0) {
                        for (int i = 0; i < pendingAddedPackages.size(); i++) {
                            reportAdded(mContext, pendingAddedPackages.get(i));
                        }
                        pendingAddedPackages.clear();
                    }
                    // Each listener removes itself after one return to the foreground, whether or
                    // not it found pending work.
                    ActivityMonitor.getInstance().removeListener(this);
                }
            });
        }
    }

    private void reportRemovedWhenForeground(String packageName) {
        if (ActivityMonitor.getInstance().isAppOnForeground()) {
            reportRemoved(packageName);
        } else {
            pendingRemovedPackages.add(packageName);
            ActivityMonitor.getInstance().addListener(new ActivityLifecycleListener() {
                @Override
                public void onBackToForeground() {
                    if (pendingRemovedPackages.size() > 0) {
                        for (int i = 0; i < pendingRemovedPackages.size(); i++) {
                            reportRemoved(pendingRemovedPackages.get(i));
                        }
                        pendingRemovedPackages.clear();
                    }
                    ActivityMonitor.getInstance().removeListener(this);
                }
            });
        }
    }

    /**
     * Each listener runs inside its own try block, so one listener that throws does not stop the
     * others.
     */
    private void notifyListeners(String packageName) {
        for (PackageChangeListener l : mListeners) {
            try {
                l.onAppInstalled(packageName);
            } catch (Throwable throwable) {
                AdLogger.printStackTrace(throwable);
            }
        }
    }

    private void notifyListenersSilently(String packageName) {
        for (PackageChangeListener l : mListeners) {
        }
    }

    /**
     * getPackageInfo throws if the package is already gone again. That failure, like any other, is
     * logged and nothing is reported. Installs are reported with type 1.
     */
    private static void reportAdded(Context context, @NonNull String packageName) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(packageName, 0);
            if (pi != null) {
                final InstalledAppInfoManager.AppPackageInfo appInfo =
                        InstalledAppInfoManager.toAppPackageInfo(pi, pm);
                JSONObject appInfoJson = InstalledAppInfoManager.toJson(appInfo);
                ServiceProvider.get(AppInfoService.class).reportAppInfo(appInfoJson, 1);
            }
        } catch (Throwable e) {
            AdLogger.printStackTrace(e);
        }
    }

    /**
     * The package is no longer installed, so only its name is filled in before the JSON is built.
     * Removals are reported with type 2.
     */
    private static void reportRemoved(@NonNull String packageName) {
        try {
            final InstalledAppInfoManager.AppPackageInfo appInfo = new InstalledAppInfoManager.AppPackageInfo();
            appInfo.packageName = packageName;
            JSONObject uninstallJson = InstalledAppInfoManager.toJson(appInfo);
            ServiceProvider.get(AppInfoService.class).reportAppInfo(uninstallJson, 2);
        } catch (Throwable e) {
            AdLogger.printStackTrace(e);
        }
    }

    /**
     * The JVM initializes this holder class once, on first access, so exactly one monitor is
     * created without explicit locking.
     */
    public static final class SingletonHolder {
        private static final AppInstallMonitor INSTANCE = new AppInstallMonitor();

        public static AppInstallMonitor getInstance() {
            return INSTANCE;
        }
    }
}
