/*
 * Binds the dialog_user_level_tip layout, whose LinearLayout root must hold a cancel image, a
 * Lottie animation view, a view named rewardBtn and two text views. inflate builds the tree,
 * optionally attaches it and always passes it to bind. bind looks the five ids up in field order.
 * It returns a binding only when all are present, and otherwise throws naming the first one not
 * found.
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
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cloud.step.walk.R;
import com.cloud.step.walk.StringDecoder;

public final class DialogUserLevelTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  /**
   * The view with id lav_level_tip_anim must be a LottieAnimationView or a subclass of it.
   */
  @NonNull
  public final LottieAnimationView lavLevelTipAnim;

  /**
   * Typed as plain View, so any view class with id reward_btn binds. Only its absence can make
   * bind fail at this step.
   */
  @NonNull
  public final View rewardBtn;

  @NonNull
  public final TextView tvLevel1;

  @NonNull
  public final TextView userLevel;

  private DialogUserLevelTipBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCancel, @NonNull LottieAnimationView lavLevelTipAnim, @NonNull View rewardBtn, @NonNull TextView tvLevel1, @NonNull TextView userLevel) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.lavLevelTipAnim = lavLevelTipAnim;
    this.rewardBtn = rewardBtn;
    this.tvLevel1 = tvLevel1;
    this.userLevel = userLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserLevelTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserLevelTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and then added below on request. attachToParent true therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_user_level_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserLevelTipBinding bind(@NonNull View rootView) {
    int id;
    // A break carries the failed lookup's id out of the block, where it becomes the exception's
    // resource name.
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.lav_level_tip_anim;
      LottieAnimationView lavLevelTipAnim = rootView.findViewById(id);
      if (lavLevelTipAnim == null) {
        break missingId;
      }

      id = R.id.reward_btn;
      // No class check applies here beyond View, unlike the neighbouring lookups, which need their
      // declared subclasses.
      View rewardBtn = rootView.findViewById(id);
      if (rewardBtn == null) {
        break missingId;
      }

      id = R.id.tv_level1;
      TextView tvLevel1 = rootView.findViewById(id);
      if (tvLevel1 == null) {
        break missingId;
      }

      id = R.id.user_level;
      TextView userLevel = rootView.findViewById(id);
      if (userLevel == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root must be a LinearLayout.
      return new DialogUserLevelTipBinding((LinearLayout) rootView, ivCancel, lavLevelTipAnim, rewardBtn, tvLevel1, userLevel);
    }
    // getResourceName throws Resources.NotFoundException for an unknown id. Otherwise its
    // package:type/entry result ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
