/*
 * Binds the withdrawal-success dialog layout under a LinearLayout root. It exposes three text
 * views and one image view as final fields. inflate inflates the layout without attaching it, adds
 * it to the parent only when asked, and passes the root to bind. bind checks the ids in
 * declaration order and throws as soon as one is missing.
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

public final class DialogWithdrawalSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnComplete;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView topText;

  @NonNull
  public final TextView tvWdDelay;

  /**
   * Private, so instances come only from bind after all four lookups have succeeded.
   */
  private DialogWithdrawalSuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView btnComplete, @NonNull ImageView ivCancel, @NonNull TextView topText, @NonNull TextView tvWdDelay) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.ivCancel = ivCancel;
    this.topText = topText;
    this.tvWdDelay = tvWdDelay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawalSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawalSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and attachment happens through the explicit
    // addView below.
    View root = inflater.inflate(R.layout.dialog_withdrawal_success, parent, false);
    // A true flag with a null parent fails in addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawalSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labelled block skips the return and falls through to the exception, with
    // id left holding the id that failed.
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

      id = R.id.tv_wd_delay;
      TextView tvWdDelay = rootView.findViewById(id);
      if (tvWdDelay == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new DialogWithdrawalSuccessBinding((LinearLayout) rootView, btnComplete, ivCancel, topText, tvWdDelay);
    }
    // The exception message ends with the resource name of the missing view. For example, if
    // iv_cancel is absent, it names iv_cancel and never reaches the top_text lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
