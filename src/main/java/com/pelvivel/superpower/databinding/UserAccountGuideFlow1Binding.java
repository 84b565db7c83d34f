/*
 * Wraps a LinearLayout-rooted layout holding a RadiusTextView and a TextView. inflate creates the
 * tree and passes it to bind. bind finds both children by id and throws NullPointerException
 * naming the first missing one, so a returned binding never holds null. The private rootView and
 * the public guide1 are the same root.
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

import com.aries.ui.view.radius.RadiusTextView;
import com.cloud.step.walk.StringDecoder;
import com.cloud.step.walk.R;

/**
 * 布局视图绑定类，对应 layout/rg.xml
 */
public final class UserAccountGuideFlow1Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout guide1;

    @NonNull
    public final RadiusTextView nextGuide;

    @NonNull
    public final TextView tv1;

    private UserAccountGuideFlow1Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout guide1, @NonNull RadiusTextView nextGuide, @NonNull TextView tv1) {
        this.rootView = rootView;
        this.guide1 = guide1;
        this.nextGuide = nextGuide;
        this.tv1 = tv1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserAccountGuideFlow1Binding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserAccountGuideFlow1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with attachToRoot false; attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.rg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserAccountGuideFlow1Binding bind(@NonNull View rootView) {
        // The cast comes before the lookups, so a root that is not a LinearLayout throws
        // ClassCastException before any missing-view check.
        LinearLayout guide1 = (LinearLayout) rootView;

        // If yw is found and rb7 is not, id is rb7 when the chain ends, and the message names it.
        int id = R.id.yw;
        RadiusTextView nextGuide = rootView.findViewById(id);
        if (nextGuide != null) {
            id = R.id.rb7;
            TextView tv1 = rootView.findViewById(id);
            if (tv1 != null) {
                return new UserAccountGuideFlow1Binding(guide1, guide1, nextGuide, tv1);
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
