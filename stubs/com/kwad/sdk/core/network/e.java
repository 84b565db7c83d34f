// Stand-in for the ad SDK's request error codes under their short name com.kwad.sdk.core.network.e: ErrorCodes, with
// the two a rewarded load ends with (no ad fit the request; the ad's video did not load).
package com.kwad.sdk.core.network;

public class e extends ErrorCodes {
    public static final e asy = new e(40003, "no ad data");
    public static final e asz = new e(40005, "video load failed");

    public e(int errorCode, String msg) {
        super(errorCode, msg);
    }
}
