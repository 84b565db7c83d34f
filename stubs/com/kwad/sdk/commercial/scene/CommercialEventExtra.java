// Stand-in for the ad SDK's data model com.kwad.sdk.commercial.scene.CommercialEventExtra (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.sdk.commercial.scene;

public class CommercialEventExtra extends com.kwad.sdk.core.response.a.a {
    public String extra;
}
