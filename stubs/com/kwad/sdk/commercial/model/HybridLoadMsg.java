// Stand-in for the ad SDK's data model com.kwad.sdk.commercial.model.HybridLoadMsg (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.sdk.commercial.model;

public class HybridLoadMsg extends com.kwad.sdk.core.response.a.a {
    public String failReason;
    public int failState;
    public String h5Version;
    public String interval;
    public int loadType;
    public String packageUrl;
    public String sceneId;
    public int state;
    public String url;
}
