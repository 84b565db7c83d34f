/*
 * Gives typed references to the 28 views that screen code uses from the activity_shark layout.
 * Both inflate overloads build the tree from that layout and pass its root to bind, which can also
 * wrap a tree inflated elsewhere. bind checks the views one by one in declaration order and
 * constructs the binding only if none is missing. The first absent id ends the search and is
 * reported in the exception. Fields are final and assigned only by the private constructor, so a
 * built binding keeps the same views throughout its life.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cloud.step.walk.R;
import com.cloud.step.walk.StringDecoder;
import com.pelvivel.superpower.view.MarqueeView;
import com.pelvivel.superpower.view.RunningTextView;

/**
 * There is no public constructor; instances come only from bind, which guarantees that every field
 * is filled.
 */
public final class ActivitySharkBinding implements ViewBinding {
  /**
   * The root handed to bind, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so the lookup for big_cash_layout accepts any element type in the layout;
   * space1 is declared the same way.
   */
  @NonNull
  public final View bigCashLayout;

  @NonNull
  public final ConstraintLayout clMorePrizeActivityRules;

  @NonNull
  public final ConstraintLayout clSharkCash;

  @NonNull
  public final ConstraintLayout clSharkRedPkg;

  @NonNull
  public final ImageView ivBtnBack;

  @NonNull
  public final ImageView ivSharkGetRedPkg;

  @NonNull
  public final ImageView ivSharkMorePrize;

  @NonNull
  public final ImageView ivSound;

  /**
   * The lookups for this field, svShark, tvSharkRedPkgNumber and tvSharkWithdrawNotify assign to
   * narrower classes. The layout element behind each of those ids must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView lavSharkMorePrizeOpen;

  @NonNull
  public final View space1;

  @NonNull
  public final NestedScrollView svShark;

  /**
   * tv3 is bound by the id tv3 like any other TextView. Its lookup comes twelfth, so its absence
   * is reported only if the first eleven views are present.
   */
  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvAllowWithdraw;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvCashWithdraw;

  @NonNull
  public final TextView tvRedPacketUnit;

  @NonNull
  public final TextView tvSharkAllowWithdraw;

  @NonNull
  public final TextView tvSharkCashNumber;

  @NonNull
  public final TextView tvSharkCashNumberUnit;

  @NonNull
  public final TextView tvSharkCashWithdraw;

  @NonNull
  public final TextView tvSharkMorePrizeTipsNumber;

  @NonNull
  public final TextView tvSharkMorePrizeTipsOne;

  @NonNull
  public final TextView tvSharkMorePrizeTipsTwo;

  @NonNull
  public final RunningTextView tvSharkRedPkgNumber;

  @NonNull
  public final TextView tvSharkRedPkgTitle;

  @NonNull
  public final TextView tvSharkRedPkgWithdraw;

  @NonNull
  public final TextView tvSharkWithdraw;

  /**
   * Declared with MarqueeView, so the element with id tv_shark_withdraw_notify must be of that
   * class; the field name alone does not show the type.
   */
  @NonNull
  public final MarqueeView tvSharkWithdrawNotify;

