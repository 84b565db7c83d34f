/*
 * Binds the three required child views of one inflated layout, plus its ConstraintLayout root, to
 * final fields. The inflate overloads create the root and pass it to bind. bind looks up each id
 * in order and either returns a complete binding or throws with the resource name of the first id
 * not found.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cloud.step.walk.R;
import com.cloud.step.walk.StringDecoder;

public final class FragmentScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivScanTop;

  @NonNull
  public final RecyclerView rvScanItems;

  @NonNull
  public final Space spaceScanTop;

  private FragmentScanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivScanTop,
      @NonNull RecyclerView rvScanItems, @NonNull Space spaceScanTop) {
    this.rootView = rootView;
    this.ivScanTop = ivScanTop;
    this.rvScanItems = rvScanItems;
    this.spaceScanTop = spaceScanTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent and false leave the new root detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind casts; attaching,
    // when asked, is done afterwards with addView.
    View root = inflater.inflate(R.layout.ev, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanBinding bind(@NonNull View rootView) {
    int id;
    // If both the rvScanItems and spaceScanTop ids are absent, the break happens after the
    // rvScanItems lookup with id still set to it, so only that id is reported.
    missingId: {
      id = R.id.m2;
      ImageView ivScanTop = rootView.findViewById(R.id.m2);
      if (ivScanTop == null) {
        break missingId;
      }

      id = R.id.r0e;
      RecyclerView rvScanItems = rootView.findViewById(R.id.r0e);
      if (rvScanItems == null) {
        break missingId;
      }

      id = R.id.rcs;
      Space spaceScanTop = rootView.findViewById(R.id.rcs);
      if (spaceScanTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new FragmentScanBinding((ConstraintLayout) rootView, ivScanTop, rvScanItems,
          spaceScanTop);
    }
    // The id that failed is turned into its resource name and appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
