// Stand-in for the ad SDK's data model com.kwad.components.ad.splashscreen.local.a (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.components.ad.splashscreen.local;

public class a extends com.kwad.sdk.core.response.a.a {
    public long gJ;
    public int gK;
}
