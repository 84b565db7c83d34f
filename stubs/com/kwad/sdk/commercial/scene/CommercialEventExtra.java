// Stand-in for the ad SDK's data model com.kwad.sdk.commercial.scene.CommercialEventExtra (missing from the tree): the
// fields its JSON readers and writers use, and the builder SceneLogReporter fills it with (the message is its extra).
package com.kwad.sdk.commercial.scene;

public class CommercialEventExtra extends com.kwad.sdk.core.response.a.a {
    public String extra;
    public long posId;
    public long llsid;

    public static CommercialEventExtra newEventExtra() {
        return new CommercialEventExtra();
    }

    public CommercialEventExtra setMessage(String message) {
        this.extra = message;
        return this;
    }

    public CommercialEventExtra setPosId(long posId) {
        this.posId = posId;
        return this;
    }

    public CommercialEventExtra setLlsid(long llsid) {
        this.llsid = llsid;
        return this;
    }
}
