// Stand-in for the ad SDK's data model com.kwad.components.core.webview.bridge.model.WebErrorStatus (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.components.core.webview.bridge.model;

public class WebErrorStatus extends com.kwad.sdk.core.response.a.a {
    public int errorCode;
    public String errorReason;
    public int errorType;
    public String errorUrl;
}
