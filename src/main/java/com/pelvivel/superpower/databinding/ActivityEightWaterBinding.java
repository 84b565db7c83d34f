/*
 * Binds the activity_eight_water layout to a back ImageView and eight SwitchCompat toggles, sw1 to
 * sw8. Inflation leads to bind, which looks up the nine ids in order and builds the binding when
 * every one of them resolves. A missing id aborts with a NullPointerException carrying that id's
 * resource name. The fields are final and set once, so the binding tracks the views present at
 * bind time.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.SwitchCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cloud.step.walk.R;
import com.cloud.step.walk.StringDecoder;

public final class ActivityEightWaterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * The eight switches are separate fields with no array or list, so code that touches all of them
   * must refer to each by name.
   */
  @NonNull
  public final SwitchCompat sw1;

  @NonNull
  public final SwitchCompat sw2;

  @NonNull
  public final SwitchCompat sw3;

  @NonNull
  public final SwitchCompat sw4;

  @NonNull
  public final SwitchCompat sw5;

  @NonNull
  public final SwitchCompat sw6;

  @NonNull
  public final SwitchCompat sw7;

  @NonNull
  public final SwitchCompat sw8;

  private ActivityEightWaterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull SwitchCompat sw1, @NonNull SwitchCompat sw2, @NonNull SwitchCompat sw3, @NonNull SwitchCompat sw4, @NonNull SwitchCompat sw5, @NonNull SwitchCompat sw6, @NonNull SwitchCompat sw7, @NonNull SwitchCompat sw8) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.sw1 = sw1;
    this.sw2 = sw2;
    this.sw3 = sw3;
    this.sw4 = sw4;
    this.sw5 = sw5;
    this.sw6 = sw6;
    this.sw7 = sw7;
    this.sw8 = sw8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEightWaterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root inflates without container layout parameters and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEightWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching afterwards keeps the return value as the layout's root,
    // which bind needs; a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_eight_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEightWaterBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching, so after a break it holds the id that failed, for
    // example R.id.sw5 if the first four switches were found and sw5 was not.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.sw1;
      SwitchCompat sw1 = rootView.findViewById(id);
      if (sw1 == null) {
        break missingId;
      }

      id = R.id.sw2;
      SwitchCompat sw2 = rootView.findViewById(id);
      if (sw2 == null) {
        break missingId;
      }

      id = R.id.sw3;
      SwitchCompat sw3 = rootView.findViewById(id);
      if (sw3 == null) {
        break missingId;
      }

      id = R.id.sw4;
      SwitchCompat sw4 = rootView.findViewById(id);
      if (sw4 == null) {
        break missingId;
      }

      id = R.id.sw5;
      SwitchCompat sw5 = rootView.findViewById(id);
      if (sw5 == null) {
        break missingId;
      }

      id = R.id.sw6;
      SwitchCompat sw6 = rootView.findViewById(id);
      if (sw6 == null) {
        break missingId;
      }

      id = R.id.sw7;
      SwitchCompat sw7 = rootView.findViewById(id);
      if (sw7 == null) {
        break missingId;
      }

      id = R.id.sw8;
      SwitchCompat sw8 = rootView.findViewById(id);
      if (sw8 == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new ActivityEightWaterBinding((LinearLayout) rootView, ivBack, sw1, sw2, sw3, sw4, sw5, sw6, sw7, sw8);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
