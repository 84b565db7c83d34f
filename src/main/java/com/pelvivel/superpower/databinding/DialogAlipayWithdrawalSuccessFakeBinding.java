/*
 * Binds the dialog_alipay_withdrawal_success_fake layout to typed fields: a LinearLayout root, a
 * FrameLayout, an ImageView and four TextViews. Both inflate overloads delegate to bind after an
 * optional manual attach, and bind checks the six ids in declaration order. The first id not found
 * anywhere under the root stops binding with a NullPointerException whose message ends in that
 * id's resource name.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cloud.step.walk.R;
import com.cloud.step.walk.StringDecoder;

public final class DialogAlipayWithdrawalSuccessFakeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed FrameLayout, so a view of another class under ad_container makes bind fail with
   * ClassCastException at its assignment rather than with the missing-id exception.
   */
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAmount02;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvWithdrawalAlipay;

  private DialogAlipayWithdrawalSuccessFakeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adContainer, @NonNull ImageView ivClose, @NonNull TextView tvAmount02, @NonNull TextView tvContinue, @NonNull TextView tvTips, @NonNull TextView tvWithdrawalAlipay) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.ivClose = ivClose;
    this.tvAmount02 = tvAmount02;
    this.tvContinue = tvContinue;
    this.tvTips = tvTips;
    this.tvWithdrawalAlipay = tvWithdrawalAlipay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlipayWithdrawalSuccessFakeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching. The caller then adds getRoot
    // wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlipayWithdrawalSuccessFakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_alipay_withdrawal_success_fake, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlipayWithdrawalSuccessFakeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_amount02;
      TextView tvAmount02 = rootView.findViewById(id);
      if (tvAmount02 == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = rootView.findViewById(id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_alipay;
      TextView tvWithdrawalAlipay = rootView.findViewById(id);
      if (tvWithdrawalAlipay == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views, which is what lets every field
      // carry @NonNull.
      return new DialogAlipayWithdrawalSuccessFakeBinding((LinearLayout) rootView, adContainer, ivClose, tvAmount02, tvContinue, tvTips, tvWithdrawalAlipay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The prefix comes from StringDecoder and is joined with concat, so the resource name always
    // ends the message.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
