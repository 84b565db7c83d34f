// Stand-in for the ad SDK's data model com.kwad.sdk.commercial.scene.CommercialEventInfo (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.sdk.commercial.scene;

public class CommercialEventInfo extends com.kwad.sdk.core.response.a.a {
    public String detail;
    public String info;
}
