package com.milavia.ad.sdk.internal.api.http;

import com.cloud.step.walk.StringDecoder;

public class GetRequest extends Request {

    public GetRequest(String url) {
        this(url, null);
    }

    public GetRequest(String url, RequestParams params) {
        super(url, params);

        this.httpMethod = StringDecoder.decode("JCo5");
    }
}
