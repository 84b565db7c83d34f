// Stand-in for the ad SDK's missing exception-collector service (com.kwad.sdk.service.a.e).
package com.kwad.sdk.service.a;

public interface e {
    void gatherException(Throwable t);
}
