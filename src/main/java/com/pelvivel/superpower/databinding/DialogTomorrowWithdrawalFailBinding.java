/*
 * Binds the dialog_tomorrow_withdrawal_fail layout, whose LinearLayout root holds four text views
 * and one image view. inflate inflates detached, optionally adds the root to the parent and calls
 * bind. bind walks the five ids in field order and returns a binding only when all five are found.
 * Otherwise it throws with the name of the first id it could not find.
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
import androidx.viewbinding.ViewBinding;

import com.cloud.step.walk.R;
import com.cloud.step.walk.StringDecoder;

public final class DialogTomorrowWithdrawalFailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnComplete;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView topText;

  @NonNull
  public final TextView tv1;

  /**
   * The view with id withdraw_text_options_second must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView withdrawTextOptionsSecond;

  private DialogTomorrowWithdrawalFailBinding(@NonNull LinearLayout rootView, @NonNull TextView btnComplete, @NonNull ImageView ivCancel, @NonNull TextView topText, @NonNull TextView tv1, @NonNull TextView withdrawTextOptionsSecond) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.ivCancel = ivCancel;
    this.topText = topText;
    this.tv1 = tv1;
    this.withdrawTextOptionsSecond = withdrawTextOptionsSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTomorrowWithdrawalFailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTomorrowWithdrawalFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while the root stays detached. The explicit addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_tomorrow_withdrawal_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTomorrowWithdrawalFailBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it identifies exactly the view that
    // was not found.
    missingId: {
      id = R.id.btn_complete;
      TextView btnComplete = rootView.findViewById(id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.top_text;
      TextView topText = rootView.findViewById(id);
      if (topText == null) {
        break missingId;
      }

      // Example: if btn_complete, iv_cancel and top_text are found but tv1 is not, bind breaks
      // here. withdraw_text_options_second is then never looked up.
      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.withdraw_text_options_second;
      TextView withdrawTextOptionsSecond = rootView.findViewById(id);
      if (withdrawTextOptionsSecond == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. All five fields are non-null from here on.
      return new DialogTomorrowWithdrawalFailBinding((LinearLayout) rootView, btnComplete, ivCancel, topText, tv1, withdrawTextOptionsSecond);
    }
    // getResourceName turns the failing id into a package:type/entry string, which ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
