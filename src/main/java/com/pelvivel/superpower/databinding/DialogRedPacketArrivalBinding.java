/*
 * Exposes the dialog_red_packet_arrival layout: its LinearLayout root, a FrameLayout ad container
 * and one text view. Creation goes through inflate or straight through bind. bind looks up
 * ad_container and then tv_red_packet_arrival, and throws on the first that is absent.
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
import androidx.viewbinding.ViewBinding;

import com.cloud.step.walk.R;
import com.cloud.step.walk.StringDecoder;

public final class DialogRedPacketArrivalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Here ad_container is typed as FrameLayout, while the question dialogs type it as CardView; the
   * type must match this layout's own view.
   */
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView tvRedPacketArrival;

  private DialogRedPacketArrivalBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adContainer, @NonNull TextView tvRedPacketArrival) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.tvRedPacketArrival = tvRedPacketArrival;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedPacketArrivalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedPacketArrivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false; otherwise addView below is called on
    // it.
    View root = inflater.inflate(R.layout.dialog_red_packet_arrival, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedPacketArrivalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.tv_red_packet_arrival;
      TextView tvRedPacketArrival = rootView.findViewById(id);
      if (tvRedPacketArrival == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null, so the constructor never receives null
      // children.
      return new DialogRedPacketArrivalBinding((LinearLayout) rootView, adContainer, tvRedPacketArrival);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
