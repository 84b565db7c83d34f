// Stand-in for the ad SDK's missing download result holder com.kwad.sdk.core.network.a.a: a_2 keeps why a download
// failed.
package com.kwad.sdk.core.network.a;

public final class a {
    private a() {
    }

    public static final class a_2 {
        public String msg = "";
    }
}
