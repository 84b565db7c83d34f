// Stand-in for the ad SDK's missing load manager (com.kwad): sends an ad request off the main thread to the ad
// server (StandInAdServer here) and hands the answer to the request's listener.
package com.kwad.components.ad;

import com.kwad.components.core.request.StandInAdServer;
import com.kwad.components.core.request.model.AdRequestParams;
import com.kwad.sdk.core.response.model.AdResultData;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class KsAdLoadManager {
    private static final KsAdLoadManager instance = new KsAdLoadManager();
    private final ExecutorService requests = Executors.newSingleThreadExecutor();

    public static KsAdLoadManager getInstance() {
        return instance;
    }

    public static KsAdLoadManager M() {
        return instance;
    }

    public void loadAd(AdRequestParams params) {
        requests.execute(() -> {
            AdResultData answer = StandInAdServer.answer(params.impInfo);
            if (params.answerCallback != null) {
                params.answerCallback.bK();
            }
            if (answer.result != 1) {
                params.listener.onError(answer.result, answer.errorMsg);
            } else {
                params.listener.onSuccess(answer);
            }
        });
    }

    public void a(AdRequestParams params) {
        loadAd(params);
    }

    /** The loaders hand over the ads they loaded; the stand-in has nothing that reads them, so it keeps none. */
    public void addLoadedAds(List<?> ads) {
    }

    public void b(List<?> ads) {
        addLoadedAds(ads);
    }
}
