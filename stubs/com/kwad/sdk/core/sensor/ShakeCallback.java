// Stand-in for the ad SDK's missing shake callback (com.kwad): what ShakeDetector tells of a shake or a missing sensor.
package com.kwad.sdk.core.sensor;

public interface ShakeCallback {
    void onShake(double strength);

    default void onShakeEnd() {
    }

    default void onFailed() {
    }
}
