// Stand-in for the ad aggregation SDK's wrapper of a network's ad object (not served by any registry).
package com.cloud.step.walk;

public class AdWrapper {
    public final Object ad;

    public AdWrapper(Object ad) {
        this.ad = ad;
    }
}
