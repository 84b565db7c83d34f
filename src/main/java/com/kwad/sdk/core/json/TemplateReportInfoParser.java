/*
 * Copies a TemplateReportParams.ReportExtraInfo's two strings and five ints to and from a
 * JSONObject, using decoded keys. parseJson and toJson cast the model and hand off to readFields
 * and writeFields. Reading leaves the model alone when the object is null, and writing creates a
 * new object then. Empty strings and zero ints are left out, and readFields maps a missing key
 * back to "" or 0.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.report.TemplateReportParams;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class TemplateReportInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        readFields((TemplateReportParams.ReportExtraInfo) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return writeFields((TemplateReportParams.ReportExtraInfo) model, jSONObject);
    }

    private static void readFields(TemplateReportParams.ReportExtraInfo reportExtraInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        reportExtraInfo.templateId = jSONObject.optString(StringDecoder.decrypt(""));
        // A JSON null comes back from optString as the text "null", so it is reset to an empty
        // string, and the same happens to pageName below.
        if (JSONObject.NULL.toString().equals(reportExtraInfo.templateId)) {
            reportExtraInfo.templateId = "";
        }
        reportExtraInfo.pageName = jSONObject.optString(StringDecoder.decrypt(""));
        if (JSONObject.NULL.toString().equals(reportExtraInfo.pageName)) {
            reportExtraInfo.pageName = "";
        }
        // Each of the five ints reads as 0 when its key is missing or not numeric.
        reportExtraInfo.scene = jSONObject.optInt(StringDecoder.decrypt(""));
        reportExtraInfo.itemType = jSONObject.optInt(StringDecoder.decrypt(""));
        reportExtraInfo.position = jSONObject.optInt(StringDecoder.decrypt(""));
        reportExtraInfo.duration = jSONObject.optInt(StringDecoder.decrypt(""));
        reportExtraInfo.count = jSONObject.optInt(StringDecoder.decrypt(""));
    }

    private static JSONObject writeFields(TemplateReportParams.ReportExtraInfo reportExtraInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Both null and empty strings are skipped, so a null id is written the same way as an
        // empty one.
        if (reportExtraInfo.templateId != null && !reportExtraInfo.templateId.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decrypt(""), reportExtraInfo.templateId);
        }
        if (reportExtraInfo.pageName != null && !reportExtraInfo.pageName.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decrypt(""), reportExtraInfo.pageName);
        }
        int scene = reportExtraInfo.scene;
        // Each int below follows the same rule. For example, scene 0 and position 4 write only the
        // position key, and reading that back gives 0 and 4.
        if (scene != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decrypt(""), scene);
        }
        int itemType = reportExtraInfo.itemType;
        if (itemType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decrypt(""), itemType);
        }
        int position = reportExtraInfo.position;
        if (position != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decrypt(""), position);
        }
        int duration = reportExtraInfo.duration;
        if (duration != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decrypt(""), duration);
        }
        int count = reportExtraInfo.count;
        if (count != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decrypt(""), count);
        }
        return jSONObject;
    }
}
