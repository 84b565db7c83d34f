// Stand-in for the ad SDK's data model com.kwad.sdk.crash.online.monitor.a.a (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.sdk.crash.online.monitor.a;

import java.util.List;

public class a extends com.kwad.sdk.core.response.a.a {
    public List<String> aES;
    public List<String> aET;
    public List<String> aEU;
    public List<String> aEV;
    public List<com.kwad.sdk.crash.online.monitor.a.b> aEW;
    public int aEY;
    public int aEZ;
    public int aFa;
    public double anj;
}
