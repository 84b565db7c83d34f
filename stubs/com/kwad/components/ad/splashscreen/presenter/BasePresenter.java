// Stand-in for the ad SDK's missing splash presenter base com.kwad.components.ad.splashscreen.presenter.BasePresenter:
// a presenter of the splash screen, bound to the screen's SplashHost.
package com.kwad.components.ad.splashscreen.presenter;

import com.kwad.components.ad.splashscreen.SplashHost;
import com.kwad.sdk.mvp.Presenter;

public abstract class BasePresenter extends Presenter {
    public SplashHost mSplashHost;

    @Override
    public void onBind() {
        super.onBind();
        mSplashHost = getCallerContext();
    }
}
