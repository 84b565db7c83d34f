/*
 * Copies an ActionReport.ReportCounterInfo's click and show counts to and from a JSONObject under
 * decoded keys. The public methods cast the model and hand off to readFields and writeFields. A
 * null object is ignored when reading and replaced by a new one when writing.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.report.ActionReport;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ReportCounterInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        readFields((ActionReport.ReportCounterInfo) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return writeFields((ActionReport.ReportCounterInfo) model, jSONObject);
    }

    private static void readFields(ActionReport.ReportCounterInfo reportCounterInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // A missing or non-numeric count reads as 0.
        reportCounterInfo.clickCount = jSONObject.optInt(StringDecoder.decrypt(""));
        reportCounterInfo.showCount = jSONObject.optInt(StringDecoder.decrypt(""));
    }

    private static JSONObject writeFields(ActionReport.ReportCounterInfo reportCounterInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        int clickCount = reportCounterInfo.clickCount;
        // Zero counts are left out. For example, a count of 0 clicks and 3 shows writes only the
        // show key, and reading that back gives 0 and 3 again.
        if (clickCount != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decrypt(""), clickCount);
        }
        int showCount = reportCounterInfo.showCount;
        if (showCount != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decrypt(""), showCount);
        }
        return jSONObject;
    }
}
