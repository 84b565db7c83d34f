// Stand-in for the ad SDK's data model com.kwad.sdk.internal.api.SplashExtraDataImpl (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.sdk.internal.api;

public class SplashExtraDataImpl extends com.kwad.sdk.core.response.a.a {
    public boolean disableRotate;
    public boolean disableShake;
    public boolean disableSlide;
}
