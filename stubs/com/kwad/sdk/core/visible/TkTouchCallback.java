// Stand-in for the ad SDK's missing page visibility callback com.kwad.sdk.core.visible.TkTouchCallback.
package com.kwad.sdk.core.visible;

public interface TkTouchCallback {
    void onPageVisible();

    void onPageInvisible();
}
