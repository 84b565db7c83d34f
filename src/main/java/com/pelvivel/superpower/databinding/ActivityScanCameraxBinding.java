/*
 * Binds the activity_scan_camerax layout: a LinearLayout root and seventeen child views, including
 * a CameraX PreviewView, a CropImageView from the scan package and a RecyclerView. inflate builds
 * the tree and forwards it to bind, which looks up each child by id and stops at the first missing
 * one with a NullPointerException naming it. When all are found the private constructor stores
 * them as final public fields.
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
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cloud.step.walk.R;
import com.cloud.step.walk.StringDecoder;
import com.pelvivel.superpower.scan.CropImageView;

public final class ActivityScanCameraxBinding implements ViewBinding {
  /**
   * Also a LinearLayout, like llCropTips1, llCropTips2 and llPreviewTips, but kept private behind
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clCrop;

  @NonNull
  public final ConstraintLayout clPreview;

  /**
   * Declared with the scan package's CropImageView type, so the view under icv_crop must be that
   * class or a subclass.
   */
  @NonNull
  public final CropImageView icvCrop;

  @NonNull
  public final ImageView ivChoosePicture;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCropCancel;

  @NonNull
  public final ImageView ivCropConfirm;

  @NonNull
  public final ImageView ivCropTips2Nabla;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final ImageView ivTakePicture;

  @NonNull
  public final LinearLayout llCropTips1;

  @NonNull
  public final LinearLayout llCropTips2;

  @NonNull
  public final LinearLayout llPreviewTips;

  @NonNull
  public final PreviewView pvPreview;

  @NonNull
  public final RecyclerView rvScanType;

  /**
   * Typed as plain View, so any view class under start_scan_progress satisfies bind.
   */
  @NonNull
  public final View startScanProgress;

  @NonNull
  public final TextView tvPreviewTips;

  /**
   * Takes the seventeen views in bind's lookup order and stores them without checks; bind has
   * already rejected any null.
   */
  private ActivityScanCameraxBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clCrop, @NonNull ConstraintLayout clPreview, @NonNull CropImageView icvCrop, @NonNull ImageView ivChoosePicture, @NonNull ImageView ivClose, @NonNull ImageView ivCropCancel, @NonNull ImageView ivCropConfirm, @NonNull ImageView ivCropTips2Nabla, @NonNull ImageView ivFlash, @NonNull ImageView ivTakePicture, @NonNull LinearLayout llCropTips1, @NonNull LinearLayout llCropTips2, @NonNull LinearLayout llPreviewTips, @NonNull PreviewView pvPreview, @NonNull RecyclerView rvScanType, @NonNull View startScanProgress, @NonNull TextView tvPreviewTips) {
    this.rootView = rootView;
    this.clCrop = clCrop;
    this.clPreview = clPreview;
    this.icvCrop = icvCrop;
    this.ivChoosePicture = ivChoosePicture;
    this.ivClose = ivClose;
    this.ivCropCancel = ivCropCancel;
    this.ivCropConfirm = ivCropConfirm;
    this.ivCropTips2Nabla = ivCropTips2Nabla;
    this.ivFlash = ivFlash;
    this.ivTakePicture = ivTakePicture;
    this.llCropTips1 = llCropTips1;
    this.llCropTips2 = llCropTips2;
    this.llPreviewTips = llPreviewTips;
    this.pvPreview = pvPreview;
    this.rvScanType = rvScanType;
    this.startScanProgress = startScanProgress;
    this.tvPreviewTips = tvPreviewTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanCameraxBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanCameraxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater never attaches; when attachToParent is true the
    // addView below attaches instead, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_scan_camerax, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanCameraxBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order, each setting id first; if pv_preview were absent, the thirteen
    // lookups before it succeed, the fourteenth breaks, and id names pv_preview while rv_scan_type
    // and later are skipped.
    missingId: {
      id = R.id.cl_crop;
      ConstraintLayout clCrop = rootView.findViewById(id);
      if (clCrop == null) {
        break missingId;
      }

      id = R.id.cl_preview;
      ConstraintLayout clPreview = rootView.findViewById(id);
      if (clPreview == null) {
        break missingId;
      }

      id = R.id.icv_crop;
      CropImageView icvCrop = rootView.findViewById(id);
      if (icvCrop == null) {
        break missingId;
      }

      id = R.id.iv_choose_picture;
      ImageView ivChoosePicture = rootView.findViewById(id);
      if (ivChoosePicture == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_crop_cancel;
      ImageView ivCropCancel = rootView.findViewById(id);
      if (ivCropCancel == null) {
        break missingId;
      }

      id = R.id.iv_crop_confirm;
      ImageView ivCropConfirm = rootView.findViewById(id);
      if (ivCropConfirm == null) {
        break missingId;
      }

      id = R.id.iv_crop_tips2_nabla;
      ImageView ivCropTips2Nabla = rootView.findViewById(id);
      if (ivCropTips2Nabla == null) {
        break missingId;
      }

      id = R.id.iv_flash;
      ImageView ivFlash = rootView.findViewById(id);
      if (ivFlash == null) {
        break missingId;
      }

      id = R.id.iv_take_picture;
      ImageView ivTakePicture = rootView.findViewById(id);
      if (ivTakePicture == null) {
        break missingId;
      }

      id = R.id.ll_crop_tips1;
      // Searched under rootView like every other field, so a nested LinearLayout with this id is
      // found at any depth.
      LinearLayout llCropTips1 = rootView.findViewById(id);
      if (llCropTips1 == null) {
        break missingId;
      }

      id = R.id.ll_crop_tips2;
      LinearLayout llCropTips2 = rootView.findViewById(id);
      if (llCropTips2 == null) {
        break missingId;
      }

      id = R.id.ll_preview_tips;
      LinearLayout llPreviewTips = rootView.findViewById(id);
      if (llPreviewTips == null) {
        break missingId;
      }

      id = R.id.pv_preview;
      // PreviewView comes from androidx.camera.view; a different class under pv_preview makes this
      // assignment throw ClassCastException instead of reaching the error path.
      PreviewView pvPreview = rootView.findViewById(id);
      if (pvPreview == null) {
        break missingId;
      }

      id = R.id.rv_scan_type;
      RecyclerView rvScanType = rootView.findViewById(id);
      if (rvScanType == null) {
        break missingId;
      }

      id = R.id.start_scan_progress;
      View startScanProgress = rootView.findViewById(id);
      if (startScanProgress == null) {
        break missingId;
      }

      id = R.id.tv_preview_tips;
      TextView tvPreviewTips = rootView.findViewById(id);
      if (tvPreviewTips == null) {
        break missingId;
      }

      // Only reached with all seventeen found; the cast requires the layout's root element itself
      // to be a LinearLayout.
      return new ActivityScanCameraxBinding((LinearLayout) rootView, clCrop, clPreview, icvCrop, ivChoosePicture, ivClose, ivCropCancel, ivCropConfirm, ivCropTips2Nabla, ivFlash, ivTakePicture, llCropTips1, llCropTips2, llPreviewTips, pvPreview, rvScanType, startScanProgress, tvPreviewTips);
    }
    // getResourceName gives the id's package:type/name form, which is appended to a StringDecoder
    // prefix so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
