/*
 * Binds the activity_organ_setting layout: a LinearLayout root, six views typed only as View, one
 * SwitchCompat and two TextViews. inflate produces the tree and delegates to bind, which finds all
 * nine by id in declaration order and throws a NullPointerException naming the first one absent.
 * Instances only hold these references and add no behavior beyond getRoot.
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
import androidx.viewbinding.ViewBinding;

import com.cloud.step.walk.R;
import com.cloud.step.walk.StringDecoder;

public final class ActivityOrganSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The six View-typed fields from rfAboutUs to rlIbu accept any view class, so their widget types
   * in the layout can change without affecting bind.
   */
  @NonNull
  public final View rfAboutUs;

  @NonNull
  public final View rfFeedBack;

  @NonNull
  public final View rfPrivacy;

  @NonNull
  public final View rfUserAgree;

  @NonNull
  public final View rlAdSw;

  @NonNull
  public final View rlIbu;

  /**
   * Must be a SwitchCompat in the layout; any other class makes the assignment in bind throw.
   */
  @NonNull
  public final SwitchCompat swAd;

  @NonNull
  public final TextView tvIbuStatus;

  @NonNull
  public final TextView tvOpenIbu;

  private ActivityOrganSettingBinding(@NonNull LinearLayout rootView, @NonNull View rfAboutUs, @NonNull View rfFeedBack, @NonNull View rfPrivacy, @NonNull View rfUserAgree, @NonNull View rlAdSw, @NonNull View rlIbu, @NonNull SwitchCompat swAd, @NonNull TextView tvIbuStatus, @NonNull TextView tvOpenIbu) {
    this.rootView = rootView;
    this.rfAboutUs = rfAboutUs;
    this.rfFeedBack = rfFeedBack;
    this.rfPrivacy = rfPrivacy;
    this.rfUserAgree = rfUserAgree;
    this.rlAdSw = rlAdSw;
    this.rlIbu = rlIbu;
    this.swAd = swAd;
    this.tvIbuStatus = tvIbuStatus;
    this.tvOpenIbu = tvOpenIbu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrganSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrganSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the addView below is the only place attaching happens; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_organ_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrganSettingBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup; if rl_ad_sw and sw_ad are both missing, the first four lookups
    // pass, rl_ad_sw as the fifth breaks, and its name is reported while sw_ad is never searched.
    missingId: {
      id = R.id.rf_about_us;
      View rfAboutUs = rootView.findViewById(id);
      if (rfAboutUs == null) {
        break missingId;
      }

      id = R.id.rf_feed_back;
      View rfFeedBack = rootView.findViewById(id);
      if (rfFeedBack == null) {
        break missingId;
      }

      id = R.id.rf_privacy;
      View rfPrivacy = rootView.findViewById(id);
      if (rfPrivacy == null) {
        break missingId;
      }

      id = R.id.rf_user_agree;
      View rfUserAgree = rootView.findViewById(id);
      if (rfUserAgree == null) {
        break missingId;
      }

      id = R.id.rl_ad_sw;
      View rlAdSw = rootView.findViewById(id);
      if (rlAdSw == null) {
        break missingId;
      }

      id = R.id.rl_ibu;
      View rlIbu = rootView.findViewById(id);
      if (rlIbu == null) {
        break missingId;
      }

      id = R.id.sw_ad;
      SwitchCompat swAd = rootView.findViewById(id);
      if (swAd == null) {
        break missingId;
      }

      id = R.id.tv_ibu_status;
      TextView tvIbuStatus = rootView.findViewById(id);
      if (tvIbuStatus == null) {
        break missingId;
      }

      id = R.id.tv_open_ibu;
      TextView tvOpenIbu = rootView.findViewById(id);
      if (tvOpenIbu == null) {
        break missingId;
      }

      // Built only once all nine lookups succeed, with the root cast to LinearLayout.
      return new ActivityOrganSettingBinding((LinearLayout) rootView, rfAboutUs, rfFeedBack, rfPrivacy, rfUserAgree, rlAdSw, rlIbu, swAd, tvIbuStatus, tvOpenIbu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
