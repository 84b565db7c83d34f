// Stand-in for the ad SDK's missing dialog callback: the user goes on watching, or leaves (deny).
package com.kwad.components.core.webview.bridge.listener;

public interface DialogCallback {
    void onContinue();

    void onDeny(boolean fromClose);
}
