// Stand-in for the ad SDK's missing logo provider: the address of the live app's logo, which the SDK's config gives;
// no config here names one, so there is none (the card shows no logo).
package com.kwad.components.ad.logo;

public final class KwaiLogoProvider {
    private KwaiLogoProvider() {
    }

    public static String getLogoUrl() {
        return null;
    }
}
