// Stand-in for the ad SDK's missing callback of an ad request: the server's answer arrived (bK), before it is read.
package com.kwad.components.core.request;

public interface i {
    void bK();
}
