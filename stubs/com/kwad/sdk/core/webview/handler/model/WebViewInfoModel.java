// Stand-in for the ad SDK's data model com.kwad.sdk.core.webview.handler.model.WebViewInfoModel (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.sdk.core.webview.handler.model;

public class WebViewInfoModel extends com.kwad.sdk.core.response.a.a {
}
