/*
 * Shows LifeItem pairs as rows whose bindings come from LifeItemInflater, which is passed to
 * BaseAdapter as its factory.
 */
package com.pelvivel.superpower.ui.organ.adapter

import com.cloud.step.walk.LifeItem
import com.pelvivel.superpower.common.core.base.BaseAdapter
import com.pelvivel.superpower.databinding.ItemLifeBinding

class LifeAdapter : BaseAdapter<ItemLifeBinding, LifeItem<String, String>>(
    LifeItemInflater
) {

    private val TAG: String = LifeAdapter::class.java.simpleName

    override fun convert(binding: ItemLifeBinding, t: LifeItem<String, String>, position: Int) {
        binding.run {
            // The pair's first value goes to the title view and its second to the description.
            title.text = t.first
            desc.text = t.second
        }
    }
}
