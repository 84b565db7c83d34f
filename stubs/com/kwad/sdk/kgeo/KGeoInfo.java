// Stand-in for the ad SDK's data model com.kwad.sdk.kgeo.KGeoInfo (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.sdk.kgeo;

public class KGeoInfo extends com.kwad.sdk.core.response.a.a {
    public double latitude;
    public double longitude;
    public int range;
    public int rate;
}
