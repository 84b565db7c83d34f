/*
 * Holds typed references to the root LinearLayout and the named children of the
 * dialog_ad_box_withdraw_superpower layout, so dialog code can read and update them without its
 * own lookups. The two inflate overloads inflate without attaching, optionally add the root to the
 * parent by hand, and then pass the tree to bind. bind resolves each id in the alphabetical order
 * of the field names, not in screen order. It stops at the first id it cannot find and throws a
 * NullPointerException that ends with that id's resource name. Only a fully resolved tree reaches
 * the private constructor, so each field is non-null for the life of the binding.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cloud.step.walk.R;
import com.cloud.step.walk.StringDecoder;

public final class DialogAdBoxWithdrawSuperpowerBinding implements ViewBinding {
  /**
   * This is the only LinearLayout in the binding. getRoot returns it, and bind obtains it by
   * casting the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomProgressTitle;

  /**
   * Declared TextView despite the btn prefix, so the layout element at this id must be a TextView
   * or a subclass of it.
   */
  @NonNull
  public final TextView btnAlipayWithdrawal;

  @NonNull
  public final TextView btnAlipayWithdrawalText;

  @NonNull
  public final TextView btnGoComplete;

  /**
   * btnNowGetRedpkg and textNowGetRedpkg are separate ids, and bind requires both. Removing either
   * from the layout breaks every use of this binding.
   */
  @NonNull
  public final TextView btnNowGetRedpkg;

  @NonNull
  public final TextView btnWechatWithdrawal;

  @NonNull
  public final TextView btnWechatWithdrawalText;

  /**
   * Typed as plain View, so any view class at content_layout satisfies bind. Callers that need a
   * ViewGroup must cast it themselves.
   */
  @NonNull
  public final View contentLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View layoutJineTwo;

  @NonNull
  public final View layoutRandomTomorrow;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final ProgressBar progressWithdrawalEwai;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView textBannerBottom;

  @NonNull
  public final TextView textBannerTop;

  @NonNull
  public final TextView textNowGetRedpkg;

  @NonNull
  public final TextView textRandomWithdrawal;

  @NonNull
  public final TextView textRandomWithdrawal02;

  @NonNull
  public final TextView textRandomWithdrawal02Unit;

  @NonNull
  public final TextView textRandomWithdrawalTab;

  @NonNull
  public final TextView tip03Now;

  @NonNull
  public final TextView tipNow;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvCurrentBalanceTitle;

  /**
   * Paired with progressWithdrawalEwai only by name. The binding sets no values, so keeping the
   * text and the bar in step is up to the code that uses them.
   */
  @NonNull
  public final TextView tvEwaiProgress;

  @NonNull
  public final TextView tvTxtWithdrawalTask;

  @NonNull
  public final TextView tvUserRedPkgNum;

  @NonNull
  public final TextView tvWithdrawalRule;

  /**
   * Despite Icon in its name, this is typed TextView. Icon fields exist only for the second and
   * third options.
   */
  @NonNull
  public final TextView withdrawIconOptionsSecond;

  @NonNull
  public final TextView withdrawIconOptionsThird;

  /**
   * The option layouts run from first through five, but only the second to fifth options have text
   * and unit fields. The first option has just this layout and its select view.
   */
  @NonNull
  public final View withdrawLayoutOptionsFirst;

  @NonNull
  public final View withdrawLayoutOptionsFive;

  @NonNull
  public final View withdrawLayoutOptionsFour;

  @NonNull
  public final View withdrawLayoutOptionsSecond;

  @NonNull
  public final View withdrawLayoutOptionsThird;

  @NonNull
  public final View withdrawLayoutTwo;

  /**
   * Select views are plain View for all five options, so any view class is accepted at these ids.
   */
  @NonNull
  public final View withdrawOptionsFirstSelect;

  @NonNull
  public final View withdrawOptionsFiveSelect;

  @NonNull
  public final View withdrawOptionsFourSelect;

  @NonNull
  public final View withdrawOptionsSecondSelect;

  @NonNull
  public final View withdrawOptionsThirdSelect;

  @NonNull
  public final TextView withdrawTextOptionsFive;

  @NonNull
  public final TextView withdrawTextOptionsFiveUnit;

  @NonNull
  public final TextView withdrawTextOptionsFour;

  @NonNull
  public final TextView withdrawTextOptionsFourUnit;

  @NonNull
  public final TextView withdrawTextOptionsSecond;

  /**
   * The second and third options each carry an extra numbered text field, Second2 and Third3,
   * besides their text and unit fields.
   */
  @NonNull
  public final TextView withdrawTextOptionsSecond2;

  @NonNull
  public final TextView withdrawTextOptionsSecondUnit;

  @NonNull
  public final TextView withdrawTextOptionsThird;

  @NonNull
  public final TextView withdrawTextOptionsThird3;

  @NonNull
  public final TextView withdrawTextOptionsThirdUnit;

  /**
   * Every parameter but the first is positional, and long runs share the type TextView or View. A
   * swap in bind's final call would compile yet bind fields to the wrong views, so keep both lists
   * in the same order.
   */
  private DialogAdBoxWithdrawSuperpowerBinding(@NonNull LinearLayout rootView, @NonNull TextView bottomProgressTitle, @NonNull TextView btnAlipayWithdrawal, @NonNull TextView btnAlipayWithdrawalText, @NonNull TextView btnGoComplete, @NonNull TextView btnNowGetRedpkg, @NonNull TextView btnWechatWithdrawal, @NonNull TextView btnWechatWithdrawalText, @NonNull View contentLayout, @NonNull ImageView ivClose, @NonNull View layoutJineTwo, @NonNull View layoutRandomTomorrow, @NonNull ProgressBar pbLoading, @NonNull ProgressBar progressWithdrawalEwai, @NonNull TextView text1, @NonNull TextView textBannerBottom, @NonNull TextView textBannerTop, @NonNull TextView textNowGetRedpkg, @NonNull TextView textRandomWithdrawal, @NonNull TextView textRandomWithdrawal02, @NonNull TextView textRandomWithdrawal02Unit, @NonNull TextView textRandomWithdrawalTab, @NonNull TextView tip03Now, @NonNull TextView tipNow, @NonNull TextView tv2, @NonNull TextView tvCurrentBalanceTitle, @NonNull TextView tvEwaiProgress, @NonNull TextView tvTxtWithdrawalTask, @NonNull TextView tvUserRedPkgNum, @NonNull TextView tvWithdrawalRule, @NonNull TextView withdrawIconOptionsSecond, @NonNull TextView withdrawIconOptionsThird, @NonNull View withdrawLayoutOptionsFirst, @NonNull View withdrawLayoutOptionsFive, @NonNull View withdrawLayoutOptionsFour, @NonNull View withdrawLayoutOptionsSecond, @NonNull View withdrawLayoutOptionsThird, @NonNull View withdrawLayoutTwo, @NonNull View withdrawOptionsFirstSelect, @NonNull View withdrawOptionsFiveSelect, @NonNull View withdrawOptionsFourSelect, @NonNull View withdrawOptionsSecondSelect, @NonNull View withdrawOptionsThirdSelect, @NonNull TextView withdrawTextOptionsFive, @NonNull TextView withdrawTextOptionsFiveUnit, @NonNull TextView withdrawTextOptionsFour, @NonNull TextView withdrawTextOptionsFourUnit, @NonNull TextView withdrawTextOptionsSecond, @NonNull TextView withdrawTextOptionsSecond2, @NonNull TextView withdrawTextOptionsSecondUnit, @NonNull TextView withdrawTextOptionsThird, @NonNull TextView withdrawTextOptionsThird3, @NonNull TextView withdrawTextOptionsThirdUnit) {
    this.rootView = rootView;
    this.bottomProgressTitle = bottomProgressTitle;
    this.btnAlipayWithdrawal = btnAlipayWithdrawal;
    this.btnAlipayWithdrawalText = btnAlipayWithdrawalText;
    this.btnGoComplete = btnGoComplete;
    this.btnNowGetRedpkg = btnNowGetRedpkg;
    this.btnWechatWithdrawal = btnWechatWithdrawal;
    this.btnWechatWithdrawalText = btnWechatWithdrawalText;
    this.contentLayout = contentLayout;
    this.ivClose = ivClose;
    this.layoutJineTwo = layoutJineTwo;
    this.layoutRandomTomorrow = layoutRandomTomorrow;
    this.pbLoading = pbLoading;
    this.progressWithdrawalEwai = progressWithdrawalEwai;
    this.text1 = text1;
    this.textBannerBottom = textBannerBottom;
    this.textBannerTop = textBannerTop;
    this.textNowGetRedpkg = textNowGetRedpkg;
    this.textRandomWithdrawal = textRandomWithdrawal;
    this.textRandomWithdrawal02 = textRandomWithdrawal02;
    this.textRandomWithdrawal02Unit = textRandomWithdrawal02Unit;
    this.textRandomWithdrawalTab = textRandomWithdrawalTab;
    this.tip03Now = tip03Now;
    this.tipNow = tipNow;
    this.tv2 = tv2;
    this.tvCurrentBalanceTitle = tvCurrentBalanceTitle;
    this.tvEwaiProgress = tvEwaiProgress;
    this.tvTxtWithdrawalTask = tvTxtWithdrawalTask;
    this.tvUserRedPkgNum = tvUserRedPkgNum;
    this.tvWithdrawalRule = tvWithdrawalRule;
    this.withdrawIconOptionsSecond = withdrawIconOptionsSecond;
    this.withdrawIconOptionsThird = withdrawIconOptionsThird;
    this.withdrawLayoutOptionsFirst = withdrawLayoutOptionsFirst;
    this.withdrawLayoutOptionsFive = withdrawLayoutOptionsFive;
    this.withdrawLayoutOptionsFour = withdrawLayoutOptionsFour;
    this.withdrawLayoutOptionsSecond = withdrawLayoutOptionsSecond;
    this.withdrawLayoutOptionsThird = withdrawLayoutOptionsThird;
    this.withdrawLayoutTwo = withdrawLayoutTwo;
    this.withdrawOptionsFirstSelect = withdrawOptionsFirstSelect;
    this.withdrawOptionsFiveSelect = withdrawOptionsFiveSelect;
    this.withdrawOptionsFourSelect = withdrawOptionsFourSelect;
    this.withdrawOptionsSecondSelect = withdrawOptionsSecondSelect;
    this.withdrawOptionsThirdSelect = withdrawOptionsThirdSelect;
    this.withdrawTextOptionsFive = withdrawTextOptionsFive;
    this.withdrawTextOptionsFiveUnit = withdrawTextOptionsFiveUnit;
    this.withdrawTextOptionsFour = withdrawTextOptionsFour;
    this.withdrawTextOptionsFourUnit = withdrawTextOptionsFourUnit;
    this.withdrawTextOptionsSecond = withdrawTextOptionsSecond;
    this.withdrawTextOptionsSecond2 = withdrawTextOptionsSecond2;
    this.withdrawTextOptionsSecondUnit = withdrawTextOptionsSecondUnit;
    this.withdrawTextOptionsThird = withdrawTextOptionsThird;
    this.withdrawTextOptionsThird3 = withdrawTextOptionsThird3;
    this.withdrawTextOptionsThirdUnit = withdrawTextOptionsThirdUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdBoxWithdrawSuperpowerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach. The root's layout_ attributes then
    // have no container to produce params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdBoxWithdrawSuperpowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false. With true, inflate would return the parent, and bind would
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.dialog_ad_box_withdraw_superpower, parent, false);
    // Attaching by hand afterwards gives the same tree as attaching during inflation, while
    // keeping root pointing at this layout. A null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attaching, bind runs after addView, so a missing id throws only once the root is
    // already inside the parent.
    return bind(root);
  }

  @NonNull
  public static DialogAdBoxWithdrawSuperpowerBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It must be assigned before each findViewById so that
    // the error path can name the right view.
    int id;
    // Each failed check leaves this labeled block, skipping the constructor call and falling
    // through to the throw below.
    missingId: {
      // Lookup order follows the field names alphabetically. For example, if text1 and tv2 were
      // both missing, the text1 check comes earlier and text1 is the one reported.
      id = R.id.bottom_progress_title;
      // findViewById searches rootView and all its descendants and returns the first match, so a
      // duplicated id binds whichever copy comes first in the traversal.
      TextView bottomProgressTitle = rootView.findViewById(id);
      if (bottomProgressTitle == null) {
        break missingId;
      }

      id = R.id.btn_alipay_withdrawal;
      TextView btnAlipayWithdrawal = rootView.findViewById(id);
      if (btnAlipayWithdrawal == null) {
        break missingId;
      }

      id = R.id.btn_alipay_withdrawal_text;
      TextView btnAlipayWithdrawalText = rootView.findViewById(id);
      if (btnAlipayWithdrawalText == null) {
        break missingId;
      }

      id = R.id.btn_go_complete;
      TextView btnGoComplete = rootView.findViewById(id);
      if (btnGoComplete == null) {
        break missingId;
      }

      // A null result here means no view under the root has this id. The generic findViewById has
      // already cast any found view to TextView at this assignment.
      id = R.id.btn_now_get_redpkg;
      TextView btnNowGetRedpkg = rootView.findViewById(id);
      if (btnNowGetRedpkg == null) {
        break missingId;
      }

      id = R.id.btn_wechat_withdrawal;
      TextView btnWechatWithdrawal = rootView.findViewById(id);
      if (btnWechatWithdrawal == null) {
        break missingId;
      }

      id = R.id.btn_wechat_withdrawal_text;
      TextView btnWechatWithdrawalText = rootView.findViewById(id);
      if (btnWechatWithdrawalText == null) {
        break missingId;
      }

      // Assigned to View, so this check can fail only when the id is absent, never because a view
      // has the wrong class.
      id = R.id.content_layout;
      View contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      // Unlike the View-typed lookups near it, this one can also fail with ClassCastException if
      // iv_close names something other than an ImageView.
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_jine_two;
      View layoutJineTwo = rootView.findViewById(id);
      if (layoutJineTwo == null) {
        break missingId;
      }

      id = R.id.layout_random_tomorrow;
      View layoutRandomTomorrow = rootView.findViewById(id);
      if (layoutRandomTomorrow == null) {
        break missingId;
      }

      // Both ProgressBar ids, pb_loading and progress_withdrawal_ewai, must exist even if the
      // dialog hides one of them, since visibility does not affect findViewById.
      id = R.id.pb_loading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.progress_withdrawal_ewai;
      ProgressBar progressWithdrawalEwai = rootView.findViewById(id);
      if (progressWithdrawalEwai == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text_banner_bottom;
      TextView textBannerBottom = rootView.findViewById(id);
      if (textBannerBottom == null) {
        break missingId;
      }

      id = R.id.text_banner_top;
      TextView textBannerTop = rootView.findViewById(id);
      if (textBannerTop == null) {
        break missingId;
      }

      id = R.id.text_now_get_redpkg;
      TextView textNowGetRedpkg = rootView.findViewById(id);
      if (textNowGetRedpkg == null) {
        break missingId;
      }

      // The textRandomWithdrawal ids are checked in this order: plain, 02, 02 unit, then tab,
      // because digits sort before letters in the names.
      id = R.id.text_random_withdrawal;
      TextView textRandomWithdrawal = rootView.findViewById(id);
      if (textRandomWithdrawal == null) {
        break missingId;
      }

      id = R.id.text_random_withdrawal02;
      TextView textRandomWithdrawal02 = rootView.findViewById(id);
      if (textRandomWithdrawal02 == null) {
        break missingId;
      }

      id = R.id.text_random_withdrawal02_unit;
      TextView textRandomWithdrawal02Unit = rootView.findViewById(id);
      if (textRandomWithdrawal02Unit == null) {
        break missingId;
      }

      id = R.id.text_random_withdrawal_tab;
      TextView textRandomWithdrawalTab = rootView.findViewById(id);
      if (textRandomWithdrawalTab == null) {
        break missingId;
      }

      // tip03_now is checked before tip_now for the same reason: the digit sorts ahead of the
      // letter N.
      id = R.id.tip03_now;
      TextView tip03Now = rootView.findViewById(id);
      if (tip03Now == null) {
        break missingId;
      }

      id = R.id.tip_now;
      TextView tipNow = rootView.findViewById(id);
      if (tipNow == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_current_balance_title;
      TextView tvCurrentBalanceTitle = rootView.findViewById(id);
      if (tvCurrentBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_ewai_progress;
      TextView tvEwaiProgress = rootView.findViewById(id);
      if (tvEwaiProgress == null) {
        break missingId;
      }

      id = R.id.tv_txt_withdrawal_task;
      TextView tvTxtWithdrawalTask = rootView.findViewById(id);
      if (tvTxtWithdrawalTask == null) {
        break missingId;
      }

      id = R.id.tv_user_red_pkg_num;
      TextView tvUserRedPkgNum = rootView.findViewById(id);
      if (tvUserRedPkgNum == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_rule;
      TextView tvWithdrawalRule = rootView.findViewById(id);
      if (tvWithdrawalRule == null) {
        break missingId;
      }

      // From here the withdraw_ ids are grouped by kind (icon, layout, select, then text) rather
      // than by option number.
      id = R.id.withdraw_icon_options_second;
      TextView withdrawIconOptionsSecond = rootView.findViewById(id);
      if (withdrawIconOptionsSecond == null) {
        break missingId;
      }

      id = R.id.withdraw_icon_options_third;
      TextView withdrawIconOptionsThird = rootView.findViewById(id);
      if (withdrawIconOptionsThird == null) {
        break missingId;
      }

      id = R.id.withdraw_layout_options_first;
      View withdrawLayoutOptionsFirst = rootView.findViewById(id);
      if (withdrawLayoutOptionsFirst == null) {
        break missingId;
      }

      // Within each group, five sorts before four and second before third, so the options are not
      // resolved in numeric order. A missing fifth option is reported ahead of a missing fourth.
      id = R.id.withdraw_layout_options_five;
      View withdrawLayoutOptionsFive = rootView.findViewById(id);
      if (withdrawLayoutOptionsFive == null) {
        break missingId;
      }

      id = R.id.withdraw_layout_options_four;
      View withdrawLayoutOptionsFour = rootView.findViewById(id);
      if (withdrawLayoutOptionsFour == null) {
        break missingId;
      }

      id = R.id.withdraw_layout_options_second;
      View withdrawLayoutOptionsSecond = rootView.findViewById(id);
      if (withdrawLayoutOptionsSecond == null) {
        break missingId;
      }

      id = R.id.withdraw_layout_options_third;
      View withdrawLayoutOptionsThird = rootView.findViewById(id);
      if (withdrawLayoutOptionsThird == null) {
        break missingId;
      }

      // withdraw_layout_two sorts after all the withdraw_layout_options ids, so it is the last
      // layout view checked.
      id = R.id.withdraw_layout_two;
      View withdrawLayoutTwo = rootView.findViewById(id);
      if (withdrawLayoutTwo == null) {
        break missingId;
      }

      // The select views follow the same first, five, four, second, third order as the layouts
      // above.
      id = R.id.withdraw_options_first_select;
      View withdrawOptionsFirstSelect = rootView.findViewById(id);
      if (withdrawOptionsFirstSelect == null) {
        break missingId;
      }

      id = R.id.withdraw_options_five_select;
      View withdrawOptionsFiveSelect = rootView.findViewById(id);
      if (withdrawOptionsFiveSelect == null) {
        break missingId;
      }

      id = R.id.withdraw_options_four_select;
      View withdrawOptionsFourSelect = rootView.findViewById(id);
      if (withdrawOptionsFourSelect == null) {
        break missingId;
      }

      id = R.id.withdraw_options_second_select;
      View withdrawOptionsSecondSelect = rootView.findViewById(id);
      if (withdrawOptionsSecondSelect == null) {
        break missingId;
      }

      id = R.id.withdraw_options_third_select;
      View withdrawOptionsThirdSelect = rootView.findViewById(id);
      if (withdrawOptionsThirdSelect == null) {
        break missingId;
      }

      // Text fields come in pairs of value and unit. The extra numbered fields for the second and
      // third options sort between the value and its unit.
      id = R.id.withdraw_text_options_five;
      TextView withdrawTextOptionsFive = rootView.findViewById(id);
      if (withdrawTextOptionsFive == null) {
        break missingId;
      }

      id = R.id.withdraw_text_options_five_unit;
      TextView withdrawTextOptionsFiveUnit = rootView.findViewById(id);
      if (withdrawTextOptionsFiveUnit == null) {
        break missingId;
      }

      id = R.id.withdraw_text_options_four;
      TextView withdrawTextOptionsFour = rootView.findViewById(id);
      if (withdrawTextOptionsFour == null) {
        break missingId;
      }

      id = R.id.withdraw_text_options_four_unit;
      TextView withdrawTextOptionsFourUnit = rootView.findViewById(id);
      if (withdrawTextOptionsFourUnit == null) {
        break missingId;
      }

      id = R.id.withdraw_text_options_second;
      TextView withdrawTextOptionsSecond = rootView.findViewById(id);
      if (withdrawTextOptionsSecond == null) {
        break missingId;
      }

      // withdraw_text_options_second2 is looked up before withdraw_text_options_second_unit
      // because 2 sorts ahead of the underscore.
      id = R.id.withdraw_text_options_second2;
      TextView withdrawTextOptionsSecond2 = rootView.findViewById(id);
      if (withdrawTextOptionsSecond2 == null) {
        break missingId;
      }

      id = R.id.withdraw_text_options_second_unit;
      TextView withdrawTextOptionsSecondUnit = rootView.findViewById(id);
      if (withdrawTextOptionsSecondUnit == null) {
        break missingId;
      }

      id = R.id.withdraw_text_options_third;
      TextView withdrawTextOptionsThird = rootView.findViewById(id);
      if (withdrawTextOptionsThird == null) {
        break missingId;
      }

      id = R.id.withdraw_text_options_third3;
      TextView withdrawTextOptionsThird3 = rootView.findViewById(id);
      if (withdrawTextOptionsThird3 == null) {
        break missingId;
      }

      // Last lookup; if it passes, every field has a non-null view and the constructor below may
      // run.
      id = R.id.withdraw_text_options_third_unit;
      TextView withdrawTextOptionsThirdUnit = rootView.findViewById(id);
      if (withdrawTextOptionsThirdUnit == null) {
        break missingId;
      }

      // The cast of rootView is the final check. A root that is not a LinearLayout fails here with
      // ClassCastException, after all child lookups have already succeeded.
      return new DialogAdBoxWithdrawSuperpowerBinding((LinearLayout) rootView, bottomProgressTitle, btnAlipayWithdrawal, btnAlipayWithdrawalText, btnGoComplete, btnNowGetRedpkg, btnWechatWithdrawal, btnWechatWithdrawalText, contentLayout, ivClose, layoutJineTwo, layoutRandomTomorrow, pbLoading, progressWithdrawalEwai, text1, textBannerBottom, textBannerTop, textNowGetRedpkg, textRandomWithdrawal, textRandomWithdrawal02, textRandomWithdrawal02Unit, textRandomWithdrawalTab, tip03Now, tipNow, tv2, tvCurrentBalanceTitle, tvEwaiProgress, tvTxtWithdrawalTask, tvUserRedPkgNum, tvWithdrawalRule, withdrawIconOptionsSecond, withdrawIconOptionsThird, withdrawLayoutOptionsFirst, withdrawLayoutOptionsFive, withdrawLayoutOptionsFour, withdrawLayoutOptionsSecond, withdrawLayoutOptionsThird, withdrawLayoutTwo, withdrawOptionsFirstSelect, withdrawOptionsFiveSelect, withdrawOptionsFourSelect, withdrawOptionsSecondSelect, withdrawOptionsThirdSelect, withdrawTextOptionsFive, withdrawTextOptionsFiveUnit, withdrawTextOptionsFour, withdrawTextOptionsFourUnit, withdrawTextOptionsSecond, withdrawTextOptionsSecond2, withdrawTextOptionsSecondUnit, withdrawTextOptionsThird, withdrawTextOptionsThird3, withdrawTextOptionsThirdUnit);
    }
    // Only the break path gets here. The id left by the last assignment above identifies the
    // failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name, in package:type/name form, is appended after the StringDecoder prefix, so
    // it always closes the message.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
