// Stand-in for the ad SDK's missing install-tips manager com.kwad.sdk.installtips.InstallTipsManager: told when the
// user dismissed a tips card (nothing else of it is called), it writes that to the SDK log.
package com.kwad.sdk.installtips;

import com.kwad.sdk.core.log.AdLogger;

public final class InstallTipsManager {
    private static final InstallTipsManager INSTANCE = new InstallTipsManager();

    public static InstallTipsManager getInstance() {
        return INSTANCE;
    }

    public void onTipsDismissed() {
        AdLogger.d("InstallTipsManager", "tips dismissed");
    }
}
