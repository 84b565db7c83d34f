package com.pelvivel.superpower.ui.dialog.train

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cloud.step.walk.ProfileRefresher
import com.cloud.step.walk.RaffleOverlay
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogRaffleBinding

/**
 * The raffle reached when the red packets opened meet the level (RaffleOverlay's count and level): the wheel turns
 * while the server draws the prize, stops on the result, then the next level begins and the balance is read again.
 */
class RaffleDialog : BaseCommonDialog<DialogRaffleBinding>() {

    companion object {
        @JvmStatic
        fun newInstance() = RaffleDialog()
    }

    override fun getViewBinding(): (LayoutInflater, ViewGroup?, Boolean) -> DialogRaffleBinding = DialogRaffleBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCancelable(false)
        RaffleOverlay.start(binding) { _, _, _ ->
            RaffleOverlay.resetConfig()
            ProfileRefresher.refresh()
            dismiss()
        }
    }
}
