// Stand-in for the ad SDK's data model com.kwad.components.core.webview.jshandler.aw.a (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.components.core.webview.jshandler.aw;

public class a extends com.kwad.sdk.core.response.a.a {
    public String displayLikeUserCount;
    public String displayWatchingUserCount;
    public int likeUserCount;
    public long liveDuration;
    public int status;
    public long totalWatchingDuration;
    public int watchingUserCount;
}
