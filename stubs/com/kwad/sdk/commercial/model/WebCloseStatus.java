// Stand-in for the ad SDK's data model com.kwad.sdk.commercial.model.WebCloseStatus (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.sdk.commercial.model;

public class WebCloseStatus extends com.kwad.sdk.core.response.a.a {
    public int closeType;
    public boolean interactSuccess;
}
