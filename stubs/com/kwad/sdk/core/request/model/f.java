// Stand-in for the ad SDK's data model com.kwad.sdk.core.request.model.f (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.sdk.core.request.model;

public class f extends com.kwad.sdk.core.response.a.a {
    public int adStyle;
    public long axU;
    public int count;
    public int taskType;
}
