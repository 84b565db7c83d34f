/*
 * Requests reward video ads for a scene, filters the returned templates and reports to the
 * listener in stages. loadRewardVideoAd converts the scene and starts monitoring. It builds a
 * request and hands it to KsAdLoadManager, whose callbacks drive the rest. On success, the kept
 * templates feed the monitors, and the whole result is wrapped once in a d_2. That wrapper goes to
 * onRewardVideoResult on the UI thread. It is then passed on through notifyLoadedAds and
 * postLoadedAds, either at once or after its material download completes. Request failures, and
 * results that leave nothing usable, reach the listener's onError on the UI thread.
 */
package com.kwad.components.ad.reward.load;

import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.cloud.step.walk.StringDecoder;
import com.kwad.components.ad.KsAdLoadManager;
import com.kwad.components.ad.reward.d_2;
import com.kwad.components.core.request.d;
import com.kwad.components.core.request.model.ImpInfo;
import com.kwad.components.core.t.l;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.commercial.KCLogReporter;
import com.kwad.sdk.core.network.e;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdResultData;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.response.model.AdVideoPreCacheConfig;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.utils.bm;
import com.kwad.sdk.utils.i;
import com.kwad.sdk.utils.s;
import com.kwai.adclient.kscommerciallogger.model.BusinessType;

import java.util.ArrayList;
import java.util.List;

/**
 * 激励视频加载
 */
public final class RewardVideoLoader {

    /**
     * Public entry to filterValidTemplates taking a raw List; callers must pass AdTemplate
     * elements or the loop there fails with a cast error.
     */
    public static List filterTemplates(SceneImpl sceneImpl, List list) {
        return filterValidTemplates(sceneImpl, list);
    }

    public static void loadRewardVideoAd(KsScene ksScene, @NonNull final KsLoadManager.RewardVideoAdListener rD) {
        // Start time of the whole load; it is passed to the monitor calls after filtering and
        // after the material loop so they can measure elapsed time.
        final long gy = SystemClock.elapsedRealtime();

        final SceneImpl em = SceneImpl.covert(ksScene);

        // 开始加载激励视频
        com.kwad.components.ad.reward.monitor.b.a(true, em.getPosId());
        // The flag computed here for the scene is forwarded to the request builder through
        // aE(...).
        boolean aE = l.qB().a(em, StringDecoder.decode(""));

        // Set on the scene before the request is built from it, so the ImpInfo created below sees
        // style 2.
        em.setAdStyle(2);

        KsAdLoadManager.M()
                .a(new com.kwad.components.core.request.model.a.a_2().e(new ImpInfo(em)).aE(aE)
                        .a(new com.kwad.components.core.request.i() {
                               // Per its annotation this runs on a worker thread; it only records
                               // a monitor event for the position id.
                               @WorkerThread
                               @Override
                               public void bK() {
                                   com.kwad.components.ad.reward.monitor.b.b(true, em.posId);
                               }
                           }
                        )
                        .a(new d() {

                            // Success path; z is only forwarded to the video monitor together with
                            // the pre-cache config.
                            @Override
                            public final void a(@NonNull final AdResultData adResultData, boolean z) {
                                // 广告数据解析结束
                                com.kwad.components.ad.reward.monitor.b.c(true, em.posId);

                                final List<AdTemplate> proceedTemplateList = adResultData.getProceedTemplateList();
                                final List list = RewardVideoLoader.filterTemplates(em, proceedTemplateList);
                                // If no template survives filtering, the e.asy error is raised
                                // instead, with a non-empty testErrorMsg taking the place of its
                                // message. Nothing is then delivered to onRewardVideoResult.
                                if (list.isEmpty()) {
                                    String msg = e.asy.msg;
                                    if (!TextUtils.isEmpty(adResultData.testErrorMsg)) {
                                        msg = adResultData.testErrorMsg;
                                    }
                                    onError(e.asy.errorCode, msg);
                                    i.ao(StringDecoder.decode(""), StringDecoder.decode(""));
                                    return;
                                }
                                final AdVideoPreCacheConfig config = AdResultData.obtainVideoPreCacheConfig(adResultData,
                                        com.kwad.sdk.core.config.d.yo());
                                // cg always holds exactly one d_2 wrapping the whole result,
                                // however many templates passed the filter; list is used only for
                                // its first element and its size in monitoring.
                                final List cg = new ArrayList();
                                cg.add(new d_2(adResultData));

                                AdTemplate adTemplate = (AdTemplate) list.get(0);

                                final AdTemplate template = adTemplate;
                                com.kwad.components.ad.reward.monitor.c.a(adTemplate, z, config);
                                com.kwad.components.ad.reward.monitor.b.a(true, (AdTemplate) list.get(0), list.size(), gy);
                                KCLogReporter.ReportClient.CORE_CONVERT.buildMethodCheck(BusinessType.AD_REWARD, StringDecoder.decode("")).report();
                                // The two try blocks are separate, so the reflective call with
                                // cg.size() still runs when registering cg or the listener's
                                // onRewardVideoResult throws; both failures are swallowed.
                                bm.runOnUiThread(new Runnable() {
                                    @Override
                                    public final void run() {
                                        try {
                                            KsAdLoadManager.M().b(cg);
                                            rD.onRewardVideoResult(cg);
                                        } catch (Throwable ignored) {
                                        }
                                        try {
                                            s.f(rD, StringDecoder.decode(""), Integer.valueOf(cg.size()));
                                        } catch (Throwable ignored) {
                                        }
                                    }
                                });


                                final List<KsRewardVideoAd> gA = new ArrayList<>();
                                com.kwad.components.ad.reward.monitor.b.a(true, template);
                                boolean isLoaded = false;
                                // gA is shared by every notify call, and each call posts that same
                                // list instance. A listener may therefore see it grow as further
                                // ads finish.
                                for (final d_2 rF : (List<d_2>) cg) {
                                    // 广告数据下载素材开始
                                    AdInfo adInfo = com.kwad.sdk.core.response.b.e.dl(rF.getAdTemplate());
                                    // Ads that are native previews, or for which cD or aZ holds,
                                    // skip the material download and are passed on at once. All
                                    // other ads are passed on only when the download callback V
                                    // fires.
                                    boolean notDownloadAD = rF.getAdTemplate().isNativeRewardPreview ||
                                            com.kwad.sdk.core.response.b.a.cD(adInfo) ||
                                            com.kwad.sdk.core.response.b.a.aZ(adInfo);
                                    if (!notDownloadAD) {
                                        com.kwad.components.ad.c.b.a(rF.getAdTemplate(),
                                                true, config, new com.kwad.components.ad.c.a() {
                                                    @Override
                                                    public final void V() {
                                                        com.kwad.sdk.core.e.c.d(StringDecoder.decode(""), StringDecoder.decode(""));
                                                        gA.add(rF);
                                                        notifyLoadedAds(rD, gA);
                                                    }
                                                });
                                    } else {
                                        gA.add(rF);
                                        notifyLoadedAds(rD, gA);
                                        isLoaded = true;
                                    }
                                }
                                com.kwad.sdk.core.e.c.d(StringDecoder.decode(""),
                                        StringDecoder.decode(""));
                                // Reached with an error only when no ad took the immediate path
                                // and gA is still empty at this point; it reports e.asz through
                                // this callback's onError.
                                if (!isLoaded && gA.isEmpty()) {

                                    e asz = e.asz;
                                    onError(asz.errorCode, asz.msg);
                                    i.ao(StringDecoder.decode(""), StringDecoder.decode(""));
                                    return;
                                }
                                // Final monitor event with the first kept template, the kept count
                                // and the start time.
                                com.kwad.components.ad.reward.monitor.b.b(true, (AdTemplate) list.get(0), list.size(), gy);
                            }

                            // Request failure: it is recorded against the position id, then
                            // forwarded unchanged to the listener on the UI thread.
                            @Override
                            public final void onError(final int i, final String str) {
                                // 广告数据请求失败
                                com.kwad.components.ad.reward.monitor.b.a(true, i, str, em.getPosId());

                                bm.runOnUiThread(new Runnable() {
                                    @Override
                                    public final void run() {
                                        com.kwad.sdk.core.e.c.d(StringDecoder.decode(""),
                                                StringDecoder.decode("") + String.format(StringDecoder.decode(""), i, str));
                                        rD.onError(i, str);
                                    }
                                });
                            }
                        }).pV()
                );
    }

