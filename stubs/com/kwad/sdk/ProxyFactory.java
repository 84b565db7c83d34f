// Stand-in for the ad SDK's missing proxy factory (com.kwad): makes the alternative download proxy.
package com.kwad.sdk;

import com.kwad.sdk.core.network.proxy.AltHttpProxy;
import com.kwad.sdk.export.proxy.AdHttpProxy;

public final class ProxyFactory {
    public static AdHttpProxy createHttpProxy() {
        return new AltHttpProxy();
    }
}
