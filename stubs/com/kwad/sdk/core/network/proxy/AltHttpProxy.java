// Stand-in for the ad SDK's missing alternative download proxy (com.kwad), the one the config can switch to;
// here it downloads the same way as the default one.
package com.kwad.sdk.core.network.proxy;

public class AltHttpProxy extends DefaultHttpProxy {
}
