/*
 * Converts an HttpDnsInfo between a JSON object and its three lists of IpInfo entries; the public
 * d_2 methods cast the generic model and delegate to private static helpers. Reading builds each
 * list by creating one IpInfo per array element and letting it parse itself, while writing hands
 * each list to t.putValue under its own decoded key.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.HttpDnsInfo;
import com.kwad.sdk.utils.t;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads and writes {@link HttpDnsInfo} as JSON.
 */
public final class ep implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject jSONObject) {
        // The cast throws ClassCastException if a model of another type is passed.
        a((HttpDnsInfo) model, jSONObject);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject jSONObject) {
        return b((HttpDnsInfo) model, jSONObject);
    }

    private static void a(HttpDnsInfo httpDnsInfo, JSONObject jSONObject) {
        HttpDnsInfo httpDnsInfo2 = httpDnsInfo;
        if (jSONObject == null) {
            return;
        }
        // The list is replaced before the key is checked, so after a read with the key absent the
        // list is empty rather than null or still holding earlier entries.
        httpDnsInfo2.recommendList = new ArrayList();
        JSONArray optJSONArray = jSONObject.optJSONArray(StringDecoder.decode(""));
        if (optJSONArray != null) {
            // Entries keep array order: an array of three objects yields three IpInfo items in the
            // same order.
            for (int i = 0; i < optJSONArray.length(); i++) {
                HttpDnsInfo.IpInfo ipInfo = new HttpDnsInfo.IpInfo();
                ipInfo.parseJson(optJSONArray.optJSONObject(i));
                httpDnsInfo2.recommendList.add(ipInfo);
            }
        }
        httpDnsInfo2.backUpList = new ArrayList();
        JSONArray optJSONArray2 = jSONObject.optJSONArray(StringDecoder.decode(""));
        if (optJSONArray2 != null) {
            for (int i2 = 0; i2 < optJSONArray2.length(); i2++) {
                HttpDnsInfo.IpInfo ipInfo2 = new HttpDnsInfo.IpInfo();
                ipInfo2.parseJson(optJSONArray2.optJSONObject(i2));
                httpDnsInfo2.backUpList.add(ipInfo2);
            }
        }
        httpDnsInfo2.otherList = new ArrayList();
        JSONArray optJSONArray3 = jSONObject.optJSONArray(StringDecoder.decode(""));
        if (optJSONArray3 != null) {
            for (int i3 = 0; i3 < optJSONArray3.length(); i3++) {
                HttpDnsInfo.IpInfo ipInfo3 = new HttpDnsInfo.IpInfo();
                ipInfo3.parseJson(optJSONArray3.optJSONObject(i3));
                httpDnsInfo2.otherList.add(ipInfo3);
            }
        }
    }

    private static JSONObject b(HttpDnsInfo httpDnsInfo, JSONObject jSONObject) {
        // A null target makes a fresh object; otherwise the keys are added to the caller's object,
        // which is returned.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        t.putValue(jSONObject, StringDecoder.decode(""), httpDnsInfo.recommendList);
        t.putValue(jSONObject, StringDecoder.decode(""), httpDnsInfo.backUpList);
        t.putValue(jSONObject, StringDecoder.decode(""), httpDnsInfo.otherList);
        return jSONObject;
    }
}
