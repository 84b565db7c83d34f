/*
 * Checks ContextUtils2.wrapContextIfNeed on a plain application and on a ProxyApplication, and
 * checks which calls the proxy answers itself. An AppResourcesHolder supplies its own Resources
 * and a child class loader, so assertSame can tell them apart from the host's.
 */
package com.kwad.sdk.context;

import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URL;
import java.net.URLClassLoader;

/** Built into the host, the SDK leaves a context as it is; a wrapped application answers with the SDK's resources and class loader and hands the rest to the host. */
@RunWith(RobolectricTestRunner.class)
public class ContextWrapTest {

    @Test
    public void wrappedApplicationGivesSdkResourcesAndClassLoader() {
        Application app = RuntimeEnvironment.getApplication();
        // The plain application comes back as the same object, not wrapped.
        assertSame(app, ContextUtils2.wrapContextIfNeed(app));

        // A new Resources over the host's assets, which is a different object from
        // app.getResources().
        Resources sdkResources = new Resources(app.getAssets(), app.getResources().getDisplayMetrics(), app.getResources().getConfiguration());
        // An empty URLClassLoader whose parent is the test's loader, so it differs from the host's
        // loader.
        ClassLoader sdkLoader = new URLClassLoader(new URL[0], getClass().getClassLoader());
        AppResourcesHolder holder = new AppResourcesHolder() {
            @Override
            public Resources getResources() {
                return sdkResources;
            }

            @Override
            public ClassLoader getClassLoader() {
                return sdkLoader;
            }
        };
        ProxyApplication proxy = new ProxyApplication(app, new DelegateContextWrapper(app, holder));
        assertSame(sdkResources, proxy.getResources());
        assertSame(sdkLoader, proxy.getClassLoader());
        // Assets come from the SDK resources, not the host's.
        assertSame(sdkResources.getAssets(), proxy.getAssets());
        assertSame(app, proxy.getDelegatedContext());
        // The package name is the host's own string instance.
        assertSame(app.getPackageName(), proxy.getPackageName());
        // A proxy that is already wrapped is returned as it is.
        assertSame(proxy, ContextUtils2.wrapContextIfNeed(proxy));
    }
}
