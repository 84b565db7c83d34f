// Stand-in for the ad SDK's missing switches service com.kwad.sdk.service.a.h: whether the SDK loads resources of
// its own (yk) and whether it also swaps in its class loader (yl); whether the device readings of sdk/k/a may be
// taken (xW for k.a.b, xU for k.a.f).
package com.kwad.sdk.service.a;

public interface h {
    boolean yk();

    boolean yl();

    boolean xW();

    boolean xU();
}
