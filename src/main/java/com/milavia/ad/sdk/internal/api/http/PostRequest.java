package com.milavia.ad.sdk.internal.api.http;

import com.cloud.step.walk.StringDecoder;

public class PostRequest extends Request {

    public PostRequest(String url, RequestParams params) {
        this(url, params, false);
    }

    public PostRequest(String url, RequestParams params, boolean compress) {
        super(url, null, compress);

        if (params == null) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }

        this.httpMethod = StringDecoder.decode("");
        this.contentType = params.getContentType();
        this.requestBody = params.flatToBytes();
    }
}
