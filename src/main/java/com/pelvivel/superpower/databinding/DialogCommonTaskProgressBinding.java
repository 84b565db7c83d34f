/*
 * Binds dialog_common_task_progress into a holder of twelve required child views under a
 * LinearLayout root. Among them are two content areas held as plain View, a progress bar and
 * several text views. inflate builds the tree, then bind checks each id in turn and only then
 * calls the private constructor, so a returned holder always has every reference. The holder keeps
 * no state beyond these final references and does not set text, visibility or listeners; callers
 * do that through the public fields.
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

public final class DialogCommonTaskProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both buttons are bound as TextView, so any TextView subclass, Button included, satisfies the
   * cast in bind.
   */
  @NonNull
  public final TextView btnGoComplete;

  @NonNull
  public final TextView btnKnow;

  /**
   * Both content fields are typed View, so bind accepts any view type under these ids, and callers
   * must cast to reach group-specific methods.
   */
  @NonNull
  public final View contentLayout;

  @NonNull
  public final View contentLayoutExtraComplete;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar progressTask03;

  @NonNull
  public final TextView topTextExtra;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvProcess;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTaskProgress;

  @NonNull
  public final TextView tvTaskProgressMax;

  private DialogCommonTaskProgressBinding(@NonNull LinearLayout rootView, @NonNull TextView btnGoComplete, @NonNull TextView btnKnow, @NonNull View contentLayout, @NonNull View contentLayoutExtraComplete, @NonNull ImageView ivClose, @NonNull ProgressBar progressTask03, @NonNull TextView topTextExtra, @NonNull TextView tvFinish, @NonNull TextView tvProcess, @NonNull TextView tvSubTitle, @NonNull TextView tvTaskProgress, @NonNull TextView tvTaskProgressMax) {
    this.rootView = rootView;
    this.btnGoComplete = btnGoComplete;
    this.btnKnow = btnKnow;
    this.contentLayout = contentLayout;
    this.contentLayoutExtraComplete = contentLayoutExtraComplete;
    this.ivClose = ivClose;
    this.progressTask03 = progressTask03;
    this.topTextExtra = topTextExtra;
    this.tvFinish = tvFinish;
    this.tvProcess = tvProcess;
    this.tvSubTitle = tvSubTitle;
    this.tvTaskProgress = tvTaskProgress;
    this.tvTaskProgressMax = tvTaskProgressMax;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonTaskProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater cannot build layout params for the root, so the root's own
    // layout_ attributes are not applied until it is given params elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonTaskProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_common_task_progress, parent, false);
    if (attachToParent) {
      // Attaching only after inflation returns means bind always receives the inflated root;
      // inflating with attach true would return the parent instead.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonTaskProgressBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so when several views are absent only the first one in this
    // order is reported.
    missingId: {
      id = R.id.btn_go_complete;
      TextView btnGoComplete = rootView.findViewById(id);
      if (btnGoComplete == null) {
        break missingId;
      }

      id = R.id.btn_know;
      TextView btnKnow = rootView.findViewById(id);
      if (btnKnow == null) {
        break missingId;
      }

      id = R.id.content_layout;
      View contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.content_layout_extra_complete;
      View contentLayoutExtraComplete = rootView.findViewById(id);
      if (contentLayoutExtraComplete == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.progress_task03;
      ProgressBar progressTask03 = rootView.findViewById(id);
      if (progressTask03 == null) {
        break missingId;
      }

      id = R.id.top_text_extra;
      TextView topTextExtra = rootView.findViewById(id);
      if (topTextExtra == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_process;
      TextView tvProcess = rootView.findViewById(id);
      if (tvProcess == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_task_progress;
      TextView tvTaskProgress = rootView.findViewById(id);
      if (tvTaskProgress == null) {
        break missingId;
      }

      id = R.id.tv_task_progress_max;
      TextView tvTaskProgressMax = rootView.findViewById(id);
      if (tvTaskProgressMax == null) {
        break missingId;
      }

      return new DialogCommonTaskProgressBinding((LinearLayout) rootView, btnGoComplete, btnKnow, contentLayout, contentLayoutExtraComplete, ivClose, progressTask03, topTextExtra, tvFinish, tvProcess, tvSubTitle, tvTaskProgress, tvTaskProgressMax);
    }
    // For example, if only content_layout is missing, btn_go_complete and btn_know resolve, the
    // break leaves id at R.id.content_layout, and the thrown message ends with that entry's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
