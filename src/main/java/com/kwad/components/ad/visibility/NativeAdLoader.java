/*
 * Loads native ads either by a network request for a scene or by parsing a ready JSON response,
 * and reports the outcome to a NativeAdListener. The scene path sets the scene's ad style to
 * 10000, asks LoadLimiter whether loading is limited and passes that flag into the request. On
 * success, each non-null AdTemplate is tied to the scene, wrapped in a NativeAdImpl, registered
 * with KsAdLoadManager and handed to the listener on the UI thread. The JSON path checks the
 * limiter first, then reports separate errors for empty input, a result code other than 1, an
 * empty result, or a parse failure.
 */
package com.kwad.components.ad.visibility;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.cloud.step.walk.StringDecoder;
import com.kwad.components.ad.KsAdLoadManager;
import com.kwad.components.core.limit.LoadLimiter;
import com.kwad.components.core.request.AdRequestListener;
import com.kwad.components.core.request.model.AdRequestParams;
import com.kwad.components.core.request.model.ImpInfo;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.commercial.KCLogReporter;
import com.kwad.sdk.core.log.AdLogger;
import com.kwad.sdk.core.network.ErrorCodes;
import com.kwad.sdk.core.response.model.AdResultData;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.response.model.BaseResultData;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.utils.bm;
import com.kwai.adclient.kscommerciallogger.model.BusinessType;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class NativeAdLoader {
    public static void loadNativeAd(KsScene ksScene, @NonNull final KsLoadManager.NativeAdListener adListener) {
        final SceneImpl sceneImpl = SceneImpl.covert(ksScene);
        // The limiter's answer does not stop this call; it only travels with the request as its
        // limited flag, unlike the JSON overload, which returns early.
        boolean limited = LoadLimiter.getInstance().isLimited(sceneImpl, StringDecoder.decode(""));
        sceneImpl.setAdStyle(10000);
        KsAdLoadManager.getInstance().loadAd(new AdRequestParams.Builder().setImpInfo(new ImpInfo(sceneImpl)).setLimited(limited).setListener(new AdRequestListener() {
            @Override
            public final void onError(final int i, final String str) {
                // The error code and message are forwarded unchanged, but posted so the listener
                // runs on the UI thread.
                bm.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        AdLogger.debug(StringDecoder.decode(""), StringDecoder.decode("") + String.format(StringDecoder.decode(""), Integer.valueOf(i), str));
                        adListener.onError(i, str);
                    }
                });
            }

            @Override
            public final void onSuccess(@NonNull AdResultData adResultData) {
                // Null templates are skipped, so this list can be shorter than the template list,
                // or empty.
                final List nativeAds = new ArrayList();
                KCLogReporter.ReportClient.CORE_CONVERT.buildMethodCheck(BusinessType.AD_NATIVE, StringDecoder.decode("")).report();
                for (AdTemplate adTemplate : adResultData.getAdTemplateList()) {
                    if (adTemplate != null) {
                        // Each template records the requesting scene before it is wrapped.
                        adTemplate.mAdScene = sceneImpl;
                        nativeAds.add(new NativeAdImpl(adTemplate));
                    }
                }
                bm.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        // Ads are registered with the load manager before the listener receives
                        // them, in the same UI-thread task.
                        KsAdLoadManager.getInstance().addLoadedAds(nativeAds);
                        adListener.onNativeAdLoad(nativeAds);
                    }
                });
            }
        }).build());
    }

    public static void loadNativeAd(String data, @NonNull final KsLoadManager.NativeAdListener adListener) {
        // When the limiter reports a limit of type 1, the method returns without ever calling the
        // listener; any other limit type falls through and loads normally.
        if (LoadLimiter.getInstance().isLimited(null, StringDecoder.decode("")) && LoadLimiter.getInstance().getLimitType() == 1) {
            return;
        }
        // Null or empty input is reported as NO_DATA, with no parsing attempted.
        if (TextUtils.isEmpty(data)) {
            bm.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    AdLogger.error(StringDecoder.decode(""), StringDecoder.decode(""));
                    KsLoadManager.NativeAdListener nativeAdListener = adListener;
                    ErrorCodes errorCodes = ErrorCodes.NO_DATA;
                    nativeAdListener.onError(errorCodes.errorCode, errorCodes.msg);
                }
            });
            return;
        }
        // The same method check as the scene path, marked as coming from JSON.
        KCLogReporter.ReportClient.CORE_CONVERT.buildMethodCheck(BusinessType.AD_NATIVE, StringDecoder.decode("")).setFromJson(true).report();
        try {
            final AdResultData adResultData = new AdResultData();
            adResultData.parseJson(new JSONObject(data));
            // Any result code other than 1 goes to the listener as the error code, with the parsed
            // errorMsg; for example, a result of 0 yields onError(0, errorMsg).
            if (adResultData.result != 1) {
                bm.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        AdLogger.error(StringDecoder.decode(""), StringDecoder.decode("") + String.format(StringDecoder.decode(""), Integer.valueOf(adResultData.result), adResultData.errorMsg));
                        KsLoadManager.NativeAdListener nativeAdListener = adListener;
                        BaseResultData resultData = adResultData;
                        nativeAdListener.onError(resultData.result, resultData.errorMsg);
                    }
                });
                return;
            }
            // Unlike the scene path, templates here get no scene, and the ads are not added to the
            // load manager.
            if (!adResultData.isAdResultDataEmpty()) {
                final List nativeAds = new ArrayList();
                for (AdTemplate adTemplate : adResultData.getAdTemplateList()) {
                    if (adTemplate != null) {
                        nativeAds.add(new NativeAdImpl(adTemplate));
                    }
                }
                bm.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        adListener.onNativeAdLoad(nativeAds);
                    }
                });
                return;
            }
            // The result is 1 but there are no ads: the code is always NO_DATA's, and testErrorMsg
            // replaces the default message only when it is non-empty.
            bm.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    KsLoadManager.NativeAdListener nativeAdListener = adListener;
                    int i = ErrorCodes.NO_DATA.errorCode;
                    String str = adResultData.testErrorMsg;
                    if (TextUtils.isEmpty(str)) {
                        str = ErrorCodes.NO_DATA.msg;
                    }
                    nativeAdListener.onError(i, str);
                }
            });
        } catch (JSONException e) {
            // A JSON parse failure is reported at once on the caller's thread, not posted to the
            // UI thread like the other outcomes.
            AdLogger.printStackTrace(e);
            ErrorCodes errorCodes = ErrorCodes.PARSE_ERROR;
            adListener.onError(errorCodes.errorCode, errorCodes.msg);
        }
    }
}
