/*
 * Binds the fragment_home layout under a LinearLayout root. It holds one final field per looked-up
 * id, and for the included top bar that field is a nested LayoutHomeTopBinding instead of a view.
 * inflate inflates the layout unattached, adds it to the parent on request, and calls bind. bind
 * resolves the ids in a fixed order, binds the include as soon as its root view is found, and
 * throws a NullPointerException naming the first id that is missing. The private constructor is
 * reached only after every lookup has succeeded.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cloud.step.walk.R;
import com.cloud.step.walk.StringDecoder;
import com.pelvivel.superpower.view.RedPacketBubble;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four cl fields are separate ConstraintLayout sections found by their own ids, and none of
   * them is the root.
   */
  @NonNull
  public final ConstraintLayout clLargeRedPacket;

  @NonNull
  public final ConstraintLayout clNewWithdraw;

  @NonNull
  public final ConstraintLayout clQuestion;

  @NonNull
  public final ConstraintLayout clTrainRed;

  @NonNull
  public final CardView cvPermissionTip;

  @NonNull
  public final TextView goldText;

  /**
   * A nested binding built from the view with id include. Its child views are reached through this
   * binding, not through findViewById on this root.
   */
  @NonNull
  public final LayoutHomeTopBinding include;

  @NonNull
  public final ImageView ivQuestionAnswer;

  @NonNull
  public final ImageView ivQuestionAnswerBg;

  @NonNull
  public final ImageView ivTrainIcon;

  @NonNull
  public final ProgressBar progressMax8;

  /**
   * Typed as plain View, so the lookup accepts any widget class, and callers see only View
   * methods.
   */
  @NonNull
  public final View redPacketRainLayout;

  @NonNull
  public final RedPacketBubble redPacketView;

  /**
   * The numbered red-packet fields use the custom RedPacketBubble type. If the layout declares a
   * different class under one of these ids, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RedPacketBubble redPkg1;

  @NonNull
  public final RedPacketBubble redPkg2;

  @NonNull
  public final RedPacketBubble redPkg3;

  /**
   * Unlike the three bubbles before it, the fourth red-packet id is bound as a
   * LottieAnimationView.
   */
  @NonNull
  public final LottieAnimationView redPkg4;

  /**
   * Also a plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View shakeLayout;

  @NonNull
  public final TextView step;

  @NonNull
  public final ImageView stepAnim;

  @NonNull
  public final TextView stepDesc;

  @NonNull
  public final TextView tvLargeTip;

  @NonNull
  public final TextView tvNewWithdraw;

  @NonNull
  public final TextView tvPermissionTip;

  @NonNull
  public final TextView tvPermissionTitle;

  @NonNull
  public final TextView tvRed1;

  @NonNull
  public final TextView tvShark1;

  @NonNull
  public final TextView tvTrainProgress;

  /**
   * Arguments are positional and many share a type, so their order must match the return statement
   * in bind exactly.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clLargeRedPacket, @NonNull ConstraintLayout clNewWithdraw, @NonNull ConstraintLayout clQuestion, @NonNull ConstraintLayout clTrainRed, @NonNull CardView cvPermissionTip, @NonNull TextView goldText, @NonNull LayoutHomeTopBinding include, @NonNull ImageView ivQuestionAnswer, @NonNull ImageView ivQuestionAnswerBg, @NonNull ImageView ivTrainIcon, @NonNull ProgressBar progressMax8, @NonNull View redPacketRainLayout, @NonNull RedPacketBubble redPacketView, @NonNull RedPacketBubble redPkg1, @NonNull RedPacketBubble redPkg2, @NonNull RedPacketBubble redPkg3, @NonNull LottieAnimationView redPkg4, @NonNull View shakeLayout, @NonNull TextView step, @NonNull ImageView stepAnim, @NonNull TextView stepDesc, @NonNull TextView tvLargeTip, @NonNull TextView tvNewWithdraw, @NonNull TextView tvPermissionTip, @NonNull TextView tvPermissionTitle, @NonNull TextView tvRed1, @NonNull TextView tvShark1, @NonNull TextView tvTrainProgress) {
    this.rootView = rootView;
    this.clLargeRedPacket = clLargeRedPacket;
    this.clNewWithdraw = clNewWithdraw;
    this.clQuestion = clQuestion;
    this.clTrainRed = clTrainRed;
    this.cvPermissionTip = cvPermissionTip;
    this.goldText = goldText;
    this.include = include;
    this.ivQuestionAnswer = ivQuestionAnswer;
    this.ivQuestionAnswerBg = ivQuestionAnswerBg;
    this.ivTrainIcon = ivTrainIcon;
    this.progressMax8 = progressMax8;
    this.redPacketRainLayout = redPacketRainLayout;
    this.redPacketView = redPacketView;
    this.redPkg1 = redPkg1;
    this.redPkg2 = redPkg2;
    this.redPkg3 = redPkg3;
    this.redPkg4 = redPkg4;
    this.shakeLayout = shakeLayout;
    this.step = step;
    this.stepAnim = stepAnim;
    this.stepDesc = stepDesc;
    this.tvLargeTip = tvLargeTip;
    this.tvNewWithdraw = tvNewWithdraw;
    this.tvPermissionTip = tvPermissionTip;
    this.tvPermissionTitle = tvPermissionTitle;
    this.tvRed1 = tvRed1;
    this.tvShark1 = tvShark1;
    this.tvTrainProgress = tvTrainProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attachment happens below through
    // addView, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being looked up, so a break leaves it pointing at the first
    // missing view. For example, if both step and tv_red1 are absent, the exception names step.
    missingId: {
      id = R.id.cl_large_red_packet;
      ConstraintLayout clLargeRedPacket = rootView.findViewById(id);
      if (clLargeRedPacket == null) {
        break missingId;
      }

      id = R.id.cl_new_withdraw;
      ConstraintLayout clNewWithdraw = rootView.findViewById(id);
      if (clNewWithdraw == null) {
        break missingId;
      }

      id = R.id.cl_question;
      ConstraintLayout clQuestion = rootView.findViewById(id);
      if (clQuestion == null) {
        break missingId;
      }

      id = R.id.cl_train_red;
      ConstraintLayout clTrainRed = rootView.findViewById(id);
      if (clTrainRed == null) {
        break missingId;
      }

      id = R.id.cv_permission_tip;
      CardView cvPermissionTip = rootView.findViewById(id);
      if (cvPermissionTip == null) {
        break missingId;
      }

      id = R.id.gold_text;
      TextView goldText = rootView.findViewById(id);
      if (goldText == null) {
        break missingId;
      }

      id = R.id.include;
      // Only the include root is found here, and its internal views are resolved by the nested
      // bind below.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The nested bind runs right after the include root is found and before the remaining
      // lookups. Any exception it throws propagates from here, and the later ids are then never
      // checked.
      LayoutHomeTopBinding binding_include = LayoutHomeTopBinding.bind(include);

      id = R.id.iv_question_answer;
      ImageView ivQuestionAnswer = rootView.findViewById(id);
      if (ivQuestionAnswer == null) {
        break missingId;
      }

      id = R.id.iv_question_answer_bg;
      ImageView ivQuestionAnswerBg = rootView.findViewById(id);
      if (ivQuestionAnswerBg == null) {
        break missingId;
      }

      id = R.id.iv_train_icon;
      ImageView ivTrainIcon = rootView.findViewById(id);
      if (ivTrainIcon == null) {
        break missingId;
      }

      id = R.id.progress_max8;
      ProgressBar progressMax8 = rootView.findViewById(id);
      if (progressMax8 == null) {
        break missingId;
      }

      id = R.id.red_packet_rain_layout;
      View redPacketRainLayout = rootView.findViewById(id);
      if (redPacketRainLayout == null) {
        break missingId;
      }

      id = R.id.red_packet_view;
      // The generic findViewById casts at this assignment, so the layout's view at red_packet_view
      // must be a RedPacketBubble.
      RedPacketBubble redPacketView = rootView.findViewById(id);
      if (redPacketView == null) {
        break missingId;
      }

      id = R.id.red_pkg1;
      RedPacketBubble redPkg1 = rootView.findViewById(id);
      if (redPkg1 == null) {
        break missingId;
      }

      id = R.id.red_pkg2;
      RedPacketBubble redPkg2 = rootView.findViewById(id);
      if (redPkg2 == null) {
        break missingId;
      }

      id = R.id.red_pkg3;
      RedPacketBubble redPkg3 = rootView.findViewById(id);
      if (redPkg3 == null) {
        break missingId;
      }

      id = R.id.red_pkg4;
      // This lookup must return a LottieAnimationView, not a RedPacketBubble, to match the field
      // type.
      LottieAnimationView redPkg4 = rootView.findViewById(id);
      if (redPkg4 == null) {
        break missingId;
      }

      id = R.id.shake_layout;
      View shakeLayout = rootView.findViewById(id);
      if (shakeLayout == null) {
        break missingId;
      }

      // The id is named step and is bound as a TextView, while step_anim below is an ImageView.
      id = R.id.step;
      TextView step = rootView.findViewById(id);
      if (step == null) {
        break missingId;
      }

      id = R.id.step_anim;
      ImageView stepAnim = rootView.findViewById(id);
      if (stepAnim == null) {
        break missingId;
      }

      id = R.id.step_desc;
      TextView stepDesc = rootView.findViewById(id);
      if (stepDesc == null) {
        break missingId;
      }

      id = R.id.tv_large_tip;
      TextView tvLargeTip = rootView.findViewById(id);
      if (tvLargeTip == null) {
        break missingId;
      }

      id = R.id.tv_new_withdraw;
      TextView tvNewWithdraw = rootView.findViewById(id);
      if (tvNewWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_permission_tip;
      TextView tvPermissionTip = rootView.findViewById(id);
      if (tvPermissionTip == null) {
        break missingId;
      }

      id = R.id.tv_permission_title;
      TextView tvPermissionTitle = rootView.findViewById(id);
      if (tvPermissionTitle == null) {
        break missingId;
      }

      id = R.id.tv_red1;
      TextView tvRed1 = rootView.findViewById(id);
      if (tvRed1 == null) {
        break missingId;
      }

      id = R.id.tv_shark1;
      TextView tvShark1 = rootView.findViewById(id);
      if (tvShark1 == null) {
        break missingId;
      }

      id = R.id.tv_train_progress;
      TextView tvTrainProgress = rootView.findViewById(id);
      if (tvTrainProgress == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and the nested binding is passed instead of the raw
      // include view. The argument order mirrors the constructor's field order.
      return new FragmentHomeBinding((LinearLayout) rootView, clLargeRedPacket, clNewWithdraw, clQuestion, clTrainRed, cvPermissionTip, goldText, binding_include, ivQuestionAnswer, ivQuestionAnswerBg, ivTrainIcon, progressMax8, redPacketRainLayout, redPacketView, redPkg1, redPkg2, redPkg3, redPkg4, shakeLayout, step, stepAnim, stepDesc, tvLargeTip, tvNewWithdraw, tvPermissionTip, tvPermissionTitle, tvRed1, tvShark1, tvTrainProgress);
    }
    // Reached only through a break. The resource name of the failing id is appended to the decoded
    // prefix to form the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
