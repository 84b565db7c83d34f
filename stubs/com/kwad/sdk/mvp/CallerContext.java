// Stand-in for the ad SDK's missing presenter context com.kwad.sdk.mvp.CallerContext: what the presenters of one
// screen share, at least the ad they show (the same type as com.kwad.sdk.mvp.a).
package com.kwad.sdk.mvp;

public class CallerContext extends a {
}
