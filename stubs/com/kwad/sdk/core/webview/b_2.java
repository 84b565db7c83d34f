// Stand-in for the ad SDK's missing web environment of an ad page com.kwad.sdk.core.webview.b_2: the ad the page shows.
package com.kwad.sdk.core.webview;

import com.kwad.sdk.core.response.model.AdTemplate;

public class b_2 {
    public AdTemplate mAdTemplate;
}
