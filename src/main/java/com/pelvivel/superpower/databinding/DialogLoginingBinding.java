/*
 * Holds the dialog_logining layout, which exposes only its LinearLayout root and no child views.
 * inflate builds the view and passes it to bind, which just checks for null and wraps the root.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cloud.step.walk.R;
import com.cloud.step.walk.StringDecoder;

public final class DialogLoginingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogLoginingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_logining, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginingBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only failure bind checks; it throws instead of
    // building a binding around null.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(""));
    }

    // No ids are checked, so any LinearLayout is accepted; a different root type throws
    // ClassCastException.
    return new DialogLoginingBinding((LinearLayout) rootView);
  }
}
