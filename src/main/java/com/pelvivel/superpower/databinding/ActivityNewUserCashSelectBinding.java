/*
 * Binds the activity_new_user_cash_select layout: a LinearLayout root and twenty-seven child
 * views, many typed only as View while the text-bearing ones are TextView. inflate builds the tree
 * and passes it to bind, which resolves the twenty-seven ids one by one and builds the binding
 * only when all are present. An instance holds nothing but these final references, so its views
 * stay those of the tree given to bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cloud.step.walk.R;
import com.cloud.step.walk.StringDecoder;

public final class ActivityNewUserCashSelectBinding implements ViewBinding {
  /**
   * Not public; getRoot returns it, typed as LinearLayout rather than View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btn;

  /**
   * Fields typed as View, like card, close and the select and get views, accept any view class in
   * the layout, so bind checks only their presence.
   */
  @NonNull
  public final View card;

  @NonNull
  public final ConstraintLayout clCenterCash;

  @NonNull
  public final ConstraintLayout clReceiveLargeRedPacket;

  @NonNull
  public final View close;

  @NonNull
  public final View close2;

  @NonNull
  public final TextView countDown;

  /**
   * day14, day3 and day7 must be TextView instances in the layout, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final TextView day14;

  @NonNull
  public final TextView day3;

  @NonNull
  public final TextView day7;

  @NonNull
  public final View daysLayout;

  @NonNull
  public final View get14;

  @NonNull
  public final View get3;

  @NonNull
  public final View get7;

  @NonNull
  public final ImageView ivLargeUseCash;

  @NonNull
  public final View notSelect;

  @NonNull
  public final View select0;

  @NonNull
  public final View select1;

  @NonNull
  public final View select2;

  @NonNull
  public final View selectLayout;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView tip2;

  @NonNull
  public final TextView tip3;

  @NonNull
  public final TextView tip4;

  @NonNull
  public final TextView tvReceiveCash;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  /**
   * Parameters arrive in the order bind found them, which matches the field order; the constructor
   * only stores them and does no checking of its own.
   */
  private ActivityNewUserCashSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView btn, @NonNull View card, @NonNull ConstraintLayout clCenterCash, @NonNull ConstraintLayout clReceiveLargeRedPacket, @NonNull View close, @NonNull View close2, @NonNull TextView countDown, @NonNull TextView day14, @NonNull TextView day3, @NonNull TextView day7, @NonNull View daysLayout, @NonNull View get14, @NonNull View get3, @NonNull View get7, @NonNull ImageView ivLargeUseCash, @NonNull View notSelect, @NonNull View select0, @NonNull View select1, @NonNull View select2, @NonNull View selectLayout, @NonNull TextView tip1, @NonNull TextView tip2, @NonNull TextView tip3, @NonNull TextView tip4, @NonNull TextView tvReceiveCash, @NonNull TextView tvTips1, @NonNull TextView tvTips2) {
    this.rootView = rootView;
    this.btn = btn;
    this.card = card;
    this.clCenterCash = clCenterCash;
    this.clReceiveLargeRedPacket = clReceiveLargeRedPacket;
    this.close = close;
    this.close2 = close2;
    this.countDown = countDown;
    this.day14 = day14;
    this.day3 = day3;
    this.day7 = day7;
    this.daysLayout = daysLayout;
    this.get14 = get14;
    this.get3 = get3;
    this.get7 = get7;
    this.ivLargeUseCash = ivLargeUseCash;
    this.notSelect = notSelect;
    this.select0 = select0;
    this.select1 = select1;
    this.select2 = select2;
    this.selectLayout = selectLayout;
    this.tip1 = tip1;
    this.tip2 = tip2;
    this.tip3 = tip3;
    this.tip4 = tip4;
    this.tvReceiveCash = tvReceiveCash;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewUserCashSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewUserCashSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, even for a true flag; parent only shapes layout
    // params, and the explicit addView below attaches, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_new_user_cash_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewUserCashSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so the error path knows which view was missing; if
    // only tip3 is absent, the first twenty-two lookups succeed, the twenty-third breaks, and id
    // holds R.id.tip3.
    missingId: {
      id = R.id.btn;
      // findViewById checks rootView itself and then searches its children depth-first, so if an
      // id occurs twice the first match in that order is bound.
      TextView btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.card;
      View card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.cl_center_cash;
      ConstraintLayout clCenterCash = rootView.findViewById(id);
      if (clCenterCash == null) {
        break missingId;
      }

      id = R.id.cl_receive_large_red_packet;
      ConstraintLayout clReceiveLargeRedPacket = rootView.findViewById(id);
      if (clReceiveLargeRedPacket == null) {
        break missingId;
      }

      id = R.id.close;
      View close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.close2;
      View close2 = rootView.findViewById(id);
      if (close2 == null) {
        break missingId;
      }

      id = R.id.count_down;
      TextView countDown = rootView.findViewById(id);
      if (countDown == null) {
        break missingId;
      }

      // The day views are searched as day14, day3, day7, not in numeric order, so a missing day14
      // is reported before the other two.
      id = R.id.day14;
      TextView day14 = rootView.findViewById(id);
      if (day14 == null) {
        break missingId;
      }

      id = R.id.day3;
      TextView day3 = rootView.findViewById(id);
      if (day3 == null) {
        break missingId;
      }

      id = R.id.day7;
      TextView day7 = rootView.findViewById(id);
      if (day7 == null) {
        break missingId;
      }

      id = R.id.days_layout;
      View daysLayout = rootView.findViewById(id);
      if (daysLayout == null) {
        break missingId;
      }

      id = R.id.get14;
      View get14 = rootView.findViewById(id);
      if (get14 == null) {
        break missingId;
      }

      id = R.id.get3;
      View get3 = rootView.findViewById(id);
      if (get3 == null) {
        break missingId;
      }

      id = R.id.get7;
      View get7 = rootView.findViewById(id);
      if (get7 == null) {
        break missingId;
      }

      id = R.id.iv_large_use_cash;
      ImageView ivLargeUseCash = rootView.findViewById(id);
      if (ivLargeUseCash == null) {
        break missingId;
      }

      id = R.id.not_select;
      View notSelect = rootView.findViewById(id);
      if (notSelect == null) {
        break missingId;
      }

      id = R.id.select0;
      View select0 = rootView.findViewById(id);
      if (select0 == null) {
        break missingId;
      }

      id = R.id.select1;
      View select1 = rootView.findViewById(id);
      if (select1 == null) {
        break missingId;
      }

      id = R.id.select2;
      View select2 = rootView.findViewById(id);
      if (select2 == null) {
        break missingId;
      }

      id = R.id.select_layout;
      View selectLayout = rootView.findViewById(id);
      if (selectLayout == null) {
        break missingId;
      }

      // tip1 and tip2 use the same ids as in activity_new_user_cash; lookups stay inside this
      // rootView's subtree, so the two layouts do not interfere.
      id = R.id.tip1;
      TextView tip1 = rootView.findViewById(id);
      if (tip1 == null) {
        break missingId;
      }

      id = R.id.tip2;
      TextView tip2 = rootView.findViewById(id);
      if (tip2 == null) {
        break missingId;
      }

      id = R.id.tip3;
      TextView tip3 = rootView.findViewById(id);
      if (tip3 == null) {
        break missingId;
      }

      id = R.id.tip4;
      TextView tip4 = rootView.findViewById(id);
      if (tip4 == null) {
        break missingId;
      }

      id = R.id.tv_receive_cash;
      TextView tvReceiveCash = rootView.findViewById(id);
      if (tvReceiveCash == null) {
        break missingId;
      }

      id = R.id.tv_tips1;
      TextView tvTips1 = rootView.findViewById(id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tv_tips2;
      TextView tvTips2 = rootView.findViewById(id);
      if (tvTips2 == null) {
        break missingId;
      }

      // Reached only after all twenty-seven lookups succeed; the root must be a LinearLayout for
      // this cast.
      return new ActivityNewUserCashSelectBinding((LinearLayout) rootView, btn, card, clCenterCash, clReceiveLargeRedPacket, close, close2, countDown, day14, day3, day7, daysLayout, get14, get3, get7, ivLargeUseCash, notSelect, select0, select1, select2, selectLayout, tip1, tip2, tip3, tip4, tvReceiveCash, tvTips1, tvTips2);
    }
    // The last id tried becomes its package:id/name resource name, appended to a prefix from
    // StringDecoder for the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
