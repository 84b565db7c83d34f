// Stand-in for the ad aggregation SDK's CSJ/GroMore app-download listener (not served by any registry); the
// stand-in's ads download nothing.
package com.cloud.step.walk;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

public class DownloadListenerImpl implements TTAppDownloadListener {
    public DownloadListenerImpl(Object owner) {
    }
}
