// Stand-in for the ad SDK's missing own player (com.kwad): a plain player of type 2 that keeps its option and setting.
package com.kwad.sdk.core.video.player;

public final class CustomPlayer extends BaseVideoPlayer {
    private final int option;
    private boolean configured;

    public CustomPlayer(int option) {
        this.option = option;
    }

    public void configure(boolean flag) {
        this.configured = flag;
    }

    @Override
    public int getMediaPlayerType() {
        return 2;
    }
}
