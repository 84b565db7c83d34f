/*
 * Binds the dialog_set_step layout, whose ConstraintLayout root must contain thirteen children:
 * image views, text views, a nested ConstraintLayout and a progress bar. inflate builds the view
 * tree, attaches it only on request and always hands it to bind. bind checks the children one by
 * one in field order and stops at the first one it cannot find. A binding that is returned
 * therefore has every public field set to a real view. Callers then reach the views through these
 * fields and getRoot.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cloud.step.walk.R;
import com.cloud.step.walk.StringDecoder;

public final class DialogSetStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnComplete;

  @NonNull
  public final ConstraintLayout clHappy;

  /**
   * Declared as TextView, so the view with id ed_step_count must be a TextView or a subclass of
   * it. Any subclass-only method needs a cast by the caller.
   */
  @NonNull
  public final TextView edStepCount;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHappyFinger;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvHappyDesc;

  @NonNull
  public final TextView tvHappyTitle;

  @NonNull
  public final TextView tvStepCount;

  @NonNull
  public final TextView tvStepDesc;

  private DialogSetStepBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnComplete, @NonNull ConstraintLayout clHappy, @NonNull TextView edStepCount, @NonNull ImageView ivClose, @NonNull ImageView ivHappyFinger, @NonNull ImageView ivOpen, @NonNull ImageView ivTop, @NonNull ProgressBar progress, @NonNull TextView tvDay, @NonNull TextView tvHappyDesc, @NonNull TextView tvHappyTitle, @NonNull TextView tvStepCount, @NonNull TextView tvStepDesc) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.clHappy = clHappy;
    this.edStepCount = edStepCount;
    this.ivClose = ivClose;
    this.ivHappyFinger = ivHappyFinger;
    this.ivOpen = ivOpen;
    this.ivTop = ivTop;
    this.progress = progress;
    this.tvDay = tvDay;
    this.tvHappyDesc = tvHappyDesc;
    this.tvHappyTitle = tvHappyTitle;
    this.tvStepCount = tvStepCount;
    this.tvStepDesc = tvStepDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater only reads layout params from parent. The addView
    // below does the attaching, and it needs a non-null parent whenever the flag is true.
    View root = inflater.inflate(R.layout.dialog_set_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetStepBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in the shared variable, so a break always leaves id naming
    // the lookup that failed.
    missingId: {
      id = R.id.btn_complete;
      TextView btnComplete = rootView.findViewById(id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.cl_happy;
      // findViewById searches the root and all its descendants, so clHappy may sit at any depth.
      // It must be a ConstraintLayout or a subclass, or the assignment throws ClassCastException.
      ConstraintLayout clHappy = rootView.findViewById(id);
      if (clHappy == null) {
        break missingId;
      }

      id = R.id.ed_step_count;
      TextView edStepCount = rootView.findViewById(id);
      if (edStepCount == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_happy_finger;
      ImageView ivHappyFinger = rootView.findViewById(id);
      if (ivHappyFinger == null) {
        break missingId;
      }

      id = R.id.iv_open;
      ImageView ivOpen = rootView.findViewById(id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      // Example: if the layout had no progress view, bind breaks here with id equal to
      // R.id.progress. It skips the checks from tv_day to tv_step_desc, and the exception names
      // progress, not any later view.
      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_happy_desc;
      TextView tvHappyDesc = rootView.findViewById(id);
      if (tvHappyDesc == null) {
        break missingId;
      }

      id = R.id.tv_happy_title;
      TextView tvHappyTitle = rootView.findViewById(id);
      if (tvHappyTitle == null) {
        break missingId;
      }

      id = R.id.tv_step_count;
      TextView tvStepCount = rootView.findViewById(id);
      if (tvStepCount == null) {
        break missingId;
      }

      id = R.id.tv_step_desc;
      TextView tvStepDesc = rootView.findViewById(id);
      if (tvStepDesc == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The root must itself be a
      // ConstraintLayout for this cast to pass.
      return new DialogSetStepBinding((ConstraintLayout) rootView, btnComplete, clHappy, edStepCount, ivClose, ivHappyFinger, ivOpen, ivTop, progress, tvDay, tvHappyDesc, tvHappyTitle, tvStepCount, tvStepDesc);
    }
    // getResourceName throws Resources.NotFoundException if the id has no entry. Otherwise the
    // message ends with the package:type/entry name of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
