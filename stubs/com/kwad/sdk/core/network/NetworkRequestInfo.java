// Stand-in for the ad SDK's data model com.kwad.sdk.core.network.NetworkRequestInfo (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.sdk.core.network;

public class NetworkRequestInfo extends com.kwad.sdk.core.response.a.a {
    public String host;
    public int httpCode;
    public String requestId;
    public int retryCount;
    public String traceId;
    public String url;
}
