// Stand-in for the ad SDK's data model com.kwad.components.core.webview.a.a.a_2 (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.components.core.webview.a.a;

public class a_2 extends com.kwad.sdk.core.response.a.a {
    public String packageName;
    public String url;
}
