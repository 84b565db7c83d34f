// Stand-in for the ad SDK's missing ad show callback com.kwad.components.ad.b.a.b: the ad's card resumed (T) or paused (U).
package com.kwad.components.ad.b.a;

public interface b {
    void T();

    void U();
}
