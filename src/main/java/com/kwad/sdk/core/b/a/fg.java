/*
 * Converts HttpDnsInfo.IpInfo, an ip string and an int weight, to and from JSON through d_2. The
 * parse is skipped for a null object, and writing goes to the given object or a new one.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.HttpDnsInfo;

import org.json.JSONObject;

public final class fg implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject json) {
        a((HttpDnsInfo.IpInfo) model, json);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject json) {
        return b((HttpDnsInfo.IpInfo) model, json);
    }

    private static void a(HttpDnsInfo.IpInfo ipInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        ipInfo.ip = json.optString(StringDecoder.decode(""));
        // A JSON null, which optString reads as the text "null", is stored as "", so it is later
        // skipped as empty.
        if (JSONObject.NULL.toString().equals(ipInfo.ip)) {
            ipInfo.ip = "";
        }
        ipInfo.weight = json.optInt(StringDecoder.decode(""));
    }

    private static JSONObject b(HttpDnsInfo.IpInfo ipInfo, JSONObject json) {
        JSONObject result = json == null ? new JSONObject() : json;
        if (ipInfo.ip != null && !ipInfo.ip.equals("")) {
            com.kwad.sdk.utils.t.putValue(result, StringDecoder.decode(""), ipInfo.ip);
        }
        // A weight of 0 writes no key and is read back as 0.
        if (ipInfo.weight != 0) {
            com.kwad.sdk.utils.t.putValue(result, StringDecoder.decode(""), ipInfo.weight);
        }
        return result;
    }
}
