/*
 * Stands in for the host Application. Resources, assets, class loader and application context are
 * read through the DelegateContextWrapper. Activity, service, broadcast, theme and
 * lifecycle-callback calls are forwarded to the wrapped host Application. The constructor stores
 * the wrapper either through a reflective field write or, if that throws, through
 * attachBaseContext. getDelegatedContext returns the real host Application.
 */
package com.kwad.sdk.context;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.utils.ReflectUtils;

/**
 * 替换原来的Application
 */
public final class ProxyApplication extends Application implements ContextDelegate {

    private final Application delegate;
    private final DelegateContextWrapper contextWrapper;

    public ProxyApplication(Application applicationContext, DelegateContextWrapper contextWrapper) {
        this.delegate = applicationContext;
        this.contextWrapper = contextWrapper;

        try {
            // Writes the wrapper into the field named by the decoded key. Any Throwable, such as a
            // missing field, falls through to attachBaseContext, which sets the wrapper as the
            // base context instead.
            ReflectUtils.setField(this, StringDecoder.decode(""), contextWrapper);
        } catch (Throwable ignore) {
            attachBaseContext(contextWrapper);
        }
    }

    @Override
    public final boolean bindService(Intent intent, ServiceConnection conn, int flags) {
        return delegate.bindService(intent, conn, flags);
    }

    @Override
    public final Context getApplicationContext() {
        // The wrapper answers from its own base context and does not call back into this method.
        return contextWrapper.getApplicationContext();
    }

    @Override
    public final AssetManager getAssets() {
        // Assets, class loader and resources are all taken from the wrapper's holder, not from the
        // host Application.
        return contextWrapper.getAssets();
    }

    @Override
    public final ClassLoader getClassLoader() {
        return contextWrapper.getClassLoader();
    }

    @Override
    @NonNull
    public final Context getDelegatedContext() {
        // Returns the Application passed to the constructor, not this proxy.
        return delegate;
    }

    @Override
    public final Resources getResources() {
        return contextWrapper.getResources();
    }

    @Override
    public final void registerActivityLifecycleCallbacks(ActivityLifecycleCallbacks callback) {
        // Registration happens on the host Application, so the matching unregister call below must
        // also go to the host.
        delegate.registerActivityLifecycleCallbacks(callback);
    }

    @Override
    public final void sendBroadcast(Intent intent) {
        // Broadcasts, services and activity starts are issued by the host Application rather than
        // by the wrapper context.
        delegate.sendBroadcast(intent);
    }

    @Override
    public final void setTheme(int resId) {
        // The theme is applied to the host Application; the wrapper's own theme is left unchanged.
        delegate.setTheme(resId);
    }

    @Override
    public final void startActivities(@NonNull Intent[] intents) {
        delegate.startActivities(intents);
    }

    @Override
    public final void startActivity(@NonNull Intent intent) {
        delegate.startActivity(intent);
    }

    @RequiresApi(api = 26)
    @Nullable
    @Override
    public final ComponentName startForegroundService(Intent service) {
        // The forwarded method exists only from API 26 on, so callers on older versions must check
        // SDK_INT before calling.
        return delegate.startForegroundService(service);
    }

    @Nullable
    @Override
    public final ComponentName startService(Intent service) {
        return delegate.startService(service);
    }

    @Override
    public final boolean stopService(Intent name) {
        return delegate.stopService(name);
    }

    @Override
    public final void unbindService(ServiceConnection conn) {
        delegate.unbindService(conn);
    }

    @Override
    public final void unregisterActivityLifecycleCallbacks(ActivityLifecycleCallbacks callback) {
        delegate.unregisterActivityLifecycleCallbacks(callback);
    }

    @Override
    public final void startActivities(@NonNull Intent[] intents, @Nullable Bundle options) {
        delegate.startActivities(intents, options);
    }

    @Override
    public final void startActivity(@NonNull Intent intent, @Nullable Bundle options) {
        delegate.startActivity(intent, options);
    }
}
