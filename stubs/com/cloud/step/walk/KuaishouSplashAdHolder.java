// Stand-in for the ad aggregation SDK's holder of a loaded Kuaishou splash ad (not served by any registry): the
// network's ad and the request id it answered.
package com.cloud.step.walk;

import com.kwad.sdk.api.KsSplashScreenAd;

public class KuaishouSplashAdHolder {
    public final KsSplashScreenAd ad;
    public String tid;

    public KuaishouSplashAdHolder(KsSplashScreenAd ad) {
        this.ad = ad;
    }
}
