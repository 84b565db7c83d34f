// Stand-in for the ad SDK's data model com.kwad.components.core.webview.bridge.model.WebViewAction (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.components.core.webview.bridge.model;

public class WebViewAction extends com.kwad.sdk.core.response.a.a {
    public String actionData;
    public String actionName;
    public int actionParam;
    public int actionType;
}
