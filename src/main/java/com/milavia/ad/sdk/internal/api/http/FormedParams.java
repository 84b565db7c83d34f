package com.milavia.ad.sdk.internal.api.http;

import com.cloud.step.walk.StringDecoder;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

public class FormedParams extends RequestParams {

    public final Map<String, String> fields;

    public FormedParams() {
        super(ContentType.FORMED);
        fields = new HashMap<>();
    }

    public void put(Map<String, String> params) {
        fields.putAll(params);
    }

    public void put(String key, String value) {
        this.fields.put(key, value);
    }

    @Override
    public String getContentType() {
        return ContentType.FORMED.toString();
    }

    @Override
    public byte[] flatToBytes() {
        return flatToString().getBytes(Charset.forName(StringDecoder.decode("")));
    }

    @Override
    public String flatToString() {
        StringBuilder sb = new StringBuilder();
        for (String key : fields.keySet()) {
            if (sb.length() > 0) {
                sb.append(StringDecoder.decode(""));
            }

            sb.append(key);
            String value = fields.get(key);
            if (value != null) {
                sb.append(StringDecoder.decode(""));
                try {
                    sb.append(URLEncoder.encode(value, StringDecoder.decode("")));
                } catch (UnsupportedEncodingException ignored) {
                }
            }
        }

        return sb.toString();
    }
}
