/*
 * Parses each incoming JSON string into LaunchParams and uses its useRewardPage flag to pick one
 * of two actions. When the flag is true, f_2.r is called with the presenter. Otherwise
 * AdWebViewActivityProxy.launch is called with the stored context and template. All three
 * references are set at construction and cleared by onDestroy.
 */
package com.kwad.components.ad.reward.jsbridge;

import android.content.Context;

import androidx.annotation.NonNull;

import com.cloud.step.walk.StringDecoder;
import com.ksad.json.annotation.KsJson;
import com.kwad.components.ad.reward.h_2;
import com.kwad.components.ad.reward.presenter.f_2;
import com.kwad.components.core.page.AdWebViewActivityProxy;
import com.kwad.sdk.core.response.model.AdTemplate;

import org.json.JSONObject;

public final class LaunchPageHandler implements com.kwad.sdk.core.webview.c.a {
    private AdTemplate mAdTemplate;
    private Context mContext;
    private h_2 presenter;

    @KsJson
    public static class LaunchParams extends com.kwad.sdk.core.response.a.a {
        public boolean useRewardPage;
    }

    public LaunchPageHandler(Context context, h_2 rewardPresenter) {
        this.mContext = context;
        // Only the template reference held at construction is kept, so if the presenter's
        // mAdTemplate is later reassigned, this handler does not see the change.
        this.mAdTemplate = rewardPresenter.mAdTemplate;
        this.presenter = rewardPresenter;
    }

    @Override
    public final void a(String str, @NonNull com.kwad.sdk.core.webview.c.c responseCallback) {
        // A parse or launch failure is only logged, so a bad request starts nothing and sends no
        // reply.
        try {
            JSONObject jsonObject = new JSONObject(str);
            LaunchParams launchParams = new LaunchParams();
            launchParams.parseJson(jsonObject);
            launchAdPage(launchParams);
        } catch (Exception e) {
            com.kwad.sdk.core.e.c.printStackTraceOnly(e);
        }
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decode("");
    }

    @Override
    public final void onDestroy() {
        this.presenter = null;
        this.mContext = null;
        this.mAdTemplate = null;
    }

    private void launchAdPage(LaunchParams launchParams) {
        if (launchParams.useRewardPage) {
            f_2.r(this.presenter);
        } else {
            AdWebViewActivityProxy.launch(this.mContext, this.mAdTemplate);
        }
    }
}
