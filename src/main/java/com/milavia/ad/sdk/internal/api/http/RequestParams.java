package com.milavia.ad.sdk.internal.api.http;

import com.cloud.step.walk.StringDecoder;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class RequestParams {

    public final ContentType contentType;

    public Map<String, Object> params;
    public String body;

    public RequestParams(ContentType contentType) {
        this.contentType = contentType;
    }

    public RequestParams(String body, ContentType contentType) {
        this.body = body;
        this.contentType = contentType;
    }

    public RequestParams(Map<String, Object> params) {
        this.contentType = ContentType.TEXT_PLAIN;
        this.params = new HashMap<>();
        this.params.putAll(params);
    }

    public RequestParams(JSONArray jsonArray) {
        this(jsonArray.toString(), ContentType.JSON);
    }

    public RequestParams(JSONObject jsonObject) {
        this(jsonObject.toString(), ContentType.JSON);
    }

    public String getContentType() {
        return contentType.toString();
    }

    public byte[] flatToBytes() {
        return body == null ? null : body.getBytes(Charset.forName(StringDecoder.decode("")));
    }

    public String flatToString() {
        if (body != null) {
            return body;
        }

        if (params == null) {
            throw new IllegalStateException();
        }

        StringBuilder sb = new StringBuilder();
        for (String key : params.keySet()) {
            if (sb.length() > 0) {
                sb.append(StringDecoder.decode(""));
            }

            sb.append(key);
            Object value = params.get(key);
            if (value != null) {
                sb.append(StringDecoder.decode(""));
                try {
                    sb.append(URLEncoder.encode(value.toString(), StringDecoder.decode("")));
                } catch (UnsupportedEncodingException ignored) {
                }
            }
        }

        return sb.toString();
    }
}
