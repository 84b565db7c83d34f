/*
 * Collects the 47 child views of the dialog_check_in layout, plus its LinearLayout root, into
 * final public fields so callers can update them directly. Most children come in seven numbered
 * sets, each holding a checkLayout view, a checkText, a checked view, a max-tip text, and a
 * tvCheck text with its unit text. Alongside these sit an ad container, a get_red_packet view, a
 * loading animation, a cancel image and a rule text. inflate builds the tree and passes it to
 * bind, which must find all 47 ids before it calls the private constructor; the first missing id
 * aborts binding with an exception.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cloud.step.walk.R;
import com.cloud.step.walk.StringDecoder;

public final class DialogCheckInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * FrameLayout rather than View, so callers can add or remove child views in it without a cast.
   */
  @NonNull
  public final FrameLayout adContainer;

  /**
   * The seven checkLayout fields are plain View, exposing only View methods. Their number suffix
   * is the only link to the checkText, checked, max-tip and tvCheck fields with the same number.
   */
  @NonNull
  public final View checkLayout1;

  @NonNull
  public final View checkLayout2;

  @NonNull
  public final View checkLayout3;

  @NonNull
  public final View checkLayout4;

  @NonNull
  public final View checkLayout5;

  @NonNull
  public final View checkLayout6;

  @NonNull
  public final View checkLayout7;

  /**
   * checkText1 to checkText7 are TextViews, each bound from the check_textN id with the matching
   * number.
   */
  @NonNull
  public final TextView checkText1;

  @NonNull
  public final TextView checkText2;

  @NonNull
  public final TextView checkText3;

  @NonNull
  public final TextView checkText4;

  @NonNull
  public final TextView checkText5;

  @NonNull
  public final TextView checkText6;

  @NonNull
  public final TextView checkText7;

  /**
   * checked1 to checked7 are plain View, so only View methods such as setVisibility are available
   * on them without a cast.
   */
  @NonNull
  public final View checked1;

  @NonNull
  public final View checked2;

  @NonNull
  public final View checked3;

  @NonNull
  public final View checked4;

  @NonNull
  public final View checked5;

  @NonNull
  public final View checked6;

  @NonNull
  public final View checked7;

  /**
   * Bound from get_red_packet as a plain View; callers get View methods only, such as attaching a
   * click listener.
   */
  @NonNull
  public final View getRedPacket;

  /**
   * An ImageView, so image methods like setImageResource are available directly.
   */
  @NonNull
  public final ImageView ivCancel;

  /**
   * Declared as LottieAnimationView, so callers can drive its animation through that library's API
   * without casting.
   */
  @NonNull
  public final LottieAnimationView pbLoading;

  /**
   * tv1MaxTip to tv7MaxTip follow the digit-first ids tv1_max_tip to tv7_max_tip, unlike tvCheckN,
   * whose ids put the digit after check.
   */
  @NonNull
  public final TextView tv1MaxTip;

  @NonNull
  public final TextView tv2MaxTip;

  @NonNull
  public final TextView tv3MaxTip;

  @NonNull
  public final TextView tv4MaxTip;

  @NonNull
  public final TextView tv5MaxTip;

  @NonNull
  public final TextView tv6MaxTip;

  @NonNull
  public final TextView tv7MaxTip;

  /**
   * Each tvCheckN is followed by its tvCheckNUnit, matching the interleaved order of the
   * constructor parameters and the lookups in bind.
   */
  @NonNull
  public final TextView tvCheck1;

  @NonNull
  public final TextView tvCheck1Unit;

  @NonNull
  public final TextView tvCheck2;

  @NonNull
  public final TextView tvCheck2Unit;

  @NonNull
  public final TextView tvCheck3;

  @NonNull
  public final TextView tvCheck3Unit;

  @NonNull
  public final TextView tvCheck4;

  @NonNull
  public final TextView tvCheck4Unit;

  @NonNull
  public final TextView tvCheck5;

  @NonNull
  public final TextView tvCheck5Unit;

  @NonNull
  public final TextView tvCheck6;

  @NonNull
  public final TextView tvCheck6Unit;

  @NonNull
  public final TextView tvCheck7;

  @NonNull
  public final TextView tvCheck7Unit;

  /**
   * Single text bound from tv_checkin_rule; it has no numbered counterpart.
   */
  @NonNull
  public final TextView tvCheckinRule;

  /**
   * Takes 48 positional arguments, 44 of them TextView or plain View with similar names, so a
   * swapped pair still compiles and silently wires the wrong view. Keep this list, the field list
   * and the call in bind in the same order. Private, so instances exist only after bind has found
   * every child.
   */
  private DialogCheckInBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adContainer, @NonNull View checkLayout1, @NonNull View checkLayout2, @NonNull View checkLayout3, @NonNull View checkLayout4, @NonNull View checkLayout5, @NonNull View checkLayout6, @NonNull View checkLayout7, @NonNull TextView checkText1, @NonNull TextView checkText2, @NonNull TextView checkText3, @NonNull TextView checkText4, @NonNull TextView checkText5, @NonNull TextView checkText6, @NonNull TextView checkText7, @NonNull View checked1, @NonNull View checked2, @NonNull View checked3, @NonNull View checked4, @NonNull View checked5, @NonNull View checked6, @NonNull View checked7, @NonNull View getRedPacket, @NonNull ImageView ivCancel, @NonNull LottieAnimationView pbLoading, @NonNull TextView tv1MaxTip, @NonNull TextView tv2MaxTip, @NonNull TextView tv3MaxTip, @NonNull TextView tv4MaxTip, @NonNull TextView tv5MaxTip, @NonNull TextView tv6MaxTip, @NonNull TextView tv7MaxTip, @NonNull TextView tvCheck1, @NonNull TextView tvCheck1Unit, @NonNull TextView tvCheck2, @NonNull TextView tvCheck2Unit, @NonNull TextView tvCheck3, @NonNull TextView tvCheck3Unit, @NonNull TextView tvCheck4, @NonNull TextView tvCheck4Unit, @NonNull TextView tvCheck5, @NonNull TextView tvCheck5Unit, @NonNull TextView tvCheck6, @NonNull TextView tvCheck6Unit, @NonNull TextView tvCheck7, @NonNull TextView tvCheck7Unit, @NonNull TextView tvCheckinRule) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.checkLayout1 = checkLayout1;
    this.checkLayout2 = checkLayout2;
    this.checkLayout3 = checkLayout3;
    this.checkLayout4 = checkLayout4;
    this.checkLayout5 = checkLayout5;
    this.checkLayout6 = checkLayout6;
    this.checkLayout7 = checkLayout7;
    this.checkText1 = checkText1;
    this.checkText2 = checkText2;
    this.checkText3 = checkText3;
    this.checkText4 = checkText4;
    this.checkText5 = checkText5;
    this.checkText6 = checkText6;
    this.checkText7 = checkText7;
    this.checked1 = checked1;
    this.checked2 = checked2;
    this.checked3 = checked3;
    this.checked4 = checked4;
    this.checked5 = checked5;
    this.checked6 = checked6;
    this.checked7 = checked7;
    this.getRedPacket = getRedPacket;
    this.ivCancel = ivCancel;
    this.pbLoading = pbLoading;
    this.tv1MaxTip = tv1MaxTip;
    this.tv2MaxTip = tv2MaxTip;
    this.tv3MaxTip = tv3MaxTip;
    this.tv4MaxTip = tv4MaxTip;
    this.tv5MaxTip = tv5MaxTip;
    this.tv6MaxTip = tv6MaxTip;
    this.tv7MaxTip = tv7MaxTip;
    this.tvCheck1 = tvCheck1;
    this.tvCheck1Unit = tvCheck1Unit;
    this.tvCheck2 = tvCheck2;
    this.tvCheck2Unit = tvCheck2Unit;
    this.tvCheck3 = tvCheck3;
    this.tvCheck3Unit = tvCheck3Unit;
    this.tvCheck4 = tvCheck4;
    this.tvCheck4Unit = tvCheck4Unit;
    this.tvCheck5 = tvCheck5;
    this.tvCheck5Unit = tvCheck5Unit;
    this.tvCheck6 = tvCheck6;
    this.tvCheck6Unit = tvCheck6Unit;
    this.tvCheck7 = tvCheck7;
    this.tvCheck7Unit = tvCheck7Unit;
    this.tvCheckinRule = tvCheckinRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that bind received, already cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static DialogCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates without a parent, so the root gets no layout params from a container
    // and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent for the root's layout params without
    // adding the root to it.
    View root = inflater.inflate(R.layout.dialog_check_in, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckInBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block stands in for a chain of nested ifs. Any missing view breaks straight to the
    // error path below, skipping the remaining lookups and the constructor.
    missingId: {
      // id is always assigned before its lookup, so after a break it holds the id that failed.
      // With 47 lookups, the message names only the first absent one in this order, and others may
      // also be missing.
      id = R.id.ad_container;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.check_layout1;
      View checkLayout1 = rootView.findViewById(id);
      if (checkLayout1 == null) {
        break missingId;
      }

      id = R.id.check_layout2;
      View checkLayout2 = rootView.findViewById(id);
      if (checkLayout2 == null) {
        break missingId;
      }

      id = R.id.check_layout3;
      View checkLayout3 = rootView.findViewById(id);
      if (checkLayout3 == null) {
        break missingId;
      }

      id = R.id.check_layout4;
      View checkLayout4 = rootView.findViewById(id);
      if (checkLayout4 == null) {
        break missingId;
      }

      id = R.id.check_layout5;
      View checkLayout5 = rootView.findViewById(id);
      if (checkLayout5 == null) {
        break missingId;
      }

      id = R.id.check_layout6;
      View checkLayout6 = rootView.findViewById(id);
      if (checkLayout6 == null) {
        break missingId;
      }

      id = R.id.check_layout7;
      View checkLayout7 = rootView.findViewById(id);
      if (checkLayout7 == null) {
        break missingId;
      }

      id = R.id.check_text1;
      TextView checkText1 = rootView.findViewById(id);
      if (checkText1 == null) {
        break missingId;
      }

      id = R.id.check_text2;
      TextView checkText2 = rootView.findViewById(id);
      if (checkText2 == null) {
        break missingId;
      }

      id = R.id.check_text3;
      TextView checkText3 = rootView.findViewById(id);
      if (checkText3 == null) {
        break missingId;
      }

      id = R.id.check_text4;
      TextView checkText4 = rootView.findViewById(id);
      if (checkText4 == null) {
        break missingId;
      }

      id = R.id.check_text5;
      TextView checkText5 = rootView.findViewById(id);
      if (checkText5 == null) {
        break missingId;
      }

      id = R.id.check_text6;
      TextView checkText6 = rootView.findViewById(id);
      if (checkText6 == null) {
        break missingId;
      }

      id = R.id.check_text7;
      TextView checkText7 = rootView.findViewById(id);
      if (checkText7 == null) {
        break missingId;
      }

      // The checked ids have no underscore before the digit, unlike check_layoutN and check_textN,
      // so renaming them in the layout means changing R.id.checkedN here too.
      id = R.id.checked1;
      View checked1 = rootView.findViewById(id);
      if (checked1 == null) {
        break missingId;
      }

      id = R.id.checked2;
      View checked2 = rootView.findViewById(id);
      if (checked2 == null) {
        break missingId;
      }

      id = R.id.checked3;
      View checked3 = rootView.findViewById(id);
      if (checked3 == null) {
        break missingId;
      }

      id = R.id.checked4;
      View checked4 = rootView.findViewById(id);
      if (checked4 == null) {
        break missingId;
      }

      id = R.id.checked5;
      View checked5 = rootView.findViewById(id);
      if (checked5 == null) {
        break missingId;
      }

      id = R.id.checked6;
      View checked6 = rootView.findViewById(id);
      if (checked6 == null) {
        break missingId;
      }

      id = R.id.checked7;
      View checked7 = rootView.findViewById(id);
      if (checked7 == null) {
        break missingId;
      }

      id = R.id.get_red_packet;
      View getRedPacket = rootView.findViewById(id);
      if (getRedPacket == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      // If the view under pb_loading is not a LottieAnimationView, this typed assignment throws
      // ClassCastException rather than taking the missing-id path.
      LottieAnimationView pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tv1_max_tip;
      TextView tv1MaxTip = rootView.findViewById(id);
      if (tv1MaxTip == null) {
        break missingId;
      }

      id = R.id.tv2_max_tip;
      TextView tv2MaxTip = rootView.findViewById(id);
      if (tv2MaxTip == null) {
        break missingId;
      }

      id = R.id.tv3_max_tip;
      TextView tv3MaxTip = rootView.findViewById(id);
      if (tv3MaxTip == null) {
        break missingId;
      }

      id = R.id.tv4_max_tip;
      TextView tv4MaxTip = rootView.findViewById(id);
      if (tv4MaxTip == null) {
        break missingId;
      }

      id = R.id.tv5_max_tip;
      TextView tv5MaxTip = rootView.findViewById(id);
      if (tv5MaxTip == null) {
        break missingId;
      }

      id = R.id.tv6_max_tip;
      TextView tv6MaxTip = rootView.findViewById(id);
      if (tv6MaxTip == null) {
        break missingId;
      }

      id = R.id.tv7_max_tip;
      TextView tv7MaxTip = rootView.findViewById(id);
      if (tv7MaxTip == null) {
        break missingId;
      }

      id = R.id.tv_check1;
      TextView tvCheck1 = rootView.findViewById(id);
      if (tvCheck1 == null) {
        break missingId;
      }

      id = R.id.tv_check1_unit;
      TextView tvCheck1Unit = rootView.findViewById(id);
      if (tvCheck1Unit == null) {
        break missingId;
      }

      id = R.id.tv_check2;
      TextView tvCheck2 = rootView.findViewById(id);
      if (tvCheck2 == null) {
        break missingId;
      }

      id = R.id.tv_check2_unit;
      TextView tvCheck2Unit = rootView.findViewById(id);
      if (tvCheck2Unit == null) {
        break missingId;
      }

      id = R.id.tv_check3;
      TextView tvCheck3 = rootView.findViewById(id);
      if (tvCheck3 == null) {
        break missingId;
      }

      id = R.id.tv_check3_unit;
      TextView tvCheck3Unit = rootView.findViewById(id);
      if (tvCheck3Unit == null) {
        break missingId;
      }

      id = R.id.tv_check4;
      TextView tvCheck4 = rootView.findViewById(id);
      if (tvCheck4 == null) {
        break missingId;
      }

      id = R.id.tv_check4_unit;
      TextView tvCheck4Unit = rootView.findViewById(id);
      if (tvCheck4Unit == null) {
        break missingId;
      }

      id = R.id.tv_check5;
      TextView tvCheck5 = rootView.findViewById(id);
      if (tvCheck5 == null) {
        break missingId;
      }

      id = R.id.tv_check5_unit;
      TextView tvCheck5Unit = rootView.findViewById(id);
      if (tvCheck5Unit == null) {
        break missingId;
      }

      id = R.id.tv_check6;
      TextView tvCheck6 = rootView.findViewById(id);
      if (tvCheck6 == null) {
        break missingId;
      }

      id = R.id.tv_check6_unit;
      TextView tvCheck6Unit = rootView.findViewById(id);
      if (tvCheck6Unit == null) {
        break missingId;
      }

      id = R.id.tv_check7;
      TextView tvCheck7 = rootView.findViewById(id);
      if (tvCheck7 == null) {
        break missingId;
      }

      id = R.id.tv_check7_unit;
      TextView tvCheck7Unit = rootView.findViewById(id);
      if (tvCheck7Unit == null) {
        break missingId;
      }

      id = R.id.tv_checkin_rule;
      TextView tvCheckinRule = rootView.findViewById(id);
      if (tvCheckinRule == null) {
        break missingId;
      }

      // Arguments are passed in the constructor's parameter order; the root must be a LinearLayout
      // or this cast throws ClassCastException.
      return new DialogCheckInBinding((LinearLayout) rootView, adContainer, checkLayout1, checkLayout2, checkLayout3, checkLayout4, checkLayout5, checkLayout6, checkLayout7, checkText1, checkText2, checkText3, checkText4, checkText5, checkText6, checkText7, checked1, checked2, checked3, checked4, checked5, checked6, checked7, getRedPacket, ivCancel, pbLoading, tv1MaxTip, tv2MaxTip, tv3MaxTip, tv4MaxTip, tv5MaxTip, tv6MaxTip, tv7MaxTip, tvCheck1, tvCheck1Unit, tvCheck2, tvCheck2Unit, tvCheck3, tvCheck3Unit, tvCheck4, tvCheck4Unit, tvCheck5, tvCheck5Unit, tvCheck6, tvCheck6Unit, tvCheck7, tvCheck7Unit, tvCheckinRule);
    }
    // Runs only after a break; getResourceName maps the failed numeric id to its full
    // package:type/entry name, appended to the message of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
