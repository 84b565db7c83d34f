/*
 * Gives typed access to the six views of the activity_logout layout, whose root must be a
 * LinearLayout. Both inflate overloads end in bind, which looks up every view by id and passes
 * them to the private constructor, so a binding exists only once all six are found. Each field is
 * set once and refers to the view tree the binding was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cloud.step.walk.R;
import com.cloud.step.walk.StringDecoder;

public final class ActivityLogoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final ConstraintLayout clLogoutAgree;

  @NonNull
  public final ImageView ivLogoutTipsTripple;

  @NonNull
  public final ImageView scbLogoutAgree;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvLogoutTips;

  private ActivityLogoutBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBack, @NonNull ConstraintLayout clLogoutAgree, @NonNull ImageView ivLogoutTipsTripple, @NonNull ImageView scbLogoutAgree, @NonNull TextView tvLogout, @NonNull TextView tvLogoutTips) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.clLogoutAgree = clLogoutAgree;
    this.ivLogoutTipsTripple = ivLogoutTipsTripple;
    this.scbLogoutAgree = scbLogoutAgree;
    this.tvLogout = tvLogout;
    this.tvLogoutTips = tvLogoutTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true: parent only supplies layout params, and
    // the addView below does the attaching, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoutBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a null result breaks out with id still naming that
    // view; if tv_logout is absent after the first four lookups succeed, the exception names
    // tv_logout.
    missingId: {
      id = R.id.btn_back;
      TextView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.cl_logout_agree;
      ConstraintLayout clLogoutAgree = rootView.findViewById(id);
      if (clLogoutAgree == null) {
        break missingId;
      }

      id = R.id.iv_logout_tips_tripple;
      ImageView ivLogoutTipsTripple = rootView.findViewById(id);
      if (ivLogoutTipsTripple == null) {
        break missingId;
      }

      id = R.id.scb_logout_agree;
      ImageView scbLogoutAgree = rootView.findViewById(id);
      if (scbLogoutAgree == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_logout_tips;
      TextView tvLogoutTips = rootView.findViewById(id);
      if (tvLogoutTips == null) {
        break missingId;
      }

      return new ActivityLogoutBinding((LinearLayout) rootView, btnBack, clLogoutAgree, ivLogoutTipsTripple, scbLogoutAgree, tvLogout, tvLogoutTips);
    }
    // Turns the numeric id into its package:type/name resource name and appends it to a prefix
    // from StringDecoder for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
