// Stand-in for the ad SDK's class, here only the data models nested in it com.kwad.components.ad.splashscreen.SplashPreloadManager (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.components.ad.splashscreen;

public class SplashPreloadManager {
    public static class PreLoadItem extends com.kwad.sdk.core.response.a.a {
        public long cacheTime;
        public long expiredTime;
        public String preloadId;
    }
}
