// Stand-in for the ad SDK's data model com.kwad.components.ad.feed.monitor.FeedPageInfo (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.components.ad.feed.monitor;

import java.util.List;

public class FeedPageInfo extends com.kwad.sdk.core.response.a.a {
    public String abParams;
    public int adNum;
    public int callbackType;
    public long convertDuration;
    public int expectedRenderType;
    public String extMsg;
    public long loadDataDuration;
    public int loadStatus;
    public long loadType;
    public List<MaterialInfo> materialInfoList;
    public int materialType;
    public String materialUrl;
    public long renderDuration;
    public int renderType;
    public long resourceLoadDuration;
    public int status;
    public int type;

    public static class MaterialInfo extends com.kwad.sdk.core.response.a.a {
    }

    public static class a extends com.kwad.sdk.core.response.a.a {
        public long creativeId;
        public int materialType;
        public String materialUrl;
    }
}
