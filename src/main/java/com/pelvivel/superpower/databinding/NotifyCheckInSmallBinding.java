/*
 * Wraps a LinearLayout-rooted layout and exposes its content and title TextViews. inflate creates
 * the tree and hands it to bind. bind looks up both children by id and throws NullPointerException
 * naming the first one that is absent, so a returned binding never holds a null view. rootView_
 * and rootView reference the same root.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cloud.step.walk.StringDecoder;
import com.cloud.step.walk.R;

/**
 * 布局视图绑定类，对应 layout/g8.xml
 */
public final class NotifyCheckInSmallBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView_;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    private NotifyCheckInSmallBinding(@NonNull LinearLayout rootView_, @NonNull LinearLayout rootView, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
        this.rootView_ = rootView_;
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static NotifyCheckInSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotifyCheckInSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Here the parent, if given, only supplies layout params. It must be non-null when
        // attachToParent is true, because addView is then called on it.
        View root = inflater.inflate(R.layout.g8, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotifyCheckInSmallBinding bind(@NonNull View rootView) {
        // A root that is not a LinearLayout throws ClassCastException here, before either lookup
        // runs.
        LinearLayout root = (LinearLayout) rootView;

        // id tracks the current lookup, so if r5l is found and r74 is not, the exception names
        // r74.
        int id = R.id.r5l;
        TextView tvContent = rootView.findViewById(id);
        if (tvContent != null) {
            id = R.id.r74;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle != null) {
                return new NotifyCheckInSmallBinding(root, root, tvContent, tvTitle);
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
