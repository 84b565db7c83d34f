/*
 * Binds dialog_congratulate_obtain into a holder of nine required child views under a LinearLayout
 * root, including a nested ConstraintLayout and a LottieAnimationView from the Lottie library.
 * inflate builds the tree and passes its root to bind. bind resolves each id in order and either
 * returns the complete holder or throws a NullPointerException naming the first id it could not
 * find. The holder only stores references; starting the animation or filling the texts is left to
 * whoever uses the fields.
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

import com.airbnb.lottie.LottieAnimationView;
import com.cloud.step.walk.R;
import com.cloud.step.walk.StringDecoder;

public final class DialogCongratulateObtainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNowWithdrawal;

  @NonNull
  public final ConstraintLayout clRedPacket;

  @NonNull
  public final ImageView imageTopText;

  @NonNull
  public final ImageView ivClose;

  /**
   * Bound as LottieAnimationView, so the layout must declare this id with that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView lavWithdrawing;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final TextView tvWithdrawTip;

  /**
   * A plain View; bind only checks that a view with v_bg exists.
   */
  @NonNull
  public final View vBg;

  @NonNull
  public final TextView withdrawTextAmount;

  private DialogCongratulateObtainBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNowWithdrawal, @NonNull ConstraintLayout clRedPacket, @NonNull ImageView imageTopText, @NonNull ImageView ivClose, @NonNull LottieAnimationView lavWithdrawing, @NonNull TextView tvWithdraw, @NonNull TextView tvWithdrawTip, @NonNull View vBg, @NonNull TextView withdrawTextAmount) {
    this.rootView = rootView;
    this.btnNowWithdrawal = btnNowWithdrawal;
    this.clRedPacket = clRedPacket;
    this.imageTopText = imageTopText;
    this.ivClose = ivClose;
    this.lavWithdrawing = lavWithdrawing;
    this.tvWithdraw = tvWithdraw;
    this.tvWithdrawTip = tvWithdrawTip;
    this.vBg = vBg;
    this.withdrawTextAmount = withdrawTextAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind, so showing it displays the whole
    // bound tree.
    return rootView;
  }

  @NonNull
  public static DialogCongratulateObtainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCongratulateObtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_congratulate_obtain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCongratulateObtainBinding bind(@NonNull View rootView) {
    int id;
    // Every check either breaks to the error path or continues, so control reaches the constructor
    // only when all nine references are non-null.
    missingId: {
      id = R.id.btn_now_withdrawal;
      TextView btnNowWithdrawal = rootView.findViewById(id);
      if (btnNowWithdrawal == null) {
        break missingId;
      }

      id = R.id.cl_red_packet;
      ConstraintLayout clRedPacket = rootView.findViewById(id);
      if (clRedPacket == null) {
        break missingId;
      }

      id = R.id.image_top_text;
      ImageView imageTopText = rootView.findViewById(id);
      if (imageTopText == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lav_withdrawing;
      LottieAnimationView lavWithdrawing = rootView.findViewById(id);
      if (lavWithdrawing == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = rootView.findViewById(id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_tip;
      TextView tvWithdrawTip = rootView.findViewById(id);
      if (tvWithdrawTip == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.withdraw_text_amount;
      TextView withdrawTextAmount = rootView.findViewById(id);
      if (withdrawTextAmount == null) {
        break missingId;
      }

      return new DialogCongratulateObtainBinding((LinearLayout) rootView, btnNowWithdrawal, clRedPacket, imageTopText, ivClose, lavWithdrawing, tvWithdraw, tvWithdrawTip, vBg, withdrawTextAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as NullPointerException, not as a resource error, and its message ends
    // with the full resource name that getResourceName returns for the missing id.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
