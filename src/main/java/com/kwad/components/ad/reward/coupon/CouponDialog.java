/*
 * Shows a full-size coupon card taken from an ad template, animates it in, and later animates it
 * out. In onBind, CouponData fills the texts from the template's first coupon. A posted runnable
 * then plays the enter animation, and when that ends it reports an event, fades the background,
 * and after the configured show duration plays the exit animation. The exit moves the card toward
 * the optional target location, and CouponListener is told when the action button is clicked and
 * when the exit animation finishes.
 */
package com.kwad.components.ad.reward.coupon;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.animation.PathInterpolatorCompat;

import com.cloud.step.walk.StringDecoder;
import com.kwad.components.ad.reward.live.LiveBaseDialog;
import com.kwad.components.ad.reward.live.RewardPageData;
import com.kwad.sdk.R;
import com.kwad.sdk.context.ContextUtils2;
import com.kwad.sdk.core.report.AdReporter;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdInfoParser;
import com.kwad.sdk.core.response.model.AdProductInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.response.model.CouponInfo;
import com.kwad.sdk.utils.StringUtils;

import java.util.List;

/**
 * A dialog view rather than a window: callers show it by hosting getRootView and calling the base
 * class bind method.
 */
public final class CouponDialog extends LiveBaseDialog implements View.OnClickListener {
    private View cardView;
    private ImageView bgImageView;
    private TextView titleView;
    private TextView contentView;
    private TextView descView;
    private Button actionButton;
    /**
     * Target screen coordinates that the card moves toward on exit; it may be null and is used
     * only when it holds at least two values.
     */
    private int[] cardLocation;

    /**
     * May stay null, so every callback checks it before use.
     */
    @Nullable
    private CouponListener listener;
    /**
     * Inflated once in the constructor and returned by getRootView.
     */
    private final ViewGroup rootView;

    /**
     * onCouponClick comes from the action button; onDialogDismiss comes only after the exit
     * animation has finished.
     */
    public interface CouponListener {
        void onCouponClick();

        void onDialogDismiss();
    }

    /**
     * Animates the background from its current alpha down to 0. onBind passes the show duration,
     * so the fade lasts exactly as long as the delay before the exit animation.
     */
    private static Animator createFadeOutAnimator(ImageView bgImageView, long duration) {
        float startAlpha = bgImageView.getAlpha();
        ObjectAnimator outAnimator = ObjectAnimator.ofFloat(bgImageView, StringDecoder.decode(""), new float[]{startAlpha, 0.0f});
        outAnimator.setDuration(duration);
        return outAnimator;
    }

