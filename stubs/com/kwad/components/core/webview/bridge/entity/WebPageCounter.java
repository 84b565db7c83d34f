// Stand-in for the ad SDK's data model com.kwad.components.core.webview.bridge.entity.WebPageCounter (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.components.core.webview.bridge.entity;

public class WebPageCounter extends com.kwad.sdk.core.response.a.a {
    public int count;
}
