/*
 * Gives typed, ready-found references to the views of the activity_scan_result layout that screen
 * code needs, so callers read fields instead of repeating id lookups. Either inflate overload
 * builds the view tree and hands its root to bind. bind can also be called on a tree inflated
 * elsewhere. bind searches for each required view in a fixed order and builds the binding only
 * when all 23 are present; otherwise it throws on the first one missing. Once built, the root and
 * every field stay fixed for the life of the object.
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

/**
 * The private constructor leaves bind as the only way to get an instance, so no field can hold
 * null.
 */
public final class ActivityScanResultBinding implements ViewBinding {
  /**
   * The LinearLayout that bind received, kept private and handed out through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, this is set once from a successful lookup and is not reassigned.
   */
  @NonNull
  public final ConstraintLayout clCar;

  @NonNull
  public final ConstraintLayout clCount;

  @NonNull
  public final ConstraintLayout clDefault;

  @NonNull
  public final ConstraintLayout clScanNoContent;

  @NonNull
  public final ConstraintLayout clText;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivScanType;

  @NonNull
  public final TextView tvCarColor;

  @NonNull
  public final TextView tvCarListedYear;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvCarSimilarity;

  @NonNull
  public final TextView tvCarSimilarityText;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDefaultDetail;

  @NonNull
  public final TextView tvDefaultName;

  @NonNull
  public final TextView tvDefaultSimilarity;

  @NonNull
  public final TextView tvDefaultSimilarityText;

  @NonNull
  public final TextView tvNoScanTitle;

  @NonNull
  public final TextView tvResultConfirm;

  @NonNull
  public final TextView tvScanType;

  @NonNull
  public final TextView tvText;

