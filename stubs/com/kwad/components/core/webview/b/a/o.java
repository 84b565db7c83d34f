// Stand-in for the ad SDK's missing data model com.kwad.components.core.webview.b.a.o: a card page's data message
// (nothing of it is read here).
package com.kwad.components.core.webview.b.a;

public class o extends com.kwad.sdk.core.response.a.a {
}
