// Stand-in for the ad SDK's missing reward screen presenter: the reward screen's context (h_2) with whether the
// reward countdown shows, and the screen's clicks on the ad (with their report).
package com.kwad.components.ad.reward;

import android.content.Context;

import com.kwad.components.core.page.AdWebViewActivityProxy;
import com.kwad.sdk.core.report.AdReporter;
import com.kwad.sdk.core.report.ReportParams;

public class RewardPresenter extends h_2 {
    public boolean showRewardCountdown;

    public void handleClick(int clickType, Context context, int itemType, int sceneType) {
        performAdClick(clickType, context, itemType, sceneType);
    }

    public void handleReportedClick(int clickType, Context context, int itemType, int sceneType, long playDuration,
                                    boolean fromCard, ReportParams params) {
        params.setClickType(clickType).setActionType(itemType).setSourceType(sceneType);
        AdReporter.reportAction(mAdTemplate, null, params);
        AdWebViewActivityProxy.launch(context, mAdTemplate);
    }
}
