/*
 * Static helpers for reward state: one dispatches the extra-reward event to a listener, one
 * creates the initial state model, and one checks by reflection whether a listener's class exposes
 * a method with a given name.
 */
package com.kwad.components.ad.reward.state;

import com.cloud.step.walk.StringDecoder;
import com.kwad.components.ad.reward.state.b;
import com.kwad.sdk.api.KsRewardVideoAd;

import java.lang.reflect.Method;

public final class RewardStateHelper {
    /**
     * 通知开发者已完成激励
     *
     * @param rewardCountModel 激励模型
     * @param listener         回调接口
     */
    public static void dispatchExtraReward(b rewardCountModel,
                                                  KsRewardVideoAd.RewardAdInteractionListener listener) {
        // Null arguments are ignored and any listener failure is swallowed, so updateState in the
        // state manager continues to notify pages.
        if (listener != null && rewardCountModel != null) {
            try {
                listener.onExtraRewardVerify(rewardCountModel.getType());
            } catch (Throwable e) {
            }
        }
    }

    public static b createState() {
        // RewardStateManager.getCurrentState overwrites rk with 0 right after this.
        return new b(1);
    }

    public static boolean hasExtraRewardMethod(KsRewardVideoAd.RewardAdInteractionListener rewardAdInteractionListener) {
        if (rewardAdInteractionListener == null) {
            return false;
        }

        try {
            Class<?> clazz = rewardAdInteractionListener.getClass();
            // getMethods returns public methods, inherited ones included; any reflection failure
            // leads to false.
            Method[] methods = clazz.getMethods();
            for (Method method : methods) {
                if (StringDecoder.decode("").equals(method.getName())) {
                    return true;
                }
            }
        } catch (Throwable ignored) {
        }
        return false;
    }

}
