// Stand-in for the ad SDK's missing trace helper com.kwad.sdk.utils.i: a step of a load, written to the SDK log.
package com.kwad.sdk.utils;

import com.kwad.sdk.core.log.AdLogger;

public final class i {
    private i() {
    }

    public static void ao(String tag, String step) {
        AdLogger.d(tag, step);
    }
}
