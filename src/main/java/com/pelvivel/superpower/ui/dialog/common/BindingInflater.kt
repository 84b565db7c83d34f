/*
 * Adapts the generated DialogWithdrawal03GuideBinding inflate call to the TriFunction shape, so
 * BaseCommonDialog can receive it as the binding factory for Common03GuideDialog.
 */
package com.pelvivel.superpower.ui.dialog.common

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cloud.step.walk.TriFunction
import com.pelvivel.superpower.databinding.DialogWithdrawal03GuideBinding

/**
 * 创建DialogWithdrawal03GuideBinding
 */
object BindingInflater :
    TriFunction<LayoutInflater, ViewGroup?, Boolean, DialogWithdrawal03GuideBinding> {
    /**
     * The three positional arguments are the inflater, the optional parent and the attach flag,
     * and they are passed unchanged to inflate.
     */
    override fun invoke(
        t1: LayoutInflater,
        t2: ViewGroup?,
        t3: Boolean
    ): DialogWithdrawal03GuideBinding {
        return inflate(t1, t2, t3)
    }

    fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): DialogWithdrawal03GuideBinding {
        return DialogWithdrawal03GuideBinding.inflate(inflater, parent, attachToParent)
    }
}
