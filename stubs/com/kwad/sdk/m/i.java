// Stand-in for the ad SDK's missing context wrapping com.kwad.sdk.m.i: once the SDK holds resources of its own
// (m.e), a host context is wrapped so that it gives them: an application in ProxyApplication, a themed context in
// b or c, any other in d. While the SDK is built into the host it shares the host's resources and nothing is wrapped.
package com.kwad.sdk.m;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import com.kwad.sdk.context.ContextDelegate;
import com.kwad.sdk.context.DelegateContextWrapper;
import com.kwad.sdk.context.ProxyApplication;

public final class i {
    private static boolean replaceClassLoader;

    public static void cb(boolean replace) {
        replaceClassLoader = replace;
    }

    public static Context wrapContextIfNeed(Context context) {
        if (context == null || context instanceof ContextDelegate || e.LT().getResources() == null) {
            return context;
        }
        if (context instanceof Application) {
            Application app = (Application) context;
            return new ProxyApplication(app, new DelegateContextWrapper(app, e.LT()));
        }
        if (context instanceof androidx.appcompat.view.ContextThemeWrapper) {
            return new c((androidx.appcompat.view.ContextThemeWrapper) context);
        }
        if (context instanceof android.view.ContextThemeWrapper) {
            return new b((android.view.ContextThemeWrapper) context);
        }
        return new d(context);
    }

    public static ClassLoader replaceExternalClassLoader(ClassLoader classLoader) {
        ClassLoader sdkLoader = e.LT().getClassLoader();
        return replaceClassLoader && sdkLoader != null ? sdkLoader : classLoader;
    }

    public static Resources.Theme replaceTheme(Resources.Theme current, Resources.Theme previous, int themeId) {
        Resources resources = e.LT().getResources();
        if (resources == null) {
            return current;
        }
        Resources.Theme theme = resources.newTheme();
        if (current != null) {
            theme.setTo(current);
        }
        if (themeId != 0) {
            theme.applyStyle(themeId, true);
        }
        return theme;
    }
}
