// Stand-in for the ad SDK's data model com.kwad.components.core.webview.b.b.r (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.components.core.webview.b.b;

public class r extends com.kwad.sdk.core.response.a.a {
    public String templateId;
}
