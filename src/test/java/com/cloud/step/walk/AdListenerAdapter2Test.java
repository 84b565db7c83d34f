package com.cloud.step.walk;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** An FLAdLoader callback taken as a red-packet listener hears the reward and the failure as such. */
public class AdListenerAdapter2Test {

    @Test
    public void aRedPacketsRewardAndFailureReachTheirCallbacks() {
        List<String> heard = new ArrayList<>();
        AdListenerAdapter2 listener = new AdListenerAdapter2() {
            @Override
            public void a() {
                heard.add("shown");
            }

            @Override
            public void onAdLoaded() {
                heard.add("reward");
            }

            @Override
            public void onAdFailed() {
                heard.add("failed");
            }
        };
        listener.onReward();
        listener.onClosed();
        listener.onFail();
        assertEquals(List.of("reward", "reward", "failed"), heard);
    }
}
