/*
 * Exposes the dialog_new_user_prize layout's LinearLayout root and six children: an ad frame, two
 * text views, two images and a Lottie animation. Both inflate overloads end in bind, which looks
 * the six up in field order and stops at the first missing one, throwing an exception that names
 * its id. Callers then reach every view through the public final fields without further null
 * checks.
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

public final class DialogNewUserPrizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * This field is typed as TextView, so the view under iv_count_down must be a TextView; otherwise
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivCountDown;

  @NonNull
  public final ImageView ivNewUserDialogClose;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final LottieAnimationView lottieBg;

  @NonNull
  public final TextView tvLeftText;

  private DialogNewUserPrizeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adContainer, @NonNull TextView ivCountDown, @NonNull ImageView ivNewUserDialogClose, @NonNull ImageView ivOpen, @NonNull LottieAnimationView lottieBg, @NonNull TextView tvLeftText) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.ivCountDown = ivCountDown;
    this.ivNewUserDialogClose = ivNewUserDialogClose;
    this.ivOpen = ivOpen;
    this.lottieBg = lottieBg;
    this.tvLeftText = tvLeftText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewUserPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; the one-argument overload passes exactly
   * that combination.
   */
  @NonNull
  public static DialogNewUserPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_new_user_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewUserPrizeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.iv_count_down;
      TextView ivCountDown = rootView.findViewById(id);
      if (ivCountDown == null) {
        break missingId;
      }

      // This field and ivOpen are found by ids named q1 and qn rather than by ids matching the
      // field names. Renaming either id in the layout breaks the lookup here.
      id = R.id.q1;
      ImageView ivNewUserDialogClose = rootView.findViewById(id);
      if (ivNewUserDialogClose == null) {
        break missingId;
      }

      id = R.id.qn;
      ImageView ivOpen = rootView.findViewById(id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.lottie_bg;
      LottieAnimationView lottieBg = rootView.findViewById(id);
      if (lottieBg == null) {
        break missingId;
      }

      id = R.id.tv_left_text;
      TextView tvLeftText = rootView.findViewById(id);
      if (tvLeftText == null) {
        break missingId;
      }

      return new DialogNewUserPrizeBinding((LinearLayout) rootView, adContainer, ivCountDown, ivNewUserDialogClose, ivOpen, lottieBg, tvLeftText);
    }
    // id holds whichever of the six lookups failed. For example, if lottie_bg is missing, the
    // first four lookups succeed and the message names lottie_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
