// Stand-in for the ad SDK's data model com.kwad.sdk.core.scene.URLPackage (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.sdk.core.scene;

public class URLPackage extends com.kwad.sdk.core.response.a.a {
    public String identity;
    public int page;
}
