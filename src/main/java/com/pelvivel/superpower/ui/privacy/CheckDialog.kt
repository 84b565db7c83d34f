/*
 * Shows a privacy confirmation dialog that cannot be cancelled and whose body text has two blue,
 * tappable phrases, each opening WebViewActivity. On view creation it records in AppPrefs2 that
 * the dialog was shown and raises a show counter. The approve and refuse buttons raise their own
 * counters, dismiss the dialog and then call the handler registered through onAgree or onRefuse.
 * Handlers are read from fields at click time, so they must be set before a tap; a missing one is
 * skipped.
 */
package com.pelvivel.superpower.ui.privacy

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cloud.step.walk.AppPrefs2
import com.cloud.step.walk.R
import com.cloud.step.walk.NumberFormatUtil
import com.cloud.step.walk.StatusBarHelper
import com.cloud.step.walk.StringDecoder
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogCheckBinding
import com.pelvivel.superpower.ui.WebViewActivity
import kotlin.jvm.JvmStatic

/**
 * 隐私协议确认弹窗
 */
class CheckDialog : BaseCommonDialog<DialogCheckBinding>() {
    /**
     * Null until the host calls onAgree; with no handler the approve button only updates the
     * preferences and dismisses.
     */
    private var onAgree: ((CheckDialog) -> Unit)? = null
    private var onRefuse: ((CheckDialog) -> Unit)? = null

    companion object {
        @JvmStatic
        fun newInstance(): CheckDialog {
            return CheckDialog()
        }
    }

    fun onAgree(onAgree: (CheckDialog) -> Unit) {
        this.onAgree = onAgree
    }

    fun onRefuse(onRefuse: (CheckDialog) -> Unit) {
        this.onRefuse = onRefuse
    }

    override fun getViewBinding(): (LayoutInflater, ViewGroup?, Boolean) -> DialogCheckBinding =
        DialogCheckBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarHelper.initStatusBar(this)

        // Back presses and outside taps cannot close the dialog, so the two buttons are the only
        // way out.
        dialog?.setCancelable(false)
        dialog?.setOnCancelListener { }
        // 背景透明
        dialog?.window?.decorView?.setBackgroundColor(Color.TRANSPARENT)

        AppPrefs2.getInstance().setPrivacyDialogShown(true)

        AppPrefs2.getInstance().showCount++
        binding.welcomeBtnApprove.setOnClickListener {
            // The agreed flag and counter are stored before dismiss, so the handler, called last,
            // sees them saved and receives an already dismissed dialog.
            AppPrefs2.getInstance().setPrivacyAgreed(true)
            AppPrefs2.getInstance().agreeCount++
            dismiss()
            onAgree?.invoke(this)
        }

        binding.welcomeBtnNotApprove.setOnClickListener {
            AppPrefs2.getInstance().refuseCount++
            dismiss()
            onRefuse?.invoke(this)
        }


        val spannableString = SpannableString(resources.getString(R.string.k7))
        val spanText = spannableString.toString()
        val userAgreement = context!!.getString(R.string.hy)
        val privacyPolicy = context!!.getString(R.string.hw)

        // Both phrases must occur in the k7 text. If indexOf returns -1, the range starts at -1
        // and SpannableString.setSpan throws. Only the first occurrence of each phrase is styled.
        val userAgreementIndex = spanText.indexOf(userAgreement)
        val userAgreementEndIndex = userAgreementIndex + userAgreement.length

        val privacyPolicyIndex = spanText.indexOf(privacyPolicy)
        val privacyPolicyEndIndex = privacyPolicyIndex + privacyPolicy.length

        spannableString.setSpan(
            ForegroundColorSpan(Color.BLUE),
            userAgreementIndex,
            userAgreementEndIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(
            ForegroundColorSpan(Color.BLUE),
            privacyPolicyIndex,
            privacyPolicyEndIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.welcomePrivacyText.text = spannableString

        // Tapping the user agreement phrase opens WebViewActivity titled with string rq. When the
        // fragment has no activity, the tap does nothing.
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {

                activity?.let {
                    WebViewActivity.startWebViewActivity(it, StringDecoder.decode(""), NumberFormatUtil.getString(R.string.rq), null)
                }

            }

            // Not calling super leaves out ClickableSpan's default underline and link color, so
            // the blue ForegroundColorSpan stays the only styling.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, userAgreementIndex, userAgreementEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {

                activity?.let {
                    WebViewActivity.startWebViewActivity(it, StringDecoder.decode(""), NumberFormatUtil.getString(R.string.w5), null)
                }

            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, privacyPolicyIndex, privacyPolicyEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Without LinkMovementMethod, the TextView would not pass taps to the ClickableSpans.
        binding.welcomePrivacyText.movementMethod = LinkMovementMethod.getInstance()

        // Assigned again so the view holds the string after the clickable spans were added.
        binding.welcomePrivacyText.text = spannableString

    }



}
