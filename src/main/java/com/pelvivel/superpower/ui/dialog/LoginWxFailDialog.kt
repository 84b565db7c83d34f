/*
 * Reports a feature action each time the view is created. The close icon only dismisses the
 * dialog, while the retry button first shows a new WechatLoginDialog through the host activity and
 * then dismisses this one.
 */
package com.pelvivel.superpower.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cloud.step.walk.AnalyticsReporter2
import com.cloud.step.walk.StringDecoder
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogLoginWechatFailBinding

class LoginWxFailDialog : BaseCommonDialog<DialogLoginWechatFailBinding>() {

    companion object {
        fun newInstance(): LoginWxFailDialog = LoginWxFailDialog()
    }

    override fun getViewBinding(): (LayoutInflater, ViewGroup?, Boolean) -> DialogLoginWechatFailBinding =
        DialogLoginWechatFailBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsReporter2.reportFeatureAction(StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""))
        binding.ivCancel.setOnClickListener { dismiss() }
        binding.btnLoginAgain.setOnClickListener {
            activity?.run {
                // The current-time tag differs on each tap, so repeated retries never share a
                // fragment tag; if the dialog is detached, no retry dialog is shown.
                WechatLoginDialog.create().show(supportFragmentManager,System.currentTimeMillis().toString())
            }
            dismiss()
        }
    }

}
