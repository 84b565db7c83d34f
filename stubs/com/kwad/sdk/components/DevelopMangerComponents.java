// Stand-in for the ad SDK's missing developer-tools component (com.kwad); a release build registers none.
package com.kwad.sdk.components;

public interface DevelopMangerComponents {
}
