/*
 * Binds the dialog_train_red_envelopes layout, whose LinearLayout root must hold a FrameLayout
 * container, three image views and two text views. inflate builds the view tree, attaches it only
 * on request and always ends in bind. bind checks the six ids in field order and stops at the
 * first one not found. A returned binding therefore has every field non-null.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cloud.step.walk.R;
import com.cloud.step.walk.StringDecoder;

public final class DialogTrainRedEnvelopesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A FrameLayout is required here, so the view with id ad_container must be a FrameLayout or a
   * subclass of it.
   */
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivCar;

  /**
   * ivCountDown is typed TextView, so the view with id iv_count_down must be a TextView or a
   * subclass. An image view there would throw ClassCastException in bind.
   */
  @NonNull
  public final TextView ivCountDown;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final TextView tv1;

  private DialogTrainRedEnvelopesBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adContainer, @NonNull ImageView ivCancel, @NonNull ImageView ivCar, @NonNull TextView ivCountDown, @NonNull ImageView ivOpen, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.ivCancel = ivCancel;
    this.ivCar = ivCar;
    this.ivCountDown = ivCountDown;
    this.ivOpen = ivOpen;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTrainRedEnvelopesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTrainRedEnvelopesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_train_red_envelopes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTrainRedEnvelopesBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the failed lookup, and the lines after the block convert it to a name.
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

      id = R.id.iv_car;
      ImageView ivCar = rootView.findViewById(id);
      if (ivCar == null) {
        break missingId;
      }

      // Example: if iv_count_down were an ImageView, this assignment would throw
      // ClassCastException rather than the NullPointerException below.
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

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      // Requires a LinearLayout root, so the cast throws for any other root class.
      return new DialogTrainRedEnvelopesBinding((LinearLayout) rootView, adContainer, ivCancel, ivCar, ivCountDown, ivOpen, tv1);
    }
    // The message ends with the resource name of the failed id, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
