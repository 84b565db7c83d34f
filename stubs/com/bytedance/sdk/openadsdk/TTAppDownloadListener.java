// Stand-in for the CSJ/GroMore ad SDK's app-download listener (not served by any registry). The stand-in's ads
// download nothing, so it reports nothing.
package com.bytedance.sdk.openadsdk;

public interface TTAppDownloadListener {
}
