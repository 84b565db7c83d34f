// Stand-in for the ad SDK's missing HTTP result (com.kwad): status, body and the failure if any.
package com.kwad.sdk.core.network;

public class HttpResponse {
    public int code;
    public int statusCode;
    public String body;
    public Exception exception;
}
