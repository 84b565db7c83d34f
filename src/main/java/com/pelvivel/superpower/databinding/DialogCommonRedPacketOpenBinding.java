/*
 * Binds the dialog_common_red_packet_open layout into a holder of seven required child views: an
 * ad container, cancel and open images, a countdown text, a left text, a progress bar and its
 * progress text. Creation runs inflate, then bind, then the private constructor, and only bind
 * decides success; the constructor just stores what bind found. Every field is final and checked
 * non-null before construction, so a returned instance never lacks a view and stays tied to the
 * one tree it was built from.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cloud.step.walk.R;
import com.cloud.step.walk.StringDecoder;

public final class DialogCommonRedPacketOpenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView ivCancel;

  /**
   * Declared as a TextView despite the iv prefix; bind casts the view found under iv_count_down to
   * TextView, so the layout must use a TextView or subclass there.
   */
  @NonNull
  public final TextView ivCountDown;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final TextView tvLeftText;

  @NonNull
  public final ProgressBar progressWithdrawal03Task;

  @NonNull
  public final TextView tvWithdraw03TaskProgress;

  private DialogCommonRedPacketOpenBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adContainer, @NonNull ImageView ivCancel, @NonNull TextView ivCountDown, @NonNull ImageView ivOpen, @NonNull TextView tvLeftText, @NonNull ProgressBar progressWithdrawal03Task, @NonNull TextView tvWithdraw03TaskProgress) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.ivCancel = ivCancel;
    this.ivCountDown = ivCountDown;
    this.ivOpen = ivOpen;
    this.tvLeftText = tvLeftText;
    this.progressWithdrawal03Task = progressWithdrawal03Task;
    this.tvWithdraw03TaskProgress = tvWithdraw03TaskProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonRedPacketOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonRedPacketOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_common_red_packet_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonRedPacketOpenBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, after a break, it still holds the lookup that
    // failed.
    int id;
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_count_down;
      TextView ivCountDown = rootView.findViewById(id);
      if (ivCountDown == null) {
        break missingId;
      }

      id = R.id.iv_open;
      ImageView ivOpen = rootView.findViewById(id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.tv_left_text;
      TextView tvLeftText = rootView.findViewById(id);
      if (tvLeftText == null) {
        break missingId;
      }

      id = R.id.progress_withdrawal03_task;
      // findViewById is generic, so a view of another type under this id throws ClassCastException
      // on assignment instead of being treated as missing.
      ProgressBar progressWithdrawal03Task = rootView.findViewById(id);
      if (progressWithdrawal03Task == null) {
        break missingId;
      }

      id = R.id.tv_withdraw03_task_progress;
      TextView tvWithdraw03TaskProgress = rootView.findViewById(id);
      if (tvWithdraw03TaskProgress == null) {
        break missingId;
      }

      return new DialogCommonRedPacketOpenBinding((LinearLayout) rootView, adContainer, ivCancel, ivCountDown, ivOpen, tvLeftText,
          progressWithdrawal03Task, tvWithdraw03TaskProgress);
    }
    // For example, if only tv_left_text is absent, the four earlier checks pass, id stays
    // R.id.tv_left_text and the message ends with a name like <package>:id/tv_left_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
