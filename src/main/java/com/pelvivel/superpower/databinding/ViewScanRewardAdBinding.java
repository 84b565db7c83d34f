/*
 * Binds a layout that exposes only its LinearLayoutCompat root. inflate creates the tree and hands
 * it to bind, which checks the root for null and casts it; there are no child lookups.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.cloud.step.walk.StringDecoder;
import com.cloud.step.walk.R;

/**
 * 布局视图绑定类，对应 layout/r4.xml
 */
public final class ViewScanRewardAdBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    private ViewScanRewardAdBinding(@NonNull LinearLayoutCompat rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewScanRewardAdBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so the root is neither attached nor given parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewScanRewardAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false; when attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.r4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewScanRewardAdBinding bind(@NonNull View rootView) {
        // A null root throws NullPointerException; a root that is not a LinearLayoutCompat throws
        // ClassCastException at the cast below.
        if (rootView == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }

        return new ViewScanRewardAdBinding((LinearLayoutCompat) rootView);
    }
}
