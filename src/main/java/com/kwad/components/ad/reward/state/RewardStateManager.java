/*
 * Process-wide singleton holding the current reward state b, a caller context and weak references
 * to page listeners g. updateState stores a new state, dispatches the extra reward and report once
 * per reset when rk reaches b.rh, and then pushes the state to every live listener. setStatus
 * changes the current state in place and routes it through updateState. notifyRewardComplete fires
 * v.O at most once per reset after completion. reset clears the state, flags and context but keeps
 * listeners.
 */
package com.kwad.components.ad.reward.state;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cloud.step.walk.StringDecoder;
import com.kwad.components.ad.reward.state.b;
import com.kwad.components.ad.reward.h_2;
import com.kwad.components.core.webview.jshandler.g;
import com.kwad.sdk.core.log.c;
import com.kwad.sdk.core.response.model.AdGlobalConfigInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.utils.v;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 激励状态管理器
 */
public class RewardStateManager {
    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile RewardStateManager sInstance;

    /**
     * One-shot guards: each stays true until reset, so repeated updates do not dispatch or notify
     * again.
     */
    private volatile boolean extraRewardNotified = false;
    private volatile boolean closeNotified = false;

    private h_2 callerContext;

    /**
     * Copy-on-write lets updateState remove cleared references while iterating, and weak
     * references avoid keeping pages alive.
     */
    private List<WeakReference<g>> pageListeners = new CopyOnWriteArrayList<>();

    @Nullable
    private b currentState;

    private RewardStateManager() {
    }

    public static RewardStateManager getInstance() {
        if (sInstance == null) {
            synchronized (RewardStateManager.class) {
                if (sInstance == null) {
                    sInstance = new RewardStateManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * 是否完成激励
     */
    private synchronized boolean isRewardComplete() {
        return currentState != null && currentState.rk == b.rh;
    }

    /**
     * 新视频落地页模板
     */
    private boolean isNeoScan() {
        // callerContext must be set, because reset nulls it; this is only reached from updateState
        // when the reward first completes.
        AdGlobalConfigInfo adGlobalConfigInfo = callerContext.mAdResultData.adGlobalConfigInfo;
        return adGlobalConfigInfo != null && adGlobalConfigInfo.neoPageType == 1;
    }

    public final void notifyRewardComplete(Context context) {
        final boolean isRewardComplete = isRewardComplete();
        c.d(StringDecoder.decode(""),
                StringDecoder.decode("") + isRewardComplete + StringDecoder.decode("") + closeNotified);

        if (!closeNotified && isRewardComplete) {
            closeNotified = true;
            v.O(context, StringDecoder.decode(""));
        }
    }

    /**
     * 更新state
     *
     * @param rewardCountModel 激励模型
     */

    public final synchronized void updateState(AdTemplate adTemplate, final b rewardCountModel) {
        // A null template ignores the update entirely; rewardCountModel must be non-null because
        // toJson is called on it.
        if (adTemplate == null) {
            return;
        }
        c.d(StringDecoder.decode(""),
                StringDecoder.decode("") + rewardCountModel.toJson().toString());
        currentState = rewardCountModel;
        if (currentState.rk == b.rh
                && !extraRewardNotified) {
            extraRewardNotified = true;
            RewardStateHelper.dispatchExtraReward(currentState,
                    com.kwad.components.ad.reward.e.f.G(adTemplate.getUniqueId()));
            com.kwad.sdk.core.report.a.e(adTemplate, isNeoScan());
        }
        for (WeakReference<g> listener : pageListeners) {
            // A listener whose page was collected is dropped.
            if (listener.get() == null) {
                pageListeners.remove(listener);
                continue;
            }
            // Returns the state just stored, so every listener receives the same object.
            com.kwad.sdk.core.response.a.a state = getCurrentState();
            c.d(StringDecoder.decode(""),
                    StringDecoder.decode("") + state.toJson().toString());
            listener.get().a(state);
        }
    }

    /**
     * 设置状态
     *
     * @param status 状态
     */
    public final synchronized void setStatus(AdTemplate adTemplate, int status) {
        c.d(StringDecoder.decode(""),
                StringDecoder.decode("") + status);
        // While fJ() holds on the caller context, a request to set STATUS_NONE is ignored.
        if (callerContext != null && callerContext.fJ()
                && status == b.STATUS_NONE) {
            c.d(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            return;
        }
        // Mutates the shared state object, then reuses updateState for dispatch; calling it while
        // synchronized is fine because the lock is reentrant.
        b state = getInstance().getCurrentState();
        state.M(status);
        getInstance().updateState(adTemplate, state);
    }

    @NonNull
    public final synchronized b getCurrentState() {
        // Lazily creates a default with rk 0, so callers always get a non-null state.
        if (currentState == null) {
            currentState = RewardStateHelper.createState();
            // 默认值为0
            currentState.rk = 0;
        }
        c.d(StringDecoder.decode(""),
                StringDecoder.decode("") + currentState.rk);
        return currentState;
    }

    public final synchronized void reset() {
        currentState = null;
        closeNotified = false;
        extraRewardNotified = false;
        callerContext = null;
    }

    /**
     * Not synchronized, unlike the state methods; it must be called before isNeoScan can run.
     */
    public final void setCallerContext(h_2 callerContext) {
        this.callerContext = callerContext;
    }

    public final void addListener(g jsScript) {
        c.d(StringDecoder.decode(""),
                StringDecoder.decode("") + jsScript);
        if (jsScript == null) {
            return;
        }

        // Duplicates are not checked, so adding the same g twice notifies it twice.
        pageListeners.add(new WeakReference<>(jsScript));
    }

}
