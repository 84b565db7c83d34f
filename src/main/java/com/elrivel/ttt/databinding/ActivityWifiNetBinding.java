/*
 * Binds the activity_wifi_net layout. The two inflate overloads inflate it and hand the result to
 * bind, which looks up the five child views by id and wraps them with the root. If any of them is
 * absent, bind throws a NullPointerException whose message ends with the missing view's resource
 * name, so a layout change that drops or renames an id shows up at the first inflate.
 */
package com.elrivel.ttt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cloud.step.walk.R;
import com.cloud.step.walk.StringDecoder;

public final class ActivityWifiNetBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the passed view to ConstraintLayout, so
   * binding any other root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvSpeedTest;

  @NonNull
  public final TextView tvWifiNetDesc;

  @NonNull
  public final TextView tvWifiTitle;

  private ActivityWifiNetBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentView, @NonNull ImageView ivClose, @NonNull TextView tvSpeedTest, @NonNull TextView tvWifiNetDesc, @NonNull TextView tvWifiTitle) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.ivClose = ivClose;
    this.tvSpeedTest = tvSpeedTest;
    this.tvWifiNetDesc = tvWifiNetDesc;
    this.tvWifiTitle = tvWifiTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifiNetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attachToRoot false returns the inflated root itself, which bind needs; the
    // parent is only used for layout parameters.
    View root = inflater.inflate(R.layout.activity_wifi_net, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiNetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_view;
      ConstraintLayout contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_speed_test;
      TextView tvSpeedTest = rootView.findViewById(id);
      if (tvSpeedTest == null) {
        break missingId;
      }

      id = R.id.tv_wifi_net_desc;
      TextView tvWifiNetDesc = rootView.findViewById(id);
      if (tvWifiNetDesc == null) {
        break missingId;
      }

      id = R.id.tv_wifi_title;
      TextView tvWifiTitle = rootView.findViewById(id);
      if (tvWifiTitle == null) {
        break missingId;
      }

      return new ActivityWifiNetBinding((ConstraintLayout) rootView, contentView, ivClose, tvSpeedTest, tvWifiNetDesc, tvWifiTitle);
    }
    // getResourceName gives the id as package:type/name, so a missing tv_speed_test, for example,
    // is reported by that name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