  /**
   * Takes the root plus 28 views in the same order that bind finds them, and stores each one
   * without further checks.
   */
  private ActivitySharkBinding(@NonNull LinearLayout rootView, @NonNull View bigCashLayout, @NonNull ConstraintLayout clMorePrizeActivityRules, @NonNull ConstraintLayout clSharkCash, @NonNull ConstraintLayout clSharkRedPkg, @NonNull ImageView ivBtnBack, @NonNull ImageView ivSharkGetRedPkg, @NonNull ImageView ivSharkMorePrize, @NonNull ImageView ivSound, @NonNull LottieAnimationView lavSharkMorePrizeOpen, @NonNull View space1, @NonNull NestedScrollView svShark, @NonNull TextView tv3, @NonNull TextView tvAllowWithdraw, @NonNull TextView tvCash, @NonNull TextView tvCashWithdraw, @NonNull TextView tvRedPacketUnit, @NonNull TextView tvSharkAllowWithdraw, @NonNull TextView tvSharkCashNumber, @NonNull TextView tvSharkCashNumberUnit, @NonNull TextView tvSharkCashWithdraw, @NonNull TextView tvSharkMorePrizeTipsNumber, @NonNull TextView tvSharkMorePrizeTipsOne, @NonNull TextView tvSharkMorePrizeTipsTwo, @NonNull RunningTextView tvSharkRedPkgNumber, @NonNull TextView tvSharkRedPkgTitle, @NonNull TextView tvSharkRedPkgWithdraw, @NonNull TextView tvSharkWithdraw, @NonNull MarqueeView tvSharkWithdrawNotify) {
    this.rootView = rootView;
    this.bigCashLayout = bigCashLayout;
    this.clMorePrizeActivityRules = clMorePrizeActivityRules;
    this.clSharkCash = clSharkCash;
    this.clSharkRedPkg = clSharkRedPkg;
    this.ivBtnBack = ivBtnBack;
    this.ivSharkGetRedPkg = ivSharkGetRedPkg;
    this.ivSharkMorePrize = ivSharkMorePrize;
    this.ivSound = ivSound;
    this.lavSharkMorePrizeOpen = lavSharkMorePrizeOpen;
    this.space1 = space1;
    this.svShark = svShark;
    this.tv3 = tv3;
    this.tvAllowWithdraw = tvAllowWithdraw;
    this.tvCash = tvCash;
    this.tvCashWithdraw = tvCashWithdraw;
    this.tvRedPacketUnit = tvRedPacketUnit;
    this.tvSharkAllowWithdraw = tvSharkAllowWithdraw;
    this.tvSharkCashNumber = tvSharkCashNumber;
    this.tvSharkCashNumberUnit = tvSharkCashNumberUnit;
    this.tvSharkCashWithdraw = tvSharkCashWithdraw;
    this.tvSharkMorePrizeTipsNumber = tvSharkMorePrizeTipsNumber;
    this.tvSharkMorePrizeTipsOne = tvSharkMorePrizeTipsOne;
    this.tvSharkMorePrizeTipsTwo = tvSharkMorePrizeTipsTwo;
    this.tvSharkRedPkgNumber = tvSharkRedPkgNumber;
    this.tvSharkRedPkgTitle = tvSharkRedPkgTitle;
    this.tvSharkRedPkgWithdraw = tvSharkRedPkgWithdraw;
    this.tvSharkWithdraw = tvSharkWithdraw;
    this.tvSharkWithdrawNotify = tvSharkWithdrawNotify;
  }

