// Stand-in for the ad SDK's missing app-link service type (com.kwad): opens a page's app link; 1 when an app took it,
// -1 when it failed. The SDK registers one with ServiceProvider; a built-in SDK here has none.
package com.kwad.sdk.service.applink;

import android.content.Context;

public interface AppLinkService {
    int handleLink(Context context, String url);
}
