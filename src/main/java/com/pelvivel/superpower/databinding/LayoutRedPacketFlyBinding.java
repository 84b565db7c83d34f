/*
 * Wraps the inflated layout_red_packet_fly view, whose root must be a FrameLayout; inflate builds
 * the view and hands it to bind, the one place an instance is made.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cloud.step.walk.R;
import com.cloud.step.walk.StringDecoder;

public final class LayoutRedPacketFlyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutRedPacketFlyBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRedPacketFlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRedPacketFlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent still supplies layout params; the parent, which
    // must be non-null when attachToParent is true, gets the view only through the explicit
    // addView.
    View root = inflater.inflate(R.layout.layout_red_packet_fly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRedPacketFlyBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException with the decoded message before the FrameLayout
    // cast.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(""));
    }

    return new LayoutRedPacketFlyBinding((FrameLayout) rootView);
  }
}
