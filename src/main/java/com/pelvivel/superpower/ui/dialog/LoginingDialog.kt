package com.pelvivel.superpower.ui.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelvivel.superpower.common.core.base.BaseDialog
import com.pelvivel.superpower.databinding.DialogLoginingBinding

/** The wait while WeChat signs the user in; [com.cloud.step.walk.LoginHelper] closes it when the answer is in. */
class LoginingDialog : BaseDialog<DialogLoginingBinding>() {
    override fun getViewBinding(): (LayoutInflater, ViewGroup?, Boolean) -> DialogLoginingBinding =
        DialogLoginingBinding::inflate
}
