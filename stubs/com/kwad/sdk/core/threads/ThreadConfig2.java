// Stand-in for the ad SDK's data model com.kwad.sdk.core.threads.ThreadConfig2 (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.sdk.core.threads;

public class ThreadConfig2 extends com.kwad.sdk.core.response.a.a {
    public int corePoolSize;
    public long interval;
    public long keepAliveTime;
    public int maxPoolSize;
    public long monitorDelay;
    public String poolName;
    public int priority;
    public int queueCapacity;
    public int reportRatio;
    public int sampleCount;
    public long sampleDuration;
}
