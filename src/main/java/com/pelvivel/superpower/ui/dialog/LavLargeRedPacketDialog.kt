/*
 * Plays an animation in a non-cancellable dialog, then opens a cash activity and closes itself.
 * Which activity opens depends on NewUserCashStore's count. The caller's origin string goes in
 * through newInstance arguments and is passed on as an intent extra.
 */
package com.pelvivel.superpower.ui.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.cloud.step.walk.NewUserCashStore
import com.cloud.step.walk.NewUserCashTracker
import com.cloud.step.walk.StringDecoder
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogLavLargeRedPacketBinding
import com.pelvivel.superpower.ui.jred.NewUserCashActivity
import com.pelvivel.superpower.ui.jred.NewUserCashSelectActivity

class LavLargeRedPacketDialog : BaseCommonDialog<DialogLavLargeRedPacketBinding>(){
    /**
     * Read lazily from the arguments, so it survives fragment recreation; it falls back to a
     * default when the arguments or the key are missing.
     */
    private val pageFrom by lazy {
        arguments?.getString(StringDecoder.decode(""))?:""
    }
    companion object {

        fun newInstance(pageFrom: String) = LavLargeRedPacketDialog().apply {
            arguments = bundleOf(StringDecoder.decode("") to pageFrom)
        }
    }

    override fun getViewBinding(): (LayoutInflater, ViewGroup?, Boolean) -> DialogLavLargeRedPacketBinding =
        DialogLavLargeRedPacketBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCancelable(false)
        dialog?.setOnCancelListener { }

        binding.lavLargeRedPacket.run {
            // Clears earlier listeners so that a second view creation does not stack callbacks
            // that would start the activity more than once.
            removeAllAnimatorListeners()
            addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // A count above zero, such as 3, records a cash-page open and goes to
                    // NewUserCashActivity; 0 or less goes to the select screen.
                    val toCls = if (NewUserCashStore.getCashCount()>0){
                        NewUserCashTracker.onCashPageOpen()
                        NewUserCashActivity::class.java
                    }else{
                        NewUserCashSelectActivity::class.java
                    }
                    val intent = Intent(activity, toCls).apply {
                        putExtra(StringDecoder.decode(""),pageFrom)
                    }
                    // With no attached activity, nothing starts, but the dialog is still
                    // dismissed.
                    activity?.startActivity(intent)
                    this@LavLargeRedPacketDialog.dismiss()
                }
            })
        }
        // Playback starts after the listener is attached, so the end callback cannot be missed.
        binding.lavLargeRedPacket.playAnimation()
    }
}
