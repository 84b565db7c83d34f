// Stand-in for the ad SDK's missing player helper (com.kwad): the player choice's conditions as one bit field.
package com.kwad.sdk.utils;

public final class PlayerUtils {
    public static int buildPlayerStatusCode(boolean systemForced, boolean external, boolean customAllowed, boolean firstPlay,
                                            boolean failed, boolean statusFlag, int mediaPlayerType) {
        boolean[] bits = {systemForced, external, customAllowed, firstPlay, failed, statusFlag};
        int code = mediaPlayerType << bits.length;
        for (int i = 0; i < bits.length; i++) {
            if (bits[i]) {
                code |= 1 << i;
            }
        }
        return code;
    }
}
