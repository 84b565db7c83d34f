/*
 * Holds a list of key-value entries plus an integer type, and turns them into one JSONObject that
 * is nested under a single outer key.
 */
package com.kwad.sdk.ranger.report.model;

import com.cloud.step.walk.StringDecoder;
import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.commercial.params.CommercialEvent;
import com.kwad.sdk.utils.JsonUtils;

import java.util.List;

import org.json.JSONObject;

@KsJson
public class ReportPayload extends CommercialEvent {
    public List<KeyValuePair> entries;
    public int type;

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        // entries must be non-null, since a null list throws NullPointerException in this loop;
        // entries are written in list order.
        for (KeyValuePair p : entries) {
            JsonUtils.putValue(jsonObject, p.key, p.value);
        }

        // The type is added to the same inner object as the entries, after them.
        JsonUtils.putValue(jsonObject, StringDecoder.decode(""), type);

        // The flat object is wrapped under one outer key, so the returned JSON has a single
        // top-level field.
        JSONObject json = new JSONObject();
        JsonUtils.putValue(json, StringDecoder.decode(""), jsonObject);
        return json;
    }
}
