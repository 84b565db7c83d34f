// Stand-in for the CSJ/GroMore ad SDK's com.bytedance.sdk.openadsdk.TTAdSdk (not served by any registry). No ad
// network is reached: every load fills at once, and every video reports shown, (rewarded,) completed and closed.
package com.bytedance.sdk.openadsdk;

public final class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
