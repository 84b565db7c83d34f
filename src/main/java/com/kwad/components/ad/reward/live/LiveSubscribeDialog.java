/*
 * Builds the view content of a live-subscribe dialog hosted by a DialogFragment. The constructor
 * inflates the origin-live layout or the subscribe layout, depending on the ad, and bindViews
 * wires the same view ids in both. In the origin-live layout the close button is hidden. setData
 * fills the title, avatar and texts. The close, continue and deny buttons dismiss the fragment and
 * then notify the listener, while the video-detail text notifies it without dismissing.
 */
package com.kwad.components.ad.reward.live;

import android.app.DialogFragment;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cloud.step.walk.StringDecoder;
import com.kwad.components.ad.reward.LiveDialogContract;
import com.kwad.components.core.webview.bridge.listener.DialogCallback;
import com.kwad.sdk.R;
import com.kwad.sdk.core.imageloader.KSImageLoader;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdInfoParser;
import com.kwad.sdk.core.response.model.AdTemplate;

public final class LiveSubscribeDialog extends LiveBaseDialog implements View.OnClickListener {
    private ImageView avatarIcon;
    /**
     * May be null; every callback in onClick is guarded against that.
     */
    private LiveDialogContract.Listener listener;
    private View continueButton;
    private View closeButton;
    private TextView contentHintText;
    private TextView titleText;
    private TextView contentText;
    private View denyButton;
    private TextView videoDetailText;
    private DialogFragment dialogFragment;
    private ViewGroup rootView;

    /**
     * Needs the views from the constructor. Only titleText is checked for null; the other text
     * views are written unconditionally.
     */
    public final void setData(LiveDialogContract.DialogData dialogData) {
        String avatarUrl = dialogData.getAvatarUrl();
        Drawable drawable = this.rootView.getContext().getResources().getDrawable(R.drawable.ksad_ic_default_user_avatar);
        KSImageLoader.loadCircleIcon(this.avatarIcon, avatarUrl, drawable);
        CharSequence title = dialogData.getTitle();
        if (this.titleText != null && title != null) {
            SpannableString spannableString = new SpannableString(title);
            int color = getRootView().getResources().getColor(R.color.ksad_reward_main_color);
            spannableString.setSpan(new ForegroundColorSpan(color), StringDecoder.decode("").indexOf(StringDecoder.decode("")) + 2, StringDecoder.decode("").indexOf(StringDecoder.decode("")), 18);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
            int length = title.length();
            // Colours the last two characters of the title, inclusive at both ends (flag 18).
            spannableString.setSpan(foregroundColorSpan, length - 2, length, 18);
            this.titleText.setText(spannableString);
        }
        this.contentText.setText(dialogData.getContent());
        this.contentHintText.setText(dialogData.getContentHint());
        this.videoDetailText.setText(String.format(StringDecoder.decode(""), dialogData.detailText));
    }

    @Override
    public final ViewGroup getRootView() {
        return this.rootView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LiveDialogContract.Listener detailListener;
        // Close and continue act the same way: both dismiss and report onContinue.
        if (view.equals(this.closeButton)) {
            this.dialogFragment.dismiss();
            DialogCallback callback = this.listener;
            if (callback != null) {
                callback.onContinue();
            }
        } else if (view.equals(this.continueButton)) {
            this.dialogFragment.dismiss();
            DialogCallback callback = this.listener;
            if (callback != null) {
                callback.onContinue();
            }
        } else if (view.equals(this.denyButton)) {
            this.dialogFragment.dismiss();
            DialogCallback callback = this.listener;
            if (callback != null) {
                // Passes false to onDeny; the dismissal happens before the callback, as in the
                // other buttons.
                callback.onDeny(false);
            }
        } else if (view.equals(this.videoDetailText) && (detailListener = this.listener) != null) {
            // The detail text keeps the dialog open and reports the fixed pair (131, 2).
            detailListener.onViewDetailClick(131, 2);
        }
    }

    public LiveSubscribeDialog(DialogFragment dialogFragment, AdTemplate adTemplate, LayoutInflater layoutInflater, ViewGroup viewGroup, LiveDialogContract.Listener listener) {
        this.dialogFragment = dialogFragment;
        this.listener = listener;
        // The choice is made once per instance; both layouts must define every id that bindViews
        // looks up.
        if (AdInfoParser.isOriginLive(AdInfoHelper.getAdInfo(adTemplate))) {
            ViewGroup originRoot = (ViewGroup) layoutInflater.inflate(R.layout.ksad_live_origin_dialog, viewGroup, false);
            this.rootView = originRoot;
            bindViews(originRoot, true);
            return;
        }
        ViewGroup subscribeRoot = (ViewGroup) layoutInflater.inflate(R.layout.ksad_live_subscribe_dialog, viewGroup, false);
        this.rootView = subscribeRoot;
        bindViews(subscribeRoot, false);
    }

    private void bindViews(ViewGroup viewGroup, boolean isOriginLive) {
        this.closeButton = viewGroup.findViewById(R.id.ksad_live_subscribe_dialog_btn_close);
        this.titleText = (TextView) viewGroup.findViewById(R.id.ksad_live_subscribe_dialog_title);
        this.avatarIcon = (ImageView) viewGroup.findViewById(R.id.ksad_live_subscribe_dialog_icon);
        this.contentHintText = (TextView) viewGroup.findViewById(R.id.ksad_live_subscribe_dialog_content_txt);
        this.contentText = (TextView) viewGroup.findViewById(R.id.ksad_live_subscribe_dialog_content);
        this.continueButton = viewGroup.findViewById(R.id.ksad_live_subscribe_dialog_btn_continue);
        this.denyButton = viewGroup.findViewById(R.id.ksad_live_subscribe_dialog_btn_deny);
        this.videoDetailText = (TextView) viewGroup.findViewById(R.id.ksad_live_subscribe_dialog_vide_detail);
        if (isOriginLive) {
            // In the origin-live layout the close button is gone (8 is View.GONE), but it is still
            // wired below and would behave like continue if shown.
            this.closeButton.setVisibility(8);
        }
        this.closeButton.setOnClickListener(this);
        this.continueButton.setOnClickListener(this);
        this.denyButton.setOnClickListener(this);
        this.videoDetailText.setOnClickListener(this);
    }
}
