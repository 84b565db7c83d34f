// Stand-in for the ad SDK's missing page visibility tracker of the splash screen (SplashHost.mPageVisibleHelper): the
// screen tells it when its page shows or hides, and it tells its listeners.
package com.kwad.components.ad.splashscreen;

import com.kwad.sdk.core.visible.TkTouchCallback;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PageVisibleHelper {
    private final List<TkTouchCallback> listeners = new CopyOnWriteArrayList<>();
    private boolean visible;

    public void addListener(TkTouchCallback listener) {
        listeners.add(listener);
    }

    public void removeListener(TkTouchCallback listener) {
        listeners.remove(listener);
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        for (TkTouchCallback listener : listeners) {
            if (visible) {
                listener.onPageVisible();
            } else {
                listener.onPageInvisible();
            }
        }
    }
}
