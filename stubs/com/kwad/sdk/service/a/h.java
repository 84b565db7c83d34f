// Stand-in for the ad SDK's missing switches service com.kwad.sdk.service.a.h: whether the SDK loads resources of
// its own (yk) and whether it also swaps in its class loader (yl).
package com.kwad.sdk.service.a;

public interface h {
    boolean yk();

    boolean yl();
}
