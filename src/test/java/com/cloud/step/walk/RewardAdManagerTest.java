package com.cloud.step.walk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The reward path: RewardAdManager shows a rewarded video through FLAdLoader and pays its eCPM. */
@RunWith(RobolectricTestRunner.class)
public class RewardAdManagerTest {

    @After
    public void clearEcpm() {
        System.clearProperty("flad.ecpm");
    }

    @Test
    public void rewardedVideoReportsShownRewardWithTheEcpmAndClose() {
        System.setProperty("flad.ecpm", "250");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        RewardAdManager.showRewardAd(activity, "reward_slot", new AdListener2() {
            @Override
            public void onShow() {
                events.add("show");
            }

            @Override
            public void onReward(AdErrorCode adErrorCode) {
                events.add("reward " + adErrorCode.ecpm + " " + adErrorCode.reward);
            }

            @Override
            public void onAdClose() {
                events.add("close");
            }
        }, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("show", "reward 250 250", "close"), events);
    }

    @Test
    public void videoIsNotShownWhenTheListenerNoLongerWantsIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        RewardAdManager.showRewardAd(activity, "reward_slot", new RewardAdListener() {
            @Override
            public boolean canShowAd() {
                return false;
            }

            @Override
            public void onAdShown() {
                events.add("show");
            }
        }, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), events);
    }
}
