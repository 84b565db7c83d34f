/*
 * Singleton factory that inflates the check-in rule dialog's view binding, so the dialog can hand
 * it to its base class.
 */
package com.pelvivel.superpower.ui.dialog.common

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cloud.step.walk.TriFunction
import com.pelvivel.superpower.databinding.DialogCheckinRuleBinding

object CheckInRuleBindingInflater :
    TriFunction<LayoutInflater?, ViewGroup?, Boolean, DialogCheckinRuleBinding> {

    override fun invoke(inflater: LayoutInflater?, parent: ViewGroup?, attachToParent: Boolean): DialogCheckinRuleBinding {
        // The inflater is force-unwrapped, so a null one throws here.
        return DialogCheckinRuleBinding.inflate(inflater!!, parent, attachToParent)
    }
}
