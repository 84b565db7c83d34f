// Stand-in for the ad SDK's data model com.kwad.components.core.webview.bridge.model.BoolState (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.components.core.webview.bridge.model;

public class BoolState extends com.kwad.sdk.core.response.a.a {
    public boolean value;
}
