// Stand-in for the ad SDK's data model com.kwad.sdk.commercial.b.b (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.sdk.commercial.b;

public class b extends com.kwad.sdk.core.response.a.a {
    public String anc;
    public String and;
    public String ane;
    public long anf;
    public long ang;
    public int anh;
    public int ani;
    public String downloadId;
    public long downloadTime;
    public int status;
    public String url;
}
