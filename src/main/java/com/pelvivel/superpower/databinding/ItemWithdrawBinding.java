/*
 * Binds the item_withdraw layout: a LinearLayout root containing a ConstraintLayout background
 * container, an image, and two TextViews for a cash value and its unit. inflate builds the tree
 * and passes it to bind, which resolves the four ids in order and builds the instance only when
 * every one is present; otherwise it throws naming the first id not found.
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

public final class ItemWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child ConstraintLayout, separate from the LinearLayout root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout clItemCashBg;

  @NonNull
  public final ImageView ivCashWithdrawMostCount;

  @NonNull
  public final TextView tvCashUnit;

  @NonNull
  public final TextView tvCashValue;

  private ItemWithdrawBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clItemCashBg, @NonNull ImageView ivCashWithdrawMostCount, @NonNull TextView tvCashUnit, @NonNull TextView tvCashValue) {
    this.rootView = rootView;
    this.clItemCashBg = clItemCashBg;
    this.ivCashWithdrawMostCount = ivCashWithdrawMostCount;
    this.tvCashUnit = tvCashUnit;
    this.tvCashValue = tvCashValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; parent, when given, only shapes layout parameters until addView
    // runs.
    View root = inflater.inflate(R.layout.item_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_item_cash_bg;
      // The result is cast to ConstraintLayout on assignment, so a view of another class under
      // this id throws ClassCastException instead of reaching the missing-id path.
      ConstraintLayout clItemCashBg = rootView.findViewById(id);
      if (clItemCashBg == null) {
        break missingId;
      }

      id = R.id.iv_cash_withdraw_most_count;
      ImageView ivCashWithdrawMostCount = rootView.findViewById(id);
      if (ivCashWithdrawMostCount == null) {
        break missingId;
      }

      id = R.id.tv_cash_unit;
      TextView tvCashUnit = rootView.findViewById(id);
      if (tvCashUnit == null) {
        break missingId;
      }

      id = R.id.tv_cash_value;
      TextView tvCashValue = rootView.findViewById(id);
      if (tvCashValue == null) {
        break missingId;
      }

      return new ItemWithdrawBinding((LinearLayout) rootView, clItemCashBg, ivCashWithdrawMostCount, tvCashUnit, tvCashValue);
    }
    // Runs only after a break; id is the lookup that returned null, for example tv_cash_unit when
    // the container and image were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
