// Stand-in for the ad SDK's data model com.kwad.sdk.core.threads.ThreadTaskConfig (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.sdk.core.threads;

public class ThreadTaskConfig extends com.kwad.sdk.core.response.a.a {
    public long interval;
    public int taskCount;
    public int warnThreshold;
}
