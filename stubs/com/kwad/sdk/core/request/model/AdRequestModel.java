// Stand-in for the ad SDK's data model com.kwad.sdk.core.request.model.AdRequestModel (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.sdk.core.request.model;

public class AdRequestModel extends com.kwad.sdk.core.response.a.a {
    public int pageStyle;
    public int pageType;
    public String requestScene;
    public String requestSource;
}
