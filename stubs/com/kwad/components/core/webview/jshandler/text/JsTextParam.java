// Stand-in for the ad SDK's data model com.kwad.components.core.webview.jshandler.text.JsTextParam (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.components.core.webview.jshandler.text;

public class JsTextParam extends com.kwad.sdk.core.response.a.a {
    public String text;
}
