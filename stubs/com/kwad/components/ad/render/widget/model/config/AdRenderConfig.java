// Stand-in for the ad SDK's data model com.kwad.components.ad.render.widget.model.config.AdRenderConfig (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.components.ad.render.widget.model.config;

public class AdRenderConfig extends com.kwad.sdk.core.response.a.a {
    public int renderTimeout;
    public int renderType;
}
