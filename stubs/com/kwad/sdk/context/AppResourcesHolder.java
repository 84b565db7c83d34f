// Stand-in for the ad SDK's missing source of its own resources and class loader (com.kwad); com.kwad.sdk.m.e is one.
package com.kwad.sdk.context;

import android.content.res.Resources;

public interface AppResourcesHolder {
    Resources getResources();

    ClassLoader getClassLoader();
}
