// Stand-in for the ad SDK's missing base of the reward screen's dialog views: a view tree bound to its page data.
package com.kwad.components.ad.reward.live;

import android.view.ViewGroup;

public abstract class LiveBaseDialog {
    public abstract ViewGroup getRootView();

    public final void bind(RewardPageData pageData) {
        onBind(pageData);
    }

    public void onBind(RewardPageData pageData) {
    }
}
