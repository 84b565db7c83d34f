package com.cloud.step.walk;

/** A failed call to the app's server: the server's code and message, or the transport's, and what was called. */
public class ErrorInfo {
    public final int code;
    public final String message;
    public final String detail;

    public ErrorInfo(int code, String message, String detail) {
        this.code = code;
        this.message = message;
        this.detail = detail;
    }
}
