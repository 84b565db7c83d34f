/*
 * Drives the live-subscribe card: it inflates a stub, fills in the name, description, follow
 * button, avatar, a logo and an optional follower area, and runs two delayed animations.
 * attachCard has to come before bind, because bind writes to the fields that initView finds.
 * startAnimations shakes the badge in an endless loop after 500 ms and slides the follower area
 * after 2000 ms. The loop runs through the shared badgeAnimator field, and onUnbind ends it by
 * clearing that field before cancelling. Clicks on the follow button and on the card itself go to
 * RewardPresenter.handleClick with different codes.
 */
package com.kwad.components.ad.reward.live;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.animation.PathInterpolatorCompat;

import com.cloud.step.walk.StringDecoder;
import com.kwad.components.ad.logo.KwaiLogoProvider;
import com.kwad.components.ad.reward.RewardPresenter;
import com.kwad.components.ad.reward.model.LiveSubscribeModel;
import com.kwad.sdk.R;
import com.kwad.sdk.core.imageloader.KSImageLoader;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.utils.OrientationUtils;
import com.kwad.sdk.utils.StringUtils;
import com.kwad.sdk.utils.TextCheckUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class LiveSubscribeCard extends LiveBasePresenter implements View.OnClickListener {
    /**
     * Holds up to three follower avatar views. A HashSet does not keep insertion order, so bind's
     * loop pairs icons with URLs in an unspecified order.
     */
    private Set<ImageView> followerIcons = new HashSet();
    private ImageView avatarIcon;
    /**
     * Shared with the end listener in startBadgeShake: while it is non-null, each finished run
     * starts again.
     */
    private Animator badgeAnimator;
    private TextView descText;
    private View followerArea;
    private ImageView kwaiLogo;
    private RewardPresenter mRewardPresenter;
    private TextView nameText;
    private TextView followButton;
    private TextView badgeText;
    private TextView followerCountText;

    public LiveSubscribeCard(RewardPresenter rewardPresenter) {
        this.mRewardPresenter = rewardPresenter;
    }

    // Plays the steps one after another, pivoting on the view's bottom-left corner.
    private static Animator buildShakeAnimator(final View view, long stepDuration, float angle) {
        if (view == null) {
            return null;
        }
        long doubleDuration = stepDuration * 2;
        float negativeAngle = -angle;
        // Runs from 1.0 to 1.0, so the value never changes and this works as a 100 ms pause before
        // the swing.
        ObjectAnimator holdAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decode(""), 1.0f, 1.0f).setDuration(100L);
        ObjectAnimator swingOut = ObjectAnimator.ofFloat(view, StringDecoder.decode(""), 0.0f, angle).setDuration(stepDuration);
        ObjectAnimator swingBack = ObjectAnimator.ofFloat(view, StringDecoder.decode(""), angle, negativeAngle).setDuration(doubleDuration);
        // Applied only to swingBack and swingBackAgain; swingForth and the outer steps keep the
        // default interpolator.
        Interpolator interpolator = PathInterpolatorCompat.create(0.22f, 0.59f, 0.36f, 1.0f);
        ObjectAnimator swingForth = ObjectAnimator.ofFloat(view, StringDecoder.decode(""), negativeAngle, angle).setDuration(doubleDuration);
        ObjectAnimator swingBackAgain = ObjectAnimator.ofFloat(view, StringDecoder.decode(""), angle, negativeAngle).setDuration(doubleDuration);
        swingBackAgain.setInterpolator(interpolator);
        ObjectAnimator settle = ObjectAnimator.ofFloat(view, StringDecoder.decode(""), negativeAngle, 0.0f).setDuration(stepDuration);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playSequentially(holdAnimator, swingOut, swingBack, swingForth, swingBackAgain, settle);
        swingBack.setInterpolator(interpolator);
        view.setPivotX(0.0f);
        // The height is read when the animator is built, so the pivot matches the view's size at
        // that moment.
        view.setPivotY(view.getHeight());
        return animatorSet;
    }

    /**
     * Static accessors like this one let the anonymous Runnable and listener in startBadgeShake
     * and startCountSlideIn reach private fields.
     */
    public static Animator setBadgeAnimator(LiveSubscribeCard liveSubscribeCard, Animator animator) {
        liveSubscribeCard.badgeAnimator = animator;
        return animator;
    }

    /**
     * Moves the view to the dimension-resource offset in 250 ms, using an ease-out curve.
     */
    private static Animator buildSlideUpAnimator(View view) {
        float dimension = view.getResources().getDimension(R.dimen.ksad_live_subscribe_card_count_area_trans_y);
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, StringDecoder.decode(""), dimension).setDuration(250L);
        animator.setInterpolator(PathInterpolatorCompat.create(0.0f, 0.0f, 0.58f, 1.0f));
        return animator;
    }

    public static Animator createSlideUpAnimator(LiveSubscribeCard liveSubscribeCard, View view) {
        return buildSlideUpAnimator(view);
    }

    public static Animator createShakeAnimator(LiveSubscribeCard liveSubscribeCard, View view, long duration, float angle) {
        return buildShakeAnimator(view, 100L, 8.0f);
    }

    public static View getFollowerArea(LiveSubscribeCard liveSubscribeCard) {
        return liveSubscribeCard.followerArea;
    }

    public static Animator getBadgeAnimator(LiveSubscribeCard liveSubscribeCard) {
        return liveSubscribeCard.badgeAnimator;
    }

    public static TextView getBadgeText(LiveSubscribeCard liveSubscribeCard) {
        return liveSubscribeCard.badgeText;
    }

    /**
     * With no root view it returns and leaves every field null.
     */
    private void initView() {
        ViewGroup viewGroup = this.mRootView;
        if (viewGroup == null) {
            return;
        }
        this.badgeText = (TextView) viewGroup.findViewById(R.id.ksad_reward_live_subscribe_badge);
        this.kwaiLogo = (ImageView) this.mRootView.findViewById(R.id.ksad_reward_live_subscribe_kwai_logo);
        this.avatarIcon = (ImageView) this.mRootView.findViewById(R.id.ksad_reward_live_subscribe_icon);
        this.nameText = (TextView) this.mRootView.findViewById(R.id.ksad_reward_live_subscribe_name);
        this.descText = (TextView) this.mRootView.findViewById(R.id.ksad_reward_live_subscribe_desc);
        this.followButton = (TextView) this.mRootView.findViewById(R.id.ksad_reward_live_subscribe_btn_follow);
        this.followerArea = this.mRootView.findViewById(R.id.ksad_reward_live_subscribe_follower_area);
        ImageView imageView = (ImageView) this.mRootView.findViewById(R.id.ksad_reward_live_subscribe_follower_icon1);
        ImageView imageView2 = (ImageView) this.mRootView.findViewById(R.id.ksad_reward_live_subscribe_follower_icon2);
        ImageView imageView3 = (ImageView) this.mRootView.findViewById(R.id.ksad_reward_live_subscribe_follower_icon3);
        this.followerIcons.add(imageView);
        this.followerIcons.add(imageView2);
        this.followerIcons.add(imageView3);
        this.followerCountText = (TextView) this.mRootView.findViewById(R.id.ksad_reward_live_subscribe_count);
        // The whole card and the follow button are both clickable, and onClick tells them apart by
        // identity.
        this.mRootView.setOnClickListener(this);
        this.followButton.setOnClickListener(this);
    }

    /**
     * The shake starts 500 ms after the call, through the badge view's own message queue.
     */
    private void startBadgeShake() {
        this.badgeText.postDelayed(new Runnable() {
            @Override
            public final void run() {
                LiveSubscribeCard.setBadgeAnimator(LiveSubscribeCard.this, LiveSubscribeCard.createShakeAnimator(LiveSubscribeCard.this, LiveSubscribeCard.getBadgeText(LiveSubscribeCard.this), 100L, 8.0f));
                LiveSubscribeCard.getBadgeAnimator(LiveSubscribeCard.this).addListener(new AnimatorListenerAdapter() {
                    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
                    public final void onAnimationEnd(Animator animator) {
                        super.onAnimationEnd(animator);
                        // Keeps looping until the animator is cleared.
                        if (LiveSubscribeCard.getBadgeAnimator(LiveSubscribeCard.this) != null) {
                            LiveSubscribeCard.getBadgeAnimator(LiveSubscribeCard.this).start();
                        }
                    }
                });
                LiveSubscribeCard.getBadgeAnimator(LiveSubscribeCard.this).start();
            }
        }, 500L);
    }

    /**
     * The follower area slides 2000 ms after the call, on the UI thread.
     */
    private void startCountSlideIn() {
        StringUtils.runOnUiThreadDelay(new Runnable() {
            @Override
            public final void run() {
                LiveSubscribeCard.createSlideUpAnimator(LiveSubscribeCard.this, LiveSubscribeCard.getFollowerArea(LiveSubscribeCard.this)).start();
            }
        }, 2000L);
    }

    /**
     * A null template leaves the card as inflated, including the follower area's visibility.
     */
    @Override
    public final void bind(RewardPageData rewardPageData) {
        super.bind(rewardPageData);
        AdTemplate adTemplate = rewardPageData.getAdTemplate();
        if (adTemplate != null) {
            LiveSubscribeModel subscribeModel = LiveSubscribeModel.create(adTemplate);
            this.nameText.setText(subscribeModel.getTitle());
            this.descText.setText(subscribeModel.getDescription());
            this.followButton.setText(subscribeModel.getButtonText());
            String avatarUrl = subscribeModel.getAvatarUrl();
            Drawable drawable = this.avatarIcon.getResources().getDrawable(R.drawable.ksad_ic_default_user_avatar);
            KSImageLoader.loadCircleIcon(this.avatarIcon, avatarUrl, drawable);
            String logoUrl = KwaiLogoProvider.getLogoUrl();
            // The logo image is loaded only when the provider returns a non-null URL; otherwise
            // the logo view keeps its current content.
            if (!TextCheckUtils.isNullString(logoUrl)) {
                KSImageLoader.loadImage(this.kwaiLogo, logoUrl, subscribeModel.getAdTemplate());
            }
            if (subscribeModel.hasFollowerInfo()) {
                this.followerArea.setVisibility(0);
                String followerCount = subscribeModel.getFollowerCount();
                if (!TextUtils.isEmpty(followerCount)) {
                    // An empty follower count leaves the count text unchanged, while the area
                    // itself stays visible.
                    this.followerCountText.setText(String.format(StringDecoder.decode(""), followerCount));
                }
                if (subscribeModel.getFollowerAvatarUrls() != null) {
                    List<String> followerAvatarUrls = subscribeModel.getFollowerAvatarUrls();
                    int i = 0;
                    // Icons past the end of the URL list keep their current visibility. Example:
                    // two URLs show two icons and leave the third as it was. More than three URLs
                    // are ignored.
                    for (ImageView imageView : this.followerIcons) {
                        if (i < followerAvatarUrls.size()) {
                            imageView.setVisibility(0);
                            KSImageLoader.loadCircleIcon(imageView, followerAvatarUrls.get(i), drawable);
                        }
                        i++;
                    }
                    return;
                }
                return;
            }
            // Reached only when there is no follower info; it hides the whole area, count and
            // icons included.
            this.followerArea.setVisibility(8);
        }
    }

    @Override
    public final void adjustLayout(boolean flag) {
        super.adjustLayout(flag);
        Context context = this.mRootView.getContext();
        // Only landscape replaces the width, with a fixed dimension; portrait keeps the width from
        // the layout.
        if (!OrientationUtils.isPortrait()) {
            ViewGroup.LayoutParams layoutParams = this.mRootView.getLayoutParams();
            layoutParams.width = context.getResources().getDimensionPixelSize(R.dimen.ksad_live_subscribe_card_width_horizontal);
            this.mRootView.setLayoutParams(layoutParams);
        }
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        Animator animator = this.badgeAnimator;
        if (animator != null) {
            this.badgeAnimator = null;
            animator.cancel();
        }
    }

    /**
     * Needs attachCard first, because both runnables read views that initView sets.
     */
    public final void startAnimations() {
        startBadgeShake();
        startCountSlideIn();
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (view.equals(this.followButton)) {
            this.mRewardPresenter.handleClick(1, view.getContext(), 29, 1);
        } else if (view.equals(this.mRootView)) {
            // A click on the card body sends a code and last argument (53, 2) that differ from the
            // follow button's (29, 1).
            this.mRewardPresenter.handleClick(1, view.getContext(), 53, 2);
        }
    }

    public final void attachCard(ViewGroup viewGroup) {
        super.inflateStub(viewGroup, R.id.ksad_reward_live_subscribe_stub, R.id.ksad_reward_live_subscribe_root);
        initView();
    }
}
