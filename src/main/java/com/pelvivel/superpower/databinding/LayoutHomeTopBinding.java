/*
 * Binds the layout_home_top layout, whose root is a ConstraintLayout rather than a LinearLayout,
 * exposing two ConstraintLayout containers, an image, a RunningTextView and a TextView. inflate
 * builds the tree and calls bind, which resolves cl_sign_in, cl_voice, iv_home_bg_voice,
 * tv_red_packets_cash and tv_withdraw in that order. An instance exists only when all five are
 * found; otherwise bind throws naming the first missing id.
 */
package com.pelvivel.superpower.databinding;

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
import com.pelvivel.superpower.view.RunningTextView;

public final class LayoutHomeTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSignIn;

  @NonNull
  public final ConstraintLayout clVoice;

  @NonNull
  public final ImageView ivHomeBgVoice;

  /**
   * Typed as RunningTextView, so the view under tv_red_packets_cash must be that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RunningTextView tvRedPacketsCash;

  @NonNull
  public final TextView tvWithdraw;

  private LayoutHomeTopBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clSignIn, @NonNull ConstraintLayout clVoice, @NonNull ImageView ivHomeBgVoice, @NonNull RunningTextView tvRedPacketsCash, @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.clSignIn = clSignIn;
    this.clVoice = clVoice;
    this.ivHomeBgVoice = ivHomeBgVoice;
    this.tvRedPacketsCash = tvRedPacketsCash;
    this.tvWithdraw = tvWithdraw;
  }

  /**
   * Returns ConstraintLayout, narrowing the root type from the ViewBinding interface so callers
   * need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout parameters only; with attachToParent true it must be non-null,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.layout_home_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_sign_in;
      ConstraintLayout clSignIn = rootView.findViewById(id);
      if (clSignIn == null) {
        break missingId;
      }

      id = R.id.cl_voice;
      ConstraintLayout clVoice = rootView.findViewById(id);
      if (clVoice == null) {
        break missingId;
      }

      id = R.id.iv_home_bg_voice;
      ImageView ivHomeBgVoice = rootView.findViewById(id);
      if (ivHomeBgVoice == null) {
        break missingId;
      }

      id = R.id.tv_red_packets_cash;
      RunningTextView tvRedPacketsCash = rootView.findViewById(id);
      if (tvRedPacketsCash == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = rootView.findViewById(id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // The root cast is to ConstraintLayout, so a tree whose root is another class fails here
      // even after all five children were found.
      return new LayoutHomeTopBinding((ConstraintLayout) rootView, clSignIn, clVoice, ivHomeBgVoice, tvRedPacketsCash, tvWithdraw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
