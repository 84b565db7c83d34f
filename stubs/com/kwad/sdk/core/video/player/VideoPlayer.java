// Stand-in for the ad SDK's missing video player type (com.kwad): which media player plays.
package com.kwad.sdk.core.video.player;

public interface VideoPlayer {
    int getMediaPlayerType();
}
