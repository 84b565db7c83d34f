// Stand-in for the ad SDK's data model com.kwad.components.core.video.a.c.a (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.components.core.video.a.c;

public class a extends com.kwad.sdk.core.response.a.a {
    public long Ru;
    public String UE;
    public int code;
    public long creativeId;
    public long llsid;
    public String msg;
    public String videoUrl;
}
