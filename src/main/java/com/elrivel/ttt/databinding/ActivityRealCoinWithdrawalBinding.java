/*
 * Binds the activity_real_coin_withdrawal layout: its LinearLayout root, a ConstraintLayout held
 * as contentView, an ImageView ivClose and seven TextViews. The inflate methods create the root
 * and pass it to bind. bind looks up the nine children by id and hands them to the private
 * constructor only when all are present. Any missing view makes bind throw a NullPointerException
 * that names it, so a returned object has no null fields.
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

public final class ActivityRealCoinWithdrawalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A container inside the root, distinct from rootView itself.
   */
  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvMoney;

  /**
   * tvTip1 to tvTip3 are three separate TextViews with their own ids, and bind checks each one.
   */
  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTip3;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTxtWechatNotify;

  /**
   * Ten parameters map one to one onto the final fields, and their order must match the argument
   * list in bind.
   */
  private ActivityRealCoinWithdrawalBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout contentView, @NonNull ImageView ivClose, @NonNull TextView tvGet, @NonNull TextView tvMoney, @NonNull TextView tvTip1, @NonNull TextView tvTip2, @NonNull TextView tvTip3, @NonNull TextView tvTitle, @NonNull TextView tvTxtWechatNotify) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.ivClose = ivClose;
    this.tvGet = tvGet;
    this.tvMoney = tvMoney;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
    this.tvTitle = tvTitle;
    this.tvTxtWechatNotify = tvTxtWechatNotify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealCoinWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealCoinWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so bind always receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_real_coin_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealCoinWithdrawalBinding bind(@NonNull View rootView) {
    int id;
    // Lookups start with content_view here, so that view is the one reported when the layout lacks
    // several of them.
    missingId: {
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

      id = R.id.tv_get;
      TextView tvGet = rootView.findViewById(id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      TextView tvTip1 = rootView.findViewById(id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      TextView tvTip2 = rootView.findViewById(id);
      if (tvTip2 == null) {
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

      id = R.id.tv_txt_wechat_notify;
      TextView tvTxtWechatNotify = rootView.findViewById(id);
      if (tvTxtWechatNotify == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if the layout's top element changes
      // type.
      return new ActivityRealCoinWithdrawalBinding((LinearLayout) rootView, contentView, ivClose, tvGet, tvMoney, tvTip1, tvTip2, tvTip3, tvTitle, tvTxtWechatNotify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName converts the failing id to its full name, for example the entry for
    // tv_txt_wechat_notify when only the last lookup fails, and that name is appended to the
    // decoded prefix.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
