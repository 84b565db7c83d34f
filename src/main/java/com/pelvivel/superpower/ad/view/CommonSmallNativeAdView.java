/*
 * Compact native ad container: inflates layout ka into itself and exposes the child views through
 * AdViewContract getters. It otherwise works like CommonNativeAdView, except the media frame is
 * not resized to a fixed aspect ratio. Every constructor runs init after super, so the child
 * references are set before any getter is used.
 */
package com.pelvivel.superpower.ad.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cloud.step.walk.AdViewContract;
import com.kwad.sdk.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CommonSmallNativeAdView extends ConstraintLayout implements AdViewContract {

    private AppCompatImageView ivIcon;
    private AppCompatTextView tvTitle;
    private AppCompatTextView tvDesc;
    private Button mbButton;
    private ViewGroup videoContainer;
    private ViewFlipper mImages;
    private ImageView adLogoView;


    public CommonSmallNativeAdView(@NonNull @NotNull Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        // The AppCompat light theme wrapper lets the layout inflate AppCompat widgets.
        // attachToRoot true makes the children direct children of this view.
        LayoutInflater.from(new ContextThemeWrapper(context, R.style.Theme_AppCompat_Light))
                .inflate(getAdLayoutId(), this, true);
        // These lookups use the same ids as the larger view, so layout ka must contain them or the
        // fields stay null.
        ivIcon = findViewById(com.cloud.step.walk.R.id.qb);
        tvTitle = findViewById(com.cloud.step.walk.R.id.r74);
        tvDesc = findViewById(com.cloud.step.walk.R.id.r5w);
        mbButton = findViewById(com.cloud.step.walk.R.id.co);
        videoContainer = findViewById(com.cloud.step.walk.R.id.r9s);
        mImages = findViewById(com.cloud.step.walk.R.id.xa);
        adLogoView = findViewById(com.cloud.step.walk.R.id.f1);
        // The background is applied to the root after its children exist.
        setBackgroundResource(com.cloud.step.walk.R.drawable.ga);
    }

    @Override
    public TextView getCallToActionView() {
        return mbButton;
    }

    @Override
    public List<View> getClickViews() {
        // Clicks on the whole view or on the button count; the list is fixed-size.
        return Arrays.asList(this, mbButton);
    }

    public List<View> getCreativeViews() {
        // Immutable list that holds only the call-to-action button.
        return Collections.singletonList(mbButton);
    }

    @Override
    public TextView getDescriptionView() {
        return tvDesc;
    }

    @Override
    public ImageView getIconView() {
        return ivIcon;
    }

    @Override
    public ImageView getSdkLogoView() {
        return adLogoView;
    }

    @Override
    public TextView getTitleView() {
        return tvTitle;
    }

    @Override
    public ViewGroup getVideoContainer() {
        return videoContainer;
    }

    @Override
    public ViewFlipper getImagesLayout() {
        return mImages;
    }

    @Override
    public int getAdLayoutId() {
        // init inflates this layout through getAdLayoutId.
        return com.cloud.step.walk.R.layout.ka;
    }

    @Override
    public ViewGroup getAdRootView() {
        return this;
    }

    /**
     * The XML inflation path; it runs the same init.
     */
    public CommonSmallNativeAdView(@NonNull @NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CommonSmallNativeAdView(@NonNull @NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
}
