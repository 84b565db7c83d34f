/*
 * Because it is an object that implements a function type, it can be passed wherever a
 * three-argument binding factory is expected, as LifeAdapter does.
 */
package com.pelvivel.superpower.ui.organ.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.pelvivel.superpower.databinding.ItemLifeBinding

/**
 * Inflates the item layout used by [LifeAdapter].
 */
object LifeItemInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemLifeBinding {

    override fun invoke(
        inflater: LayoutInflater,
        group: ViewGroup?,
        attachToParent: Boolean
    ): ItemLifeBinding {
        return ItemLifeBinding.inflate(inflater, group, attachToParent)
    }

}
