/*
 * Binds the layout_withdraw_cash view tree to typed fields, one per child id the layout must
 * contain. Both inflate overloads end in bind, which looks each id up under the given root in a
 * fixed order and builds the binding only when every lookup succeeds. The first id that is not
 * found stops the lookups and throws, so a caller never gets a binding with a missing view. The
 * private constructor only stores what bind found, and getRoot returns the root, which must be a
 * ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cloud.step.walk.R;
import com.cloud.step.walk.StringDecoder;

public final class LayoutWithdrawCashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the child that bind found under the id of the matching snake_case
   * name, so none of them is null once the binding exists.
   */
  @NonNull
  public final ConstraintLayout clWithdrawNotice;

  @NonNull
  public final View fakeWithdraw;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LottieAnimationView lavGuideGotMorePrize;

  @NonNull
  public final LinearLayout llWithdraw;

  @NonNull
  public final ProgressBar pbSplashLoadAd;

  @NonNull
  public final ConstraintLayout rlCashWithdrawMorePrize;

  @NonNull
  public final RecyclerView rvCash;

  @NonNull
  public final TextView tvCashValue;

  @NonNull
  public final TextView tvCashWithProgressTips;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvWatchAd;

  @NonNull
  public final TextView tvWechatWithdraw;

  @NonNull
  public final TextView tvWithdrawCash;

  @NonNull
  public final TextView tvWithdrawNotice;

  @NonNull
  public final View vCashWithdrawRedDot;

  /**
   * Reached only from bind, after all 16 lookups have returned a view; it just stores them.
   */
  private LayoutWithdrawCashBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clWithdrawNotice, @NonNull View fakeWithdraw, @NonNull ImageView ivClose, @NonNull LottieAnimationView lavGuideGotMorePrize, @NonNull LinearLayout llWithdraw, @NonNull ProgressBar pbSplashLoadAd, @NonNull ConstraintLayout rlCashWithdrawMorePrize, @NonNull RecyclerView rvCash, @NonNull TextView tvCashValue, @NonNull TextView tvCashWithProgressTips, @NonNull TextView tvProgress, @NonNull TextView tvWatchAd, @NonNull TextView tvWechatWithdraw, @NonNull TextView tvWithdrawCash, @NonNull TextView tvWithdrawNotice, @NonNull View vCashWithdrawRedDot) {
    this.rootView = rootView;
    this.clWithdrawNotice = clWithdrawNotice;
    this.fakeWithdraw = fakeWithdraw;
    this.ivClose = ivClose;
    this.lavGuideGotMorePrize = lavGuideGotMorePrize;
    this.llWithdraw = llWithdraw;
    this.pbSplashLoadAd = pbSplashLoadAd;
    this.rlCashWithdrawMorePrize = rlCashWithdrawMorePrize;
    this.rvCash = rvCash;
    this.tvCashValue = tvCashValue;
    this.tvCashWithProgressTips = tvCashWithProgressTips;
    this.tvProgress = tvProgress;
    this.tvWatchAd = tvWatchAd;
    this.tvWechatWithdraw = tvWechatWithdraw;
    this.tvWithdrawCash = tvWithdrawCash;
    this.tvWithdrawNotice = tvWithdrawNotice;
    this.vCashWithdrawRedDot = vCashWithdrawRedDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWithdrawCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWithdrawCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater use the parent's layout params; when
    // attachToParent is true the view is added here instead, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_withdraw_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWithdrawCashBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it still names the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labeled block and skips to the error path after it,
    // leaving the rest unsearched.
    missingId: {
      id = R.id.cl_withdraw_notice;
      // The lookup searches the whole tree under the root, so a matching id nested deeper in the
      // layout also counts.
      ConstraintLayout clWithdrawNotice = rootView.findViewById(id);
      if (clWithdrawNotice == null) {
        break missingId;
      }

      id = R.id.fake_withdraw;
      View fakeWithdraw = rootView.findViewById(id);
      if (fakeWithdraw == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lav_guide_got_more_prize;
      LottieAnimationView lavGuideGotMorePrize = rootView.findViewById(id);
      if (lavGuideGotMorePrize == null) {
        break missingId;
      }

      id = R.id.ll_withdraw;
      LinearLayout llWithdraw = rootView.findViewById(id);
      if (llWithdraw == null) {
        break missingId;
      }

      id = R.id.pb_splash_load_ad;
      ProgressBar pbSplashLoadAd = rootView.findViewById(id);
      if (pbSplashLoadAd == null) {
        break missingId;
      }

      id = R.id.rl_cash_withdraw_more_prize;
      ConstraintLayout rlCashWithdrawMorePrize = rootView.findViewById(id);
      if (rlCashWithdrawMorePrize == null) {
        break missingId;
      }

      id = R.id.rv_cash;
      RecyclerView rvCash = rootView.findViewById(id);
      if (rvCash == null) {
        break missingId;
      }

      id = R.id.tv_cash_value;
      TextView tvCashValue = rootView.findViewById(id);
      if (tvCashValue == null) {
        break missingId;
      }

      id = R.id.tv_cash_with_progress_tips;
      TextView tvCashWithProgressTips = rootView.findViewById(id);
      if (tvCashWithProgressTips == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_watch_ad;
      TextView tvWatchAd = rootView.findViewById(id);
      if (tvWatchAd == null) {
        break missingId;
      }

      id = R.id.tv_wechat_withdraw;
      TextView tvWechatWithdraw = rootView.findViewById(id);
      if (tvWechatWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_cash;
      TextView tvWithdrawCash = rootView.findViewById(id);
      if (tvWithdrawCash == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_notice;
      TextView tvWithdrawNotice = rootView.findViewById(id);
      if (tvWithdrawNotice == null) {
        break missingId;
      }

      id = R.id.v_cash_withdraw_red_dot;
      View vCashWithdrawRedDot = rootView.findViewById(id);
      if (vCashWithdrawRedDot == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the root is cast to ConstraintLayout, so a
      // root of another type throws ClassCastException here.
      return new LayoutWithdrawCashBinding((ConstraintLayout) rootView, clWithdrawNotice, fakeWithdraw, ivClose, lavGuideGotMorePrize, llWithdraw, pbSplashLoadAd, rlCashWithdrawMorePrize, rvCash, tvCashValue, tvCashWithProgressTips, tvProgress, tvWatchAd, tvWechatWithdraw, tvWithdrawCash, tvWithdrawNotice, vCashWithdrawRedDot);
    }
    // Turns the failed id into its full resource name, in Android's package:type/entry form. For
    // example, if iv_close is absent, the first two lookups succeed, id still holds R.id.iv_close,
    // and that entry's name is used.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the decoded prefix with the missing view's resource name appended,
    // so the failure shows which id the layout lacks.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
