/*
 * Gives typed references to the 13 views of the activity_widget_guide layout used by screen code.
 * The inflate overloads build the tree and pass its root to bind, which can also wrap a tree
 * inflated elsewhere. bind searches the views in a fixed order and builds the binding only when
 * all are present. Otherwise it throws with the name of the first missing id. The private
 * constructor just stores what bind found.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cloud.step.walk.R;
import com.cloud.step.walk.StringDecoder;

/**
 * Fields are final and filled only through bind, so a binding never holds a null view.
 */
public final class ActivityWidgetGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGuide1;

  @NonNull
  public final ImageView ivGuide2;

  @NonNull
  public final ImageView ivGuide3;

  @NonNull
  public final LottieAnimationView lavGuide;

  /**
   * The LinearLayout fields here are views inside the tree, separate from the root LinearLayout
   * returned by getRoot.
   */
  @NonNull
  public final LinearLayout llAnim;

  @NonNull
  public final LinearLayout llGoToTop;

  @NonNull
  public final NestedScrollView scrollWidget;

  @NonNull
  public final TextView tvGetCoin;

  @NonNull
  public final TextView tvGuide1;

  @NonNull
  public final TextView tvGuide2;

  @NonNull
  public final TextView tvGuide3;

  /**
   * Typed as View, so the lookup for view_status_bar accepts any element type.
   */
  @NonNull
  public final View viewStatusBar;

  private ActivityWidgetGuideBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull ImageView ivGuide1, @NonNull ImageView ivGuide2, @NonNull ImageView ivGuide3, @NonNull LottieAnimationView lavGuide, @NonNull LinearLayout llAnim, @NonNull LinearLayout llGoToTop, @NonNull NestedScrollView scrollWidget, @NonNull TextView tvGetCoin, @NonNull TextView tvGuide1, @NonNull TextView tvGuide2, @NonNull TextView tvGuide3, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivGuide1 = ivGuide1;
    this.ivGuide2 = ivGuide2;
    this.ivGuide3 = ivGuide3;
    this.lavGuide = lavGuide;
    this.llAnim = llAnim;
    this.llGoToTop = llGoToTop;
    this.scrollWidget = scrollWidget;
    this.tvGetCoin = tvGetCoin;
    this.tvGuide1 = tvGuide1;
    this.tvGuide2 = tvGuide2;
    this.tvGuide3 = tvGuide3;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, leaving the root detached and without container layout
   * params.
   */
  @NonNull
  public static ActivityWidgetGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes layout params during inflation. The explicit addView happens only when
   * attachToParent is true, and then needs parent to be non-null.
   */
  @NonNull
  public static ActivityWidgetGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_widget_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetGuideBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so a break carries the failing id to the error path and
    // skips the rest. With iv_back through lav_guide found but ll_anim absent, the sixth lookup
    // breaks and ll_anim is reported.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_guide1;
      ImageView ivGuide1 = rootView.findViewById(id);
      if (ivGuide1 == null) {
        break missingId;
      }

      id = R.id.iv_guide2;
      ImageView ivGuide2 = rootView.findViewById(id);
      if (ivGuide2 == null) {
        break missingId;
      }

      id = R.id.iv_guide3;
      ImageView ivGuide3 = rootView.findViewById(id);
      if (ivGuide3 == null) {
        break missingId;
      }

      // A view under lav_guide must be a LottieAnimationView or subclass, and one under
      // scroll_widget a NestedScrollView. Otherwise the assignment throws ClassCastException
      // rather than reporting a missing id.
      id = R.id.lav_guide;
      LottieAnimationView lavGuide = rootView.findViewById(id);
      if (lavGuide == null) {
        break missingId;
      }

      id = R.id.ll_anim;
      LinearLayout llAnim = rootView.findViewById(id);
      if (llAnim == null) {
        break missingId;
      }

      id = R.id.ll_go_to_top;
      LinearLayout llGoToTop = rootView.findViewById(id);
      if (llGoToTop == null) {
        break missingId;
      }

      id = R.id.scroll_widget;
      NestedScrollView scrollWidget = rootView.findViewById(id);
      if (scrollWidget == null) {
        break missingId;
      }

      id = R.id.tv_get_coin;
      TextView tvGetCoin = rootView.findViewById(id);
      if (tvGetCoin == null) {
        break missingId;
      }

      id = R.id.tv_guide1;
      TextView tvGuide1 = rootView.findViewById(id);
      if (tvGuide1 == null) {
        break missingId;
      }

      id = R.id.tv_guide2;
      TextView tvGuide2 = rootView.findViewById(id);
      if (tvGuide2 == null) {
        break missingId;
      }

      id = R.id.tv_guide3;
      TextView tvGuide3 = rootView.findViewById(id);
      if (tvGuide3 == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = rootView.findViewById(id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // Reached only after all 13 lookups succeeded; the cast needs the layout root to be a
      // LinearLayout.
      return new ActivityWidgetGuideBinding((LinearLayout) rootView, ivBack, ivGuide1, ivGuide2, ivGuide3, lavGuide, llAnim, llGoToTop, scrollWidget, tvGetCoin, tvGuide1, tvGuide2, tvGuide3, viewStatusBar);
    }
    // Turns the failing numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix with that name appended.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
