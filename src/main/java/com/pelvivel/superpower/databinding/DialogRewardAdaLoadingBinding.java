/*
 * Inflates the dialog_reward_ada_loading layout and keeps typed references to its close image and
 * progress bar. Both inflate overloads end in bind. bind looks up each required child by id in a
 * fixed order and then either builds the binding or throws, naming the first child it could not
 * find. The fields are final, so a binding only ever points at the views found when bind ran.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cloud.step.walk.R;
import com.cloud.step.walk.StringDecoder;

public final class DialogRewardAdaLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar progress;

  private DialogRewardAdaLoadingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardAdaLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardAdaLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it, and attaching is done
    // separately below. So attachToParent true needs a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.dialog_reward_ada_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardAdaLoadingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left by break as soon as a lookup returns null. id still holds that
    // lookup's resource id, which the code after the block turns into a readable name for the
    // exception.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root class throws ClassCastException at this
      // cast.
      return new DialogRewardAdaLoadingBinding((LinearLayout) rootView, ivClose, progress);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form, so the
    // exception message ends with, for example, ":id/progress".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
