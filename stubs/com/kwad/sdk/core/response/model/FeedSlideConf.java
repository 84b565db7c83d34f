// Stand-in for the ad SDK's data model com.kwad.sdk.core.response.model.FeedSlideConf (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.sdk.core.response.model;

public class FeedSlideConf extends com.kwad.sdk.core.response.a.a {
    public int maxRange;
    public int minRange;
}