    /**
     * Posts to the UI thread, rather than running inline, and hands the listener the caller's list
     * itself, not a copy.
     */
    private static void postLoadedAds(final KsLoadManager.RewardVideoAdListener rD, final List<KsRewardVideoAd> gA) {
        bm.postOnUiThread(new Runnable() {
            @Override
            public final void run() {
                // 广告数据下载素材结束；回调onRewardVideoAdLoad(广告填充) ；
                i.ao(StringDecoder.decode(""), StringDecoder.decode(""));
                rD.onRewardVideoAdLoad(gA);
            }
        });
    }

    @NonNull
    private static List<AdTemplate> filterValidTemplates(SceneImpl mAdScene, List<AdTemplate> adTemplates) {
        List<AdTemplate> result = new ArrayList<>();
        if (adTemplates.isEmpty()) {
            return result;
        }

        for (AdTemplate adTemplate : adTemplates) {
            if (adTemplate == null) {
                continue;
            }
            if (adTemplate.mAdScene == null) {
                adTemplate.mAdScene = mAdScene;
            }
            AdInfo adInfo = com.kwad.sdk.core.response.b.e.dl(adTemplate);
            int ba = com.kwad.sdk.core.response.b.a.ba(adInfo);
            if (adTemplate.isNativeRewardPreview) {
                // 原生激励进来的广告不过滤mp4图片
                result.add(adTemplate);
                continue;
            }
            if (com.kwad.sdk.core.response.b.a.cD(adInfo)) {
                result.add(adTemplate);
            } else if (1 == ba && !TextUtils.isEmpty(com.kwad.sdk.core.response.b.a.J(adInfo))) {
                result.add(adTemplate);
            } else if (com.kwad.sdk.core.response.b.a.aZ(adInfo)) {
                result.add(adTemplate);
            }
        }
        return result;
    }

    /**
     * Public wrapper over postLoadedAds, also used from the download callback; the raw list must
     * hold KsRewardVideoAd items.
     */
    public static void notifyLoadedAds(KsLoadManager.RewardVideoAdListener rD, List list) {
        postLoadedAds(rD, list);
    }
}
