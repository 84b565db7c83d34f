/*
 * Binds the activity_main layout to nine typed references: the LinearLayout root plus eight child
 * views, among them a ViewPager2, a RadioGroup with two RadioButtons and a LottieAnimationView.
 * inflate builds the tree and forwards it to bind; only bind finds the children and calls the
 * private constructor, so callers never get a partly filled binding. The root view is private and
 * reached through getRoot.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.cloud.step.walk.R;
import com.cloud.step.walk.StringDecoder;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout layoutQuestionGuideRedPacket;

  @NonNull
  public final LottieAnimationView lottieGuideRedPacket;

  @NonNull
  public final ViewPager2 mainViewPager;

  @NonNull
  public final ProgressBar pbLoadingSuper;

  @NonNull
  public final FrameLayout pbLoadingSuperLayout;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbRedpkg;

  @NonNull
  public final RadioButton tabCash;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout layoutQuestionGuideRedPacket, @NonNull LottieAnimationView lottieGuideRedPacket, @NonNull ViewPager2 mainViewPager, @NonNull ProgressBar pbLoadingSuper, @NonNull FrameLayout pbLoadingSuperLayout, @NonNull RadioGroup radioGroup, @NonNull RadioButton rbRedpkg, @NonNull RadioButton tabCash) {
    this.rootView = rootView;
    this.layoutQuestionGuideRedPacket = layoutQuestionGuideRedPacket;
    this.lottieGuideRedPacket = lottieGuideRedPacket;
    this.mainViewPager = mainViewPager;
    this.pbLoadingSuper = pbLoadingSuper;
    this.pbLoadingSuperLayout = pbLoadingSuperLayout;
    this.radioGroup = radioGroup;
    this.rbRedpkg = rbRedpkg;
    this.tabCash = tabCash;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching; the returned root is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater never attaches; parent, when present, only
    // shapes layout params until the addView below runs, and a true attachToParent needs it
    // non-null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss, leaving id on that view's id; a
    // layout lacking both rb_redpkg and tab_cash reports only rb_redpkg, because it is searched
    // first.
    missingId: {
      id = R.id.layout_question_guide_red_packet;
      // findViewById is generic, so if the view with this id is not a ConstraintLayout the
      // implicit cast throws ClassCastException rather than breaking to the error path.
      ConstraintLayout layoutQuestionGuideRedPacket = rootView.findViewById(id);
      if (layoutQuestionGuideRedPacket == null) {
        break missingId;
      }

      id = R.id.lottie_guide_red_packet;
      LottieAnimationView lottieGuideRedPacket = rootView.findViewById(id);
      if (lottieGuideRedPacket == null) {
        break missingId;
      }

      id = R.id.main_view_pager;
      ViewPager2 mainViewPager = rootView.findViewById(id);
      if (mainViewPager == null) {
        break missingId;
      }

      id = R.id.pb_loading_super;
      ProgressBar pbLoadingSuper = rootView.findViewById(id);
      if (pbLoadingSuper == null) {
        break missingId;
      }

      id = R.id.pb_loading_super_layout;
      FrameLayout pbLoadingSuperLayout = rootView.findViewById(id);
      if (pbLoadingSuperLayout == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_redpkg;
      RadioButton rbRedpkg = rootView.findViewById(id);
      if (rbRedpkg == null) {
        break missingId;
      }

      id = R.id.tab_cash;
      RadioButton tabCash = rootView.findViewById(id);
      if (tabCash == null) {
        break missingId;
      }

      // Runs only after all eight lookups return non-null; the LinearLayout cast fails with
      // ClassCastException if the layout's root is another view type.
      return new ActivityMainBinding((LinearLayout) rootView, layoutQuestionGuideRedPacket, lottieGuideRedPacket, mainViewPager, pbLoadingSuper, pbLoadingSuperLayout, radioGroup, rbRedpkg, tabCash);
    }
    // The missing id is named through Resources so the NullPointerException message carries the
    // resource name after a StringDecoder prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
