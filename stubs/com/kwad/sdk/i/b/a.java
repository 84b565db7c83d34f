// Stand-in for the ad SDK's data model com.kwad.sdk.i.b.a (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.sdk.i.b;

public class a extends com.kwad.sdk.core.response.a.a {
    public String aDt;
    public int aHb;
    public String sdkVersion;
}
