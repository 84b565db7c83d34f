/*
 * Binds a layout whose only exposed view is its LinearLayout root, so bind does no child lookups
 * and only checks and casts the root. getRoot and notificationRoot return the same object.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cloud.step.walk.StringDecoder;
import com.cloud.step.walk.R;

/**
 * 布局视图绑定类，对应 layout/gi.xml
 */
public final class ResidentNotificationLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout notificationRoot;

    private ResidentNotificationLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout notificationRoot) {
        this.rootView = rootView;
        this.notificationRoot = notificationRoot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ResidentNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ResidentNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false; when attachToParent is true, parent must be non-null for the
        // addView below.
        View root = inflater.inflate(R.layout.gi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ResidentNotificationLayoutBinding bind(@NonNull View rootView) {
        // A null root throws NullPointerException here; a root that is not a LinearLayout throws
        // ClassCastException at the cast below.
        if (rootView == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }

        return new ResidentNotificationLayoutBinding((LinearLayout) rootView, (LinearLayout) rootView);
    }
}
