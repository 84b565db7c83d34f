// Stand-in for the ad SDK's missing reward presenter base: a presenter of the reward screen, bound to its context.
package com.kwad.components.ad.reward.presenter;

import com.kwad.components.ad.reward.h_2;
import com.kwad.sdk.mvp.Presenter;

public abstract class RewardBasePresenter extends Presenter {
    public h_2 rewardContext;

    @Override
    public void onBind() {
        super.onBind();
        rewardContext = getCallerContext();
    }
}
