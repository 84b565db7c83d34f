// Stand-in for the ad SDK's missing base of the reward screen's live cards: a card's view, taken from its stub in
// the screen (or from the screen when already inflated), bound to the page data.
package com.kwad.components.ad.reward.live;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

public abstract class LiveBasePresenter {
    protected ViewGroup mRootView;

    public void inflateStub(ViewGroup parent, int stubId, int rootId) {
        View stub = parent.findViewById(stubId);
        mRootView = stub instanceof ViewStub ? (ViewGroup) ((ViewStub) stub).inflate() : parent.findViewById(rootId);
    }

    public ViewGroup getRootView() {
        return mRootView;
    }

    public void bind(RewardPageData pageData) {
    }

    /** Lays the card out for the screen's orientation. */
    public void adjustLayout(boolean landscape) {
    }

    public void onUnbind() {
    }
}
