/*
 * Wraps a FrameLayout-rooted layout and exposes an ImageView and four TextViews as typed fields.
 * inflate builds the tree and passes it to bind, which can also bind an existing tree. bind looks
 * the children up in a fixed order and throws NullPointerException naming the first absent id, so
 * a returned binding holds no null view. The private rootView and the public notificationRoot
 * reference the same root.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cloud.step.walk.StringDecoder;
import com.cloud.step.walk.R;

/**
 * 布局视图绑定类，对应 layout/gk.xml
 */
public final class ResidentNotificationRedpacketLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivWechat;

    /**
     * Same object as the private rootView, which getRoot returns.
     */
    @NonNull
    public final FrameLayout notificationRoot;

    @NonNull
    public final TextView tvBtn;

    @NonNull
    public final TextView tvRedpacket;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTotalRedpacket;

    private ResidentNotificationRedpacketLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivWechat, @NonNull FrameLayout notificationRoot, @NonNull TextView tvBtn, @NonNull TextView tvRedpacket, @NonNull TextView tvTitle, @NonNull TextView tvTotalRedpacket) {
        this.rootView = rootView;
        this.ivWechat = ivWechat;
        this.notificationRoot = notificationRoot;
        this.tvBtn = tvBtn;
        this.tvRedpacket = tvRedpacket;
        this.tvTitle = tvTitle;
        this.tvTotalRedpacket = tvTotalRedpacket;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ResidentNotificationRedpacketLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ResidentNotificationRedpacketLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so a given parent only supplies layout params.
        // attachToParent true with a null parent fails in addView.
        View root = inflater.inflate(R.layout.gk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ResidentNotificationRedpacketLayoutBinding bind(@NonNull View rootView) {
        int id = R.id.sf;
        ImageView ivWechat = rootView.findViewById(id);
        if (ivWechat != null) {
            // The root is cast only after ivWechat is found. So if sf is absent, the missing-view
            // error is thrown even when the root is not a FrameLayout.
            FrameLayout notificationRoot = (FrameLayout) rootView;

            id = R.id.rbh;
            TextView tvBtn = rootView.findViewById(id);
            if (tvBtn != null) {
                id = R.id.rpb;
                TextView tvRedpacket = rootView.findViewById(id);
                if (tvRedpacket != null) {
                    // Example: with sf, rbh and rpb found and r74 absent, id is r74 when the chain
                    // exits, and the message names r74.
                    id = R.id.r74;
                    TextView tvTitle = rootView.findViewById(id);
                    if (tvTitle != null) {
                        id = R.id.rl0;
                        TextView tvTotalRedpacket = rootView.findViewById(id);
                        if (tvTotalRedpacket != null) {
                            return new ResidentNotificationRedpacketLayoutBinding(notificationRoot, ivWechat, notificationRoot, tvBtn, tvRedpacket, tvTitle, tvTotalRedpacket);
                        }
                    }
                }
            }
        }

        // id still holds the last id tried, which is the one that was not found; its resource name
        // ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
