// Stand-in for the ad SDK's data model com.kwad.sdk.core.response.model.PageInfo (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.sdk.core.response.model;

public class PageInfo extends com.kwad.sdk.core.response.a.a {
    public int pageType;
}
