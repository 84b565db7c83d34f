/*
 * Exposes the dialog_red_packet_result_question layout, whose root is a ConstraintLayout rather
 * than a LinearLayout. It provides thirteen child views, including a nested ConstraintLayout, a
 * Lottie view, a RedPacketFlyView and two RunningTextView instances from the app's own view
 * package. Both inflate overloads end in bind, which resolves the thirteen ids in declaration
 * order and throws at the first missing one. Every public field is therefore non-null in a
 * returned binding.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import com.cloud.step.walk.R;
import com.cloud.step.walk.StringDecoder;
import com.pelvivel.superpower.view.RedPacketFlyView;
import com.pelvivel.superpower.view.RunningTextView;

public final class DialogRedPacketResultQuestionBinding implements ViewBinding {
  /**
   * Unlike the other dialog bindings here, the root is a ConstraintLayout, so getRoot returns that
   * type and bind casts to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView adContainer;

  @NonNull
  public final TextView btnNowBattal;

  @NonNull
  public final LottieAnimationView commonClickTip;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivRedPackets;

  /**
   * This is a custom view class from com.pelvivel.superpower.view. The layout must declare that
   * class under red_packet_fly for the assignment in bind to succeed.
   */
  @NonNull
  public final RedPacketFlyView redPacketFly;

  @NonNull
  public final ConstraintLayout topRedPkgLayout;

  @NonNull
  public final TextView tvDoubleDesc;

  @NonNull
  public final TextView tvJumpBattal;

  /**
   * Both tvRedPacketNum and tvRedPacketsCash are RunningTextView rather than TextView, so the
   * layout must use that class for these two ids.
   */
  @NonNull
  public final RunningTextView tvRedPacketNum;

  @NonNull
  public final TextView tvRedPacketTitle;

  @NonNull
  public final RunningTextView tvRedPacketsCash;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * The constructor takes fourteen parameters: the root first, then the thirteen children in the
   * same order bind finds them.
   */
  private DialogRedPacketResultQuestionBinding(@NonNull ConstraintLayout rootView, @NonNull CardView adContainer, @NonNull TextView btnNowBattal, @NonNull LottieAnimationView commonClickTip, @NonNull ImageView ivCancel, @NonNull ImageView ivRedPackets, @NonNull RedPacketFlyView redPacketFly, @NonNull ConstraintLayout topRedPkgLayout, @NonNull TextView tvDoubleDesc, @NonNull TextView tvJumpBattal, @NonNull RunningTextView tvRedPacketNum, @NonNull TextView tvRedPacketTitle, @NonNull RunningTextView tvRedPacketsCash, @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnNowBattal = btnNowBattal;
    this.commonClickTip = commonClickTip;
    this.ivCancel = ivCancel;
    this.ivRedPackets = ivRedPackets;
    this.redPacketFly = redPacketFly;
    this.topRedPkgLayout = topRedPkgLayout;
    this.tvDoubleDesc = tvDoubleDesc;
    this.tvJumpBattal = tvJumpBattal;
    this.tvRedPacketNum = tvRedPacketNum;
    this.tvRedPacketTitle = tvRedPacketTitle;
    this.tvRedPacketsCash = tvRedPacketsCash;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedPacketResultQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedPacketResultQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses attachToRoot false and returns the ConstraintLayout root, which bind then
    // casts; attaching is done separately with addView.
    View root = inflater.inflate(R.layout.dialog_red_packet_result_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedPacketResultQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Thirteen checks share this block. Each sets id before its lookup, so a break leaves id at
    // the view that was missing.
    missingId: {
      id = R.id.ad_container;
      CardView adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.btn_now_battal;
      TextView btnNowBattal = rootView.findViewById(id);
      if (btnNowBattal == null) {
        break missingId;
      }

      id = R.id.common_click_tip;
      LottieAnimationView commonClickTip = rootView.findViewById(id);
      if (commonClickTip == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_red_packets;
      ImageView ivRedPackets = rootView.findViewById(id);
      if (ivRedPackets == null) {
        break missingId;
      }

      id = R.id.red_packet_fly;
      RedPacketFlyView redPacketFly = rootView.findViewById(id);
      if (redPacketFly == null) {
        break missingId;
      }

      id = R.id.top_red_pkg_layout;
      ConstraintLayout topRedPkgLayout = rootView.findViewById(id);
      if (topRedPkgLayout == null) {
        break missingId;
      }

      id = R.id.tv_double_desc;
      TextView tvDoubleDesc = rootView.findViewById(id);
      if (tvDoubleDesc == null) {
        break missingId;
      }

      id = R.id.tv_jump_battal;
      TextView tvJumpBattal = rootView.findViewById(id);
      if (tvJumpBattal == null) {
        break missingId;
      }

      // For example, if tv_red_packet_num is absent, the nine lookups before it pass, the break
      // fires with id at R.id.tv_red_packet_num, and the exception names it.
      id = R.id.tv_red_packet_num;
      RunningTextView tvRedPacketNum = rootView.findViewById(id);
      if (tvRedPacketNum == null) {
        break missingId;
      }

      id = R.id.tv_red_packet_title;
      TextView tvRedPacketTitle = rootView.findViewById(id);
      if (tvRedPacketTitle == null) {
        break missingId;
      }

      id = R.id.tv_red_packets_cash;
      RunningTextView tvRedPacketsCash = rootView.findViewById(id);
      if (tvRedPacketsCash == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = rootView.findViewById(id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a LinearLayout root, as in the
      // other dialogs, would throw ClassCastException here.
      return new DialogRedPacketResultQuestionBinding((ConstraintLayout) rootView, adContainer, btnNowBattal, commonClickTip, ivCancel, ivRedPackets, redPacketFly, topRedPkgLayout, tvDoubleDesc, tvJumpBattal, tvRedPacketNum, tvRedPacketTitle, tvRedPacketsCash, tvWithdraw);
    }
    // getResourceName maps the failing int id to its package:type/entry name, which becomes the
    // end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
