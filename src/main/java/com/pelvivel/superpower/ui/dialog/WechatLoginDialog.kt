/*
 * Shows a WeChat login dialog that cannot be cancelled and reports an event when it opens. Its
 * privacy text carries two coloured, clickable ranges that open WebViewActivity. isSelected tracks
 * the agreement toggle and starts as true when SuperPowerApplication reports that the agreement
 * was accepted. The login button ignores fast repeat taps and shows a toast while isSelected is
 * false. Otherwise it calls LoginHelper.loginWithWeChat and dismisses.
 */
package com.pelvivel.superpower.ui.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cloud.step.walk.ClickGuard
import com.cloud.step.walk.DeviceUtils3
import com.cloud.step.walk.LoginHelper
import com.cloud.step.walk.AnalyticsReporter2
import com.cloud.step.walk.StringDecoder
import com.cloud.step.walk.R
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogWechatLoginBinding
import com.pelvivel.superpower.ui.WebViewActivity

/**
 * 微信登录弹窗
 */
class WechatLoginDialog : BaseCommonDialog<DialogWechatLoginBinding>() {
    companion object {
        /**
         * Takes no arguments, so every instance starts with the same state.
         */
        fun create(): WechatLoginDialog {
            return WechatLoginDialog()
        }
    }

    /**
     * Each resource string must appear in the decoded text. If indexOf returned -1, the span start
     * would be negative, which setSpan rejects.
     */
    private fun initLink() {
        val spanString = SpannableString(StringDecoder.decode(""))
        val spanStringText = spanString.toString()
        val userPrivacy = getString(R.string.w5)
        val privacyProtocol = getString(R.string.rq)
        // indexOf finds the first match. For example, a start of 5 with a length of 4 gives an end
        // of 9, so the span covers characters 5 to 8.
        val startPrivacy = spanStringText.indexOf(privacyProtocol)
        val endPrivacy = startPrivacy + privacyProtocol.length
        val startUserPrivacy = spanStringText.indexOf(userPrivacy)
        val endUserPrivacy = startUserPrivacy + userPrivacy.length
        spanString.setSpan(
            ForegroundColorSpan(Color.parseColor(StringDecoder.decode(""))),
            startPrivacy,
            endPrivacy,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The colour spans and the clickable spans below use the same ranges, so each coloured
        // word is also the tap target.
        spanString.setSpan(
            ForegroundColorSpan(Color.parseColor(StringDecoder.decode(""))),
            startUserPrivacy,
            endUserPrivacy,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        //隐私政策
        spanString.setSpan(
            object : ClickableSpan() {
                // context is passed as-is and may be null if the fragment has detached.
                override fun onClick(widget: View) {
                    WebViewActivity.startWebViewActivity(
                        context,
                        StringDecoder.decode(""),
                        getString(R.string.rq),
                        null,
                    )
                }

                // This skips the default ClickableSpan styling, which applies the link colour and
                // an underline. The ForegroundColorSpan colour therefore shows with no underline.
                override fun updateDrawState(ds: TextPaint) {
                    // 这里设置下划线为false
                    ds.isUnderlineText = false
                }
            }, startPrivacy, endPrivacy, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )

        //用户协议
        spanString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    WebViewActivity.startWebViewActivity(
                        context,
                        StringDecoder.decode(""),
                        getString(R.string.w5),
                        null,
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    // 这里设置下划线为false
                    ds.isUnderlineText = false
                }
            }, startUserPrivacy, endUserPrivacy, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        // Without LinkMovementMethod, taps on the text never reach the ClickableSpan onClick
        // handlers.
        binding.textWechatLonginPrivacy.movementMethod = LinkMovementMethod.getInstance()
        binding.textWechatLonginPrivacy.text = spanString
    }

    /**
     * Gates the login button. It changes only through the agreement preset below and the toggle's
     * click handler.
     */
    private var isSelected = false

    override fun getViewBinding(): (LayoutInflater, ViewGroup, Boolean) -> DialogWechatLoginBinding {
        return DialogWechatLoginBinding::inflate
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCancelable(false)
        AnalyticsReporter2.reportFeatureAction(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
        binding.btnWechatLogin.setOnClickListener {
            // A guarded tap returns before the event is reported.
            if (ClickGuard.isFastClick(it)) {
                return@setOnClickListener
            }
            // 事件
            AnalyticsReporter2.reportFeatureAction(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
            // Without agreement, the toast is shown and the dialog stays open.
            if (!isSelected) {
                context?.let {
                    DeviceUtils3.showToast(it, R.string.yj)
                }
                return@setOnClickListener
            }
            // The dialog is dismissed only when an activity exists. Otherwise it stays on screen.
            activity?.let {
                LoginHelper.loginWithWeChat(it)
                dismiss()
            }
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }

        if (SuperPowerApplication.isAgreementAccepted()) {
            isSelected = true
            // isSelected is true at this point, so the expression always picks R.mipmap.y_. When
            // the agreement is not accepted, the layout's own image stays in place.
            binding.btnPrivacySelect.setImageResource(if (!isSelected) R.mipmap.y0 else R.mipmap.y_)
        }

        binding.btnPrivacySelect.setOnClickListener {
            // 事件
            AnalyticsReporter2.reportFeatureAction(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
            // Each tap flips the state: false shows R.mipmap.y0 and true shows R.mipmap.y_.
            isSelected = !isSelected
            binding.btnPrivacySelect.setImageResource(if (!isSelected) R.mipmap.y0 else R.mipmap.y_)
        }
        // The link text is built last, after all click handlers are attached.
        initLink()
    }
}
