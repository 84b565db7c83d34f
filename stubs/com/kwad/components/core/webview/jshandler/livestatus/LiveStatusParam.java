// Stand-in for the ad SDK's data model com.kwad.components.core.webview.jshandler.livestatus.LiveStatusParam (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.components.core.webview.jshandler.livestatus;

public class LiveStatusParam extends com.kwad.sdk.core.response.a.a {
    public int showLiveStatus;
    public int showLiveStyle;
}
