/*
 * Holds typed references to the child views of one inflated layout, so callers read fields instead
 * of repeating view lookups. Callers either use an inflate overload, which creates the layout root
 * and hands it to bind, or call bind directly on a view they already have. bind looks up each
 * required child by id in a fixed order. It builds the instance only if every lookup succeeds;
 * otherwise it throws, naming the first id that was not found. All fields are final and set once
 * in the private constructor, so a binding does not change after bind returns.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cloud.step.walk.R;
import com.cloud.step.walk.StringDecoder;

public final class FragmentOrganStepHomeBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to FrameLayout; getRoot returns this same object, and every
   * other field was found by searching from it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvPermissionTip;

  @NonNull
  public final View guideView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ConstraintLayout llBmi;

  @NonNull
  public final ConstraintLayout llLife;

  @NonNull
  public final ConstraintLayout llWater;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView textDesc1;

  @NonNull
  public final TextView textDesc2;

  @NonNull
  public final TextView textDesc3;

  @NonNull
  public final TextView toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvPermissionTip;

  @NonNull
  public final TextView tvPermissionTitle;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvStepTop;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling this.
   */
  private FragmentOrganStepHomeBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cvPermissionTip, @NonNull View guideView, @NonNull ImageView ivBg,
      @NonNull ConstraintLayout llBmi, @NonNull ConstraintLayout llLife,
      @NonNull ConstraintLayout llWater, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView textDesc1, @NonNull TextView textDesc2,
      @NonNull TextView textDesc3, @NonNull TextView toolbar, @NonNull TextView tv1,
      @NonNull TextView tvPermissionTip, @NonNull TextView tvPermissionTitle,
      @NonNull TextView tvStep, @NonNull TextView tvStepTop) {
    this.rootView = rootView;
    this.cvPermissionTip = cvPermissionTip;
    this.guideView = guideView;
    this.ivBg = ivBg;
    this.llBmi = llBmi;
    this.llLife = llLife;
    this.llWater = llWater;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.textDesc1 = textDesc1;
    this.textDesc2 = textDesc2;
    this.textDesc3 = textDesc3;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tvPermissionTip = tvPermissionTip;
    this.tvPermissionTitle = tvPermissionTitle;
    this.tvStep = tvStep;
    this.tvStepTop = tvStepTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a parent and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentOrganStepHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrganStepHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than
    // parent, which is what bind needs; parent, when given, still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.e2, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrganStepHomeBinding bind(@NonNull View rootView) {
    // Set to each id just before its lookup, so at any break it holds the id of the view that was
    // not found.
    int id;
    // Any break leaves this labeled block and skips the constructor call, falling through to the
    // error path below; the return inside runs only when all lookups succeed.
    missingId: {
      id = R.id.a6;
      CardView cvPermissionTip = rootView.findViewById(R.id.a6);
      if (cvPermissionTip == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first miss; for example, if both the ivBg and
      // toolbar ids are absent, the break happens at ivBg, and only that id is reported.
      id = R.id.xk;
      View guideView = rootView.findViewById(R.id.xk);
      if (guideView == null) {
        break missingId;
      }

      id = R.id.py;
      ImageView ivBg = rootView.findViewById(R.id.py);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.wh;
      ConstraintLayout llBmi = rootView.findViewById(R.id.wh);
      if (llBmi == null) {
        break missingId;
      }

      id = R.id.io;
      ConstraintLayout llLife = rootView.findViewById(R.id.io);
      if (llLife == null) {
        break missingId;
      }

      id = R.id.i2;
      ConstraintLayout llWater = rootView.findViewById(R.id.i2);
      if (llWater == null) {
        break missingId;
      }

      id = R.id.roy;
      TextView text1 = rootView.findViewById(R.id.roy);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.ro5;
      TextView text2 = rootView.findViewById(R.id.ro5);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.ro2;
      TextView text3 = rootView.findViewById(R.id.ro2);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.ro7;
      TextView textDesc1 = rootView.findViewById(R.id.ro7);
      if (textDesc1 == null) {
        break missingId;
      }

      id = R.id.rol;
      TextView textDesc2 = rootView.findViewById(R.id.rol);
      if (textDesc2 == null) {
        break missingId;
      }

      id = R.id.rom;
      TextView textDesc3 = rootView.findViewById(R.id.rom);
      if (textDesc3 == null) {
        break missingId;
      }

      id = R.id.rfm;
      TextView toolbar = rootView.findViewById(R.id.rfm);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.rb7;
      TextView tv1 = rootView.findViewById(R.id.rb7);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.rs9;
      TextView tvPermissionTip = rootView.findViewById(R.id.rs9);
      if (tvPermissionTip == null) {
        break missingId;
      }

      id = R.id.tv_permission_title;
      TextView tvPermissionTitle = rootView.findViewById(R.id.tv_permission_title);
      if (tvPermissionTitle == null) {
        break missingId;
      }

      id = R.id.r7s;
      TextView tvStep = rootView.findViewById(R.id.r7s);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.r79;
      TextView tvStepTop = rootView.findViewById(R.id.r79);
      if (tvStepTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a FrameLayout, even when every
      // child was found.
      return new FragmentOrganStepHomeBinding((FrameLayout) rootView, cvPermissionTip, guideView,
          ivBg, llBmi, llLife, llWater, text1, text2, text3, textDesc1, textDesc2, textDesc3,
          toolbar, tv1, tvPermissionTip, tvPermissionTitle, tvStep, tvStepTop);
    }
    // Turns the numeric id left in id into its resource name, so the failure names the view rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message ends with that resource name; a missing view is reported this way
    // instead of as a null field.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
