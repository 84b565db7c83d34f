/*
 * Binds the dialog_wechat_login layout, whose LinearLayout root must hold two image views and two
 * text views. inflate creates the tree, attaches it only when asked and hands it to bind. bind
 * checks the four ids in field order and throws at the first one it cannot find, naming it. Every
 * field of a returned binding is therefore non-null.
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

public final class DialogWechatLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnPrivacySelect is typed ImageView, so the view with id btn_privacy_select must be an
   * ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView btnPrivacySelect;

  @NonNull
  public final TextView btnWechatLogin;

  @NonNull
  public final ImageView ivClose;

  /**
   * Bound to id text_wechat_longin_privacy exactly as spelled. The id, the field and the layout
   * must keep the same spelling.
   */
  @NonNull
  public final TextView textWechatLonginPrivacy;

  private DialogWechatLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnPrivacySelect, @NonNull TextView btnWechatLogin, @NonNull ImageView ivClose, @NonNull TextView textWechatLonginPrivacy) {
    this.rootView = rootView;
    this.btnPrivacySelect = btnPrivacySelect;
    this.btnWechatLogin = btnWechatLogin;
    this.ivClose = ivClose;
    this.textWechatLonginPrivacy = textWechatLonginPrivacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWechatLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWechatLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at this point. The addView below needs it to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_wechat_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWechatLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that lookup's resource id.
    missingId: {
      id = R.id.btn_privacy_select;
      ImageView btnPrivacySelect = rootView.findViewById(id);
      if (btnPrivacySelect == null) {
        break missingId;
      }

      // Example: if btn_privacy_select is found but btn_wechat_login is not, bind breaks here. The
      // exception then names btn_wechat_login, and iv_close is never checked.
      id = R.id.btn_wechat_login;
      TextView btnWechatLogin = rootView.findViewById(id);
      if (btnWechatLogin == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.text_wechat_longin_privacy;
      TextView textWechatLonginPrivacy = rootView.findViewById(id);
      if (textWechatLonginPrivacy == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root.
      return new DialogWechatLoginBinding((LinearLayout) rootView, btnPrivacySelect, btnWechatLogin, ivClose, textWechatLonginPrivacy);
    }
    // The failing id is turned into its package:type/entry name, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
