/*
 * Binds the dialog_wechat_price_result layout, whose LinearLayout root must hold thirteen
 * children. These include a FrameLayout, two ConstraintLayouts, a TickerView, a RedPacketFlyView
 * and a RunningTextView, as well as image and text views. inflate builds the tree, attaches it
 * only when asked and always ends in bind. bind checks the ids in field order and stops at the
 * first one not found. A returned binding has every field non-null, and each field holds a view of
 * its declared class or a subclass of it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cloud.step.walk.R;
import com.cloud.step.walk.StringDecoder;
import com.pelvivel.superpower.view.RedPacketFlyView;
import com.pelvivel.superpower.view.RunningTextView;
import com.robinhood.ticker.TickerView;

public final class DialogWechatPriceResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * adContainer must be a FrameLayout or a subclass of it.
   */
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ConstraintLayout clDoublePrice;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRedPackets;

  /**
   * The view with id red_packet_fly must be a RedPacketFlyView or a subclass. A plain view with
   * that id makes bind throw ClassCastException.
   */
  @NonNull
  public final RedPacketFlyView redPacketFly;

  @NonNull
  public final ConstraintLayout topRedPkgLayout;

  /**
   * tvPrice is a TickerView, not a TextView, so the view with id tv_price must be a TickerView or
   * a subclass of it.
   */
  @NonNull
  public final TickerView tvPrice;

  /**
   * The view with id tv_red_packets_cash must be a RunningTextView or a subclass of it.
   */
  @NonNull
  public final RunningTextView tvRedPacketsCash;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTip3;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWithdraw;

  private DialogWechatPriceResultBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adContainer, @NonNull ConstraintLayout clDoublePrice, @NonNull ImageView ivCancel, @NonNull ImageView ivLeft, @NonNull ImageView ivRedPackets, @NonNull RedPacketFlyView redPacketFly, @NonNull ConstraintLayout topRedPkgLayout, @NonNull TickerView tvPrice, @NonNull RunningTextView tvRedPacketsCash, @NonNull TextView tvRight, @NonNull TextView tvTip3, @NonNull TextView tvTitle, @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.clDoublePrice = clDoublePrice;
    this.ivCancel = ivCancel;
    this.ivLeft = ivLeft;
    this.ivRedPackets = ivRedPackets;
    this.redPacketFly = redPacketFly;
    this.topRedPkgLayout = topRedPkgLayout;
    this.tvPrice = tvPrice;
    this.tvRedPacketsCash = tvRedPacketsCash;
    this.tvRight = tvRight;
    this.tvTip3 = tvTip3;
    this.tvTitle = tvTitle;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWechatPriceResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root's layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWechatPriceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached with parent used for layout params. The addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_wechat_price_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWechatPriceResultBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id first, so a break leaves id on the failing lookup. The exception
    // after the block reports only that first failure.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.cl_double_price;
      ConstraintLayout clDoublePrice = rootView.findViewById(id);
      if (clDoublePrice == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_red_packets;
      ImageView ivRedPackets = rootView.findViewById(id);
      if (ivRedPackets == null) {
        break missingId;
      }

      // findViewById returns the type of the variable it is assigned to. A view with this id but
      // another class throws ClassCastException here, not the NullPointerException below.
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

      // Example: if every id up to top_red_pkg_layout is found but tv_price is not, bind breaks
      // here. The five text-view checks after it are skipped.
      id = R.id.tv_price;
      TickerView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_red_packets_cash;
      RunningTextView tvRedPacketsCash = rootView.findViewById(id);
      if (tvRedPacketsCash == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_tip3;
      TextView tvTip3 = rootView.findViewById(id);
      if (tvTip3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = rootView.findViewById(id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The root must be a LinearLayout for this
      // cast.
      return new DialogWechatPriceResultBinding((LinearLayout) rootView, adContainer, clDoublePrice, ivCancel, ivLeft, ivRedPackets, redPacketFly, topRedPkgLayout, tvPrice, tvRedPacketsCash, tvRight, tvTip3, tvTitle, tvWithdraw);
    }
    // The exception message ends with the package:type/entry name of the first id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
