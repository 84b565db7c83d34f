/*
 * Builds the live-ended page of the reward flow: a stub holding the author, watch and like counts,
 * live duration, a bottom title line and two action buttons. attachEndPage must run first, because
 * it inflates the stub and fills the view fields that bind, bindAuthor and bindEndInfo write to
 * without null checks. setBottomTitleCount is the only update that checks for a missing view, and
 * it can refresh the bottom title repeatedly afterwards. Both buttons send clicks back to the
 * shared RewardPresenter as reported clicks, with a different code for each button.
 */
package com.kwad.components.ad.reward.live;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cloud.step.walk.StringDecoder;
import com.kwad.components.ad.reward.RewardPresenter;
import com.kwad.components.ad.reward.model.AdLiveEndResultData;
import com.kwad.sdk.R;
import com.kwad.sdk.core.imageloader.KSImageLoader;
import com.kwad.sdk.core.report.ReportParams;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdInfoParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

public final class LiveEndPage extends LiveBasePresenter implements View.OnClickListener {
    private TextView authorNameText;
    private TextView bottomActionButton;
    private TextView bottomDesButton;
    private TextView bottomTitle;
    private ImageView authorIcon;
    /**
     * Owner of the click handling; onClick and setBottomTitleCount read its countdown flag.
     */
    private RewardPresenter presenter;
    private TextView likeCountText;
    private TextView watchCountText;
    private TextView watchTimeText;

    public LiveEndPage(RewardPresenter rewardPresenter) {
        this.presenter = rewardPresenter;
    }

    /**
     * Loads the author avatar as a circle, with the default avatar drawable as placeholder, and
     * sets the author name from the same AdInfo.
     */
    private void bindAuthor(AdTemplate adTemplate) {
        AdInfo adInfo = AdInfoHelper.getAdInfo(adTemplate);
        Drawable drawable = this.authorIcon.getResources().getDrawable(R.drawable.ksad_ic_default_user_avatar);
        KSImageLoader.loadCircleIcon(this.authorIcon, AdInfoParser.getAuthorIconUrl(adInfo), drawable);
        this.authorNameText.setText(AdInfoParser.getAuthorName(adInfo));
    }

    /**
     * When no root view was inflated, it returns and leaves every field null, so later binds would
     * fail on those fields.
     */
    private void initView() {
        ViewGroup viewGroup = this.mRootView;
        if (viewGroup == null) {
            return;
        }
        this.authorIcon = (ImageView) viewGroup.findViewById(R.id.ksad_live_end_page_author_icon);
        this.authorNameText = (TextView) this.mRootView.findViewById(R.id.ksad_author_name_txt);
        this.watchCountText = (TextView) this.mRootView.findViewById(R.id.ksad_live_end_detail_watch_person_count);
        this.likeCountText = (TextView) this.mRootView.findViewById(R.id.ksad_live_end_detail_like_person_count);
        this.watchTimeText = (TextView) this.mRootView.findViewById(R.id.ksad_live_end_detail_watch_time);
        this.bottomTitle = (TextView) this.mRootView.findViewById(R.id.ksad_live_end_bottom_title);
        this.bottomActionButton = (TextView) this.mRootView.findViewById(R.id.ksad_live_end_bottom_action_btn);
        this.bottomDesButton = (TextView) this.mRootView.findViewById(R.id.ksad_live_end_bottom_des_btn);
        // Both bottom buttons share this listener, and onClick tells them apart by identity.
        this.bottomActionButton.setOnClickListener(this);
        this.bottomDesButton.setOnClickListener(this);
    }

