// Stand-in for the ad SDK's data model com.kwad.components.core.scene.SceneInfo (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.components.core.scene;

public class SceneInfo extends com.kwad.sdk.core.response.a.a {
    public long timestamp;
    public int type;
}
