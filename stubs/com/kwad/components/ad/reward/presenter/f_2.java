// Stand-in for the ad SDK's missing reward-screen helper com.kwad.components.ad.reward.presenter.f_2: r opens the
// ad's landing page for the reward screen (its own page is not here, so through AdWebViewActivityProxy); v closes the
// reward screen.
package com.kwad.components.ad.reward.presenter;

import com.kwad.components.ad.reward.h_2;
import com.kwad.components.core.page.AdWebViewActivityProxy;
import com.kwad.sdk.service.ServiceProvider;

public final class f_2 {
    private f_2() {
    }

    public static void r(h_2 rewardContext) {
        if (rewardContext != null) {
            AdWebViewActivityProxy.launch(ServiceProvider.getContext(), rewardContext.mAdTemplate);
        }
    }

    public static void v(h_2 rewardContext) {
        if (rewardContext != null && rewardContext.oD != null) {
            rewardContext.oD.bJ();
        }
    }
}
