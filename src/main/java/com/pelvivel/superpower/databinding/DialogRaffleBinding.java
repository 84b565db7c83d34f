/*
 * Exposes the dialog_raffle layout: a LinearLayout root, a LinearLayout under dot_view_group, two
 * plain views, and nine raffle_state views numbered 1 to 9. inflate builds the tree and hands it
 * to bind. bind runs twelve lookups in declaration order and throws at the first missing id, so a
 * returned binding holds all twelve views non-null. raffleState5 is typed as a plain View, unlike
 * the other eight state views, which are ImageViews.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cloud.step.walk.R;
import com.cloud.step.walk.StringDecoder;

public final class DialogRaffleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is typed as LinearLayout, so its children can be added or read by index, and the
   * layout must declare a LinearLayout under this id.
   */
  @NonNull
  public final LinearLayout dotViewGroup;

  @NonNull
  public final View grayView;

  @NonNull
  public final View raffleScrollItem;

  @NonNull
  public final ImageView raffleState1;

  @NonNull
  public final ImageView raffleState2;

  @NonNull
  public final ImageView raffleState3;

  @NonNull
  public final ImageView raffleState4;

  /**
   * This is the only state view typed as View. Code that needs ImageView methods on it must cast,
   * and the layout may put any view type here.
   */
  @NonNull
  public final View raffleState5;

  @NonNull
  public final ImageView raffleState6;

  @NonNull
  public final ImageView raffleState7;

  @NonNull
  public final ImageView raffleState8;

  @NonNull
  public final ImageView raffleState9;

  /**
   * The argument order matches the field order. Swapping two ImageView parameters would still
   * compile but would bind the wrong views.
   */
  private DialogRaffleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dotViewGroup, @NonNull View grayView, @NonNull View raffleScrollItem, @NonNull ImageView raffleState1, @NonNull ImageView raffleState2, @NonNull ImageView raffleState3, @NonNull ImageView raffleState4, @NonNull View raffleState5, @NonNull ImageView raffleState6, @NonNull ImageView raffleState7, @NonNull ImageView raffleState8, @NonNull ImageView raffleState9) {
    this.rootView = rootView;
    this.dotViewGroup = dotViewGroup;
    this.grayView = grayView;
    this.raffleScrollItem = raffleScrollItem;
    this.raffleState1 = raffleState1;
    this.raffleState2 = raffleState2;
    this.raffleState3 = raffleState3;
    this.raffleState4 = raffleState4;
    this.raffleState5 = raffleState5;
    this.raffleState6 = raffleState6;
    this.raffleState7 = raffleState7;
    this.raffleState8 = raffleState8;
    this.raffleState9 = raffleState9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRaffleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRaffleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is the view bind needs in order to find these ids.
    View root = inflater.inflate(R.layout.dialog_raffle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRaffleBinding bind(@NonNull View rootView) {
    int id;
    // All twelve lookups share this block. Any null breaks out with id naming that view, skipping
    // the remaining lookups and the constructor.
    missingId: {
      id = R.id.dot_view_group;
      LinearLayout dotViewGroup = rootView.findViewById(id);
      if (dotViewGroup == null) {
        break missingId;
      }

      id = R.id.gray_view;
      View grayView = rootView.findViewById(id);
      if (grayView == null) {
        break missingId;
      }

      id = R.id.raffle_scroll_item;
      View raffleScrollItem = rootView.findViewById(id);
      if (raffleScrollItem == null) {
        break missingId;
      }

      // The nine state lookups run from 1 through 9, so if raffle_state3 and raffle_state7 are
      // both missing, only raffle_state3 is reported.
      id = R.id.raffle_state1;
      ImageView raffleState1 = rootView.findViewById(id);
      if (raffleState1 == null) {
        break missingId;
      }

      id = R.id.raffle_state2;
      ImageView raffleState2 = rootView.findViewById(id);
      if (raffleState2 == null) {
        break missingId;
      }

      id = R.id.raffle_state3;
      ImageView raffleState3 = rootView.findViewById(id);
      if (raffleState3 == null) {
        break missingId;
      }

      id = R.id.raffle_state4;
      ImageView raffleState4 = rootView.findViewById(id);
      if (raffleState4 == null) {
        break missingId;
      }

      id = R.id.raffle_state5;
      View raffleState5 = rootView.findViewById(id);
      if (raffleState5 == null) {
        break missingId;
      }

      id = R.id.raffle_state6;
      ImageView raffleState6 = rootView.findViewById(id);
      if (raffleState6 == null) {
        break missingId;
      }

      id = R.id.raffle_state7;
      ImageView raffleState7 = rootView.findViewById(id);
      if (raffleState7 == null) {
        break missingId;
      }

      id = R.id.raffle_state8;
      ImageView raffleState8 = rootView.findViewById(id);
      if (raffleState8 == null) {
        break missingId;
      }

      id = R.id.raffle_state9;
      ImageView raffleState9 = rootView.findViewById(id);
      if (raffleState9 == null) {
        break missingId;
      }

      return new DialogRaffleBinding((LinearLayout) rootView, dotViewGroup, grayView, raffleScrollItem, raffleState1, raffleState2, raffleState3, raffleState4, raffleState5, raffleState6, raffleState7, raffleState8, raffleState9);
    }
    // getResourceName turns the failing int id back into its package:type/entry name, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
