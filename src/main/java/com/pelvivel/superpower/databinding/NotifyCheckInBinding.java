/*
 * Wraps a LinearLayout-rooted layout and exposes its four TextViews as typed fields. inflate
 * builds the view tree and passes it to bind, and bind can also be called on a tree that already
 * exists. bind checks each child by id and throws if one is absent, so a returned binding holds no
 * null view.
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
 * 布局视图绑定类，对应 layout/g7.xml
 */
public final class NotifyCheckInBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind stores the same root object here and in rootView.
     */
    @NonNull
    private final LinearLayout rootView_;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvButton;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvNotificationTopText;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind, and only after every view has been found.
     */
    private NotifyCheckInBinding(@NonNull LinearLayout rootView_, @NonNull LinearLayout rootView, @NonNull TextView tvButton, @NonNull TextView tvContent, @NonNull TextView tvNotificationTopText, @NonNull TextView tvTitle) {
        this.rootView_ = rootView_;
        this.rootView = rootView;
        this.tvButton = tvButton;
        this.tvContent = tvContent;
        this.tvNotificationTopText = tvNotificationTopText;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static NotifyCheckInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotifyCheckInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. A non-null parent still gives the root its layout
        // params, and any attaching is done by the addView below. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.g7, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotifyCheckInBinding bind(@NonNull View rootView) {
        LinearLayout root = (LinearLayout) rootView;

        // id is updated before each lookup so that it names the view that failed. If ry0 and r5l
        // are found but rss is not, the chain stops with id equal to rss.
        int id = R.id.ry0;
        TextView tvButton = rootView.findViewById(id);
        if (tvButton != null) {
            id = R.id.r5l;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent != null) {
                id = R.id.rss;
                TextView tvNotificationTopText = rootView.findViewById(id);
                if (tvNotificationTopText != null) {
                    id = R.id.r74;
                    TextView tvTitle = rootView.findViewById(id);
                    if (tvTitle != null) {
                        return new NotifyCheckInBinding(root, root, tvButton, tvContent, tvNotificationTopText, tvTitle);
                    }
                }
            }
        }

        // Reached only when a lookup returned null; the message ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
