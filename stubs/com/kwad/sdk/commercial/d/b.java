// Stand-in for the ad SDK's data model com.kwad.sdk.commercial.d.b (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.sdk.commercial.d;

public class b extends com.kwad.sdk.core.response.a.a {
    public String ano;
    public String anp;
}
