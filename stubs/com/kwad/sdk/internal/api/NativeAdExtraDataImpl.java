// Stand-in for the ad SDK's data model com.kwad.sdk.internal.api.NativeAdExtraDataImpl (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.sdk.internal.api;

public class NativeAdExtraDataImpl extends com.kwad.sdk.core.response.a.a {
    public boolean enableShake;
    public int showLiveStatus;
    public int showLiveStyle;
}
