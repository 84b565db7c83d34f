// Stand-in for the ad SDK's missing touch-coordinates view type com.kwad.sdk.widget.e: where its last touch went down.
package com.kwad.sdk.widget;

public interface e {
    int[] getTouchCoords();
}
