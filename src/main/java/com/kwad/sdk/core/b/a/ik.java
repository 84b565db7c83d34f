/*
 * Parses and serialises the templateId string of com.kwad.components.core.webview.b.b.r against a
 * JSONObject. The overrides cast the generic model and call the static methods.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

public final class ik implements d_2 {
    private static void a(com.kwad.components.core.webview.b.b.r webViewTemplateInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        String templateIdKey = StringDecoder.decode("");
        webViewTemplateInfo.templateId = json.optString(templateIdKey);
        // Because optString renders a JSON null as "null", that text is normalised to "" so that
        // absent and null values look the same to callers.
        if (JSONObject.NULL.toString().equals(webViewTemplateInfo.templateId)) {
            webViewTemplateInfo.templateId = "";
        }
    }

    private static JSONObject b(com.kwad.components.core.webview.b.b.r webViewTemplateInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String templateId = webViewTemplateInfo.templateId;
        // A null or empty templateId adds nothing, so the returned object may come back unchanged.
        if (templateId != null && !templateId.equals("")) {
            t.putValue(json, StringDecoder.decode(""), webViewTemplateInfo.templateId);
            return json;
        }
        return json;
    }

    @Override
    public final void a(b_2 model, JSONObject json) {
        a((com.kwad.components.core.webview.b.b.r) model, json);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject json) {
        return b((com.kwad.components.core.webview.b.b.r) model, json);
    }
}
