// Stand-in for the ad SDK's data model com.kwad.sdk.core.request.model.g (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.sdk.core.request.model;

public class g extends com.kwad.sdk.core.response.a.a {
    public String axV;
    public String axW;
    public int thirdAge;
    public int thirdGender;
    public String thirdInterest;
}
