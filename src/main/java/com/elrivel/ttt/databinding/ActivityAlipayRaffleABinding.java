/*
 * Wraps the views of the activity_alipay_raffle_a layout in typed fields so callers can reach them
 * without doing their own lookups. Either inflate method inflates the layout and passes the root
 * to bind. bind finds six child views by id and hands them, with the root, to the private
 * constructor. bind is the only place instances are created, so every field is set once and is
 * non-null afterwards; if any of the six views is missing, bind throws instead of returning a
 * partly filled object.
 */
package com.elrivel.ttt.databinding;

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

import com.cloud.step.walk.R;
import com.cloud.step.walk.StringDecoder;

public final class ActivityAlipayRaffleABinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAlipay;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTxtWechatCash;

  private ActivityAlipayRaffleABinding(@NonNull LinearLayout rootView, @NonNull TextView btnAlipay, @NonNull ConstraintLayout contentView, @NonNull ImageView ivClose, @NonNull TextView tvDesc, @NonNull TextView tvTitle, @NonNull TextView tvTxtWechatCash) {
    this.rootView = rootView;
    this.btnAlipay = btnAlipay;
    this.contentView = contentView;
    this.ivClose = ivClose;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.tvTxtWechatCash = tvTxtWechatCash;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlipayRaffleABinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to resolve the root's layout attributes
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlipayRaffleABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false and added by hand below, so bind
    // runs on the layout's own root either way. With attachToParent true, a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_alipay_raffle_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlipayRaffleABinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id of the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.btn_alipay;
      TextView btnAlipay = rootView.findViewById(id);
      if (btnAlipay == null) {
        break missingId;
      }

      id = R.id.content_view;
      ConstraintLayout contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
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

      id = R.id.tv_txt_wechat_cash;
      TextView tvTxtWechatCash = rootView.findViewById(id);
      if (tvTxtWechatCash == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAlipayRaffleABinding((LinearLayout) rootView, btnAlipay, contentView, ivClose, tvDesc, tvTitle, tvTxtWechatCash);
    }
    // Lookups run in the order above, so only the first missing view is reported. For example, if
    // btn_alipay is found but content_view is not, id is R.id.content_view, and getResourceName
    // gives its full package:id/content_view name, which is appended to the decoded message
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
