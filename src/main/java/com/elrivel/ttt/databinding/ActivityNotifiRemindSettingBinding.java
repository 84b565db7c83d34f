/*
 * Binds the activity_notifi_remind_setting layout to its LinearLayout root and nineteen typed
 * child views: five SwitchCompat toggles, one LinearLayout group and thirteen TextViews. Either
 * inflate method builds the view tree and passes the root to bind. bind looks the children up by
 * id one after another and stops at the first one missing, throwing a NullPointerException that
 * names it. Only when all nineteen are found does it call the private constructor, so every public
 * field is non-null for the life of the object.
 */
package com.elrivel.ttt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.cloud.step.walk.R;
import com.cloud.step.walk.StringDecoder;

public final class ActivityNotifiRemindSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView. If the layout's btn_back element were of an unrelated type, the
   * assignment in bind would throw ClassCastException rather than return null.
   */
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final LinearLayout llNotify;

  @NonNull
  public final SwitchCompat swAd;

  @NonNull
  public final SwitchCompat swRedpkgRemind;

  @NonNull
  public final SwitchCompat swTaskRemind;

  @NonNull
  public final SwitchCompat swUserAd;

  @NonNull
  public final SwitchCompat swWithdraw;

  @NonNull
  public final TextView tvAllNotifi;

  @NonNull
  public final TextView tvAllNotifiTip;

  @NonNull
  public final TextView tvAllowPersonAdRecommend;

  @NonNull
  public final TextView tvNotifiRemind;

  @NonNull
  public final TextView tvPrivacyRemind;

  @NonNull
  public final TextView tvRedpkgRemind;

  @NonNull
  public final TextView tvRedpkgRemindTip;

  @NonNull
  public final TextView tvTaskRemind;

  @NonNull
  public final TextView tvTaskRemindTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final TextView tvWithdrawTip;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already been
   * checked against null.
   */
  private ActivityNotifiRemindSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBack, @NonNull LinearLayout llNotify, @NonNull SwitchCompat swAd, @NonNull SwitchCompat swRedpkgRemind, @NonNull SwitchCompat swTaskRemind, @NonNull SwitchCompat swUserAd, @NonNull SwitchCompat swWithdraw, @NonNull TextView tvAllNotifi, @NonNull TextView tvAllNotifiTip, @NonNull TextView tvAllowPersonAdRecommend, @NonNull TextView tvNotifiRemind, @NonNull TextView tvPrivacyRemind, @NonNull TextView tvRedpkgRemind, @NonNull TextView tvRedpkgRemindTip, @NonNull TextView tvTaskRemind, @NonNull TextView tvTaskRemindTip, @NonNull TextView tvTitle, @NonNull TextView tvWithdraw, @NonNull TextView tvWithdrawTip) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.llNotify = llNotify;
    this.swAd = swAd;
    this.swRedpkgRemind = swRedpkgRemind;
    this.swTaskRemind = swTaskRemind;
    this.swUserAd = swUserAd;
    this.swWithdraw = swWithdraw;
    this.tvAllNotifi = tvAllNotifi;
    this.tvAllNotifiTip = tvAllNotifiTip;
    this.tvAllowPersonAdRecommend = tvAllowPersonAdRecommend;
    this.tvNotifiRemind = tvNotifiRemind;
    this.tvPrivacyRemind = tvPrivacyRemind;
    this.tvRedpkgRemind = tvRedpkgRemind;
    this.tvRedpkgRemindTip = tvRedpkgRemindTip;
    this.tvTaskRemind = tvTaskRemind;
    this.tvTaskRemindTip = tvTaskRemindTip;
    this.tvTitle = tvTitle;
    this.tvWithdraw = tvWithdraw;
    this.tvWithdrawTip = tvWithdrawTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotifiRemindSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotifiRemindSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand keeps bind working on the layout's own root;
    // had the inflater attached it, the inflater would have returned the parent instead.
    View root = inflater.inflate(R.layout.activity_notifi_remind_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotifiRemindSettingBinding bind(@NonNull View rootView) {
    // id is overwritten before each of the nineteen lookups; after a break it holds the id that
    // failed, which is all the error path needs.
    int id;
    missingId: {
      id = R.id.btn_back;
      TextView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.ll_notify;
      LinearLayout llNotify = rootView.findViewById(id);
      if (llNotify == null) {
        break missingId;
      }

      // The five switch lookups run in a row. A missing sw_ad is reported even when later switches
      // are also missing, because the block is left at the first failure.
      id = R.id.sw_ad;
      SwitchCompat swAd = rootView.findViewById(id);
      if (swAd == null) {
        break missingId;
      }

      id = R.id.sw_redpkg_remind;
      SwitchCompat swRedpkgRemind = rootView.findViewById(id);
      if (swRedpkgRemind == null) {
        break missingId;
      }

      id = R.id.sw_task_remind;
      SwitchCompat swTaskRemind = rootView.findViewById(id);
      if (swTaskRemind == null) {
        break missingId;
      }

      id = R.id.sw_user_ad;
      SwitchCompat swUserAd = rootView.findViewById(id);
      if (swUserAd == null) {
        break missingId;
      }

      id = R.id.sw_withdraw;
      SwitchCompat swWithdraw = rootView.findViewById(id);
      if (swWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_all_notifi;
      TextView tvAllNotifi = rootView.findViewById(id);
      if (tvAllNotifi == null) {
        break missingId;
      }

      id = R.id.tv_all_notifi_tip;
      TextView tvAllNotifiTip = rootView.findViewById(id);
      if (tvAllNotifiTip == null) {
        break missingId;
      }

      id = R.id.tv_allow_person_ad_recommend;
      TextView tvAllowPersonAdRecommend = rootView.findViewById(id);
      if (tvAllowPersonAdRecommend == null) {
        break missingId;
      }

      id = R.id.tv_notifi_remind;
      TextView tvNotifiRemind = rootView.findViewById(id);
      if (tvNotifiRemind == null) {
        break missingId;
      }

      id = R.id.tv_privacy_remind;
      TextView tvPrivacyRemind = rootView.findViewById(id);
      if (tvPrivacyRemind == null) {
        break missingId;
      }

      id = R.id.tv_redpkg_remind;
      TextView tvRedpkgRemind = rootView.findViewById(id);
      if (tvRedpkgRemind == null) {
        break missingId;
      }

      id = R.id.tv_redpkg_remind_tip;
      TextView tvRedpkgRemindTip = rootView.findViewById(id);
      if (tvRedpkgRemindTip == null) {
        break missingId;
      }

      id = R.id.tv_task_remind;
      TextView tvTaskRemind = rootView.findViewById(id);
      if (tvTaskRemind == null) {
        break missingId;
      }

      id = R.id.tv_task_remind_tip;
      TextView tvTaskRemindTip = rootView.findViewById(id);
      if (tvTaskRemindTip == null) {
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

      id = R.id.tv_withdraw_tip;
      TextView tvWithdrawTip = rootView.findViewById(id);
      if (tvWithdrawTip == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. The arguments must follow the constructor's parameter
      // order exactly, and the compiler cannot catch a swap between same-typed views such as the
      // TextView fields.
      return new ActivityNotifiRemindSettingBinding((LinearLayout) rootView, btnBack, llNotify, swAd, swRedpkgRemind, swTaskRemind, swUserAd, swWithdraw, tvAllNotifi, tvAllNotifiTip, tvAllowPersonAdRecommend, tvNotifiRemind, tvPrivacyRemind, tvRedpkgRemind, tvRedpkgRemindTip, tvTaskRemind, tvTaskRemindTip, tvTitle, tvWithdraw, tvWithdrawTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if every view up to tv_title is found but tv_withdraw is not, id is
    // R.id.tv_withdraw and the message ends with that view's full resource name.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
