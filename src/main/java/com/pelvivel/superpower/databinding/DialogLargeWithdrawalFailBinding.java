/*
 * Binds dialog_large_withdrawal_fail into a holder of four required child views under a
 * LinearLayout root: a completion text, a cancel image and two top texts. inflate creates the tree
 * and defers to bind. bind resolves the ids in order and throws on the first one missing, so it
 * never returns a partly filled holder.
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

public final class DialogLargeWithdrawalFailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnComplete;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView topText;

  /**
   * topText and topText2 come from distinct ids; bind requires both to be present even if a caller
   * uses only one.
   */
  @NonNull
  public final TextView topText2;

  private DialogLargeWithdrawalFailBinding(@NonNull LinearLayout rootView, @NonNull TextView btnComplete, @NonNull ImageView ivCancel, @NonNull TextView topText, @NonNull TextView topText2) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.ivCancel = ivCancel;
    this.topText = topText;
    this.topText2 = topText2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLargeWithdrawalFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLargeWithdrawalFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the new root itself rather than the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.dialog_large_withdrawal_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLargeWithdrawalFailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_complete;
      TextView btnComplete = rootView.findViewById(id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.top_text;
      TextView topText = rootView.findViewById(id);
      if (topText == null) {
        break missingId;
      }

      id = R.id.top_text2;
      TextView topText2 = rootView.findViewById(id);
      if (topText2 == null) {
        break missingId;
      }

      return new DialogLargeWithdrawalFailBinding((LinearLayout) rootView, btnComplete, ivCancel, topText, topText2);
    }
    // id still names the failed lookup; for example, R.id.top_text when btn_complete and iv_cancel
    // were found. Its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
