/*
 * Shows a non-cancelable two-button confirmation dialog. Callers register the left and right
 * actions with setOnLeftClick and setOnRightClick before it is shown. Each button runs its action,
 * if one is set, and then dismisses the dialog.
 */
package com.pelvivel.superpower.ui.dialog.train

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogAbandonRaffleBinding

class AbandonRaffleDialog : BaseCommonDialog<DialogAbandonRaffleBinding>() {

    companion object {
        private const val ANIMATION_DURATION = 1000L

        fun create() = AbandonRaffleDialog()
    }

    override fun getViewBinding(): (LayoutInflater, ViewGroup?, Boolean) -> DialogAbandonRaffleBinding = DialogAbandonRaffleBinding::inflate

    private var leftClick: (() -> Unit)? = null
    private var rightClick: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCancelable(false)

        binding.btnLeft.setOnClickListener {
            // The action runs before dismiss; if no action is set, the button just closes the
            // dialog.
            leftClick?.invoke()
            dismiss()
        }

        binding.btnRight.setOnClickListener {
            rightClick?.invoke()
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
