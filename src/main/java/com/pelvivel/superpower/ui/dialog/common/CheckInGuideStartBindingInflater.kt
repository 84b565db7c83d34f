/*
 * Singleton factory that inflates the check-in start dialog's view binding from an inflater, a
 * parent view and an attach flag, so the dialog can hand it to its base class.
 */
package com.pelvivel.superpower.ui.dialog.common

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cloud.step.walk.TriFunction
import com.pelvivel.superpower.databinding.DialogCheckInStartBinding

object CheckInGuideStartBindingInflater :
    TriFunction<LayoutInflater?, ViewGroup?, Boolean, DialogCheckInStartBinding> {

    override fun invoke(inflater: LayoutInflater?, parent: ViewGroup?, attachToParent: Boolean): DialogCheckInStartBinding {
        // The inflater is force-unwrapped, so a null inflater throws here instead of producing a
        // binding.
        return DialogCheckInStartBinding.inflate(inflater!!, parent, attachToParent)
    }

}
