// Stand-in for the ad aggregation SDK's HTTP response (not served by any registry): what Request.perform() read.
package com.milavia.ad.sdk.internal.api.http;

public class Response {
    public final int code;
    public final String contentType;
    public final String body;

    public Response(int code, String contentType, String body) {
        this.code = code;
        this.contentType = contentType;
        this.body = body;
    }
}
