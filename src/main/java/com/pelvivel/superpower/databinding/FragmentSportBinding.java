/*
 * Gives typed access to eight required child views of one inflated layout, plus its
 * ConstraintLayout root. inflate creates the root from the layout resource and passes it to bind;
 * bind can also be called directly with an existing view. bind checks each id in turn and either
 * returns a binding with every field set or throws, naming the first id not found. The first
 * lookup's id comes from the R class imported at the top, while the layout and the other seven ids
 * are named through com.cloud.step.walk.R in full.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.R;

public final class FragmentSportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusLinearLayout content;

  @NonNull
  public final ImageView ivCountStart;

  @NonNull
  public final ImageView ivCountStop;

  @NonNull
  public final RecyclerView rvTabs;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvCountDownDesc;

  @NonNull
  public final TextView tvCountDownTitle;

  @NonNull
  public final RadiusTextView tvSportComplete;

  /**
   * Private; only bind calls it, after confirming that each view argument was found.
   */
  private FragmentSportBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusLinearLayout content, @NonNull ImageView ivCountStart,
      @NonNull ImageView ivCountStop, @NonNull RecyclerView rvTabs, @NonNull TextView tvCountDown,
      @NonNull TextView tvCountDownDesc, @NonNull TextView tvCountDownTitle,
      @NonNull RadiusTextView tvSportComplete) {
    this.rootView = rootView;
    this.content = content;
    this.ivCountStart = ivCountStart;
    this.ivCountStop = ivCountStop;
    this.rvTabs = rvTabs;
    this.tvCountDown = tvCountDown;
    this.tvCountDownDesc = tvCountDownDesc;
    this.tvCountDownTitle = tvCountDownTitle;
    this.tvSportComplete = tvSportComplete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSportBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent and false give a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is referenced by the fully qualified com.cloud.step.walk.R, because the bare R
    // imported in this file is com.kwad.sdk.R.
    View root = inflater.inflate(com.cloud.step.walk.R.layout.e1, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a break leaves the first missing id here for the
    // error message.
    int id;
    missingId: {
      // The bare R here is the imported com.kwad.sdk.R, so this lookup uses that class's content
      // id; the layout must give the RadiusLinearLayout that id for bind to succeed.
      id = R.id.content;
      RadiusLinearLayout content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      // From this lookup on, every id is taken from com.cloud.step.walk.R.
      id = com.cloud.step.walk.R.id.p3;
      ImageView ivCountStart = rootView.findViewById(com.cloud.step.walk.R.id.p3);
      if (ivCountStart == null) {
        break missingId;
      }

      id = com.cloud.step.walk.R.id.pg;
      ImageView ivCountStop = rootView.findViewById(com.cloud.step.walk.R.id.pg);
      if (ivCountStop == null) {
        break missingId;
      }

      // Lookups stop at the first miss; for example, if the rvTabs and tvCountDown ids are both
      // absent, only the rvTabs id is reported.
      id = com.cloud.step.walk.R.id.r0t;
      RecyclerView rvTabs = rootView.findViewById(com.cloud.step.walk.R.id.r0t);
      if (rvTabs == null) {
        break missingId;
      }

      id = com.cloud.step.walk.R.id.r5i;
      TextView tvCountDown = rootView.findViewById(com.cloud.step.walk.R.id.r5i);
      if (tvCountDown == null) {
        break missingId;
      }

      id = com.cloud.step.walk.R.id.r5x;
      TextView tvCountDownDesc = rootView.findViewById(com.cloud.step.walk.R.id.r5x);
      if (tvCountDownDesc == null) {
        break missingId;
      }

      id = com.cloud.step.walk.R.id.r5e;
      TextView tvCountDownTitle = rootView.findViewById(com.cloud.step.walk.R.id.r5e);
      if (tvCountDownTitle == null) {
        break missingId;
      }

      id = com.cloud.step.walk.R.id.r7c;
      RadiusTextView tvSportComplete = rootView.findViewById(com.cloud.step.walk.R.id.r7c);
      if (tvSportComplete == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new FragmentSportBinding((ConstraintLayout) rootView, content, ivCountStart,
          ivCountStop, rvTabs, tvCountDown, tvCountDownDesc, tvCountDownTitle, tvSportComplete);
    }
    // Resolves the id still held in id to its resource name, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
