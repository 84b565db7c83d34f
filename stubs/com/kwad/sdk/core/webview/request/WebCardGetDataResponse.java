// Stand-in for the ad SDK's missing web card data answer (com.kwad): the body the page's data request got back.
package com.kwad.sdk.core.webview.request;

import com.kwad.sdk.core.JsonModel;

import org.json.JSONObject;

public final class WebCardGetDataResponse implements JsonModel {
    public String data;

    public WebCardGetDataResponse(String data) {
        this.data = data;
    }

    @Override
    public void parseJson(JSONObject json) {
        data = json.optString("data");
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("data", data);
        } catch (org.json.JSONException ignored) {
        }
        return json;
    }
}
