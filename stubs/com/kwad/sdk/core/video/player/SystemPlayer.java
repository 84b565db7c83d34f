// Stand-in for the ad SDK's missing system player (com.kwad): a plain player of type 1 (the platform's media player).
package com.kwad.sdk.core.video.player;

public final class SystemPlayer extends BaseVideoPlayer {
    @Override
    public int getMediaPlayerType() {
        return 1;
    }
}
