/*
 * Wraps the dialog_login_wechat_fail layout, exposing its LinearLayout root, a text button and a
 * cancel image. inflate creates the view tree and hands it to bind. bind looks up btn_login_again
 * and then iv_cancel; the first one missing stops the search and raises an exception naming it.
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

public final class DialogLoginWechatFailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLoginAgain;

  @NonNull
  public final ImageView ivCancel;

  /**
   * The constructor is private, so every instance comes from bind after both lookups have
   * succeeded.
   */
  private DialogLoginWechatFailBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLoginAgain, @NonNull ImageView ivCancel) {
    this.rootView = rootView;
    this.btnLoginAgain = btnLoginAgain;
    this.ivCancel = ivCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginWechatFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginWechatFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_login_wechat_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginWechatFailBinding bind(@NonNull View rootView) {
    int id;
    // If btn_login_again is found but iv_cancel is not, id is left at R.id.iv_cancel when the
    // break fires, so the exception names iv_cancel.
    missingId: {
      id = R.id.btn_login_again;
      TextView btnLoginAgain = rootView.findViewById(id);
      if (btnLoginAgain == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new DialogLoginWechatFailBinding((LinearLayout) rootView, btnLoginAgain, ivCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
