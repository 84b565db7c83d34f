/*
 * Binds the item_user_account layout, a LinearLayout root holding two TextViews looked up under
 * tv_item_withdraw_numbers and tv_withdraw_remain_nums. Both inflate overloads funnel into bind,
 * which either returns an instance with both views or throws naming the first one it could not
 * find.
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

public final class ItemUserAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemWithdrawNumbers;

  @NonNull
  public final TextView tvWithdrawRemainNums;

  /**
   * Private; bind passes the root already cast to LinearLayout together with both located views.
   */
  private ItemUserAccountBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItemWithdrawNumbers, @NonNull TextView tvWithdrawRemainNums) {
    this.rootView = rootView;
    this.tvItemWithdrawNumbers = tvItemWithdrawNumbers;
    this.tvWithdrawRemainNums = tvWithdrawRemainNums;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, and the explicit addView below requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_user_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserAccountBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early means a lookup returned null; the code after it turns id into a
    // readable name for the exception.
    missingId: {
      id = R.id.tv_item_withdraw_numbers;
      TextView tvItemWithdrawNumbers = rootView.findViewById(id);
      if (tvItemWithdrawNumbers == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_remain_nums;
      TextView tvWithdrawRemainNums = rootView.findViewById(id);
      if (tvWithdrawRemainNums == null) {
        break missingId;
      }

      return new ItemUserAccountBinding((LinearLayout) rootView, tvItemWithdrawNumbers, tvWithdrawRemainNums);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
