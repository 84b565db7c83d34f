/*
 * Binds the activity_random_money layout: a LinearLayout root, two ImageViews, five TextViews and
 * one plain View kept as vBg. Inflation goes through inflate, which passes the root to bind. bind
 * finds the eight children by id in a set order and builds the object only when none is missing.
 * Callers get either non-null fields or a NullPointerException naming the first absent view.
 */
package com.elrivel.ttt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cloud.step.walk.R;
import com.cloud.step.walk.StringDecoder;

public final class ActivityRandomMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountUnit;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvSport;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as View, so any widget with the v_bg id satisfies the lookup; callers get only View
   * methods without casting.
   */
  @NonNull
  public final View vBg;

  /**
   * Private; its only caller is bind, after every argument has been checked against null.
   */
  private ActivityRandomMoneyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull ImageView ivOpen, @NonNull TextView tvAmount, @NonNull TextView tvAmountUnit, @NonNull TextView tvCountDown, @NonNull TextView tvSport, @NonNull TextView tvTitle, @NonNull View vBg) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivOpen = ivOpen;
    this.tvAmount = tvAmount;
    this.tvAmountUnit = tvAmountUnit;
    this.tvCountDown = tvCountDown;
    this.tvSport = tvSport;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRandomMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRandomMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_random_money, parent, false);
    if (attachToParent) {
      // Runs only on request, after inflation; a null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRandomMoneyBinding bind(@NonNull View rootView) {
    int id;
    // The block exits at the first lookup that returns null, leaving id set to that view's id.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_open;
      ImageView ivOpen = rootView.findViewById(id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_unit;
      TextView tvAmountUnit = rootView.findViewById(id);
      if (tvAmountUnit == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = rootView.findViewById(id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_sport;
      TextView tvSport = rootView.findViewById(id);
      if (tvSport == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_bg;
      // Because the target type is View, this lookup cannot fail on a type mismatch, only on a
      // missing id.
      View vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      // All eight lookups have succeeded; the root must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new ActivityRandomMoneyBinding((LinearLayout) rootView, ivClose, ivOpen, tvAmount, tvAmountUnit, tvCountDown, tvSport, tvTitle, vBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If tv_count_down is absent while the four views before it are found, the message ends with
    // the full resource name of tv_count_down.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
