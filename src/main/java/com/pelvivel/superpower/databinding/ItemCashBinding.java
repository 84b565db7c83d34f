/*
 * Wraps the item_cash layout so callers reach its child views through typed final fields instead
 * of repeated findViewById calls. Either inflate overload builds the view tree and hands it to
 * bind, or a caller passes an existing tree straight to bind. bind looks up every required id in a
 * fixed order and creates an instance only when all 23 children are found. The children form three
 * numbered sets of button, cover, progress bar, progress text, selection image, title and value,
 * plus a day label and a lastGroup view.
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

public final class ItemCashBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the view it receives to that class; getRoot returns
   * this reference.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields ending in 1, 2 and 3 are parallel sets, each bound to the id with the same suffix, so a
   * change to a layout id must be matched in the lookups in bind.
   */
  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final TextView btn3;

  /**
   * Plain View, so any widget type under the cover ids passes the lookup; callers needing more
   * than View methods must cast.
   */
  @NonNull
  public final View cover1;

  @NonNull
  public final View cover2;

  @NonNull
  public final View cover3;

  @NonNull
  public final TextView day;

  @NonNull
  public final View lastGroup;

  @NonNull
  public final ProgressBar progress1;

  @NonNull
  public final ProgressBar progress2;

  @NonNull
  public final ProgressBar progress3;

  @NonNull
  public final TextView progressText1;

  @NonNull
  public final TextView progressText2;

  @NonNull
  public final TextView progressText3;

  @NonNull
  public final ImageView select1;

  @NonNull
  public final ImageView select2;

  @NonNull
  public final ImageView select3;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView value1;

  @NonNull
  public final TextView value2;

  @NonNull
  public final TextView value3;

  /**
   * Private, so instances come only from bind, which has already rejected null children; the
   * constructor only stores references.
   */
  private ItemCashBinding(@NonNull LinearLayout rootView, @NonNull TextView btn1, @NonNull TextView btn2, @NonNull TextView btn3, @NonNull View cover1, @NonNull View cover2, @NonNull View cover3, @NonNull TextView day, @NonNull View lastGroup, @NonNull ProgressBar progress1, @NonNull ProgressBar progress2, @NonNull ProgressBar progress3, @NonNull TextView progressText1, @NonNull TextView progressText2, @NonNull TextView progressText3, @NonNull ImageView select1, @NonNull ImageView select2, @NonNull ImageView select3, @NonNull TextView title1, @NonNull TextView title2, @NonNull TextView title3, @NonNull TextView value1, @NonNull TextView value2, @NonNull TextView value3) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.cover1 = cover1;
    this.cover2 = cover2;
    this.cover3 = cover3;
    this.day = day;
    this.lastGroup = lastGroup;
    this.progress1 = progress1;
    this.progress2 = progress2;
    this.progress3 = progress3;
    this.progressText1 = progressText1;
    this.progressText2 = progressText2;
    this.progressText3 = progressText3;
    this.select1 = select1;
    this.select2 = select2;
    this.select3 = select3;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.value1 = value1;
    this.value2 = value2;
    this.value3 = value3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; true with a null parent makes
   * parent.addView throw NullPointerException.
   */
  @NonNull
  public static ItemCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root while parent still supplies layout
    // parameters; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.item_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a missing child throws only after the root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ItemCashBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so that after a break it names the child that was not
    // found.
    int id;
    // A null lookup breaks out of this labeled block, skipping the constructor and falling through
    // to the error path. Lookups stop at the first missing id: if btn1 and btn2 are found but btn3
    // is not, id is R.id.btn3 on exit, and cover1 through value3 are never searched.
    missingId: {
      id = R.id.btn1;
      TextView btn1 = rootView.findViewById(id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      TextView btn2 = rootView.findViewById(id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      TextView btn3 = rootView.findViewById(id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.cover1;
      View cover1 = rootView.findViewById(id);
      if (cover1 == null) {
        break missingId;
      }

      id = R.id.cover2;
      View cover2 = rootView.findViewById(id);
      if (cover2 == null) {
        break missingId;
      }

      id = R.id.cover3;
      View cover3 = rootView.findViewById(id);
      if (cover3 == null) {
        break missingId;
      }

      id = R.id.day;
      TextView day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.last_group;
      View lastGroup = rootView.findViewById(id);
      if (lastGroup == null) {
        break missingId;
      }

      id = R.id.progress1;
      ProgressBar progress1 = rootView.findViewById(id);
      if (progress1 == null) {
        break missingId;
      }

      id = R.id.progress2;
      ProgressBar progress2 = rootView.findViewById(id);
      if (progress2 == null) {
        break missingId;
      }

      id = R.id.progress3;
      ProgressBar progress3 = rootView.findViewById(id);
      if (progress3 == null) {
        break missingId;
      }

      id = R.id.progress_text1;
      TextView progressText1 = rootView.findViewById(id);
      if (progressText1 == null) {
        break missingId;
      }

      id = R.id.progress_text2;
      TextView progressText2 = rootView.findViewById(id);
      if (progressText2 == null) {
        break missingId;
      }

      id = R.id.progress_text3;
      TextView progressText3 = rootView.findViewById(id);
      if (progressText3 == null) {
        break missingId;
      }

      id = R.id.select1;
      ImageView select1 = rootView.findViewById(id);
      if (select1 == null) {
        break missingId;
      }

      id = R.id.select2;
      ImageView select2 = rootView.findViewById(id);
      if (select2 == null) {
        break missingId;
      }

      id = R.id.select3;
      ImageView select3 = rootView.findViewById(id);
      if (select3 == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = rootView.findViewById(id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.value1;
      TextView value1 = rootView.findViewById(id);
      if (value1 == null) {
        break missingId;
      }

      id = R.id.value2;
      TextView value2 = rootView.findViewById(id);
      if (value2 == null) {
        break missingId;
      }

      id = R.id.value3;
      TextView value3 = rootView.findViewById(id);
      if (value3 == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned views; a root that is not a LinearLayout fails
      // this cast with ClassCastException.
      return new ItemCashBinding((LinearLayout) rootView, btn1, btn2, btn3, cover1, cover2, cover3, day, lastGroup, progress1, progress2, progress3, progressText1, progressText2, progressText3, select1, select2, select3, title1, title2, title3, value1, value2, value3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the output of StringDecoder.decode followed by the resource name of the
    // missing id, so it names the view rather than giving an integer.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