    // Splits milliseconds into hours, minutes and seconds; hours are shown only when non-zero.
    private static String formatDuration(long millis) {
        // Example: 3,725,000 ms gives hours 1, minutes 62 − 60 = 2, seconds 3725 − 120 − 3600 = 5.
        // 125,000 ms gives hours 0, minutes 2, seconds 5, and takes the two-value branch.
        long hours = millis / 3600000;
        long minutes = (millis / 60000) - (hours * 60);
        long seconds = ((millis / 1000) - (60 * minutes)) - (3600 * hours);
        if (hours > 0) {
            return String.format(StringDecoder.decode(""), Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds));
        }
        return String.format(StringDecoder.decode(""), Long.valueOf(minutes), Long.valueOf(seconds));
    }

    @Override
    public final void bind(RewardPageData rewardPageData) {
        super.bind(rewardPageData);
        bindAuthor(rewardPageData.getAdTemplate());
    }

    /**
     * Fills the end statistics, then sets the bottom title either to a countdown of the reward
     * time still to be earned or to a fixed text.
     */
    public final void bindEndInfo(RewardPresenter rewardPresenter, AdLiveEndResultData.AdLivePushEndInfo adLivePushEndInfo, long playedTime) {
        this.likeCountText.setText(adLivePushEndInfo.mDisplayLikeUserCount);
        this.watchTimeText.setText(formatDuration(adLivePushEndInfo.mLiveDuration));
        this.watchCountText.setText(adLivePushEndInfo.mDisplayWatchingUserCount);
        if (rewardPresenter.showRewardCountdown) {
            // Remaining time is the ad's reward time minus playedTime, floored at 0 and then
            // divided by 1000, which truncates. Example: 30,000 − 12,500 = 17,500 gives 17. A
            // playedTime past the reward time gives 0, not a negative count.
            int remainingSeconds = (int) (Math.max(AdInfoParser.getRewardTime(AdInfoHelper.getAdInfo(rewardPresenter.mAdTemplate)) - playedTime, 0L) / 1000);
            String format = String.format(StringDecoder.decode(""), Integer.valueOf(remainingSeconds));
            SpannableString spannableString = new SpannableString(format);
            int color = getRootView().getResources().getColor(R.color.ksad_reward_main_color);
            spannableString.setSpan(new ForegroundColorSpan(color), StringDecoder.decode("").indexOf(StringDecoder.decode("")) + 3, StringDecoder.decode("").indexOf(StringDecoder.decode("")) + 1, 18);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
            int length = format.length();
            // Colours the last two characters of the formatted text. Flag 18 is
            // SPAN_INCLUSIVE_INCLUSIVE, so text inserted at either edge takes the colour too.
            spannableString.setSpan(foregroundColorSpan, length - 2, length, 18);
            this.bottomTitle.setText(spannableString);
            return;
        }
        this.bottomTitle.setText(StringDecoder.decode(""));
    }

    /**
     * Must run before any bind call, since initView fills the fields that the other methods read.
     */
    public final void attachEndPage(ViewGroup viewGroup) {
        super.inflateStub(viewGroup, R.id.ksad_reward_origin_live_end_page_stub, R.id.ksad_live_end_page_layout_root);
        initView();
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ReportParams reportParams = new ReportParams();
        // Both buttons share this report type, and only the click code passed below (38 or 37)
        // tells them apart.
        reportParams.setReportType(24);
        if (view.equals(this.bottomActionButton)) {
            this.presenter.handleReportedClick(2, view.getContext(), 38, 1, 0L, false, reportParams);
        } else if (view.equals(this.bottomDesButton)) {
            this.presenter.handleReportedClick(2, view.getContext(), 37, 1, 0L, false, reportParams);
        }
    }

    /**
     * Refreshes the countdown title with an already computed number of seconds. It does nothing
     * before the page is attached or when count is zero or negative, so the last shown title stays
     * in place.
     */
    public final void setBottomTitleCount(int count) {
        TextView textView = this.bottomTitle;
        if (textView == null || count <= 0) {
            return;
        }
        if (this.presenter.showRewardCountdown) {
            String format = String.format(StringDecoder.decode(""), Integer.valueOf(count));
            SpannableString spannableString = new SpannableString(format);
            int color = getRootView().getResources().getColor(R.color.ksad_reward_main_color);
            spannableString.setSpan(new ForegroundColorSpan(color), StringDecoder.decode("").indexOf(StringDecoder.decode("")) + 3, StringDecoder.decode("").indexOf(StringDecoder.decode("")) + 1, 18);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
            int length = format.length();
            // Same two-character highlight as in bindEndInfo, so both countdown paths look alike.
            spannableString.setSpan(foregroundColorSpan, length - 2, length, 18);
            this.bottomTitle.setText(spannableString);
            return;
        }
        textView.setText(StringDecoder.decode(""));
    }
}
