// Stand-in for the ad SDK's missing callback of an ad's video preload: the video is ready (V).
package com.kwad.components.ad.c;

public interface a {
    void V();
}
