/*
 * Binds the item_withdraw_detail layout, a LinearLayout root with three TextViews found under
 * tv_withdraw_state, tv_withdraw_time and tv_withdraw_value. Either inflate overload builds the
 * tree and calls bind, which looks the ids up in that order and returns an instance only when all
 * three exist.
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

import com.cloud.step.walk.R;
import com.cloud.step.walk.StringDecoder;

public final class ItemWithdrawDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvWithdrawState;

  @NonNull
  public final TextView tvWithdrawTime;

  @NonNull
  public final TextView tvWithdrawValue;

  /**
   * Stores the three views without further checks, relying on bind to have rejected nulls.
   */
  private ItemWithdrawDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvWithdrawState, @NonNull TextView tvWithdrawTime, @NonNull TextView tvWithdrawValue) {
    this.rootView = rootView;
    this.tvWithdrawState = tvWithdrawState;
    this.tvWithdrawTime = tvWithdrawTime;
    this.tvWithdrawValue = tvWithdrawValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Nothing is attached and no parent informs layout parameters, so the caller must place the
   * returned root.
   */
  @NonNull
  public static ItemWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_withdraw_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawDetailBinding bind(@NonNull View rootView) {
    int id;
    // If tv_withdraw_state and tv_withdraw_time resolve but tv_withdraw_value does not, the block
    // exits with id set to R.id.tv_withdraw_value, and that name goes into the exception.
    missingId: {
      id = R.id.tv_withdraw_state;
      TextView tvWithdrawState = rootView.findViewById(id);
      if (tvWithdrawState == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_time;
      TextView tvWithdrawTime = rootView.findViewById(id);
      if (tvWithdrawTime == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_value;
      TextView tvWithdrawValue = rootView.findViewById(id);
      if (tvWithdrawValue == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root passed in is not a LinearLayout.
      return new ItemWithdrawDetailBinding((LinearLayout) rootView, tvWithdrawState, tvWithdrawTime, tvWithdrawValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
