/*
 * Wraps a LinearLayoutCompat-rooted layout with one TextView, tvTip. inflate builds the tree and
 * passes it to bind, which finds the TextView by id before casting the root. If the TextView is
 * absent, bind throws NullPointerException naming that id.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.cloud.step.walk.StringDecoder;
import com.cloud.step.walk.R;

/**
 * 布局视图绑定类，对应 layout/r8.xml
 */
public final class ViewRewardVideoAdBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final TextView tvTip;

    private ViewRewardVideoAdBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewRewardVideoAdBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root is created detached and with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewRewardVideoAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false; the addView below needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.r8, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewRewardVideoAdBinding bind(@NonNull View rootView) {
        // The lookup runs before the cast at the end, so a missing r71 is reported even when the
        // root is not a LinearLayoutCompat.
        int id = R.id.r71;
        TextView tvTip = rootView.findViewById(id);
        if (tvTip == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException(StringDecoder.decode("").concat(missingId));
        }

        // A root of another type throws ClassCastException here.
        return new ViewRewardVideoAdBinding((LinearLayoutCompat) rootView, tvTip);
    }
}
