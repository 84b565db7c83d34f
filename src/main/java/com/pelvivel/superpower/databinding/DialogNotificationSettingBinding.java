/*
 * Exposes the dialog_notification_setting layout: a LinearLayout root with a cancel image and
 * three text views. inflate and bind share one path. bind checks iv_cancel, tv_finish_open,
 * tv_go_start and tv_title in turn and throws at the first that findViewById cannot find. A
 * successful bind therefore guarantees that all four fields are non-null.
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

import com.cloud.step.walk.R;
import com.cloud.step.walk.StringDecoder;

public final class DialogNotificationSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvFinishOpen;

  @NonNull
  public final TextView tvGoStart;

  @NonNull
  public final TextView tvTitle;

  /**
   * The fields are assigned once here and never change, so one binding stays tied to one inflated
   * view tree.
   */
  private DialogNotificationSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCancel, @NonNull TextView tvFinishOpen, @NonNull TextView tvGoStart, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.tvFinishOpen = tvFinishOpen;
    this.tvGoStart = tvGoStart;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_notification_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so after a break id names the missing view. If
    // all four views are found, the block returns and the throw below never runs.
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tv_finish_open;
      TextView tvFinishOpen = rootView.findViewById(id);
      if (tvFinishOpen == null) {
        break missingId;
      }

      id = R.id.tv_go_start;
      TextView tvGoStart = rootView.findViewById(id);
      if (tvGoStart == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // findViewById searches the root itself and all its descendants, so these views may sit at
      // any depth under the root.
      return new DialogNotificationSettingBinding((LinearLayout) rootView, ivCancel, tvFinishOpen, tvGoStart, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
