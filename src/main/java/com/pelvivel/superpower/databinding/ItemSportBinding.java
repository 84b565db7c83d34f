/*
 * Binds the item_sport layout, exposing two images, ivComplete and ivImage, and a name label held
 * under a LinearLayout root. Views reach bind from either inflate overload or directly from the
 * caller, and an instance exists only once all three ids resolve.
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

public final class ItemSportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivComplete;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvName;

  /**
   * Called only from bind, with references already checked for null.
   */
  private ItemSportBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivComplete, @NonNull ImageView ivImage, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivComplete = ivComplete;
    this.ivImage = ivImage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from a container, and the caller must add
   * it somewhere itself.
   */
  @NonNull
  public static ItemSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, iv_complete then iv_image then tv_name; the first null result
    // leaves the block with id still set to that lookup.
    missingId: {
      id = R.id.iv_complete;
      ImageView ivComplete = rootView.findViewById(id);
      if (ivComplete == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemSportBinding((LinearLayout) rootView, ivComplete, ivImage, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown NullPointerException carries StringDecoder.decode's output followed by the
    // missing view's resource name, so a layout without tv_name is reported under that name.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
