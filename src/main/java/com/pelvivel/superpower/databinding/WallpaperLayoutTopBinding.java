package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cloud.step.walk.R;
import com.cloud.step.walk.StringDecoder;

/**
 * A view binding class for the wallpaper top layout.
 * <p>
 * Use this class to access a view with an identifier either via
 * {@link #inflate(LayoutInflater, ViewGroup, boolean)}
 * or directly referencing the {@link #rootView}.
 * <p>
 * For more details about view binding, see <a href="https://developer.android.com/topic/libraries/view-binding">the documentation</a>.
 */
public final class WallpaperLayoutTopBinding implements ViewBinding {
  /**
   * The root view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvRoad;

  @NonNull
  public final TextView tvStepNum;

  private WallpaperLayoutTopBinding(@NonNull FrameLayout rootView, @NonNull TextView tvCountDown,
                                    @NonNull TextView tvDes, @NonNull TextView tvRoad,
                                    @NonNull TextView tvStepNum) {
    this.rootView = rootView;
    this.tvCountDown = tvCountDown;
    this.tvDes = tvDes;
    this.tvRoad = tvRoad;
    this.tvStepNum = tvStepNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Binds the given root view, looking up each child view by its identifier.
   *
   * @param viewRoot The view to bind.
   * @return The view binding object corresponding to the layout.
   * @throws NullPointerException if a required child view is missing.
   */
  @NonNull
  public static WallpaperLayoutTopBinding bind(@NonNull View viewRoot) {
    int id;
    missingId: {
      id = R.id.r5i;
      TextView tvCountDown = viewRoot.findViewById(R.id.r5i);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.r56;
      TextView tvDes = viewRoot.findViewById(R.id.r56);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.rpl;
      TextView tvRoad = viewRoot.findViewById(R.id.rpl);
      if (tvRoad == null) {
        break missingId;
      }

      id = R.id.r7l;
      TextView tvStepNum = viewRoot.findViewById(R.id.r7l);
      if (tvStepNum == null) {
        break missingId;
      }

      return new WallpaperLayoutTopBinding((FrameLayout) viewRoot, tvCountDown, tvDes, tvRoad,
          tvStepNum);
    }
    String missingId = viewRoot.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }

  /**
   * Inflate a new view binding with the given inflater.
   *
   * @param inflater The inflater to use for the binding.
   * @return A new binding.
   */
  @NonNull
  public static WallpaperLayoutTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view binding with the given inflater and parent.
   *
   * @param inflater The inflater to use for the binding.
   * @param parent The parent of the inflated view.
   * @param attachToParent Whether the inflated view should be attached to the parent.
   * @return A new binding.
   */
  @NonNull
  public static WallpaperLayoutTopBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

}
