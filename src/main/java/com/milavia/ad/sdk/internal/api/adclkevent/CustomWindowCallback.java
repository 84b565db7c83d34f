/*
 * Stands in for a window's Window.Callback and passes every call on to the wrapped callback, while
 * copying down and up touches into AdClkInfoManager's click record. AdClkInfoManager installs it,
 * keeps the wrapped callback to restore later, and calls release. After release the wrapped
 * reference is null, and every method returns false or null or does nothing.
 */
package com.milavia.ad.sdk.internal.api.adclkevent;

import android.os.Build;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cloud.step.walk.StringDecoder;
import com.milavia.ad.sdk.internal.api.utils.LogPrinter;

public class CustomWindowCallback implements Window.Callback{

    /**
     * Null after release; each method checks it before forwarding.
     */
    public Window.Callback originalCallback;

    public CustomWindowCallback(Window.Callback originalCallback) {
        this.originalCallback = originalCallback;
    }

    public Window.Callback getOriginalCallback(){
        return originalCallback;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Key and other non-touch calls are forwarded unchanged; after release they return false
        // instead of throwing.
        return originalCallback != null && originalCallback.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchKeyShortcutEvent(KeyEvent event) {
        return originalCallback != null && originalCallback.dispatchKeyShortcutEvent(event);
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        LogPrinter.d();
        // 上报事件记录
        try {
            // getAction is compared without masking, so only single-pointer down and up are
            // recorded; move events and secondary pointers pass through unrecorded.
            int action = event.getAction();
            if(action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP){
                LogPrinter.d(StringDecoder.decode(""), originalCallback, event.getAction(), event.getX(), event.getY());
                // Recording happens before forwarding, and any exception is logged, so a failure
                // while recording never stops the event from reaching the screen.
                AdClkInfoManager.getInstance().updateClickEventInfoBean(event);
            }

        } catch (Exception e) {
           LogPrinter.e(e);
        }

        // Returns false after release, so the touch is then reported as not handled.
        return originalCallback != null && originalCallback.dispatchTouchEvent(event);
    }
    @Override
    public boolean dispatchTrackballEvent(MotionEvent event) {
        return originalCallback != null && originalCallback.dispatchTrackballEvent(event);
    }
    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        return originalCallback != null && originalCallback.dispatchGenericMotionEvent(event);
    }
    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        return originalCallback != null && originalCallback.dispatchPopulateAccessibilityEvent(event);
    }

    @Nullable
    @Override
    public View onCreatePanelView(int featureId) {
        return originalCallback != null ? originalCallback.onCreatePanelView(featureId) : null;
    }

    @Override
    public boolean onCreatePanelMenu(int featureId, @NonNull Menu menu) {
        return originalCallback != null && originalCallback.onCreatePanelMenu(featureId, menu);
    }

    @Override
    public boolean onPreparePanel(int featureId, @Nullable View view, @NonNull Menu menu) {
        return originalCallback != null && originalCallback.onPreparePanel(featureId, view, menu);
    }

    @Override
    public boolean onMenuOpened(int featureId, @NonNull Menu menu) {
        return originalCallback != null && originalCallback.onMenuOpened(featureId, menu);
    }

    @Override
    public boolean onMenuItemSelected(int featureId, @NonNull MenuItem item) {
        return originalCallback != null && originalCallback.onMenuItemSelected(featureId, item);
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams attrs) {
        if(originalCallback != null){
            originalCallback.onWindowAttributesChanged(attrs);
        }
    }

    @Override
    public void onContentChanged() {
        if(originalCallback != null){
            originalCallback.onContentChanged();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if(originalCallback != null){
            originalCallback.onWindowFocusChanged(hasFocus);
        }
    }

    @Override
    public void onAttachedToWindow() {
        if(originalCallback != null){
            originalCallback.onAttachedToWindow();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        if(originalCallback != null){
            originalCallback.onDetachedFromWindow();
        }
    }

    @Override
    public void onPanelClosed(int featureId, @NonNull Menu menu) {
        if(originalCallback != null){
            originalCallback.onPanelClosed(featureId, menu);
        }
    }

    @Override
    public boolean onSearchRequested() {
        return originalCallback != null && originalCallback.onSearchRequested();
    }

    @Override
    public boolean onSearchRequested(SearchEvent searchEvent) {
        // This overload and the typed onWindowStartingActionMode exist only from Android 6.0 (API
        // 23), so on older releases they answer false or null without forwarding.
        return originalCallback != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && originalCallback.onSearchRequested(searchEvent);
    }

    @Nullable
    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        return originalCallback != null ? originalCallback.onWindowStartingActionMode(callback) : null;
    }

    @Nullable
    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
        return originalCallback != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? originalCallback.onWindowStartingActionMode(callback, type) : null;
    }

    @Override
    public void onActionModeStarted(ActionMode mode) {
        if(originalCallback != null){
            originalCallback.onActionModeStarted(mode);
        }
    }

    @Override
    public void onActionModeFinished(ActionMode mode) {
        if(originalCallback != null){
            originalCallback.onActionModeFinished(mode);
        }
    }

    /**
     * Called by AdClkInfoManager when the wrapper is taken off or dropped. It restores nothing
     * itself, so a window that still holds this object stops delivering events to the screen's own
     * callback.
     */
    public void release(){
        originalCallback = null;
    }
    
}
