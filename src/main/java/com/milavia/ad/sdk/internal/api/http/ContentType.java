package com.milavia.ad.sdk.internal.api.http;

import com.cloud.step.walk.StringDecoder;

public class ContentType {

    public static final ContentType FORMED = new ContentType(StringDecoder.decode(""));
    public static final ContentType JSON = new ContentType(StringDecoder.decode(""));
    public static final ContentType TEXT_PLAIN = new ContentType(StringDecoder.decode(""));

    public final String mimeType;

    public ContentType(String mimeType) {
        this.mimeType = mimeType;
    }

    @Override
    public String toString() {
        return mimeType;
    }
}
