// Stand-in for the ad SDK's missing rotation callback (com.kwad): what GyroRotation tells of a turn or a missing sensor.
package com.kwad.sdk.core.sensor;

public interface RotateCallback {
    void onRotate(String rotation);

    void onFailed();
}
