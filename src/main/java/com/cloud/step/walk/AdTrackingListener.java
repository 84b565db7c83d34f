/*
 * Wraps an ad interaction listener. Each callback goes to the wrapped listener first, and clicks,
 * errors and shows also send an analytics event. The constructor picks one channel label from the
 * native-ad holder once. reportEvent attaches that label and the tag to every event it sends
 * through the shared AnalyticsReporter2 instance. Close and rewarded-video callbacks are only
 * forwarded.
 */
package com.cloud.step.walk;

import android.content.Context;

import com.milavia.ad.sdk.ChannelNativeAds;
import com.milavia.ad.sdk.FunAdInteractionListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AdTrackingListener implements FunAdInteractionListener {
    public final Context context;
    public final String tag;
    public final FunAdInteractionListener listener;
    public final String adChannel;

    public AdTrackingListener(Context context, ChannelNativeAds ads, String tag, FunAdInteractionListener listener) {
        this.context = context;
        this.tag = tag;
        this.listener = listener;
        // The checks run in a fixed order, so when several channel fields are set the first
        // non-null one wins. For example, with both csjNative and gdtNative present the label is
        // "csjNative". With none set, the label falls back to "unknown".
        if (ads.baiduNative != null) {
            adChannel = "baiduNative";
        } else if (ads.baiduNative2 != null) {
            adChannel = "baiduNative2";
        } else if (ads.csjNative != null) {
            adChannel = "csjNative";
        } else if (ads.gdtNative != null) {
            adChannel = "gdtNative";
        } else if (ads.jyNative != null) {
            adChannel = "jyNative";
        } else if (ads.ksNative != null) {
            adChannel = "ksNative";
        } else {
            adChannel = "unknown";
        }
    }

    public final void reportEvent(String scene) {
        Map<String, String> data = new HashMap<>();
        data.put("ad_channel", adChannel);
        data.put("tag", tag);
        // The reporter singleton is looked up with the application context rather than the context
        // held by this listener.
        AnalyticsReporter2.getInstance(context.getApplicationContext()).sendEvent(scene,new JSONObject(data));
    }

    @Override
    public void onAdClicked(String adConfigId, String configId, String adId) {
        listener.onAdClicked(adConfigId, configId, adId);
        reportEvent("");
    }

    @Override
    public void onAdClose(String adConfigId) {
        listener.onAdClose(adConfigId);
    }

    @Override
    public void onAdError(String adConfigId) {
        listener.onAdError(adConfigId);
        reportEvent("");
    }

    @Override
    public void onAdShow(String adConfigId, String configId, String adId) {
        listener.onAdShow(adConfigId, configId, adId);
        reportEvent("");
    }

    @Override
    public void onRewardedVideo(String adConfigId, String configId, String adId) {
        listener.onRewardedVideo(adConfigId, configId, adId);
    }
}
