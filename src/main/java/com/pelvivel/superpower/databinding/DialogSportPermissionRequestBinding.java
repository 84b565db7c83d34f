/*
 * Binds the dialog_sport_permission_request layout, whose LinearLayout root must contain a confirm
 * text view and a refused text view. inflate builds the tree, attaches it on request and always
 * passes it to bind. bind checks the two children in turn and either returns a binding with both
 * set or throws with the resource name of the first one not found.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cloud.step.walk.R;
import com.cloud.step.walk.StringDecoder;

public final class DialogSportPermissionRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvRefused;

  private DialogSportPermissionRequestBinding(@NonNull LinearLayout rootView, @NonNull TextView tvConfirm, @NonNull TextView tvRefused) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.tvRefused = tvRefused;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSportPermissionRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSportPermissionRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached with parent used for layout params. If attachToParent is true, parent must
    // be non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_sport_permission_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSportPermissionRequestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_confirm is checked first. If both children are absent, only tv_confirm appears in the
      // exception.
      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_refused;
      TextView tvRefused = rootView.findViewById(id);
      if (tvRefused == null) {
        break missingId;
      }

      // Requires a LinearLayout root. Both children are known to be non-null here.
      return new DialogSportPermissionRequestBinding((LinearLayout) rootView, tvConfirm, tvRefused);
    }
    // The message ends with the package:type/entry name, for example one ending in
    // ":id/tv_refused".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
