// Stand-in for the ad SDK's data model com.kwad.components.core.request.model.ImpInfo (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.components.core.request.model;

import com.kwad.sdk.core.scene.URLPackage;

public class ImpInfo extends com.kwad.sdk.core.response.a.a {
    public int action;
    public int adNum;
    public int adStyle;
    public String backUrl;
    public String comment;
    public long cpmBidFloor;
    public long entryScene;
    public String extraData;
    public int height;
    public long pageScene;
    public long posId;
    public String promoteId;
    public int screenOrientation;
    public String sdkExtraData;
    public long subPageScene;
    public URLPackage urlPackage;
    public long userCommRateBuying;
    public long userCommRateSharing;
    public int width;

    public ImpInfo() {
    }

    /** The impression asked for the scene. */
    public ImpInfo(com.kwad.sdk.internal.api.SceneImpl scene) {
        this.posId = scene.posId;
        this.adNum = scene.adNum;
        this.adStyle = scene.adStyle;
        this.action = scene.action;
        this.width = scene.width;
        this.height = scene.height;
        this.screenOrientation = scene.screenOrientation;
    }
}
