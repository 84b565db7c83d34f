/*
 * Exposes the dialog_question_bubble_red_packet layout with the same four children and field types
 * as the answer variant: a CardView ad container, two text buttons and a plain View under
 * rotation_bg. inflate creates the tree from this layout, and bind resolves the children in
 * declaration order, throwing on the first absent id.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.cloud.step.walk.R;
import com.cloud.step.walk.StringDecoder;

public final class DialogQuestionBubbleRedPacketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView adContainer;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOpen;

  @NonNull
  public final View rotationBg;

  /**
   * The constructor is private; bind is the only place that creates instances, and only after all
   * four lookups succeed.
   */
  private DialogQuestionBubbleRedPacketBinding(@NonNull LinearLayout rootView, @NonNull CardView adContainer, @NonNull TextView btnCancel, @NonNull TextView btnOpen, @NonNull View rotationBg) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnCancel = btnCancel;
    this.btnOpen = btnOpen;
    this.rotationBg = rotationBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuestionBubbleRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuestionBubbleRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation. When attachToParent is true it is appended with
    // addView, which places it last among the parent's children.
    View root = inflater.inflate(R.layout.dialog_question_bubble_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuestionBubbleRedPacketBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad_container;
      // The lookups run in this fixed order, so when several ids are missing the exception names
      // the first one: ad_container before btn_cancel, and so on.
      CardView adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_open;
      TextView btnOpen = rootView.findViewById(id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.rotation_bg;
      View rotationBg = rootView.findViewById(id);
      if (rotationBg == null) {
        break missingId;
      }

      return new DialogQuestionBubbleRedPacketBinding((LinearLayout) rootView, adContainer, btnCancel, btnOpen, rotationBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
