/*
 * Binds the activity_bmi layout to eleven child views, among them two RulerView instances and a
 * plain View for back_btn. inflate builds the view tree and passes its root to bind. bind checks
 * all eleven ids in field order and either returns a binding holding them or throws a
 * NullPointerException naming the first one missing. The fields are final, so a binding always
 * refers to the views found at bind time.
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
import com.pelvivel.superpower.view.RulerView;

import com.cloud.step.walk.R;
import com.cloud.step.walk.StringDecoder;

public final class ActivityBmiBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout; a layout whose top element is another type throws
   * ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so only View members, such as click listeners, are available on it
   * without a cast.
   */
  @NonNull
  public final View backBtn;

  /**
   * Though named et_, these three fields are typed TextView, so only TextView members are
   * reachable through them, whatever subclass the layout declares.
   */
  @NonNull
  public final TextView etAge;

  @NonNull
  public final TextView etHeight;

  @NonNull
  public final TextView etWeight;

  @NonNull
  public final RulerView rlBfp;

  @NonNull
  public final RulerView rlBmi;

  @NonNull
  public final TextView tvBmi;

  @NonNull
  public final TextView tvBodyState;

  @NonNull
  public final TextView tvClcBmi;

  @NonNull
  public final TextView tvMenSelect;

  @NonNull
  public final TextView tvWomenSelect;

  private ActivityBmiBinding(@NonNull LinearLayout rootView, @NonNull View backBtn, @NonNull TextView etAge, @NonNull TextView etHeight, @NonNull TextView etWeight, @NonNull RulerView rlBfp, @NonNull RulerView rlBmi, @NonNull TextView tvBmi, @NonNull TextView tvBodyState, @NonNull TextView tvClcBmi, @NonNull TextView tvMenSelect, @NonNull TextView tvWomenSelect) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.etAge = etAge;
    this.etHeight = etHeight;
    this.etWeight = etWeight;
    this.rlBfp = rlBfp;
    this.rlBmi = rlBmi;
    this.tvBmi = tvBmi;
    this.tvBodyState = tvBodyState;
    this.tvClcBmi = tvClcBmi;
    this.tvMenSelect = tvMenSelect;
    this.tvWomenSelect = tvWomenSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBmiBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bmi, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBmiBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups run in field order; if both back_btn and tv_bmi were absent, the error would
    // name back_btn, since the first miss breaks out.
    missingId: {
      id = R.id.back_btn;
      View backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.et_age;
      TextView etAge = rootView.findViewById(id);
      if (etAge == null) {
        break missingId;
      }

      id = R.id.et_height;
      TextView etHeight = rootView.findViewById(id);
      if (etHeight == null) {
        break missingId;
      }

      id = R.id.et_weight;
      TextView etWeight = rootView.findViewById(id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.rl_bfp;
      RulerView rlBfp = rootView.findViewById(id);
      if (rlBfp == null) {
        break missingId;
      }

      id = R.id.rl_bmi;
      RulerView rlBmi = rootView.findViewById(id);
      if (rlBmi == null) {
        break missingId;
      }

      id = R.id.tv_bmi;
      TextView tvBmi = rootView.findViewById(id);
      if (tvBmi == null) {
        break missingId;
      }

      id = R.id.tv_body_state;
      TextView tvBodyState = rootView.findViewById(id);
      if (tvBodyState == null) {
        break missingId;
      }

      id = R.id.tv_clc_bmi;
      TextView tvClcBmi = rootView.findViewById(id);
      if (tvClcBmi == null) {
        break missingId;
      }

      id = R.id.tv_men_select;
      TextView tvMenSelect = rootView.findViewById(id);
      if (tvMenSelect == null) {
        break missingId;
      }

      id = R.id.tv_women_select;
      TextView tvWomenSelect = rootView.findViewById(id);
      if (tvWomenSelect == null) {
        break missingId;
      }

      return new ActivityBmiBinding((LinearLayout) rootView, backBtn, etAge, etHeight, etWeight, rlBfp, rlBmi, tvBmi, tvBodyState, tvClcBmi, tvMenSelect, tvWomenSelect);
    }
    // The thrown message is the decoded prefix followed by the resource name, in the
    // package:type/name form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
