// Stand-in for the ad SDK's data model com.kwad.sdk.crash.online.monitor.block.BlockEvent (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.sdk.crash.online.monitor.block;

import java.util.List;

public class BlockEvent extends com.kwad.sdk.core.response.a.a {
    public long blockDuration;
    public long blockLoopInterval;
    public long blockTimeThreshold;
    public long calcBlockOverhead;
    public String currentActivity;
    public String processName;
    public List<StackTraceSample> stackTraceSample;

    public static class StackTraceSample extends com.kwad.sdk.core.response.a.a {
        public long endTime;
        public boolean mainThread;
        public int repeatCount;
        public String stackTrace;
        public long startTime;
    }
}
