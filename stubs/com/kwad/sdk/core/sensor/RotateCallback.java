// Stand-in for the ad SDK's missing rotation callback (com.kwad): what GyroRotation tells of a turn or a missing
// sensor; the splash's rotate presenter also hears when the rotation starts.
package com.kwad.sdk.core.sensor;

public interface RotateCallback {
    void onRotate(String rotation);

    default void onFailed() {
    }

    default void onRotateStart() {
    }
}
