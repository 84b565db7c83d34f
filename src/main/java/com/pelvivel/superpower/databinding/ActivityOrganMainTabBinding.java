/*
 * Holds the LinearLayout root of activity_organ_main_tab together with a BottomNavigationView and
 * a ViewPager2. Both inflate methods lead to bind, which requires both views to be present and of
 * those types before the binding is built.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cloud.step.walk.R;
import com.cloud.step.walk.StringDecoder;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityOrganMainTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView bottomView;

  @NonNull
  public final ViewPager2 vpContent;

  private ActivityOrganMainTabBinding(@NonNull LinearLayout rootView, @NonNull BottomNavigationView bottomView, @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrganMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unparented and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrganMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so attaching happens only through addView, which needs parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_organ_main_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrganMainTabBinding bind(@NonNull View rootView) {
    int id;
    // bottom_view is checked before vp_content; if both are missing, id still points at
    // bottom_view when the break is taken, so that is the name reported.
    missingId: {
      id = R.id.bottom_view;
      BottomNavigationView bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager2 vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      return new ActivityOrganMainTabBinding((LinearLayout) rootView, bottomView, vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
