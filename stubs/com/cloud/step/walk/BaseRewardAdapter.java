// Stand-in for the ad aggregation SDK's CSJ/GroMore video adapter base (not served by any registry), repackaged
// into the app's package like its present adapters (GromoreRewardAd, FullScreenVideoAdapter): a load creates the
// network's ad loader and a request id, then asks the adapter's loadAd.
package com.cloud.step.walk;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.milavia.ad.sdk.FunAdSlot;
import com.milavia.ad.sdk.FunAdType;
import com.milavia.ad.sdk.internal.api.PidLoader;
import com.milavia.ad.sdk.internal.api.config.Ssp;
import com.milavia.ad.sdk.internal.api.utils.LogPrinter;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseRewardAdapter extends PidLoader {
    public TTAdNative adNative;

    public BaseRewardAdapter(FunAdType adType, Ssp.Pid pid) {
        super(adType, pid);
    }

    @Override
    public void loadInternal(Context context, FunAdSlot adSlot) {
        if (adNative == null) {
            adNative = TTAdSdk.getAdManager().createAdNative(context);
        }
        String tid = getTid(String.valueOf(System.currentTimeMillis()));
        onLoadStart(adSlot, tid);
        loadAd(context, adSlot, tid);
    }

    public abstract void loadAd(Context context, FunAdSlot adSlot, String tid);

    /** The media extra handed to the network with the request: request id, time and the app's extra data. */
    public String buildExtra(Context context, String tid, String timestamp, String appExtraData) {
        JSONObject extra = new JSONObject();
        try {
            extra.put("tid", tid);
            extra.put("ts", timestamp);
            extra.put("extra", appExtraData);
        } catch (JSONException e) {
            LogPrinter.e(e);
        }
        return extra.toString();
    }

    public void onInvoked(Object adHolder) {
        LogPrinter.d("filled %s", adHolder);
    }

    public void registerAd(Object adHolder) {
        onInvoked(adHolder);
    }
}
