/*
 * Plain JSON model for one crash report, read and written through BaseJsonModel under the KsJson
 * annotation. Unless set, reportType is 1 and crashType is 0.
 */
package com.kwad.sdk.crash.model;

import com.cloud.step.walk.StringDecoder;
import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.response.model.BaseJsonModel;

@KsJson
public class CrashReportInfo extends BaseJsonModel {

    public String appVersion;
    public String crashSource = StringDecoder.decode("");
    public int crashType = 0;
    public String deviceModel;
    public String processName;
    public int reportType = 1;
    public String stackTrace;
    public String version;

}
