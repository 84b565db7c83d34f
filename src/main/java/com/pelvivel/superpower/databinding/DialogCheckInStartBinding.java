/*
 * Binds the dialog_check_in_start layout: a LinearLayout root plus five required children, namely
 * an ad FrameLayout, a close image, a tv_check1 text, a tv_know text and a tv_start_day text.
 * inflate creates the tree, and bind resolves each id in turn, returning a full binding or
 * throwing for the first id it cannot find.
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

public final class DialogCheckInStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * Bound from the iv_check_in_ends_close id, the same id that DialogCheckInEndsBinding looks up
   * in its own layout.
   */
  @NonNull
  public final ImageView ivCheckInEndsClose;

  @NonNull
  public final TextView tvCheck1;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView tvStartDay;

  /**
   * Three of the parameters are TextView, so their order must match the call in bind; a swap would
   * compile but mislabel the views.
   */
  private DialogCheckInStartBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adContainer, @NonNull ImageView ivCheckInEndsClose, @NonNull TextView tvCheck1, @NonNull TextView tvKnow, @NonNull TextView tvStartDay) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.ivCheckInEndsClose = ivCheckInEndsClose;
    this.tvCheck1 = tvCheck1;
    this.tvKnow = tvKnow;
    this.tvStartDay = tvStartDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckInStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckInStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; addView then runs only for attachToParent true, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_check_in_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckInStartBinding bind(@NonNull View rootView) {
    int id;
    // Each id is recorded before its lookup, so the code after the block can name whichever view
    // was absent first.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.iv_check_in_ends_close;
      ImageView ivCheckInEndsClose = rootView.findViewById(id);
      if (ivCheckInEndsClose == null) {
        break missingId;
      }

      id = R.id.tv_check1;
      TextView tvCheck1 = rootView.findViewById(id);
      if (tvCheck1 == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = rootView.findViewById(id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tv_start_day;
      TextView tvStartDay = rootView.findViewById(id);
      if (tvStartDay == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogCheckInStartBinding((LinearLayout) rootView, adContainer, ivCheckInEndsClose, tvCheck1, tvKnow, tvStartDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
