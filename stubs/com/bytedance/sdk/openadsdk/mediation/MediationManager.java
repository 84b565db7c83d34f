// Stand-in for the GroMore mediation's per-ad manager (not served by any registry): destroy() releases the ad,
// which then reports nothing more.
package com.bytedance.sdk.openadsdk.mediation;

public class MediationManager {
    private final Runnable release;

    public MediationManager(Runnable release) {
        this.release = release;
    }

    public void destroy() {
        release.run();
    }
}
