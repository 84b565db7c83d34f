/*
 * Animation with no keyframes whose value comes entirely from the value callback, which gets
 * defaultValue as both start and end value and the current progress for all three progress
 * arguments. End progress is fixed at 1, setProgress only stores the progress, and listeners are
 * notified only when a callback is set.
 */
package com.cloud.step.walk;

import androidx.annotation.Nullable;

import java.util.Collections;

public class StaticValueAnimation<K, A> extends BaseAnimation<K, A> {
    public final A defaultValue;

    public StaticValueAnimation(ValueCallback<A> valueCallback) {
        this(valueCallback, null);
    }

    public StaticValueAnimation(ValueCallback<A> valueCallback, @Nullable A defaultValue) {
        super(Collections.<Keyframe2<K>>emptyList());
        setValueCallback(valueCallback);
        this.defaultValue = defaultValue;
    }

    @Override
    public A getValue(Keyframe2<K> keyframe, float keyframeProgress) {
        return getValue();
    }

    @Override public A getValue() {
        //noinspection ConstantConditions
        return valueCallback.resolveValue(0, 0, defaultValue, defaultValue, getProgress(), getProgress(), getProgress());
    }

    @Override
    public void notifyListeners() {
        if (valueCallback != null) {
            super.notifyListeners();
        }
    }

    @Override public float getEndProgress() {
        return 1f;
    }

    @Override public void setProgress(float progress) {
        this.progress = progress;
    }
}
