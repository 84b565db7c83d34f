/*
 * Wraps a LinearLayout-rooted layout with one RadiusTextView child. inflate creates the tree and
 * passes it to bind, which casts the root and finds the child by id. If the child is absent, bind
 * throws NullPointerException naming that id. rootView and guide1 end up as the same object.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.cloud.step.walk.StringDecoder;
import com.cloud.step.walk.R;

/**
 * 布局视图绑定类，对应 layout/r7.xml
 */
public final class ViewGuideOrganMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout guide1;

    @NonNull
    public final RadiusTextView nextGuide;

    private ViewGuideOrganMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout guide1, @NonNull RadiusTextView nextGuide) {
        this.rootView = rootView;
        this.guide1 = guide1;
        this.nextGuide = nextGuide;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewGuideOrganMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the tree detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewGuideOrganMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false; a non-null parent is required when attachToParent is true.
        View root = inflater.inflate(R.layout.r7, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewGuideOrganMainBinding bind(@NonNull View rootView) {
        // The cast runs before the lookup, so a root of the wrong type fails first with
        // ClassCastException.
        LinearLayout guide1 = (LinearLayout) rootView;

        int id = R.id.yw;
        RadiusTextView nextGuide = rootView.findViewById(id);
        // Only one id is checked, so the message always names yw.
        if (nextGuide == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException(StringDecoder.decode("").concat(missingId));
        }

        // The root is cast again and stored as rootView; guide1 holds the same reference.
        return new ViewGuideOrganMainBinding((LinearLayout) rootView, guide1, nextGuide);
    }
}
