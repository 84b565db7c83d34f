/*
 * Binds the activity_about_us layout to a back button and three text views. Both inflate overloads
 * end in bind, which finds the four views under the root in field order and constructs the binding
 * only when all of them exist. The first absent id stops the search and is reported by its
 * resource name in a NullPointerException.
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

public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * Returned by getRoot; the unchecked cast in bind requires the layout's top element to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBtnBack;

  @NonNull
  public final TextView tvAboutPrivacyPolicy;

  @NonNull
  public final TextView tvAboutUserAgreement;

  @NonNull
  public final TextView tvAboutVersionName;

  private ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBtnBack, @NonNull TextView tvAboutPrivacyPolicy, @NonNull TextView tvAboutUserAgreement, @NonNull TextView tvAboutVersionName) {
    this.rootView = rootView;
    this.ivBtnBack = ivBtnBack;
    this.tvAboutPrivacyPolicy = tvAboutPrivacyPolicy;
    this.tvAboutUserAgreement = tvAboutUserAgreement;
    this.tvAboutVersionName = tvAboutVersionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without layout parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    // Attaching needs a non-null parent; addView is done here rather than by the inflater so that
    // bind gets the inflated root and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to that lookup's id.
    missingId: {
      id = R.id.iv_btn_back;
      ImageView ivBtnBack = rootView.findViewById(id);
      if (ivBtnBack == null) {
        break missingId;
      }

      id = R.id.tv_about_privacy_policy;
      TextView tvAboutPrivacyPolicy = rootView.findViewById(id);
      if (tvAboutPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_about_user_agreement;
      TextView tvAboutUserAgreement = rootView.findViewById(id);
      if (tvAboutUserAgreement == null) {
        break missingId;
      }

      id = R.id.tv_about_version_name;
      TextView tvAboutVersionName = rootView.findViewById(id);
      if (tvAboutVersionName == null) {
        break missingId;
      }

      return new ActivityAboutUsBinding((LinearLayout) rootView, ivBtnBack, tvAboutPrivacyPolicy, tvAboutUserAgreement, tvAboutVersionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
