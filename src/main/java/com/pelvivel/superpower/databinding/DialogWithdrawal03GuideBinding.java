/*
 * Binds the dialog_withdrawal03_guide layout under a LinearLayout root. It exposes a plain View,
 * two text views, two image views and two progress bars as final public fields. inflate builds the
 * layout unattached, optionally adds it to the parent, and then delegates to bind. bind resolves
 * each id in the same order as the fields are declared and throws a NullPointerException naming
 * the first id that is absent, so callers never receive a partly filled binding.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cloud.step.walk.R;
import com.cloud.step.walk.StringDecoder;

public final class DialogWithdrawal03GuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so only View methods can be used on it without a cast, and the lookup
   * accepts any widget class with this id.
   */
  @NonNull
  public final View bottomText;

  @NonNull
  public final TextView btnWechatWithdrawal;

  @NonNull
  public final TextView btnWechatWithdrawalText;

  @NonNull
  public final ImageView ivGuideStartRain;

  @NonNull
  public final ImageView ivTopTip;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final ProgressBar progressTask03;

  /**
   * Each argument comes from a successful lookup in bind, which is what makes the NonNull
   * annotations hold.
   */
  private DialogWithdrawal03GuideBinding(@NonNull LinearLayout rootView, @NonNull View bottomText, @NonNull TextView btnWechatWithdrawal, @NonNull TextView btnWechatWithdrawalText, @NonNull ImageView ivGuideStartRain, @NonNull ImageView ivTopTip, @NonNull ProgressBar pbLoading, @NonNull ProgressBar progressTask03) {
    this.rootView = rootView;
    this.bottomText = bottomText;
    this.btnWechatWithdrawal = btnWechatWithdrawal;
    this.btnWechatWithdrawalText = btnWechatWithdrawalText;
    this.ivGuideStartRain = ivGuideStartRain;
    this.ivTopTip = ivTopTip;
    this.pbLoading = pbLoading;
    this.progressTask03 = progressTask03;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawal03GuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawal03GuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive the root's layout params
    // from the parent without attaching it. Attaching is done separately so that bind always
    // receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.dialog_withdrawal03_guide, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawal03GuideBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup is reached only if every earlier one succeeded. If both bottom_text and
    // pb_loading are missing, the exception names bottom_text because it is checked first, and
    // fixing it will then expose pb_loading.
    missingId: {
      id = R.id.bottom_text;
      View bottomText = rootView.findViewById(id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.btn_wechat_withdrawal;
      TextView btnWechatWithdrawal = rootView.findViewById(id);
      if (btnWechatWithdrawal == null) {
        break missingId;
      }

      id = R.id.btn_wechat_withdrawal_text;
      TextView btnWechatWithdrawalText = rootView.findViewById(id);
      if (btnWechatWithdrawalText == null) {
        break missingId;
      }

      id = R.id.iv_guide_start_rain;
      ImageView ivGuideStartRain = rootView.findViewById(id);
      if (ivGuideStartRain == null) {
        break missingId;
      }

      id = R.id.iv_top_tip;
      ImageView ivTopTip = rootView.findViewById(id);
      if (ivTopTip == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      // The two ProgressBar lookups are separate ids, and each must be present on its own.
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.progress_task03;
      ProgressBar progressTask03 = rootView.findViewById(id);
      if (progressTask03 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's root element must be one, or a
      // ClassCastException is thrown here.
      return new DialogWithdrawal03GuideBinding((LinearLayout) rootView, bottomText, btnWechatWithdrawal, btnWechatWithdrawalText, ivGuideStartRain, ivTopTip, pbLoading, progressTask03);
    }
    // Reached only through a break. id still holds the failing lookup's id, and getResourceName
    // converts it into readable text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
