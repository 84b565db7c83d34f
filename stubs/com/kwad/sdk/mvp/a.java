// Stand-in for the ad SDK's presenter context under its short name com.kwad.sdk.mvp.a: the ad a screen shows;
// CallerContext is the same type under its full name.
package com.kwad.sdk.mvp;

import com.kwad.sdk.core.response.model.AdTemplate;

public class a {
    public AdTemplate mAdTemplate;
}
