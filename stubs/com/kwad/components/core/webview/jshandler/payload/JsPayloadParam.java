// Stand-in for the ad SDK's data model com.kwad.components.core.webview.jshandler.payload.JsPayloadParam (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.components.core.webview.jshandler.payload;

public class JsPayloadParam extends com.kwad.sdk.core.response.a.a {
    public String data;
}
