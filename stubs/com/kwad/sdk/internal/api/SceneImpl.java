// Stand-in for the ad SDK's data model com.kwad.sdk.internal.api.SceneImpl (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.sdk.internal.api;

import com.kwad.sdk.core.scene.URLPackage;

public class SceneImpl extends com.kwad.sdk.core.response.a.a {
    public int action;
    public int adNum;
    public int adStyle;
    public String backUrl;
    public String bidResponse;
    public String bidResponseV2;
    public String comment;
    public long entryScene;
    public int height;
    public AdLabelImpl mKsAdLabel;
    public NativeAdExtraDataImpl nativeAdExtraData;
    public long posId;
    public String promoteId;
    public int screenOrientation;
    public SplashExtraDataImpl splashExtraData;
    public URLPackage urlPackage;
    public long userCommRateBuying;
    public long userCommRateSharing;
    public int width;

    /** The public scene's request in the SDK's own form. */
    public static SceneImpl covert(com.kwad.sdk.api.KsScene ksScene) {
        SceneImpl scene = new SceneImpl();
        scene.posId = ksScene.getPosId();
        scene.adNum = 1;
        return scene;
    }

    public long getPosId() {
        return posId;
    }

    public int getAdStyle() {
        return adStyle;
    }

    public void setAdStyle(int adStyle) {
        this.adStyle = adStyle;
    }
}
