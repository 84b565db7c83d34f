// Stand-in for the ad SDK's data model com.kwad.sdk.core.network.NetworkStats (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.sdk.core.network;

public class NetworkStats extends com.kwad.sdk.core.response.a.a {
    public int cacheHit;
    public long connectCost;
    public long connectEndTime;
    public long connectStartTime;
    public long dnsCost;
    public long dnsEndTime;
    public long dnsStartTime;
    public String host;
    public long hostDnsCost;
    public int httpCode;
    public String ip;
    public int keepAlive;
    public long preResolveCost;
    public int proxyState;
    public long requestEndTime;
    public long requestStartTime;
    public long responseCode;
    public long responseSize;
    public int result;
    public int retryCount;
    public int reusedConnection;
    public long sdkEndTime;
    public long sdkStartTime;
    public long totalCost;
    public int uploadCost;
    public long urlParseCost;
    public long waitingCost;
}