  /**
   * Stores its arguments in order without checks, because bind has already verified each one.
   */
  private ActivityScanResultBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clCar, @NonNull ConstraintLayout clCount, @NonNull ConstraintLayout clDefault, @NonNull ConstraintLayout clScanNoContent, @NonNull ConstraintLayout clText, @NonNull ImageView ivBack, @NonNull ImageView ivDefault, @NonNull ImageView ivImage, @NonNull ImageView ivScanType, @NonNull TextView tvCarColor, @NonNull TextView tvCarListedYear, @NonNull TextView tvCarName, @NonNull TextView tvCarSimilarity, @NonNull TextView tvCarSimilarityText, @NonNull TextView tvCount, @NonNull TextView tvDefaultDetail, @NonNull TextView tvDefaultName, @NonNull TextView tvDefaultSimilarity, @NonNull TextView tvDefaultSimilarityText, @NonNull TextView tvNoScanTitle, @NonNull TextView tvResultConfirm, @NonNull TextView tvScanType, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.clCar = clCar;
    this.clCount = clCount;
    this.clDefault = clDefault;
    this.clScanNoContent = clScanNoContent;
    this.clText = clText;
    this.ivBack = ivBack;
    this.ivDefault = ivDefault;
    this.ivImage = ivImage;
    this.ivScanType = ivScanType;
    this.tvCarColor = tvCarColor;
    this.tvCarListedYear = tvCarListedYear;
    this.tvCarName = tvCarName;
    this.tvCarSimilarity = tvCarSimilarity;
    this.tvCarSimilarityText = tvCarSimilarityText;
    this.tvCount = tvCount;
    this.tvDefaultDetail = tvDefaultDetail;
    this.tvDefaultName = tvDefaultName;
    this.tvDefaultSimilarity = tvDefaultSimilarity;
    this.tvDefaultSimilarityText = tvDefaultSimilarityText;
    this.tvNoScanTitle = tvNoScanTitle;
    this.tvResultConfirm = tvResultConfirm;
    this.tvScanType = tvScanType;
    this.tvText = tvText;
  }

  /**
   * Returns the tree's root; every bound view was found within this view's tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent, so the root is inflated detached and without
   * layout params from any container.
   */
  @NonNull
  public static ActivityScanResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attach set to false, so parent only supplies layout params. The root
   * is added to parent afterwards, by hand, when attachToParent is true, and that case requires
   * parent to be non-null.
   */
  @NonNull
  public static ActivityScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scan_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Looks up each view in rootView's tree by id; the labelled block turns any null result into a
   * jump to the error path below.
   */
  @NonNull
  public static ActivityScanResultBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that failed, and
    // the lookups after that point are skipped. For example, if cl_car is found but cl_count is
    // not, the block exits at the second check and the exception names cl_count, even if later
    // views are absent too.
    missingId: {
      id = R.id.cl_car;
      ConstraintLayout clCar = rootView.findViewById(id);
      if (clCar == null) {
        break missingId;
      }

      id = R.id.cl_count;
      ConstraintLayout clCount = rootView.findViewById(id);
      if (clCount == null) {
        break missingId;
      }

      id = R.id.cl_default;
      ConstraintLayout clDefault = rootView.findViewById(id);
      if (clDefault == null) {
        break missingId;
      }

      id = R.id.cl_scan_no_content;
      ConstraintLayout clScanNoContent = rootView.findViewById(id);
      if (clScanNoContent == null) {
        break missingId;
      }

      id = R.id.cl_text;
      ConstraintLayout clText = rootView.findViewById(id);
      if (clText == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_default;
      ImageView ivDefault = rootView.findViewById(id);
      if (ivDefault == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_scan_type;
      ImageView ivScanType = rootView.findViewById(id);
      if (ivScanType == null) {
        break missingId;
      }

      id = R.id.tv_car_color;
      TextView tvCarColor = rootView.findViewById(id);
      if (tvCarColor == null) {
        break missingId;
      }

      id = R.id.tv_car_listed_year;
      TextView tvCarListedYear = rootView.findViewById(id);
      if (tvCarListedYear == null) {
        break missingId;
      }

      id = R.id.tv_car_name;
      TextView tvCarName = rootView.findViewById(id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tv_car_similarity;
      TextView tvCarSimilarity = rootView.findViewById(id);
      if (tvCarSimilarity == null) {
        break missingId;
      }

      id = R.id.tv_car_similarity_text;
      TextView tvCarSimilarityText = rootView.findViewById(id);
      if (tvCarSimilarityText == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_default_detail;
      TextView tvDefaultDetail = rootView.findViewById(id);
      if (tvDefaultDetail == null) {
        break missingId;
      }

      id = R.id.tv_default_name;
      TextView tvDefaultName = rootView.findViewById(id);
      if (tvDefaultName == null) {
        break missingId;
      }

      id = R.id.tv_default_similarity;
      TextView tvDefaultSimilarity = rootView.findViewById(id);
      if (tvDefaultSimilarity == null) {
        break missingId;
      }

      id = R.id.tv_default_similarity_text;
      TextView tvDefaultSimilarityText = rootView.findViewById(id);
      if (tvDefaultSimilarityText == null) {
        break missingId;
      }

      id = R.id.tv_no_scan_title;
      TextView tvNoScanTitle = rootView.findViewById(id);
      if (tvNoScanTitle == null) {
        break missingId;
      }

      id = R.id.tv_result_confirm;
      TextView tvResultConfirm = rootView.findViewById(id);
      if (tvResultConfirm == null) {
        break missingId;
      }

      id = R.id.tv_scan_type;
      TextView tvScanType = rootView.findViewById(id);
      if (tvScanType == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The cast requires the layout's root to be a
      // LinearLayout; any other root type throws ClassCastException here rather than the exception
      // below.
      return new ActivityScanResultBinding((LinearLayout) rootView, clCar, clCount, clDefault, clScanNoContent, clText, ivBack, ivDefault, ivImage, ivScanType, tvCarColor, tvCarListedYear, tvCarName, tvCarSimilarity, tvCarSimilarityText, tvCount, tvDefaultDetail, tvDefaultName, tvDefaultSimilarity, tvDefaultSimilarityText, tvNoScanTitle, tvResultConfirm, tvScanType, tvText);
    }
    // Converts the numeric id into its resource name in package:type/entry form, so the message
    // points at a named view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message is the decoded prefix followed by that resource name.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
