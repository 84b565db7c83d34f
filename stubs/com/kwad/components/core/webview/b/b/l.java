// Stand-in for the ad SDK's data model com.kwad.components.core.webview.b.b.l (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.components.core.webview.b.b;

public class l extends com.kwad.sdk.core.response.a.a {
    public String Zu;
}
