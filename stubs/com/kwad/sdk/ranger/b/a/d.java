// Stand-in for the ad SDK's data model com.kwad.sdk.ranger.b.a.d (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.sdk.ranger.b.a;

import java.util.List;

public class d extends com.kwad.sdk.core.response.a.a {
    public List<com.kwad.sdk.ranger.b.a.c> aLw;
}
