/*
 * Wraps any plain Context, not just a theme wrapper. Resources come from the e singleton, and the
 * application context and class loader are adjusted through i. A cached LayoutInflater answers one
 * system service name and all other names go to the wrapped context. getTheme builds its result
 * from the base context's theme and the id in ahW. setTheme forwards to the base context as well
 * as recording the id.
 */
package com.kwad.sdk.m;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.cloud.step.walk.StringDecoder;

public final class d extends ContextWrapper implements a {
    private final Context aQB;
    private Resources.Theme ahV;
    private LayoutInflater mInflater;
    private int ahW = -1;

    public d(Context context) {
        super(context);
        this.aQB = context;
        // Overwrites the -1 field initializer, so ahW holds l.do__2's result from construction
        // onward.
        this.ahW = l.do__2(context);
    }

    @Override // android.content.ContextWrapper, android.content.Context
    public final Context getApplicationContext() {
        return i.wrapContextIfNeed(this.aQB.getApplicationContext());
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
        return this.aQB;
    }

    @Override // android.content.ContextWrapper, android.content.Context
    public final Resources getResources() {
        return e.LT().getResources();
    }

    @Override // android.content.ContextWrapper, android.content.Context
    public final Object getSystemService(String str) {
        if (StringDecoder.decode("").equals(str)) {
            if (this.mInflater == null) {
                // Created only once; the wrapper is passed along with the wrapped context so l.b
                // can bind the inflater to it.
                this.mInflater = l.b(this.aQB, this);
            }
            return this.mInflater;
        }
        return this.aQB.getSystemService(str);
    }

    @Override // android.content.ContextWrapper, android.content.Context
    public final Resources.Theme getTheme() {
        Resources.Theme theme;
        try {
            // ContextWrapper.getTheme returns the base context's theme. Any exception is printed
            // and treated as null.
            theme = super.getTheme();
        } catch (Exception e) {
            e.printStackTrace();
            theme = null;
        }
        Resources.Theme theme2 = this.ahV;
        // The theme is rebuilt if the cache is empty or still the same object as the base theme. A
        // differing base theme leaves the cache untouched.
        if (theme2 == null || theme2 == theme) {
            this.ahV = i.replaceTheme(theme, theme2, this.ahW);
        }
        return this.ahV;
    }

    @Override // android.content.ContextWrapper, android.content.Context
    public final void registerComponentCallbacks(ComponentCallbacks componentCallbacks) {
        this.aQB.registerComponentCallbacks(componentCallbacks);
    }

    @Override // android.content.ContextWrapper, android.content.Context
    public final void setTheme(int i) {
        this.ahW = i;
        // ContextWrapper.setTheme passes the id to the base context, so the wrapped context's
        // theme changes too.
        super.setTheme(i);
    }

    @Override // android.content.ContextWrapper, android.content.Context
    public final void unregisterComponentCallbacks(ComponentCallbacks componentCallbacks) {
        this.aQB.unregisterComponentCallbacks(componentCallbacks);
    }
}
