package com.cloud.step.walk;

import org.json.JSONObject;

/** A server answer that carries one number, kept by {@link ResponseHandler}. */
public class ResponseData {
    public long value;

    public static ResponseData fromJson(JSONObject json) {
        ResponseData data = new ResponseData();
        data.value = json.optLong("value");
        return data;
    }
}
