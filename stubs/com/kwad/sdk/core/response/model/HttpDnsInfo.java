// Stand-in for the ad SDK's data model com.kwad.sdk.core.response.model.HttpDnsInfo (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.sdk.core.response.model;

import java.util.List;

public class HttpDnsInfo extends com.kwad.sdk.core.response.a.a {
    public List<IpInfo> backUpList;
    public List<IpInfo> otherList;
    public List<IpInfo> recommendList;

    public static class IpInfo extends com.kwad.sdk.core.response.a.a {
        public String ip;
        public int weight;
    }
}
