/*
 * Concrete binding for layout ew. It maps twenty-one views into an array by their ids, passes
 * twenty of them to the parent constructor, and keeps one extra text view for the question text.
 * That text view is bound to the title of the QuestionItem, so every binding pass copies the
 * current item's title into it. The constructor runs one pass right away, and each setQuestionItem
 * call runs another.
 */
package com.pelvivel.superpower.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.cloud.step.walk.QuestionItem;
import com.cloud.step.walk.R;

public class FragmentGameQuestionBindingImpl extends FragmentGameQuestionBinding {
  /**
   * Maps each view id to its slot in the bindings array. Slots 0 to 20 match the constructor's
   * argument order, so a new view needs a new entry, a matching argument index and a larger count
   * in mapBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ad_container, 0);
    sViewsWithIds.put(R.id.bubble_red_packet, 1);
    sViewsWithIds.put(R.id.common_click_tip, 2);
    sViewsWithIds.put(R.id.game_question_top_layout, 3);
    sViewsWithIds.put(R.id.game_red_bg, 4);
    sViewsWithIds.put(R.id.iv_answer_result, 5);
    sViewsWithIds.put(R.id.iv_static_red_packet, 6);
    sViewsWithIds.put(R.id.iv_static_red_packet_progress, 7);
    sViewsWithIds.put(R.id.layout_continuous, 8);
    sViewsWithIds.put(R.id.lottie_progress_max_first, 9);
    sViewsWithIds.put(R.id.lottie_right_answer, 10);
    sViewsWithIds.put(R.id.progress_answer_qred_packet, 11);
    sViewsWithIds.put(R.id.progress_static_red_packet, 12);
    sViewsWithIds.put(R.id.tv_answer_option1, 13);
    sViewsWithIds.put(R.id.tv_answer_option2, 14);
    sViewsWithIds.put(R.id.tv_answer_progress, 15);
    sViewsWithIds.put(R.id.tv_continuous_right_number, 16);
    sViewsWithIds.put(R.id.tv_question_title, 17);
    sViewsWithIds.put(R.id.tv_red_need_right_number, 18);
    sViewsWithIds.put(R.id.tv_title, 19);
    sViewsWithIds.put(R.id.tv_question_text, 20);
  }

  @NonNull
  private final TextView mboundViewQuestionText;

  public FragmentGameQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree and fills a 21-element array using the slots above. The null
    // argument means there are no include mappings.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
  }

  private FragmentGameQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 is wrapped with LayoutHomeTopBinding.bind, so any failure in that bind propagates out
    // of this constructor. The 0 is the local observable field count.
    super(bindingComponent, root, 0, (CardView) bindings[0], (ImageView) bindings[1], (View) bindings[2], LayoutHomeTopBinding.bind((View) bindings[3]), (ImageView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[7], (ConstraintLayout) bindings[8], (LottieAnimationView) bindings[9], (LottieAnimationView) bindings[10], (ProgressBar) bindings[11], (ProgressBar) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[19]);
    // Slot 20 has no field in the parent, so it is kept here as the target of the question-text
    // binding.
    this.mboundViewQuestionText = (TextView) bindings[20];
    // Runs the first pass immediately. With no item set yet, the question text starts out cleared.
    executeBindings();
  }

  @Override
  public void setQuestionItem(@Nullable QuestionItem questionItem) {
    // The item is stored before the pass is triggered so that executeBindings reads the new value
    // and not the old one.
    this.mQuestionItem = questionItem;
    executePendingBindings();
  }

  @Override
  protected void executeBindings() {
    QuestionItem questionItem = mQuestionItem;
    // A null item sets null text, which clears the view. Otherwise the item's title field is shown
    // unchanged.
    mboundViewQuestionText.setText(questionItem != null ? questionItem.title : null);
  }
}
