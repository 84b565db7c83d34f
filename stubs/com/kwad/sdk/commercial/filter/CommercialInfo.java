// Stand-in for the ad SDK's data model com.kwad.sdk.commercial.filter.CommercialInfo (missing from the tree): the
// fields its JSON readers and writers use, and the builder ErrorFilterReporter fills it with (the reason is its message).
package com.kwad.sdk.commercial.filter;

import com.kwad.sdk.core.response.model.AdTemplate;

public class CommercialInfo extends com.kwad.sdk.core.response.a.a {
    public int code;
    public String extra;
    public int flag;
    public String message;
    public int status;
    public int reportType;
    public int operationCode;
    public String reason;
    public int resultCode;
    public int actionType;
    public String errorName;
    public String requestId;
    public long llsid;

    public static CommercialInfo newCommercialInfo() {
        return new CommercialInfo();
    }

    public CommercialInfo setReportType(int reportType) {
        this.reportType = reportType;
        return this;
    }

    public CommercialInfo setOperationCode(int operationCode) {
        this.operationCode = operationCode;
        return this;
    }

    public CommercialInfo setReason(String reason) {
        this.reason = reason;
        this.message = reason;
        return this;
    }

    public CommercialInfo setResultCode(int resultCode) {
        this.resultCode = resultCode;
        return this;
    }

    public CommercialInfo setActionType(int actionType) {
        this.actionType = actionType;
        return this;
    }

    public CommercialInfo setErrorName(String errorName) {
        this.errorName = errorName;
        return this;
    }

    public CommercialInfo setRequestId(String requestId) {
        this.requestId = requestId;
        return this;
    }

    public CommercialInfo bindAdTemplate(AdTemplate adTemplate) {
        this.llsid = adTemplate == null ? 0 : adTemplate.llsid;
        return this;
    }
}
