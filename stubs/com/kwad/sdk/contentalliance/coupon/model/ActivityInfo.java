// Stand-in for the ad SDK's data model com.kwad.sdk.contentalliance.coupon.model.ActivityInfo (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.sdk.contentalliance.coupon.model;

public class ActivityInfo extends com.kwad.sdk.core.response.a.a {
    public int actTypeId;
    public int sceneTypeId;
}
