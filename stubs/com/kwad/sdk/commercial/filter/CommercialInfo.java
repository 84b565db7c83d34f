// Stand-in for the ad SDK's data model com.kwad.sdk.commercial.filter.CommercialInfo (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.sdk.commercial.filter;

public class CommercialInfo extends com.kwad.sdk.core.response.a.a {
    public int code;
    public String extra;
    public int flag;
    public String message;
    public int status;
}
