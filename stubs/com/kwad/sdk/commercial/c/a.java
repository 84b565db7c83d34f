// Stand-in for the ad SDK's data model com.kwad.sdk.commercial.c.a (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.sdk.commercial.c;

public class a extends com.kwad.sdk.core.response.a.a {
    public long creativeId;
    public int errorCode;
    public String errorMsg;
    public long llsid;
    public long posId;
    public String templateId;
    public String templateVersion;
}
