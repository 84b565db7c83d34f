package com.cloud.step.walk;

import static org.junit.Assert.assertEquals;

import com.milavia.ad.sdk.ChannelNativeAds;
import com.milavia.ad.sdk.FunAdInteractionListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** A native ad's events reach the app's listener through the tracking listener, which names the ad's network. */
@RunWith(RobolectricTestRunner.class)
public class AdTrackingListenerTest {

    @Test
    public void eventsAreHandedOnAndTheNetworkIsNamed() {
        List<String> events = new ArrayList<>();
        ChannelNativeAds ads = new ChannelNativeAds();
        ads.ksNative = new Object();
        AdTrackingListener tracking = new AdTrackingListener(RuntimeEnvironment.getApplication(), ads, "home",
                new FunAdInteractionListener() {
                    @Override
                    public void onAdShow(String sid, String pid, String tid) {
                        events.add("show " + sid);
                    }

                    @Override
                    public void onAdClicked(String sid, String pid, String tid) {
                        events.add("click " + sid);
                    }

                    @Override
                    public void onRewardedVideo(String sid, String pid, String tid) {
                        events.add("reward " + sid);
                    }

                    @Override
                    public void onAdClose(String sid) {
                        events.add("close " + sid);
                    }

                    @Override
                    public void onAdError(String sid) {
                        events.add("error " + sid);
                    }
                });
        tracking.onAdShow("feed", "1", "t");
        tracking.onAdClicked("feed", "1", "t");
        tracking.onAdClose("feed");
        assertEquals("ksNative", tracking.adChannel);
        assertEquals(List.of("show feed", "click feed", "close feed"), events);
    }
}
