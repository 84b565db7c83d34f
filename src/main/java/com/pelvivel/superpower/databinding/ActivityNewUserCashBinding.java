/*
 * Collects the seven child views of the activity_new_user_cash layout and its LinearLayout root
 * into one holder of final fields. inflate creates the view tree and hands it to bind; bind finds
 * each child by id, stops with a NullPointerException naming the first id it cannot find, and
 * otherwise calls the private constructor.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cloud.step.walk.R;
import com.cloud.step.walk.StringDecoder;

public final class ActivityNewUserCashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so bind accepts any kind of view under the back id without a cast
   * failure.
   */
  @NonNull
  public final View back;

  /**
   * The view under calender_switch must be a SwitchCompat, or bind fails on the cast.
   */
  @NonNull
  public final SwitchCompat calenderSwitch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView tip2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView value;

  private ActivityNewUserCashBinding(@NonNull LinearLayout rootView, @NonNull View back, @NonNull SwitchCompat calenderSwitch, @NonNull RecyclerView recyclerView, @NonNull TextView tip1, @NonNull TextView tip2, @NonNull TextView tvTitle, @NonNull TextView value) {
    this.rootView = rootView;
    this.back = back;
    this.calenderSwitch = calenderSwitch;
    this.recyclerView = recyclerView;
    this.tip1 = tip1;
    this.tip2 = tip2;
    this.tvTitle = tvTitle;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewUserCashBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewUserCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached in every case; a true attachToParent is honored by addView afterwards
    // and then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_user_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewUserCashBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups in the order back through value; a missing view at any step skips the rest, so
    // for an absent tip2 the later tv_title and value are never searched.
    missingId: {
      id = R.id.back;
      View back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.calender_switch;
      SwitchCompat calenderSwitch = rootView.findViewById(id);
      if (calenderSwitch == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      // Reached only when every lookup found its view, with the root cast to LinearLayout.
      return new ActivityNewUserCashBinding((LinearLayout) rootView, back, calenderSwitch, recyclerView, tip1, tip2, tvTitle, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
