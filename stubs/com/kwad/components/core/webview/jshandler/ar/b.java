// Stand-in for the ad SDK's data model com.kwad.components.core.webview.jshandler.ar.b (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.components.core.webview.jshandler.ar;

public class b extends com.kwad.sdk.core.response.a.a {
    public long WX;
    public String Wl;
    public String Wn;
    public String appName;
    public String icon;
    public String pW;
    public String url;
    public String version;
    public int versionCode;
}
