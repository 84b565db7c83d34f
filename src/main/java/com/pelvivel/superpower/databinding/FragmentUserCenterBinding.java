/*
 * Binds the fragment_user_center layout under a LinearLayout root. It exposes an ad FrameLayout,
 * the ConstraintLayout rows, three plain View containers, two images and several text views as
 * final fields. inflate builds the layout without attaching it, adds it to the parent on request,
 * and passes the root to bind. bind resolves every id in declaration order and throws a
 * NullPointerException naming the first missing one. Since the private constructor is reached only
 * after every lookup succeeds, each field of a returned binding is non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cloud.step.walk.R;
import com.cloud.step.walk.StringDecoder;

public final class FragmentUserCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ad container here is a FrameLayout, so the layout element with this id must be a
   * FrameLayout or a subclass of it.
   */
  @NonNull
  public final FrameLayout adContainer;

  /**
   * The cl fields are each a separate ConstraintLayout row with its own id, and all of them must
   * exist for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout clAboutUs;

  @NonNull
  public final ConstraintLayout clContactUs;

  @NonNull
  public final ConstraintLayout clFeedback;

  @NonNull
  public final ConstraintLayout clIncarnateDetail;

  @NonNull
  public final ConstraintLayout clLogcat;

  @NonNull
  public final ConstraintLayout clPrivacyPolicy;

  @NonNull
  public final ConstraintLayout clTestDialog;

  @NonNull
  public final ConstraintLayout clUserAgreement;

  @NonNull
  public final ConstraintLayout clWidget;

  /**
   * group1, group2 and userInfo are typed as plain View, so their lookups accept any widget class
   * and callers get only View methods.
   */
  @NonNull
  public final View group1;

  @NonNull
  public final View group2;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final TextView tvAboutId;

  @NonNull
  public final TextView tvAboutId1;

  @NonNull
  public final TextView tvClickIncarnate;

  @NonNull
  public final TextView tvIncarnateDetail;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLevel1;

  @NonNull
  public final TextView tvMyCashNumber;

  @NonNull
  public final TextView tvRedPacket;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final View userInfo;

  @NonNull
  public final TextView userName;

  /**
   * Positional arguments with many repeated types, so their order must match the return in bind. A
   * swap would compile but bind the wrong views.
   */
  private FragmentUserCenterBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adContainer, @NonNull ConstraintLayout clAboutUs, @NonNull ConstraintLayout clContactUs, @NonNull ConstraintLayout clFeedback, @NonNull ConstraintLayout clIncarnateDetail, @NonNull ConstraintLayout clLogcat, @NonNull ConstraintLayout clPrivacyPolicy, @NonNull ConstraintLayout clTestDialog, @NonNull ConstraintLayout clUserAgreement, @NonNull ConstraintLayout clWidget, @NonNull View group1, @NonNull View group2, @NonNull ImageView ivSetting, @NonNull TextView tvAboutId, @NonNull TextView tvAboutId1, @NonNull TextView tvClickIncarnate, @NonNull TextView tvIncarnateDetail, @NonNull TextView tvLevel, @NonNull TextView tvLevel1, @NonNull TextView tvMyCashNumber, @NonNull TextView tvRedPacket, @NonNull ImageView userIcon, @NonNull View userInfo, @NonNull TextView userName) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.clAboutUs = clAboutUs;
    this.clContactUs = clContactUs;
    this.clFeedback = clFeedback;
    this.clIncarnateDetail = clIncarnateDetail;
    this.clLogcat = clLogcat;
    this.clPrivacyPolicy = clPrivacyPolicy;
    this.clTestDialog = clTestDialog;
    this.clUserAgreement = clUserAgreement;
    this.clWidget = clWidget;
    this.group1 = group1;
    this.group2 = group2;
    this.ivSetting = ivSetting;
    this.tvAboutId = tvAboutId;
    this.tvAboutId1 = tvAboutId1;
    this.tvClickIncarnate = tvClickIncarnate;
    this.tvIncarnateDetail = tvIncarnateDetail;
    this.tvLevel = tvLevel;
    this.tvLevel1 = tvLevel1;
    this.tvMyCashNumber = tvMyCashNumber;
    this.tvRedPacket = tvRedPacket;
    this.userIcon = userIcon;
    this.userInfo = userInfo;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params without attaching.
    // The explicit addView then attaches only when requested.
    View root = inflater.inflate(R.layout.fragment_user_center, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserCenterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and the first null breaks out with id still set to that
    // view's id. For example, if cl_logcat and user_name are both missing, cl_logcat is reported.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.cl_about_us;
      ConstraintLayout clAboutUs = rootView.findViewById(id);
      if (clAboutUs == null) {
        break missingId;
      }

      id = R.id.cl_contact_us;
      ConstraintLayout clContactUs = rootView.findViewById(id);
      if (clContactUs == null) {
        break missingId;
      }

      id = R.id.cl_feedback;
      ConstraintLayout clFeedback = rootView.findViewById(id);
      if (clFeedback == null) {
        break missingId;
      }

      id = R.id.cl_incarnate_detail;
      ConstraintLayout clIncarnateDetail = rootView.findViewById(id);
      if (clIncarnateDetail == null) {
        break missingId;
      }

      id = R.id.cl_logcat;
      ConstraintLayout clLogcat = rootView.findViewById(id);
      if (clLogcat == null) {
        break missingId;
      }

      id = R.id.cl_privacy_policy;
      ConstraintLayout clPrivacyPolicy = rootView.findViewById(id);
      if (clPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.cl_test_dialog;
      ConstraintLayout clTestDialog = rootView.findViewById(id);
      if (clTestDialog == null) {
        break missingId;
      }

      id = R.id.cl_user_agreement;
      ConstraintLayout clUserAgreement = rootView.findViewById(id);
      if (clUserAgreement == null) {
        break missingId;
      }

      id = R.id.cl_widget;
      ConstraintLayout clWidget = rootView.findViewById(id);
      if (clWidget == null) {
        break missingId;
      }

      // Typed as View, so this lookup fails only when the id is absent, not because of the widget
      // class.
      id = R.id.group1;
      View group1 = rootView.findViewById(id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.group2;
      View group2 = rootView.findViewById(id);
      if (group2 == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.tv_about_id;
      TextView tvAboutId = rootView.findViewById(id);
      if (tvAboutId == null) {
        break missingId;
      }

      id = R.id.tv_about_id1;
      TextView tvAboutId1 = rootView.findViewById(id);
      if (tvAboutId1 == null) {
        break missingId;
      }

      id = R.id.tv_click_incarnate;
      TextView tvClickIncarnate = rootView.findViewById(id);
      if (tvClickIncarnate == null) {
        break missingId;
      }

      id = R.id.tv_incarnate_detail;
      TextView tvIncarnateDetail = rootView.findViewById(id);
      if (tvIncarnateDetail == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_level1;
      TextView tvLevel1 = rootView.findViewById(id);
      if (tvLevel1 == null) {
        break missingId;
      }

      id = R.id.tv_my_cash_number;
      TextView tvMyCashNumber = rootView.findViewById(id);
      if (tvMyCashNumber == null) {
        break missingId;
      }

      id = R.id.tv_red_packet;
      TextView tvRedPacket = rootView.findViewById(id);
      if (tvRedPacket == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ImageView userIcon = rootView.findViewById(id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_info;
      View userInfo = rootView.findViewById(id);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentUserCenterBinding((LinearLayout) rootView, adContainer, clAboutUs, clContactUs, clFeedback, clIncarnateDetail, clLogcat, clPrivacyPolicy, clTestDialog, clUserAgreement, clWidget, group1, group2, ivSetting, tvAboutId, tvAboutId1, tvClickIncarnate, tvIncarnateDetail, tvLevel, tvLevel1, tvMyCashNumber, tvRedPacket, userIcon, userInfo, userName);
    }
    // getResourceName converts the failing id into its resource name, which is appended to the
    // decoded prefix to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
