package com.cloud.step.walk;

import android.view.View;
import android.view.ViewGroup;

/** Binds a native ad to its template view and puts the template into the ad's container. */
public class AdViewBinder {
    public final AdViewContract adView;

    public AdViewBinder(AdViewContract adView) {
        this.adView = adView;
    }

    /** Shows the template in the container; a click on any of its click views is reported. */
    public void bind(ViewGroup container, View.OnClickListener onClick) {
        View root = (View) adView;
        if (root.getParent() instanceof ViewGroup) {
            ((ViewGroup) root.getParent()).removeView(root);
        }
        container.removeAllViews();
        container.addView(root);
        for (View view : adView.getClickViews()) {
            view.setOnClickListener(onClick);
        }
    }
}
