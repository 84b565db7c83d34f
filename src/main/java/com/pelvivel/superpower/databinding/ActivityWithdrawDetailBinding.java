/*
 * Wraps the activity_withdraw_detail layout in typed, non-null references to its root LinearLayout
 * and four child views. Both inflate overloads end in bind, which can also be called on a view
 * tree that already exists. bind looks the ids up in a fixed order and throws a
 * NullPointerException naming the first one it cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cloud.step.walk.R;
import com.cloud.step.walk.StringDecoder;

public final class ActivityWithdrawDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clNoIncarnateDetail;

  @NonNull
  public final ImageView ivBtnBack;

  @NonNull
  public final RecyclerView rvIncarnateDetailData;

  @NonNull
  public final TextView tvUserCenterIncarnateDetail;

  /**
   * Private, so bind is the only way in, and bind calls it only after every lookup has succeeded.
   */
  private ActivityWithdrawDetailBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clNoIncarnateDetail, @NonNull ImageView ivBtnBack, @NonNull RecyclerView rvIncarnateDetailData, @NonNull TextView tvUserCenterIncarnateDetail) {
    this.rootView = rootView;
    this.clNoIncarnateDetail = clNoIncarnateDetail;
    this.ivBtnBack = ivBtnBack;
    this.rvIncarnateDetailData = rvIncarnateDetailData;
    this.tvUserCenterIncarnateDetail = tvUserCenterIncarnateDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because attachToRoot true would return
    // the parent instead of this layout's root. The attach happens by hand below.
    View root = inflater.inflate(R.layout.activity_withdraw_detail, parent, false);
    // A true flag with a null parent reaches addView on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still naming the view just searched for,
    // and the code after the block reports that id.
    missingId: {
      id = R.id.cl_no_incarnate_detail;
      ConstraintLayout clNoIncarnateDetail = rootView.findViewById(id);
      if (clNoIncarnateDetail == null) {
        break missingId;
      }

      id = R.id.iv_btn_back;
      ImageView ivBtnBack = rootView.findViewById(id);
      if (ivBtnBack == null) {
        break missingId;
      }

      id = R.id.rv_incarnate_detail_data;
      RecyclerView rvIncarnateDetailData = rootView.findViewById(id);
      if (rvIncarnateDetailData == null) {
        break missingId;
      }

      id = R.id.tv_user_center_incarnate_detail;
      TextView tvUserCenterIncarnateDetail = rootView.findViewById(id);
      if (tvUserCenterIncarnateDetail == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, as when bind is given a child
      // view instead of the layout root.
      return new ActivityWithdrawDetailBinding((LinearLayout) rootView, clNoIncarnateDetail, ivBtnBack, rvIncarnateDetailData, tvUserCenterIncarnateDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
