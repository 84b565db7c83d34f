/*
 * Wraps the activity_notification_set layout, whose LinearLayout root must contain a
 * LottieAnimationView under lav_guide; inflate builds the tree and bind checks that single view
 * before constructing the binding.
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

public final class ActivityNotificationSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView lavGuide;

  private ActivityNotificationSetBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView lavGuide) {
    this.rootView = rootView;
    this.lavGuide = lavGuide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationSetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a true attachToParent leads to the addView below and so needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_notification_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationSetBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, id can only hold R.id.lav_guide when the break is taken, so that is the
    // only name the exception can report.
    missingId: {
      id = R.id.lav_guide;
      LottieAnimationView lavGuide = rootView.findViewById(id);
      if (lavGuide == null) {
        break missingId;
      }

      return new ActivityNotificationSetBinding((LinearLayout) rootView, lavGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
