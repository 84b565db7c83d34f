// Stand-in for the ad SDK's data model com.kwad.components.ad.splashscreen.local.SplashSkipViewModel (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.components.ad.splashscreen.local;

public class SplashSkipViewModel extends com.kwad.sdk.core.response.a.a {
    public int skipSecond;
}