    /**
     * The listener removes itself when the animation ends, so the dismiss callback fires once for
     * this animator.
     */
    private void playExitAnimation() {
        Animator exitAnimator = createExitAnimator(this.cardView);
        exitAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                exitAnimator.removeListener(this);
                if (CouponDialog.this.listener != null) {
                    CouponDialog.this.listener.onDialogDismiss();
                }
            }
        });
        exitAnimator.start();
    }

    /**
     * Builds one set that plays two 1-to-0 animators, a hold-then-fade sequence and, when a target
     * is known, a move toward it. The outer set's 500 ms duration is applied to its child
     * animations when it starts.
     */
    private Animator createExitAnimator(View view) {
        Interpolator interpolator = PathInterpolatorCompat.create(0.89f, 0.02f, 0.72f, 1.0f);
        ObjectAnimator translatePosAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decode(""), new float[]{1.0f, 0.0f});
        ObjectAnimator translateNegAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decode(""), new float[]{1.0f, 0.0f});
        translatePosAnimator.setInterpolator(interpolator);
        translateNegAnimator.setInterpolator(interpolator);
        ObjectAnimator translateXAnimator = null;
        ObjectAnimator translateYAnimator = null;
        // Move the card towards the given target location when it is known
        if (this.cardLocation != null && this.cardLocation.length >= 2) {
            int[] viewLocations = com.kwad.sdk.widget.utils.ViewLocationUtils.getLocation(view);
            // If the view's location cannot be read, the card stays in place and only the other
            // animations run.
            if (viewLocations != null) {
                Interpolator moveInterpolator = PathInterpolatorCompat.create(0.33f, 0.0f, 0.83f, 1.0f);
                translateXAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decode(""), new float[]{this.cardLocation[0] - viewLocations[0]});
                translateYAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decode(""), new float[]{this.cardLocation[1] - viewLocations[1]});
                translateXAnimator.setInterpolator(moveInterpolator);
                translateYAnimator.setInterpolator(moveInterpolator);
            }
        }
        // Going from 1 to 1 holds the value steady, so when played in sequence the fade animator
        // starts only after this step.
        ObjectAnimator moveUpAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decode(""), new float[]{1.0f, 1.0f});
        moveUpAnimator.setDuration(200L);
        ObjectAnimator fadeOutAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decode(""), new float[]{1.0f, 0.0f});
        fadeOutAnimator.setDuration(200L);
        AnimatorSet offsetSet = new AnimatorSet();
        offsetSet.playSequentially(moveUpAnimator, fadeOutAnimator);
        AnimatorSet result = new AnimatorSet();
        result.setDuration(500L);
        // Both move animators are created together, so checking one is enough to know the pair
        // exists.
        if (translateXAnimator != null) {
            result.playTogether(translatePosAnimator, translateNegAnimator, offsetSet, translateXAnimator, translateYAnimator);
        } else {
            result.playTogether(translatePosAnimator, translateNegAnimator, offsetSet);
        }
        return result;
    }

    /**
     * Animates two properties of the view from 0 to 1 together over 300 ms.
     */
    private static Animator createEnterAnimator(View view) {
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decode(""), new float[]{0.0f, 1.0f});
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decode(""), new float[]{0.0f, 1.0f});
        AnimatorSet enterSet = new AnimatorSet();
        enterSet.setDuration(300L);
        enterSet.playTogether(scaleXAnimator, scaleYAnimator);
        return enterSet;
    }

    /**
     * attachToRoot is false, so the parent only supplies layout params; the caller decides where
     * the root view is attached.
     */
    public CouponDialog(Context context, @Nullable ViewGroup parent, @Nullable int[] location) {
        this.cardLocation = location;
        this.rootView = (ViewGroup) ContextUtils2.inflate(context, R.layout.ksad_reward_coupon_dialog, parent, false);
        bindViews(this.rootView);
    }

    @Override
    public final ViewGroup getRootView() {
        return this.rootView;
    }

    @Override
    public final void onClick(View v) {
        // Only clicks on the action button are forwarded, and they are dropped when there is no
        // listener.
        if (v.equals(this.actionButton) && this.listener != null) {
            this.listener.onCouponClick();
        }
    }

    /**
     * Caches the child views once and registers this dialog as the action button's click handler.
     */
    private void bindViews(ViewGroup rootView) {
        this.cardView = rootView.findViewById(R.id.ksad_coupon_dialog_card);
        this.bgImageView = (ImageView) rootView.findViewById(R.id.ksad_coupon_dialog_bg);
        this.titleView = (TextView) rootView.findViewById(R.id.ksad_coupon_dialog_title);
        this.contentView = (TextView) rootView.findViewById(R.id.ksad_coupon_dialog_content);
        this.descView = (TextView) rootView.findViewById(R.id.ksad_coupon_dialog_desc);
        this.actionButton = (Button) rootView.findViewById(R.id.ksad_coupon_dialog_btn_action);
        this.actionButton.setOnClickListener(this);
    }

    public final void setListener(@Nullable CouponListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onBind(final RewardPageData pageData) {
        super.onBind(pageData);
        bindCoupon(CouponData.fromTemplate(pageData.getAdTemplate()));
        // The duration is read once here and captured for both the fade and the delay.
        final long delayMillis = com.kwad.components.ad.reward.config.RewardConfigHelper.getCouponShowDuration();
        // Posting runs the animation on a later pass of the view's message queue rather than
        // inside bind.
        this.rootView.post(new Runnable() {
            @Override
            public final void run() {
                Animator enterAnimator = createEnterAnimator(CouponDialog.this.cardView);
                enterAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public final void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        enterAnimator.removeListener(this);
                        // Reports event code 169 for this template once the card is fully in.
                        AdReporter.reportEvent(pageData.getAdTemplate(), 169, null);
                        CouponDialog.createFadeOutAnimator(CouponDialog.this.bgImageView, delayMillis).start();
                        // Play the exit animation once the background has faded out
                        StringUtils.postDelayed(new Runnable() {
                            @Override
                            public final void run() {
                                CouponDialog.this.playExitAnimation();
                            }
                        }, null, delayMillis);
                    }
                });
                enterAnimator.start();
            }
        });
    }

    /**
     * A null coupon leaves the layout's default texts; each view is null-checked before use.
     */
    private void bindCoupon(@Nullable CouponData data) {
        if (data == null) {
            return;
        }
        if (this.titleView != null) {
            this.titleView.setText(data.getTitle());
        }
        if (this.contentView != null) {
            this.contentView.setText(data.createValueSpan(this.rootView.getContext()));
        }
        if (this.descView != null) {
            this.descView.setText(data.getBaseText());
        }
        if (this.actionButton != null) {
            this.actionButton.setText(data.getActionWords());
        }
    }

    /**
     * Display texts from a single coupon, copied when it is built.
     */
    public static final class CouponData {
        private CharSequence actionWords;
        private CharSequence title;
        private CharSequence value;
        private CharSequence baseText;

        @Nullable
        public static CouponData fromTemplate(AdTemplate adTemplate) {
            AdProductInfo productInfo = AdInfoParser.getProductInfo(AdInfoHelper.getAdInfo(adTemplate));
            if (productInfo != null) {
                List<CouponInfo> couponList = productInfo.couponList;
                if (couponList != null && couponList.size() > 0) {
                    return fromCouponInfo(productInfo.couponList.get(0));
                }
            }
            return null;
        }

        @Nullable
        private static CouponData fromCouponInfo(CouponInfo info) {
            if (info == null) {
                return null;
            }
            return new CouponData(info);
        }

        private CouponData(@NonNull CouponInfo info) {
            this.title = info.displayTitle;
            this.value = info.displayValue;
            // A base text is formatted only when it is non-empty; otherwise it becomes an empty
            // string, not null.
            if (!TextUtils.isEmpty(info.displayBase)) {
                this.baseText = String.format(StringDecoder.decode(""), info.displayBase);
            } else {
                this.baseText = "";
            }
            this.actionWords = info.displayActionWords;
        }

        public final CharSequence getTitle() {
            return this.title;
        }

        public final CharSequence getBaseText() {
            return this.baseText;
        }

        /**
         * The value is prefixed with a decoded string and the whole result is returned as a
         * SpannableString. The prefix text size comes from a dimension resource in pixels.
         */
        public final CharSequence createValueSpan(Context context) {
            int prefixTextSize = context.getResources().getDimensionPixelSize(R.dimen.ksad_coupon_dialog_value_prefix_text_size);
            AbsoluteSizeSpan prefixSpan = new AbsoluteSizeSpan(prefixTextSize);
            SpannableString content = new SpannableString(StringDecoder.decode("") + ((Object) this.value));
            // Only the first character (the prefix) gets the prefix text size
            content.setSpan(prefixSpan, 0, 1, 17);
            return content;
        }

        public final CharSequence getActionWords() {
            return this.actionWords;
        }
    }
}
