// Stand-in for the ad aggregation SDK's supply-side configuration (not served by any registry): Pid is one slot
// id of one ad network.
package com.milavia.ad.sdk.internal.api.config;

public class Ssp {
    public static class Pid {
        public final String pid;
        public final boolean isHorizontal;

        public Pid(String pid, boolean isHorizontal) {
            this.pid = pid;
            this.isHorizontal = isHorizontal;
        }
    }
}
