/*
 * Does the same wrapping as the framework variant, but for an androidx.appcompat
 * ContextThemeWrapper. Resources and the theme come from the e singleton's Resources. The
 * application context, class loader, system services and component callbacks go to the wrapped
 * context through i and l. A cached LayoutInflater answers one service name. getTheme lazily
 * rebuilds the theme from the super theme and the tracked id ahW. Unlike the framework variant, it
 * has no getAssets override.
 */
package com.kwad.sdk.m;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.appcompat.view.ContextThemeWrapper;

import com.cloud.step.walk.StringDecoder;

public final class c extends ContextThemeWrapper implements a {
    private final ContextThemeWrapper aQA;
    private Resources.Theme ahV;
    private LayoutInflater mInflater;
    private int ahW;

    public c(ContextThemeWrapper contextThemeWrapper) {
        // Unlike the framework variant, the superclass receives the wrapped context's own theme
        // resource id.
        super(contextThemeWrapper, contextThemeWrapper.getThemeResId());
        this.aQA = contextThemeWrapper;
        this.ahW = l.do__2(contextThemeWrapper);
    }

    @Override // android.content.ContextWrapper, android.content.Context
    public final Context getApplicationContext() {
        return i.wrapContextIfNeed(this.aQA.getApplicationContext());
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
        return this.aQA;
    }

    @Override // androidx.appcompat.view.ContextThemeWrapper, android.content.ContextWrapper, android.content.Context
    public final Resources getResources() {
        return e.LT().getResources();
    }

    @Override // androidx.appcompat.view.ContextThemeWrapper, android.content.Context
    public final Object getSystemService(String str) {
        if (StringDecoder.decode("").equals(str)) {
            // Built once with l.b from the wrapped context and this wrapper, then returned on
            // every later request for that name.
            if (this.mInflater == null) {
                this.mInflater = l.b(this.aQA, this);
            }
            return this.mInflater;
        }
        return this.aQA.getSystemService(str);
    }

    @Override // androidx.appcompat.view.ContextThemeWrapper, android.content.ContextWrapper, android.content.Context
    public final Resources.Theme getTheme() {
        Resources.Theme theme;
        try {
            // Exceptions are printed and the current theme is treated as null, so replaceTheme
            // still gets called.
            theme = super.getTheme();
        } catch (Exception e) {
            e.printStackTrace();
            theme = null;
        }
        Resources.Theme theme2 = this.ahV;
        // The cache is replaced only when it is empty or identical to the theme super returned;
        // otherwise the previous result is returned as is.
        if (theme2 == null || theme2 == theme) {
            this.ahV = i.replaceTheme(theme, theme2, this.ahW);
        }
        return this.ahV;
    }

    @Override // android.content.ContextWrapper, android.content.Context
    public final void registerComponentCallbacks(ComponentCallbacks componentCallbacks) {
        this.aQA.registerComponentCallbacks(componentCallbacks);
    }

    @Override // androidx.appcompat.view.ContextThemeWrapper
    public final void setTheme(int i) {
        // Updates ahW first so the id passed to replaceTheme matches the theme just set.
        this.ahW = i;
        super.setTheme(i);
    }

    @Override // android.content.ContextWrapper, android.content.Context
    public final void unregisterComponentCallbacks(ComponentCallbacks componentCallbacks) {
        this.aQA.unregisterComponentCallbacks(componentCallbacks);
    }
}
