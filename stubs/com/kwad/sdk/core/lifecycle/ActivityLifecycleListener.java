// Stand-in for the ad SDK's missing app lifecycle listener (com.kwad): told when the app comes back to the front.
package com.kwad.sdk.core.lifecycle;

public interface ActivityLifecycleListener {
    void onBackToForeground();
}
