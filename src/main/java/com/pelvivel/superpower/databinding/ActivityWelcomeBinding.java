/*
 * Gives typed references to three views of the activity_welcome layout, built by inflate or by
 * bind on an existing tree. bind fails on the first of the three ids it cannot find.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cloud.step.walk.R;
import com.cloud.step.walk.StringDecoder;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under id r9q, not under a name matching the field, so the layout must keep that id.
   * Typed as View, so any element type is accepted.
   */
  @NonNull
  public final View welcomeBtnApprove;

  /**
   * Found under id r94 and typed as View in the same way.
   */
  @NonNull
  public final View welcomeBtnNotApprove;

  @NonNull
  public final TextView welcomePrivacyText;

  private ActivityWelcomeBinding(@NonNull LinearLayout rootView, @NonNull View welcomeBtnApprove, @NonNull View welcomeBtnNotApprove, @NonNull TextView welcomePrivacyText) {
    this.rootView = rootView;
    this.welcomeBtnApprove = welcomeBtnApprove;
    this.welcomeBtnNotApprove = welcomeBtnNotApprove;
    this.welcomePrivacyText = welcomePrivacyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true adds the root with addView after inflation and needs a non-null parent.
   */
  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // With r9q found and r94 absent, id is left at r94 when the block is exited. The exception
    // then names r94, and welcome_privacy_text is never searched.
    missingId: {
      id = R.id.r9q;
      View welcomeBtnApprove = rootView.findViewById(id);
      if (welcomeBtnApprove == null) {
        break missingId;
      }

      id = R.id.r94;
      View welcomeBtnNotApprove = rootView.findViewById(id);
      if (welcomeBtnNotApprove == null) {
        break missingId;
      }

      id = R.id.welcome_privacy_text;
      TextView welcomePrivacyText = rootView.findViewById(id);
      if (welcomePrivacyText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityWelcomeBinding((LinearLayout) rootView, welcomeBtnApprove, welcomeBtnNotApprove, welcomePrivacyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
