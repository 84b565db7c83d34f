// Stand-in for the ad SDK's missing view visibility listener com.kwad.sdk.core.h.c: the view came into sight (aL) or
// left it (aM).
package com.kwad.sdk.core.h;

public interface c {
    void aL();

    void aM();
}
