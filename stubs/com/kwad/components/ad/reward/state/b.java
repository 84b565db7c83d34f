// Stand-in for the ad SDK's missing reward state model com.kwad.components.ad.reward.state.b: the reward's type and status.
package com.kwad.components.ad.reward.state;

import org.json.JSONObject;

public class b extends com.kwad.sdk.core.response.a.a {
    public static final int STATUS_NONE = 0;
    public static final int rh = 2;

    private int type;
    public int rk;

    public b() {
    }

    public b(int type) {
        this.type = type;
    }

    public final int getType() {
        return type;
    }

    public final void M(int status) {
        this.rk = status;
    }

    @Override
    public void afterParseJson(JSONObject json) {
        type = json.optInt("type", type);
        rk = json.optInt("status", rk);
    }

    @Override
    public void afterToJson(JSONObject json) {
        try {
            json.put("type", type);
            json.put("status", rk);
        } catch (org.json.JSONException ignored) {
        }
    }
}
