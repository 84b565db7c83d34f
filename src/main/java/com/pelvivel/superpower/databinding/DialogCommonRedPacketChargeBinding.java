/*
 * Binds the dialog_common_red_packet_charge layout's LinearLayout root with five required
 * children: an ad FrameLayout, a content_layout view, a cancel image, a count-down text and an
 * open image. inflate creates the tree and passes it to bind, which checks each id in order and
 * either builds the binding or throws naming the first missing id.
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

public final class DialogCommonRedPacketChargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * Plain View, whereas DialogAnswerQuestionBinding binds its own content_layout id as a
   * ConstraintLayout; here only View methods are exposed.
   */
  @NonNull
  public final View contentLayout;

  @NonNull
  public final ImageView ivCancel;

  /**
   * Typed TextView, so text methods such as setText apply; the view under iv_count_down must be a
   * TextView, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivCountDown;

  @NonNull
  public final ImageView ivOpen;

  private DialogCommonRedPacketChargeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adContainer, @NonNull View contentLayout, @NonNull ImageView ivCancel, @NonNull TextView ivCountDown, @NonNull ImageView ivOpen) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.contentLayout = contentLayout;
    this.ivCancel = ivCancel;
    this.ivCountDown = ivCountDown;
    this.ivOpen = ivOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonRedPacketChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonRedPacketChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached, using parent only for layout params. addView follows only for
    // a true attachToParent, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_common_red_packet_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonRedPacketChargeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup, so that a null result leaves the failing id for the
      // message built after the block.
      id = R.id.ad_container;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.content_layout;
      View contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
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

      return new DialogCommonRedPacketChargeBinding((LinearLayout) rootView, adContainer, contentLayout, ivCancel, ivCountDown, ivOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
