package com.cloud.step.walk;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/** A native ad's template view: the views FLAdLoader fills with the ad. */
public interface AdViewContract {
    TextView getCallToActionView();

    List<View> getClickViews();

    TextView getDescriptionView();

    ImageView getIconView();

    ImageView getSdkLogoView();

    TextView getTitleView();

    ViewGroup getVideoContainer();

    ViewFlipper getImagesLayout();

    int getAdLayoutId();

    ViewGroup getAdRootView();
}
