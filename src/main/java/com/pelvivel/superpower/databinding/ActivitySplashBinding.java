/*
 * Gives typed references to the five views of the activity_splash layout that screen code uses.
 * The inflate overloads create the tree and pass its root to bind. bind finds each view by id in
 * order, constructs the binding when all five exist, and otherwise throws naming the first missing
 * id.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.cloud.step.walk.R;
import com.cloud.step.walk.StringDecoder;

/**
 * Only bind can create an instance, through the private constructor, so the five fields are never
 * null.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final CardView cvPermissionTip;

  @NonNull
  public final ProgressBar pbSplashLoadAd;

  @NonNull
  public final TextView tvGetStepCount;

  @NonNull
  public final TextView tvPermissionTip;

  private ActivitySplashBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adView, @NonNull CardView cvPermissionTip, @NonNull ProgressBar pbSplashLoadAd, @NonNull TextView tvGetStepCount, @NonNull TextView tvPermissionTip) {
    this.rootView = rootView;
    this.adView = adView;
    this.cvPermissionTip = cvPermissionTip;
    this.pbSplashLoadAd = pbSplashLoadAd;
    this.tvGetStepCount = tvGetStepCount;
    this.tvPermissionTip = tvPermissionTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation. The root is attached by addView
   * afterwards when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its lookup, so after a break it names the view that was absent. For
    // instance, a missing cv_permission_tip leaves id at that value, and the remaining three
    // lookups are skipped.
    missingId: {
      id = R.id.ad_view;
      FrameLayout adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.cv_permission_tip;
      CardView cvPermissionTip = rootView.findViewById(id);
      if (cvPermissionTip == null) {
        break missingId;
      }

      id = R.id.pb_splash_load_ad;
      ProgressBar pbSplashLoadAd = rootView.findViewById(id);
      if (pbSplashLoadAd == null) {
        break missingId;
      }

      id = R.id.tv_get_step_count;
      TextView tvGetStepCount = rootView.findViewById(id);
      if (tvGetStepCount == null) {
        break missingId;
      }

      id = R.id.tv_permission_tip;
      TextView tvPermissionTip = rootView.findViewById(id);
      if (tvPermissionTip == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another root type throws
      // ClassCastException here.
      return new ActivitySplashBinding((LinearLayout) rootView, adView, cvPermissionTip, pbSplashLoadAd, tvGetStepCount, tvPermissionTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the decoded prefix with the id's resource name.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