  /**
   * Returns the root LinearLayout; all bound views were found within its tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, giving a detached root whose layout params are not
   * set from any container.
   */
  @NonNull
  public static ActivitySharkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When given, parent lets the inflater create layout params for the root, but attaching is left
   * to the explicit addView below. Passing attachToParent true with a null parent fails at that
   * call.
   */
  @NonNull
  public static ActivitySharkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a failed lookup leaves the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Finds each of the 28 views under rootView by id and wraps them, or throws naming the first id
   * with no matching view.
   */
  @NonNull
  public static ActivitySharkBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes id before searching, so a break carries the failing id out of the block
    // and the remaining lookups are not run. With big_cash_layout present and
    // cl_more_prize_activity_rules absent, the exception names the second id, whatever else is
    // missing.
    missingId: {
      id = R.id.big_cash_layout;
      View bigCashLayout = rootView.findViewById(id);
      if (bigCashLayout == null) {
        break missingId;
      }

      id = R.id.cl_more_prize_activity_rules;
      ConstraintLayout clMorePrizeActivityRules = rootView.findViewById(id);
      if (clMorePrizeActivityRules == null) {
        break missingId;
      }

      id = R.id.cl_shark_cash;
      ConstraintLayout clSharkCash = rootView.findViewById(id);
      if (clSharkCash == null) {
        break missingId;
      }

      id = R.id.cl_shark_red_pkg;
      ConstraintLayout clSharkRedPkg = rootView.findViewById(id);
      if (clSharkRedPkg == null) {
        break missingId;
      }

      id = R.id.iv_btn_back;
      ImageView ivBtnBack = rootView.findViewById(id);
      if (ivBtnBack == null) {
        break missingId;
      }

      id = R.id.iv_shark_get_red_pkg;
      ImageView ivSharkGetRedPkg = rootView.findViewById(id);
      if (ivSharkGetRedPkg == null) {
        break missingId;
      }

      id = R.id.iv_shark_more_prize;
      ImageView ivSharkMorePrize = rootView.findViewById(id);
      if (ivSharkMorePrize == null) {
        break missingId;
      }

      id = R.id.iv_sound;
      ImageView ivSound = rootView.findViewById(id);
      if (ivSound == null) {
        break missingId;
      }

      id = R.id.lav_shark_more_prize_open;
      LottieAnimationView lavSharkMorePrizeOpen = rootView.findViewById(id);
      if (lavSharkMorePrizeOpen == null) {
        break missingId;
      }

      id = R.id.space1;
      View space1 = rootView.findViewById(id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.sv_shark;
      NestedScrollView svShark = rootView.findViewById(id);
      if (svShark == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_allow_withdraw;
      TextView tvAllowWithdraw = rootView.findViewById(id);
      if (tvAllowWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_cash;
      TextView tvCash = rootView.findViewById(id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tv_cash_withdraw;
      TextView tvCashWithdraw = rootView.findViewById(id);
      if (tvCashWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_red_packet_unit;
      TextView tvRedPacketUnit = rootView.findViewById(id);
      if (tvRedPacketUnit == null) {
        break missingId;
      }

      id = R.id.tv_shark_allow_withdraw;
      TextView tvSharkAllowWithdraw = rootView.findViewById(id);
      if (tvSharkAllowWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_shark_cash_number;
      TextView tvSharkCashNumber = rootView.findViewById(id);
      if (tvSharkCashNumber == null) {
        break missingId;
      }

      id = R.id.tv_shark_cash_number_unit;
      TextView tvSharkCashNumberUnit = rootView.findViewById(id);
      if (tvSharkCashNumberUnit == null) {
        break missingId;
      }

      id = R.id.tv_shark_cash_withdraw;
      TextView tvSharkCashWithdraw = rootView.findViewById(id);
      if (tvSharkCashWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_shark_more_prize_tips_number;
      TextView tvSharkMorePrizeTipsNumber = rootView.findViewById(id);
      if (tvSharkMorePrizeTipsNumber == null) {
        break missingId;
      }

      id = R.id.tv_shark_more_prize_tips_one;
      TextView tvSharkMorePrizeTipsOne = rootView.findViewById(id);
      if (tvSharkMorePrizeTipsOne == null) {
        break missingId;
      }

      id = R.id.tv_shark_more_prize_tips_two;
      TextView tvSharkMorePrizeTipsTwo = rootView.findViewById(id);
      if (tvSharkMorePrizeTipsTwo == null) {
        break missingId;
      }

      // A view with this id that is only a TextView fails here with ClassCastException, not with
      // the missing-view exception.
      id = R.id.tv_shark_red_pkg_number;
      RunningTextView tvSharkRedPkgNumber = rootView.findViewById(id);
      if (tvSharkRedPkgNumber == null) {
        break missingId;
      }

      id = R.id.tv_shark_red_pkg_title;
      TextView tvSharkRedPkgTitle = rootView.findViewById(id);
      if (tvSharkRedPkgTitle == null) {
        break missingId;
      }

      id = R.id.tv_shark_red_pkg_withdraw;
      TextView tvSharkRedPkgWithdraw = rootView.findViewById(id);
      if (tvSharkRedPkgWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_shark_withdraw;
      TextView tvSharkWithdraw = rootView.findViewById(id);
      if (tvSharkWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_shark_withdraw_notify;
      MarqueeView tvSharkWithdrawNotify = rootView.findViewById(id);
      if (tvSharkWithdrawNotify == null) {
        break missingId;
      }

      // Only reached when all lookups succeeded. The cast makes a root that is not a LinearLayout
      // fail with ClassCastException instead of taking the NullPointerException path.
      return new ActivitySharkBinding((LinearLayout) rootView, bigCashLayout, clMorePrizeActivityRules, clSharkCash, clSharkRedPkg, ivBtnBack, ivSharkGetRedPkg, ivSharkMorePrize, ivSound, lavSharkMorePrizeOpen, space1, svShark, tv3, tvAllowWithdraw, tvCash, tvCashWithdraw, tvRedPacketUnit, tvSharkAllowWithdraw, tvSharkCashNumber, tvSharkCashNumberUnit, tvSharkCashWithdraw, tvSharkMorePrizeTipsNumber, tvSharkMorePrizeTipsOne, tvSharkMorePrizeTipsTwo, tvSharkRedPkgNumber, tvSharkRedPkgTitle, tvSharkRedPkgWithdraw, tvSharkWithdraw, tvSharkWithdrawNotify);
    }
    // Maps the numeric id back to its package:type/entry resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix with the resource name appended.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
