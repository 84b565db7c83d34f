// Stand-in for the ad SDK's data model com.kwad.components.core.webview.jshandler.ag.a (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.components.core.webview.jshandler.ag;

public class a extends com.kwad.sdk.core.response.a.a {
    public String Wl;
    public int Wm;
    public String Wn;
    public String Wo;
    public String Wp;
    public boolean Wq;
    public boolean Wr;
    public boolean Ws;
    public String appId;
    public String appName;
    public String icon;
    public String pW;
    public int type;
    public String url;
    public String version;
    public int versionCode;
}
