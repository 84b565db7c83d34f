/*
 * Decides when to show the coupon dialog during a reward ad and handles clicks from it. onBind
 * takes the ad template from the reward context. showDialog finds the on-page coupon list, uses
 * its first child (or the list itself) as the target, and shows CouponDialogFragment once with
 * that target's screen location. A coupon click is forwarded to the reward context as an ad click.
 */
package com.kwad.components.ad.reward.coupon;

import android.view.View;
import android.view.ViewGroup;

import com.cloud.step.walk.StringDecoder;
import com.kwad.components.ad.reward.presenter.RewardBasePresenter;
import com.kwad.sdk.R;
import com.kwad.sdk.core.log.AdLogger;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdInfoParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdProductInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

public final class CouponPresenter extends RewardBasePresenter implements CouponDialogFragment.CouponClickListener {
    private AdTemplate mAdTemplate;
    /**
     * Becomes true only when the posted runnable runs, and from then on showDialog returns
     * immediately.
     */
    private boolean dialogShown = false;

    /**
     * Requires both the config switch for this ad and a product with a non-empty coupon list.
     */
    private static boolean hasCoupon(AdInfo info) {
        AdProductInfo productInfo = AdInfoParser.getProductInfo(info);
        return com.kwad.components.ad.reward.config.RewardConfigHelper.isCouponEnabled(info) && productInfo != null && !productInfo.isCouponListEmpty();
    }

    @Override
    public final void onBind() {
        super.onBind();
        // Must run before showDialog, which reads this template.
        this.mAdTemplate = ((com.kwad.sdk.mvp.CallerContext) this.rewardContext).mAdTemplate;
    }

    @Override
    public final void onCouponClick() {
        // Passes the click to the reward context's ad click handling with fixed argument values.
        this.rewardContext.performAdClick(1, getContext(), 29, 1);
    }

    public final void showDialog() {
        AdLogger.d(StringDecoder.decode(""), StringDecoder.decode("") + this.dialogShown);
        if (this.dialogShown) {
            return;
        }
        AdInfo info = AdInfoHelper.getAdInfo(this.mAdTemplate);
        // Returns early when the coupon list view is absent from the reward layout.
        ViewGroup couponLayoutView = (ViewGroup) this.rewardContext.mRootContainer.findViewById(R.id.ksad_reward_order_coupon_list);
        View targetView = couponLayoutView;
        if (targetView == null) {
            return;
        }
        // Prefers the first coupon item as the card's target and falls back to the list container
        // when it is empty.
        if (couponLayoutView.getChildCount() > 0) {
            targetView = couponLayoutView.getChildAt(0);
        }
        int[] location = com.kwad.sdk.widget.utils.ViewLocationUtils.getLocation(targetView);
        // The location is read now, but the fragment is shown in a post on the target view, so it
        // runs on a later pass of the message queue.
        if (hasCoupon(info) && location != null) {
            targetView.post(new Runnable() {
                @Override
                public final void run() {
                    AdLogger.d(StringDecoder.decode(""), StringDecoder.decode("") + location[0] + StringDecoder.decode("") + location[1]);
                    CouponDialogFragment.show(CouponPresenter.this.getActivity(), CouponPresenter.this.mAdTemplate, CouponPresenter.this, location);
                    CouponPresenter.this.dialogShown = true;
                }
            });
        }
    }
}
