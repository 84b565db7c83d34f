// Stand-in for the ad SDK's class, here only the data models nested in it com.kwad.components.core.webview.bridge.handler.StateHandler (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.components.core.webview.bridge.handler;

public class StateHandler {
    public static class IntState extends com.kwad.sdk.core.response.a.a {
        public int value;
    }
}
