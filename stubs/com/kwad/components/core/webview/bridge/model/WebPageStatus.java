// Stand-in for the ad SDK's data model com.kwad.components.core.webview.bridge.model.WebPageStatus (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.components.core.webview.bridge.model;

public class WebPageStatus extends com.kwad.sdk.core.response.a.a {
    public boolean closed;
    public int loadState;
    public boolean visible;
}
