// Stand-in for the ad SDK's data model com.kwad.components.core.video.a.c.b (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.components.core.video.a.c;

public class b extends com.kwad.sdk.core.response.a.a {
    public long Ru;
    public String UE;
    public long UF;
    public long UG;
    public int Un;
    public long creativeId;
    public long llsid;
    public long videoDuration;
    public String videoUrl;
}
