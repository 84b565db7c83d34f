// Stand-in for the ad SDK's missing data model com.kwad.components.core.webview.b.b.m: the card render's info
// message to its card (nothing of it is read here).
package com.kwad.components.core.webview.b.b;

public class m extends com.kwad.sdk.core.response.a.a {
}
