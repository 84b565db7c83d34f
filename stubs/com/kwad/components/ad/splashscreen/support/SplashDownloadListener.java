// Stand-in for the ad SDK's missing splash download listener: the states of an ad's app download, for the ad it
// belongs to.
package com.kwad.components.ad.splashscreen.support;

import android.content.Context;

import com.kwad.sdk.core.response.model.AdTemplate;

public abstract class SplashDownloadListener {
    protected final Context mContext;
    protected AdTemplate mAdTemplate;

    public SplashDownloadListener(Context context, AdTemplate adTemplate) {
        this.mContext = context;
        this.mAdTemplate = adTemplate;
    }

    public void setAdTemplate(AdTemplate adTemplate) {
        this.mAdTemplate = adTemplate;
    }

    public void onIdle() {
    }

    public void onDownloadFailed() {
    }

    public abstract void onDownloadFinished();

    public abstract void onInstalled();

    public abstract void onProgressUpdate(int progress);
}
