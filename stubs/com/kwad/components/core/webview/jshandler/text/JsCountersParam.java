// Stand-in for the ad SDK's data model com.kwad.components.core.webview.jshandler.text.JsCountersParam (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.components.core.webview.jshandler.text;

public class JsCountersParam extends com.kwad.sdk.core.response.a.a {
    public int extraCount;
    public int primaryCount;
    public int secondaryCount;
}
