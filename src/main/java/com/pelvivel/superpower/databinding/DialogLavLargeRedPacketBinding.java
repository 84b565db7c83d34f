/*
 * Gives typed access to the views of the dialog_lav_large_red_packet layout: a LinearLayout root
 * and one Lottie animation view. Both inflate methods end in bind, which finds the child by id and
 * throws if it is absent. A returned binding therefore always holds non-null views.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cloud.step.walk.R;
import com.cloud.step.walk.StringDecoder;

public final class DialogLavLargeRedPacketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView lavLargeRedPacket;

  private DialogLavLargeRedPacketBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView lavLargeRedPacket) {
    this.rootView = rootView;
    this.lavLargeRedPacket = lavLargeRedPacket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLavLargeRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLavLargeRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so the parent only supplies layout params.
    // The view is added below instead, which means parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_lav_large_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLavLargeRedPacketBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lav_large_red_packet;
      LottieAnimationView lavLargeRedPacket = rootView.findViewById(id);
      if (lavLargeRedPacket == null) {
        break missingId;
      }

      return new DialogLavLargeRedPacketBinding((LinearLayout) rootView, lavLargeRedPacket);
    }
    // Reached only through the break, with id still holding the lookup that failed.
    // getResourceName turns that id into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
