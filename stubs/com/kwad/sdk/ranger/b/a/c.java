// Stand-in for the ad SDK's data model com.kwad.sdk.ranger.b.a.c (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.sdk.ranger.b.a;

public class c extends com.kwad.sdk.core.response.a.a {
    public String aLv;
    public String name;
}
