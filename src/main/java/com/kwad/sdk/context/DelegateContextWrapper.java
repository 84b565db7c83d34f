/*
 * Builds a themed context whose resources, assets and class loader come from an
 * AppResourcesHolder, while system services, component callbacks and the application context still
 * come from the wrapped base context. The theme id is read from the base context when the wrapper
 * is built. getApplicationContext and createConfigurationContext pass their results through
 * ContextUtils2.wrapContextIfNeed. getSystemService hands out one inflater that is created lazily
 * for this wrapper.
 */
package com.kwad.sdk.context;

import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.cloud.step.walk.StringDecoder;

/**
 * 代理到宿主的 {@link ContextThemeWrapper}
 */
public final class DelegateContextWrapper extends ContextThemeWrapper {
    private final Context baseContext;
    private final AppResourcesHolder resourceSource;
    private LayoutInflater mInflater;
    private ProxyApplication applicationContext;

    public DelegateContextWrapper(Context baseContext, AppResourcesHolder resourceSource) {
        super(baseContext, ContextUtils2.getThemeId(baseContext));
        this.baseContext = baseContext;
        this.resourceSource = resourceSource;
    }

    @Override
    public final void applyOverrideConfiguration(Configuration overrideConfiguration) {
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    public final Context createConfigurationContext(Configuration overrideConfiguration) {
        return ContextUtils2.wrapContextIfNeed(super.createConfigurationContext(overrideConfiguration));
    }

    @Override
    public final Context getApplicationContext() {
        // The cached value is set only in the two Application branches below; any other base
        // context is wrapped again on every call.
        if (applicationContext != null) {
            return applicationContext;
        }

        if (baseContext instanceof ProxyApplication) {
            applicationContext = (ProxyApplication) baseContext;
            return applicationContext;
        }


        // A plain Application is wrapped once and the result is cast to ProxyApplication, so later
        // calls return that same instance.
        if (baseContext instanceof Application) {
            applicationContext = (ProxyApplication) ContextUtils2.wrapContextIfNeed(baseContext);
            return applicationContext;
        }

        // Reached for base contexts that are not Applications, such as an Activity; this result is
        // not cached.
        return ContextUtils2.wrapContextIfNeed(baseContext);
    }


    @Override
    public final ApplicationInfo getApplicationInfo() {
        return super.getApplicationInfo();
    }

    @Override
    public final AssetManager getAssets() {
        // Assets come from the holder's resources rather than the base context, so getAssets and
        // getResources stay consistent with each other.
        return resourceSource.getResources().getAssets();
    }

    @Override
    public final Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public final ClassLoader getClassLoader() {
        return resourceSource.getClassLoader();
    }

    @Override
    public final Resources getResources() {
        return resourceSource.getResources();
    }

    @Override
    public final Object getSystemService(String name) {
        // Only a name equal to the decoded key gets the wrapper's own inflater; every other
        // service name is looked up on the base context unchanged.
        if (StringDecoder.decode("").equals(name)) {
            // lazily create and cache the inflater bound to this context
            if (mInflater == null) {
                // Receives both the base context and this wrapper; the instance is kept and
                // returned for every later request.
                mInflater = ContextUtils2.createInflater(baseContext, this);
            }
            return mInflater;
        }
        return baseContext.getSystemService(name);
    }

    @Override
    public final Resources.Theme getTheme() {
        return super.getTheme();
    }


    @Override
    public final void registerComponentCallbacks(ComponentCallbacks callback) {
        // Callbacks are registered on the base context, so unregisterComponentCallbacks forwards
        // there too in order to reach the same registration.
        baseContext.registerComponentCallbacks(callback);
    }

    @Override
    public final void setTheme(int resid) {
        super.setTheme(resid);
    }

    @Override
    public final void startActivity(Intent intent) {
        super.startActivity(intent);
    }

    @Override
    public final void unregisterComponentCallbacks(ComponentCallbacks callback) {
        baseContext.unregisterComponentCallbacks(callback);
    }
}
