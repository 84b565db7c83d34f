/*
 * Gives typed, named access to the views of the dialog_answer_question layout. An instance comes
 * only from inflate or bind: inflate builds the view tree and passes its root to bind, which looks
 * up nine required children by id and hands them with the root to the private constructor. Every
 * field is final, so an instance stays tied to the one tree it was bound to. A layout missing any
 * listed id makes bind throw rather than return a partial object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cloud.step.walk.R;
import com.cloud.step.walk.StringDecoder;

public final class DialogAnswerQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAnswerBottom;

  @NonNull
  public final TextView btnAnswerTop;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView ivAnswerResult;

  @NonNull
  public final TextView tvBottomTip;

  @NonNull
  public final TextView tvQuestionTitle;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final LinearLayout viewAnswerBottom;

  @NonNull
  public final LinearLayout viewAnswerTop;

  /**
   * Private so that only bind creates instances. The arguments are positional and five share the
   * TextView type, so reordering them would still compile but wire the wrong views.
   */
  private DialogAnswerQuestionBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAnswerBottom, @NonNull TextView btnAnswerTop, @NonNull ConstraintLayout contentLayout, @NonNull ImageView ivAnswerResult, @NonNull TextView tvBottomTip, @NonNull TextView tvQuestionTitle, @NonNull TextView tvTopTitle, @NonNull LinearLayout viewAnswerBottom, @NonNull LinearLayout viewAnswerTop) {
    this.rootView = rootView;
    this.btnAnswerBottom = btnAnswerBottom;
    this.btnAnswerTop = btnAnswerTop;
    this.contentLayout = contentLayout;
    this.ivAnswerResult = ivAnswerResult;
    this.tvBottomTip = tvBottomTip;
    this.tvQuestionTitle = tvQuestionTitle;
    this.tvTopTitle = tvTopTitle;
    this.viewAnswerBottom = viewAnswerBottom;
    this.viewAnswerTop = viewAnswerTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnswerQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnswerQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive the root's layout params from it, while false keeps
    // the root detached until the optional addView below.
    View root = inflater.inflate(R.layout.dialog_answer_question, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; the one-argument inflate passes
      // null with false and so never gets here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnswerQuestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each search, so a null result that breaks out of the labeled block leaves
      // id naming the first missing view in this order.
      id = R.id.btn_answer_bottom;
      TextView btnAnswerBottom = rootView.findViewById(id);
      if (btnAnswerBottom == null) {
        break missingId;
      }

      id = R.id.btn_answer_top;
      TextView btnAnswerTop = rootView.findViewById(id);
      if (btnAnswerTop == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv_answer_result;
      ImageView ivAnswerResult = rootView.findViewById(id);
      if (ivAnswerResult == null) {
        break missingId;
      }

      id = R.id.tv_bottom_tip;
      TextView tvBottomTip = rootView.findViewById(id);
      if (tvBottomTip == null) {
        break missingId;
      }

      id = R.id.tv_question_title;
      TextView tvQuestionTitle = rootView.findViewById(id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = rootView.findViewById(id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.view_answer_bottom;
      LinearLayout viewAnswerBottom = rootView.findViewById(id);
      if (viewAnswerBottom == null) {
        break missingId;
      }

      id = R.id.view_answer_top;
      LinearLayout viewAnswerTop = rootView.findViewById(id);
      if (viewAnswerTop == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout, even after
      // every child was found.
      return new DialogAnswerQuestionBinding((LinearLayout) rootView, btnAnswerBottom, btnAnswerTop, contentLayout, ivAnswerResult, tvBottomTip, tvQuestionTitle, tvTopTitle, viewAnswerBottom, viewAnswerTop);
    }
    // Only reached through a break; getResourceName expands the numeric id into its
    // package:type/entry name, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
