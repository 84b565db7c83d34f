/*
 * Shows a tips dialog that back presses and outside taps cannot close, and that closes when its
 * confirm button is tapped. The base dialog inflates the layout through the reference returned by
 * getViewBinding, and an event is reported asynchronously each time the view is created.
 */
package com.pelvivel.superpower.scan.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cloud.step.walk.EventReporter
import com.cloud.step.walk.StringDecoder
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogSimilarityTipsBinding

class DialogSimilarityTips: BaseCommonDialog<DialogSimilarityTipsBinding>() {

    companion object {
        fun create(): DialogSimilarityTips {
            return DialogSimilarityTips()
        }
    }

    override fun getViewBinding(): (LayoutInflater, ViewGroup?, Boolean) -> DialogSimilarityTipsBinding {
        return DialogSimilarityTipsBinding::inflate
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventReporter.reportBkScanAsync(StringDecoder.decode(""), null, StringDecoder.decode(""))
        dialog?.setCancelable(false)
        binding.tvConfirm.setOnClickListener {
            dismiss()
        }
    }
}
