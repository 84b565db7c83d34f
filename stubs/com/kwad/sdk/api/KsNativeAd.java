// Stand-in for the Kuaishou ad SDK's native ad type com.kwad.sdk.api.KsNativeAd (not served by any registry):
// the type of the ads a NativeAdListener receives.
package com.kwad.sdk.api;

public interface KsNativeAd {
}
