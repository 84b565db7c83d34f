/*
 * Binds dialog_common_red_pkg_result, the largest layout here, into a holder of twenty-three
 * required child views under a ConstraintLayout root, including the custom types RedPacketFlyView
 * and RunningTextView. inflate builds the tree and passes its root to bind. bind walks the ids in
 * a fixed alphabetical order, stops at the first one not found and throws. Otherwise it passes
 * every view to the private constructor in that same order. The holder stores references only and
 * does not configure any view.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cloud.step.walk.R;
import com.cloud.step.walk.StringDecoder;
import com.pelvivel.superpower.view.RedPacketFlyView;
import com.pelvivel.superpower.view.RunningTextView;

public final class DialogCommonRedPkgResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * Held as a plain View, so any view type under common_click_tip satisfies bind; callers get only
   * View methods unless they cast.
   */
  @NonNull
  public final View commonClickTip;

  @NonNull
  public final TextView getRedPacket;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivRedPackets;

  @NonNull
  public final ImageView ivState1;

  @NonNull
  public final ImageView ivState2;

  @NonNull
  public final ImageView ivState3;

  /**
   * bind finds views at any depth below the root, so the views held here may sit inside this group
   * or elsewhere; the holder does not record nesting.
   */
  @NonNull
  public final ConstraintLayout layoutWithdrawal03TaskProgress;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView progressCashNumber;

  @NonNull
  public final ProgressBar progressWithdrawal03Task;

  /**
   * Both custom view types are resolved like any other view: bind only checks that the id exists
   * and casts the result, without setting anything on it.
   */
  @NonNull
  public final RedPacketFlyView redPacketFly;

  @NonNull
  public final RunningTextView redPacketNum;

  @NonNull
  public final ConstraintLayout topRedPkgLayout;

  @NonNull
  public final TextView tvDoubleTips;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final RunningTextView tvRedPacketsCash;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvVideo1;

  @NonNull
  public final TextView tvVideo2;

  @NonNull
  public final TextView tvVideo3;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * Parameter order matches both the lookup order in bind and the argument list at its return.
   * Many parameters share TextView or ImageView, so a reordering still compiles but binds the
   * wrong views.
   */
  private DialogCommonRedPkgResultBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adContainer, @NonNull View commonClickTip, @NonNull TextView getRedPacket, @NonNull ImageView ivCancel, @NonNull ImageView ivRedPackets, @NonNull ImageView ivState1, @NonNull ImageView ivState2, @NonNull ImageView ivState3, @NonNull ConstraintLayout layoutWithdrawal03TaskProgress, @NonNull ProgressBar progress, @NonNull TextView progressCashNumber, @NonNull ProgressBar progressWithdrawal03Task, @NonNull RedPacketFlyView redPacketFly, @NonNull RunningTextView redPacketNum, @NonNull ConstraintLayout topRedPkgLayout, @NonNull TextView tvDoubleTips, @NonNull TextView tvProgress, @NonNull RunningTextView tvRedPacketsCash, @NonNull TextView tvUnit, @NonNull TextView tvVideo1, @NonNull TextView tvVideo2, @NonNull TextView tvVideo3, @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.commonClickTip = commonClickTip;
    this.getRedPacket = getRedPacket;
    this.ivCancel = ivCancel;
    this.ivRedPackets = ivRedPackets;
    this.ivState1 = ivState1;
    this.ivState2 = ivState2;
    this.ivState3 = ivState3;
    this.layoutWithdrawal03TaskProgress = layoutWithdrawal03TaskProgress;
    this.progress = progress;
    this.progressCashNumber = progressCashNumber;
    this.progressWithdrawal03Task = progressWithdrawal03Task;
    this.redPacketFly = redPacketFly;
    this.redPacketNum = redPacketNum;
    this.topRedPkgLayout = topRedPkgLayout;
    this.tvDoubleTips = tvDoubleTips;
    this.tvProgress = tvProgress;
    this.tvRedPacketsCash = tvRedPacketsCash;
    this.tvUnit = tvUnit;
    this.tvVideo1 = tvVideo1;
    this.tvVideo2 = tvVideo2;
    this.tvVideo3 = tvVideo3;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root narrowed to ConstraintLayout, the type bind cast it to.
    return rootView;
  }

  @NonNull
  public static DialogCommonRedPkgResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonRedPkgResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching is off here makes the inflater build layout params from
    // parent without adding the view, so the addView below attaches at most once.
    View root = inflater.inflate(R.layout.dialog_common_red_pkg_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonRedPkgResultBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup either breaks out with id left on the failing entry or falls through to the
    // next, so the constructor is reached only when all lookups succeed.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.common_click_tip;
      View commonClickTip = rootView.findViewById(id);
      if (commonClickTip == null) {
        break missingId;
      }

      id = R.id.get_red_packet;
      TextView getRedPacket = rootView.findViewById(id);
      if (getRedPacket == null) {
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

      id = R.id.iv_state1;
      ImageView ivState1 = rootView.findViewById(id);
      if (ivState1 == null) {
        break missingId;
      }

      id = R.id.iv_state2;
      ImageView ivState2 = rootView.findViewById(id);
      if (ivState2 == null) {
        break missingId;
      }

      id = R.id.iv_state3;
      ImageView ivState3 = rootView.findViewById(id);
      if (ivState3 == null) {
        break missingId;
      }

      id = R.id.layout_withdrawal03_task_progress;
      ConstraintLayout layoutWithdrawal03TaskProgress = rootView.findViewById(id);
      if (layoutWithdrawal03TaskProgress == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_cash_number;
      TextView progressCashNumber = rootView.findViewById(id);
      if (progressCashNumber == null) {
        break missingId;
      }

      id = R.id.progress_withdrawal03_task;
      ProgressBar progressWithdrawal03Task = rootView.findViewById(id);
      if (progressWithdrawal03Task == null) {
        break missingId;
      }

      id = R.id.red_packet_fly;
      // If the view under red_packet_fly is not a RedPacketFlyView or subclass, the generic
      // findViewById throws ClassCastException here, and that failure bypasses the missing-id
      // message.
      RedPacketFlyView redPacketFly = rootView.findViewById(id);
      if (redPacketFly == null) {
        break missingId;
      }

      id = R.id.red_packet_num;
      RunningTextView redPacketNum = rootView.findViewById(id);
      if (redPacketNum == null) {
        break missingId;
      }

      id = R.id.top_red_pkg_layout;
      ConstraintLayout topRedPkgLayout = rootView.findViewById(id);
      if (topRedPkgLayout == null) {
        break missingId;
      }

      id = R.id.tv_double_tips;
      TextView tvDoubleTips = rootView.findViewById(id);
      if (tvDoubleTips == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_red_packets_cash;
      RunningTextView tvRedPacketsCash = rootView.findViewById(id);
      if (tvRedPacketsCash == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_video1;
      TextView tvVideo1 = rootView.findViewById(id);
      if (tvVideo1 == null) {
        break missingId;
      }

      id = R.id.tv_video2;
      TextView tvVideo2 = rootView.findViewById(id);
      if (tvVideo2 == null) {
        break missingId;
      }

      id = R.id.tv_video3;
      TextView tvVideo3 = rootView.findViewById(id);
      if (tvVideo3 == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = rootView.findViewById(id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups succeed, so every field of the result is
      // non-null.
      return new DialogCommonRedPkgResultBinding((ConstraintLayout) rootView, adContainer, commonClickTip, getRedPacket, ivCancel, ivRedPackets, ivState1, ivState2, ivState3, layoutWithdrawal03TaskProgress, progress, progressCashNumber, progressWithdrawal03Task, redPacketFly, redPacketNum, topRedPkgLayout, tvDoubleTips, tvProgress, tvRedPacketsCash, tvUnit, tvVideo1, tvVideo2, tvVideo3, tvWithdraw);
    }
    // For example, a layout lacking only tv_unit passes the first eighteen checks; id is left at
    // R.id.tv_unit and the message ends with a name like <package>:id/tv_unit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
