/*
 * Holds typed references to the three child views of the activity_alipay_raffle_b layout and to
 * its LinearLayout root. Callers inflate through either inflate method, which hands the new root
 * to bind. bind looks each child up by id and builds the object only when all three are found;
 * otherwise it throws.
 */
package com.elrivel.ttt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cloud.step.walk.R;
import com.cloud.step.walk.StringDecoder;

public final class ActivityAlipayRaffleBBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnRaffle;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final ImageView ivClose;

  private ActivityAlipayRaffleBBinding(@NonNull LinearLayout rootView, @NonNull TextView btnRaffle, @NonNull ConstraintLayout contentView, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.btnRaffle = btnRaffle;
    this.contentView = contentView;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlipayRaffleBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlipayRaffleBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. The root is added to parent afterwards only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_alipay_raffle_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlipayRaffleBBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the return to the error path, with id
    // still naming that view.
    missingId: {
      id = R.id.btn_raffle;
      TextView btnRaffle = rootView.findViewById(id);
      if (btnRaffle == null) {
        break missingId;
      }

      id = R.id.content_view;
      ConstraintLayout contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // Reached only when btnRaffle, contentView and ivClose are all non-null. The root must be a
      // LinearLayout for the cast to succeed.
      return new ActivityAlipayRaffleBBinding((LinearLayout) rootView, btnRaffle, contentView, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the decoded prefix with the resource name of the first view not found; for
    // example, it names iv_close when only that view is absent.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
