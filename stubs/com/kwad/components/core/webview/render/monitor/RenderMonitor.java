// Stand-in for the ad SDK's missing render monitor: a render event of an ad page, written to the SDK log.
package com.kwad.components.core.webview.render.monitor;

import com.kwad.sdk.core.log.AdLogger;

public final class RenderMonitor {
    private static final RenderMonitor INSTANCE = new RenderMonitor();

    public static RenderMonitor getInstance() {
        return INSTANCE;
    }

    public void reportEvent(int event) {
        AdLogger.d("RenderMonitor", "event " + event);
    }
}
