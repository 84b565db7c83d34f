/*
 * Shows a non-cancelable two-button confirmation dialog whose title, description and right-button
 * text are set in code. It reports one stats event when its view is created and another on each
 * button press. Left and right actions are registered through the setters and run before the
 * dialog closes.
 */
package com.pelvivel.superpower.ui.dialog.train

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cloud.step.walk.StatsReporter
import com.cloud.step.walk.StringDecoder
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogAbandonRewardBinding

class AbandonWithdrawDialog : BaseCommonDialog<DialogAbandonRewardBinding>() {

    companion object {
        private const val ANIMATION_DURATION = 1000L

        fun create() = AbandonWithdrawDialog()
    }

    override fun getViewBinding(): (LayoutInflater, ViewGroup?, Boolean) -> DialogAbandonRewardBinding = DialogAbandonRewardBinding::inflate

    private var leftClick: (() -> Unit)? = null
    private var rightClick: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCancelable(false)

        binding.tvTitle.text = StringDecoder.decode("")
        binding.tvDesc.text = StringDecoder.decode("")
        binding.btnRight.text=StringDecoder.decode("")
        // Reported once per view creation, so a recreated dialog reports it again.
        StatsReporter.reportAction(StringDecoder.decode(""),StringDecoder.decode(""))
        binding.btnLeft.setOnClickListener {
            leftClick?.invoke()
            // Reported after the caller's action, so if that action throws, both this event and
            // the dismiss are skipped.
            StatsReporter.reportFeatureAction(StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""))
            dismiss()
        }

        binding.btnRight.setOnClickListener {
            rightClick?.invoke()
            StatsReporter.reportFeatureAction(StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""))
            dismiss()
        }
    }

    /**
     * Only the last registered action is kept, because a later call replaces it.
     */
    fun setOnLeftClick(onNoClick: () -> Unit) {
        this.leftClick = onNoClick
    }

    fun setOnRightClick(onYesClick: () -> Unit) {
        this.rightClick = onYesClick
    }
}
