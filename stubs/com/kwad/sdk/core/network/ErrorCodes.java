// Stand-in for the ad SDK's missing request error codes (com.kwad): a code and a message each.
package com.kwad.sdk.core.network;

public class ErrorCodes {
    public static final ErrorCodes timeoutError = new ErrorCodes(-1001, "request timed out");
    public static final ErrorCodes unknownError = new ErrorCodes(-1000, "request failed");
    public static final ErrorCodes NO_DATA = new ErrorCodes(40003, "no ad data");
    public static final ErrorCodes PARSE_ERROR = new ErrorCodes(40004, "response could not be parsed");

    public final int errorCode;
    public final String msg;

    public ErrorCodes(int errorCode, String msg) {
        this.errorCode = errorCode;
        this.msg = msg;
    }
}
