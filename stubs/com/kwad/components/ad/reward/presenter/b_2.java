// Stand-in for the ad SDK's missing reward presenter base under its short name: a presenter of the reward screen
// bound to the screen's context (qj); ai is its bind step.
package com.kwad.components.ad.reward.presenter;

import com.kwad.components.ad.reward.h_2;
import com.kwad.sdk.mvp.Presenter;

public abstract class b_2 extends Presenter {
    public h_2 qj;

    @Override
    public final void onBind() {
        super.onBind();
        qj = getCallerContext();
        ai();
    }

    public void ai() {
    }
}
