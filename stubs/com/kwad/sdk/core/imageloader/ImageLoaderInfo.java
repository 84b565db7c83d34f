// Stand-in for the ad SDK's data model com.kwad.sdk.core.imageloader.ImageLoaderInfo (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.sdk.core.imageloader;

public class ImageLoaderInfo extends com.kwad.sdk.core.response.a.a {
    public double duration;
    public int failedCount;
    public int successCount;
    public int totalCount;
}
