/*
 * Abstract data-binding class for layout ew. It declares a final field for each view with an id
 * and holds one QuestionItem variable. Unlike the plain view bindings in this package, it extends
 * ViewDataBinding. Its static inflate and bind delegate to the data-binding runtime for
 * R.layout.ew, and the concrete subclass stores the item and writes it into its views. Callers set
 * the item through setQuestionItem and read it back through getQuestionItem, which returns
 * whatever was last set.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cloud.step.walk.QuestionItem;
import com.cloud.step.walk.R;

public abstract class FragmentGameQuestionBinding extends ViewDataBinding {
  /**
   * The ad container here is a CardView, so code that treats it as a FrameLayout would fail the
   * cast.
   */
  @NonNull
  public final CardView adContainer;

  @NonNull
  public final ImageView bubbleRedPacket;

  @NonNull
  public final View commonClickTip;

  /**
   * This is a nested binding for the included top layout, not a View. Its views are reached
   * through that binding's own fields.
   */
  @NonNull
  public final LayoutHomeTopBinding gameQuestionTopLayout;

  @NonNull
  public final ImageView gameRedBg;

  @NonNull
  public final ImageView ivAnswerResult;

  @NonNull
  public final ImageView ivStaticRedPacket;

  @NonNull
  public final ImageView ivStaticRedPacketProgress;

  @NonNull
  public final ConstraintLayout layoutContinuous;

  /**
   * The two Lottie fields are separate animation views, and each keeps its own playback state.
   */
  @NonNull
  public final LottieAnimationView lottieProgressMaxFirst;

  @NonNull
  public final LottieAnimationView lottieRightAnswer;

  @NonNull
  public final ProgressBar progressAnswerQRedPacket;

  @NonNull
  public final ProgressBar progressStaticRedPacket;

  @NonNull
  public final TextView tvAnswerOption1;

  @NonNull
  public final TextView tvAnswerOption2;

  @NonNull
  public final TextView tvAnswerProgress;

  @NonNull
  public final TextView tvContinuousRightNumber;

  @NonNull
  public final TextView tvQuestionTitle;

  @NonNull
  public final TextView tvRedNeedRightNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the value most recently passed to setQuestionItem. It stays null until a caller sets it
   * and can be set back to null.
   */
  @Nullable
  protected QuestionItem mQuestionItem;

  /**
   * _localFieldCount tells the base class how many observable local fields to track. The subclass
   * passes 0, so no observable fields are tracked.
   */
  protected FragmentGameQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView adContainer, ImageView bubbleRedPacket, View commonClickTip, LayoutHomeTopBinding gameQuestionTopLayout, ImageView gameRedBg, ImageView ivAnswerResult, ImageView ivStaticRedPacket, ImageView ivStaticRedPacketProgress, ConstraintLayout layoutContinuous, LottieAnimationView lottieProgressMaxFirst, LottieAnimationView lottieRightAnswer, ProgressBar progressAnswerQRedPacket, ProgressBar progressStaticRedPacket, TextView tvAnswerOption1, TextView tvAnswerOption2, TextView tvAnswerProgress, TextView tvContinuousRightNumber, TextView tvQuestionTitle, TextView tvRedNeedRightNumber, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.bubbleRedPacket = bubbleRedPacket;
    this.commonClickTip = commonClickTip;
    this.gameQuestionTopLayout = gameQuestionTopLayout;
    this.gameRedBg = gameRedBg;
    this.ivAnswerResult = ivAnswerResult;
    this.ivStaticRedPacket = ivStaticRedPacket;
    this.ivStaticRedPacketProgress = ivStaticRedPacketProgress;
    this.layoutContinuous = layoutContinuous;
    this.lottieProgressMaxFirst = lottieProgressMaxFirst;
    this.lottieRightAnswer = lottieRightAnswer;
    this.progressAnswerQRedPacket = progressAnswerQRedPacket;
    this.progressStaticRedPacket = progressStaticRedPacket;
    this.tvAnswerOption1 = tvAnswerOption1;
    this.tvAnswerOption2 = tvAnswerOption2;
    this.tvAnswerProgress = tvAnswerProgress;
    this.tvContinuousRightNumber = tvContinuousRightNumber;
    this.tvQuestionTitle = tvQuestionTitle;
    this.tvRedNeedRightNumber = tvRedNeedRightNumber;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so that the concrete subclass decides how the item reaches the views after it is
   * stored.
   */
  public abstract void setQuestionItem(@Nullable QuestionItem questionItem);

  @Nullable
  public QuestionItem getQuestionItem() {
    return mQuestionItem;
  }

  @NonNull
  public static FragmentGameQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal inflates R.layout.ew and returns the binding created for it, with no binding
    // component. The generic argument only fixes the static return type.
    return ViewDataBinding.<FragmentGameQuestionBinding>inflateInternal(inflater, R.layout.ew, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentGameQuestionBinding bind(@NonNull View view) {
    // The base-class bind returns a ViewDataBinding, which is why the cast is needed. It assumes
    // the view was inflated from layout ew.
    return (FragmentGameQuestionBinding) bind(null, view, R.layout.ew);
  }
}
