/*
 * Wraps a ContextThemeWrapper so that resources, assets and the theme come from the shared e
 * singleton's Resources. The application context, class loader, system services and component
 * callbacks go to the wrapped context, adjusted through i and l. getSystemService builds a
 * LayoutInflater once with l.b for a single service name and delegates every other name. getTheme
 * builds the theme lazily from the super theme and the id in ahW. ahW starts from l.do__2 and is
 * updated by setTheme.
 */
package com.kwad.sdk.m;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.cloud.step.walk.StringDecoder;

public final class b extends ContextThemeWrapper implements a {
    private final ContextThemeWrapper aQz;
    private Resources.Theme ahV;
    private LayoutInflater mInflater;
    private int ahW;

    public b(ContextThemeWrapper contextThemeWrapper) {
        // Passes theme resource 0 to the superclass. The id the wrapper actually hands to
        // replaceTheme is kept in ahW.
        super(contextThemeWrapper, 0);
        this.aQz = contextThemeWrapper;
        this.ahW = l.do__2(contextThemeWrapper);
    }

    @Override // android.content.ContextWrapper, android.content.Context
    public final Context getApplicationContext() {
        return i.wrapContextIfNeed(this.aQz.getApplicationContext());
    }

    @Override // android.view.ContextThemeWrapper, android.content.ContextWrapper, android.content.Context
    public final AssetManager getAssets() {
        // Assets come from the same e-held Resources that getResources returns, so both views stay
        // consistent.
        return e.LT().getResources().getAssets();
    }

    @Override // android.content.ContextWrapper
    public final Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override // android.content.ContextWrapper, android.content.Context
    public final ClassLoader getClassLoader() {
        return i.replaceExternalClassLoader(super.getClassLoader());
    }

    @Override // com.kwad.sdk.m.a
    @NonNull
    public final Context getDelegatedContext() {
        return this.aQz;
    }

    @Override // android.view.ContextThemeWrapper, android.content.ContextWrapper, android.content.Context
    public final Resources getResources() {
        return e.LT().getResources();
    }

    @Override // android.view.ContextThemeWrapper, android.content.Context
    public final Object getSystemService(String str) {
        if (StringDecoder.decode("").equals(str)) {
            // The inflater is built on the first matching request and reused after that. It is
            // tied to both the wrapped context and this wrapper.
            if (this.mInflater == null) {
                this.mInflater = l.b(this.aQz, this);
            }
            return this.mInflater;
        }
        return this.aQz.getSystemService(str);
    }

    @Override // android.view.ContextThemeWrapper, android.content.ContextWrapper, android.content.Context
    public final Resources.Theme getTheme() {
        Resources.Theme theme;
        try {
            // An exception from the super theme is printed and treated as a null current theme.
            theme = super.getTheme();
        } catch (Exception e) {
            e.printStackTrace();
            theme = null;
        }
        Resources.Theme theme2 = this.ahV;
        // The theme is rebuilt when nothing is cached, or when the super theme is the very object
        // already cached. If super returns a different theme, the cached one is kept. For example,
        // the first call has ahV null and stores replaceTheme(theme, null, ahW).
        if (theme2 == null || theme2 == theme) {
            this.ahV = i.replaceTheme(theme, theme2, this.ahW);
        }
        return this.ahV;
    }

    @Override // android.content.ContextWrapper, android.content.Context
    public final void registerComponentCallbacks(ComponentCallbacks componentCallbacks) {
        // Callbacks are registered on the wrapped context, so they must be unregistered through
        // this wrapper or that same context.
        this.aQz.registerComponentCallbacks(componentCallbacks);
    }

    @Override // android.view.ContextThemeWrapper
    public final void setTheme(int i) {
        // The id is recorded before super.setTheme, so the next rebuild in getTheme uses the new
        // id.
        this.ahW = i;
        super.setTheme(i);
    }

    @Override // android.content.ContextWrapper, android.content.Context
    public final void unregisterComponentCallbacks(ComponentCallbacks componentCallbacks) {
        this.aQz.unregisterComponentCallbacks(componentCallbacks);
    }
}
