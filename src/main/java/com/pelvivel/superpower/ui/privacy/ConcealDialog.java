/*
 * Shows a non-cancelable consent dialog with agree and disagree buttons above a text that has two
 * blue, tappable spans, each opening a web page. onViewCreated counts each display in AppPrefs2,
 * turns off cancelling and then calls initView to wire the buttons and spans. A button tap passes
 * ClickGuard, updates AppPrefs2 counters, dismisses the dialog and then calls the matching
 * listener if the caller set one.
 */
package com.pelvivel.superpower.ui.privacy;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cloud.step.walk.NumberFormatUtil;
import com.cloud.step.walk.StringDecoder;
import com.cloud.step.walk.R;
import com.cloud.step.walk.ClickGuard;
import com.cloud.step.walk.AppPrefs2;
import com.pelvivel.superpower.common.core.base.BaseCommonDialog;
import com.pelvivel.superpower.databinding.ActivityWelcomeBinding;
import com.pelvivel.superpower.ui.WebViewActivity;

import kotlin.jvm.functions.Function3;

public class ConcealDialog extends BaseCommonDialog<ActivityWelcomeBinding> implements View.OnClickListener {

    /**
     * Optional; when null, agreeing still records the flag and count and dismisses, but nobody is
     * notified.
     */
    private DialogInterface.OnClickListener positiveListener;

    private DialogInterface.OnClickListener negativeListener;

    @Override
    @NonNull
    public Function3<LayoutInflater, ViewGroup, Boolean, ActivityWelcomeBinding> getViewBinding() {
        // Supplies the three-argument inflate factory that produces this dialog's binding.
        return ActivityWelcomeBinding::inflate;
    }


    private void initView() {
        binding.welcomeBtnNotApprove.setOnClickListener(this);
        binding.welcomeBtnApprove.setOnClickListener(this);

        // 服务热区
        SpannableString privacyText = new SpannableString(getResources().getString(R.string.hx));
        String text = privacyText.toString();
        String service = getResources().getString(R.string.hy);
        String privacy = getResources().getString(R.string.hw);
        // R.string.hx must contain both hy and hw; a missing one gives indexOf -1 and setSpan
        // rejects the negative start. For example, with hx "Read Terms now" and hy "Terms", the
        // span covers 5 to 10.
        int serviceStart = text.indexOf(service);
        int serviceEnd = serviceStart + service.length();
        int privacyStart = text.indexOf(privacy);
        int privacyEnd = privacyStart + privacy.length();
        privacyText.setSpan(new ForegroundColorSpan(Color.BLUE), serviceStart, serviceEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); // 文字颜色设置
        privacyText.setSpan(new ForegroundColorSpan(Color.BLUE), privacyStart, privacyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); // 文字颜色设置

        // 应用服务
        binding.welcomePrivacyText.setText(privacyText);
        privacyText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // Opens the R.string.rq page in WebViewActivity, passing null as the last
                // argument.
                WebViewActivity.startWebViewActivity(ConcealDialog.this.getContext(), StringDecoder.decode(""), NumberFormatUtil.getString(R.string.rq), null);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Turns off the default link underline so the span shows only the blue colour set
                // earlier.
                ds.setUnderlineText(false);
            }
        }, serviceStart, serviceEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); // 文字点击事件设置

        // 隐私服务
        privacyText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                WebViewActivity.startWebViewActivity(ConcealDialog.this.getContext(), StringDecoder.decode(""), NumberFormatUtil.getString(R.string.w5), null);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, privacyStart, privacyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); // 文字点击事件设置

        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans.
        binding.welcomePrivacyText.setMovementMethod(LinkMovementMethod.getInstance());
        // Sets the text again because the first setText ran before the click spans were attached.
        binding.welcomePrivacyText.setText(privacyText);
    }

    @Override
    public void onClick(View v) {
        // Repeated taps caught by ClickGuard are dropped, so the counters rise at most once per
        // guarded tap.
        if (ClickGuard.isFastClick(v)) return;

        switch (v.getId()) {
            case R.id.r9q:
                // Agreeing records the flag and counts the tap, then dismisses before calling the
                // listener with BUTTON_POSITIVE.
                AppPrefs2.getInstance().setPrivacyAgreed(true);
                int blke = AppPrefs2.getInstance().getAgreeCount();
                blke++;
                AppPrefs2.getInstance().setAgreeCount(blke);
                dismiss();
                if (positiveListener != null) {
                    positiveListener.onClick(getDialog(), DialogInterface.BUTTON_POSITIVE);
                }
                break;
            case R.id.r94:
                // Disagreeing only counts the tap; the agreed flag is left as it is.
                int blkr = AppPrefs2.getInstance().getDisagreeCount();
                blkr++;
                AppPrefs2.getInstance().setDisagreeCount(blkr);
                dismiss();
                if (negativeListener != null) {
                    negativeListener.onClick(getDialog(), DialogInterface.BUTTON_NEGATIVE);
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewCreated runs on each view creation, so a recreated dialog raises the show count
        // again.
        AppPrefs2.getInstance().setPrivacyShown(true);
        int bs = AppPrefs2.getInstance().getShowCount();
        bs++;
        AppPrefs2.getInstance().setShowCount(bs);
        Dialog dialogFragment = getDialog();
        if (dialogFragment != null) {
            // A non-cancelable dialog ignores back presses and outside taps, so only the two
            // buttons close it.
            dialogFragment.setCancelable(false);
            dialogFragment.setOnCancelListener(null);
        }
        initView();
    }

    public void setPositiveListener(DialogInterface.OnClickListener positiveListener) {
        this.positiveListener = positiveListener;
    }

    public void setNegativeListener(DialogInterface.OnClickListener negativeListener) {
        this.negativeListener = negativeListener;
    }
}
