// Stand-in for the ad SDK's data model com.kwad.components.core.webview.jshandler.loadtype.LoadTypeParam (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.components.core.webview.jshandler.loadtype;

public class LoadTypeParam extends com.kwad.sdk.core.response.a.a {
    public int loadType;
}
