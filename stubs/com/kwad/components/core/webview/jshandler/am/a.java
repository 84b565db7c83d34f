// Stand-in for the ad SDK's data model com.kwad.components.core.webview.jshandler.am.a (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.components.core.webview.jshandler.am;

public class a extends com.kwad.sdk.core.response.a.a {
    public String WJ;
}
