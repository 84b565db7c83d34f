// Stand-in for the ad SDK's data model com.kwad.sdk.core.response.model.VideoPlayerStatus (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.sdk.core.response.model;

public class VideoPlayerStatus extends com.kwad.sdk.core.response.a.a {
    public int mVideoPlayerBehavior;
    public int mVideoPlayerType;
}
