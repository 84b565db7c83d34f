/*
 * Binds the item_scan_type layout, giving typed access to an indicator image and a scan-type label
 * inside a LinearLayout root. inflate creates the tree and delegates to bind, which looks up
 * iv_indicator and then tv_scan_type, and throws if either is absent.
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

public final class ItemScanTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final TextView tvScanType;

  /**
   * Reachable only through bind, so both children are non-null by the time they are stored.
   */
  private ItemScanTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIndicator, @NonNull TextView tvScanType) {
    this.rootView = rootView;
    this.ivIndicator = ivIndicator;
    this.tvScanType = tvScanType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScanTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScanTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_scan_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScanTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_indicator;
      // findViewById returns its result typed for the variable, so a view under this id that is
      // not an ImageView throws ClassCastException here rather than breaking out.
      ImageView ivIndicator = rootView.findViewById(id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = R.id.tv_scan_type;
      TextView tvScanType = rootView.findViewById(id);
      if (tvScanType == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout or this cast fails.
      return new ItemScanTypeBinding((LinearLayout) rootView, ivIndicator, tvScanType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
