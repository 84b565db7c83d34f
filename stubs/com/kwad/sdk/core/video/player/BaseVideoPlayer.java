// Stand-in for the ad SDK's missing base video player (com.kwad).
package com.kwad.sdk.core.video.player;

public abstract class BaseVideoPlayer implements VideoPlayer {
}
