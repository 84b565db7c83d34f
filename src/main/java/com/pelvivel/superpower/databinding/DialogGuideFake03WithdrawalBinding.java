/*
 * Binds dialog_guide_fake03_withdrawal into a holder of seven required child views under a
 * LinearLayout root. These are an ad container FrameLayout, a button text, a cancel image, a
 * LottieAnimationView, title and description texts, and a background view. The only ways to get an
 * instance are the two inflate overloads and bind. Both inflate paths end in bind, the single
 * place that validates the tree.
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

import com.airbnb.lottie.LottieAnimationView;
import com.cloud.step.walk.R;
import com.cloud.step.walk.StringDecoder;

public final class DialogGuideFake03WithdrawalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A FrameLayout, so callers can add child views into it; the holder itself adds nothing.
   */
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView btnNowWithdrawal;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LottieAnimationView rotationBg;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBg;

  private DialogGuideFake03WithdrawalBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adContainer, @NonNull TextView btnNowWithdrawal, @NonNull ImageView ivCancel, @NonNull LottieAnimationView rotationBg, @NonNull TextView tvDesc, @NonNull TextView tvTitle, @NonNull View viewBg) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnNowWithdrawal = btnNowWithdrawal;
    this.ivCancel = ivCancel;
    this.rotationBg = rotationBg;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuideFake03WithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideFake03WithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_guide_fake03_withdrawal, parent, false);
    // With attachToParent true and a null parent this throws NullPointerException, after inflation
    // has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideFake03WithdrawalBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the most recent lookup, which is what the error path reports if that lookup
    // comes back null.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.btn_now_withdrawal;
      TextView btnNowWithdrawal = rootView.findViewById(id);
      if (btnNowWithdrawal == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.rotation_bg;
      LottieAnimationView rotationBg = rootView.findViewById(id);
      if (rotationBg == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast is the only check on the root itself; a layout whose root is not a LinearLayout
      // fails here with ClassCastException even if every child was found.
      return new DialogGuideFake03WithdrawalBinding((LinearLayout) rootView, adContainer, btnNowWithdrawal, ivCancel, rotationBg, tvDesc, tvTitle, viewBg);
    }
    // For example, if rotation_bg is missing, ad_container, btn_now_withdrawal and iv_cancel pass,
    // id is left at R.id.rotation_bg, and that entry's name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
