// Stand-in for the ad SDK's missing answer to a back press on a reward screen's page: handled or not.
package com.kwad.components.ad.reward.page;

public enum BackPressHandleResult {
    HANDLED, NOT_HANDLED
}
