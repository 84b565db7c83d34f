/*
 * Keeps a list of registered views and, each time a ShakeDetector fires, passes the reported value
 * to the callback of one visible tracked view. The first register call reads the screen height and
 * creates and starts the detector; later calls only add entries. On each trigger, selectAndNotify
 * picks the visible view whose top or bottom edge is nearest the screen's vertical middle. Half a
 * second later, a UI-thread task re-enables the detector. Views are held through weak references,
 * so entries whose view has been cleared are skipped rather than removed.
 */
package com.kwad.components.ad.visibility;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.config.SdkConfigManager;
import com.kwad.sdk.core.log.AdLogger;
import com.kwad.sdk.core.sensor.ShakeDetector;
import com.kwad.sdk.core.sensor.ShakeCallback;
import com.kwad.sdk.utils.StringUtils;
import com.kwad.sdk.utils.ViewUtils;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ViewVisibilityTracker {
    private ShakeDetector monitor;
    private int screenHeight;
    /**
     * The copy-on-write list lets a trigger iterate while register or unregister change it; each
     * loop sees a snapshot.
     */
    private CopyOnWriteArrayList<TrackedView> trackedViews = new CopyOnWriteArrayList<>();

    public static final class TrackedView {
        private final VisibleRatioListener callback;
        private final WeakReference<View> viewRef;

        public TrackedView(VisibleRatioListener visibleRatioListener, View view) {
            this.viewRef = new WeakReference<>(view);
            this.callback = visibleRatioListener;
        }
    }

    public interface VisibleRatioListener {
        void onVisibleRatio(double d);
    }

    public static final class SingletonHolder {
        private static final ViewVisibilityTracker instance = new ViewVisibilityTracker();
    }

    // Notifies only the visible view whose top or bottom edge lies closest to the middle of the screen
    private void selectAndNotify(double d) {
        CopyOnWriteArrayList<TrackedView> views = this.trackedViews;
        // The config ratio becomes a whole percentage for ViewUtils.isVisible, so 0.5 becomes 50.
        int scaleRatio = (int) (SdkConfigManager.getScaleRatio() * 100.0f);
        if (views.isEmpty()) {
            return;
        }
        TrackedView closest = null;
        TrackedView tied = null;
        int minDistance = Integer.MAX_VALUE;
        for (TrackedView candidate : views) {
            if (candidate.viewRef != null && candidate.viewRef.get() != null) {
                Rect rect = new Rect();
                if (candidate.viewRef.get().getGlobalVisibleRect(rect) && ViewUtils.isVisible(candidate.viewRef.get(), scaleRatio)) {
                    // Example: with a screen height of 1920, the middle is 960; a rect from 800 to
                    // 1200 gives min(160, 240) = 160.
                    int distance = Math.min(Math.abs(rect.top - (this.screenHeight / 2)), Math.abs(rect.bottom - (this.screenHeight / 2)));
                    if (distance < minDistance) {
                        closest = candidate;
                        minDistance = distance;
                    } else if (distance == minDistance) {
                        tied = candidate;
                    }
                }
            }
        }
        if (closest != null) {
            if (tied != null) {
                Rect closestRect = new Rect();
                closest.viewRef.get().getGlobalVisibleRect(closestRect);
                Rect tiedRect = new Rect();
                tied.viewRef.get().getGlobalVisibleRect(tiedRect);
                // On a tie, the view whose top edge is further down the screen wins.
                if (closestRect.top < tiedRect.top) {
                    closest = tied;
                }
            }
            closest.callback.onVisibleRatio(d);
        }
    }

    public static ViewVisibilityTracker getInstance() {
        return SingletonHolder.instance;
    }

    public final void register(float f, View view, VisibleRatioListener visibleRatioListener) {
        if (view == null || view.getContext() == null) {
            return;
        }
        // A null detector marks the first registration, so the screen height is read only once and
        // kept afterward.
        if (this.monitor == null) {
            this.screenHeight = com.kwad.sdk.display.util.ScreenUtils.getScreenHeight(view.getContext());
            init(f, view.getContext());
        }
        // No duplicate check is made, so the same view or listener can be tracked more than once.
        this.trackedViews.add(new TrackedView(visibleRatioListener, view));
    }

    public final void unregister(VisibleRatioListener visibleRatioListener) {
        // Matching is by reference, and every entry with this listener is removed; removing during
        // the loop is allowed because the iterator works on a snapshot.
        for (TrackedView trackedView : this.trackedViews) {
            if (trackedView.callback == visibleRatioListener) {
                this.trackedViews.remove(trackedView);
            }
        }
        AdLogger.debug(StringDecoder.decode(""), StringDecoder.decode("") + this.trackedViews.size());
    }

    private void init(float f, Context context) {
        this.monitor = new ShakeDetector(f);
        this.trackedViews = new CopyOnWriteArrayList<>();
        this.monitor.setCallback(new ShakeCallback() {
            @Override
            public final void onShake(double d) {
                if (ViewVisibilityTracker.this.trackedViews != null) {
                    ViewVisibilityTracker.this.selectAndNotify(d);
                    // Re-enable the detector half a second after a trigger
                    StringUtils.runOnUiThreadDelay(new Runnable() {
                        @Override
                        public final void run() {
                            AdLogger.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                            // The detector is turned back on here, 500 ms after the trigger was
                            // handled.
                            ViewVisibilityTracker.this.monitor.enable();
                        }
                    }, null, 500L);
                }
            }

            @Override
            public final void onShakeEnd() {
            }
        });
        // The same value f is given to both the constructor and setThreshold before listening
        // starts.
        this.monitor.setThreshold(f);
        this.monitor.startListening(context);
    }
}
