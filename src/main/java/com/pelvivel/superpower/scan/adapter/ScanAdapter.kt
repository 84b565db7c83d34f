/*
 * Binds each ScanItem row by copying its title, description and icon resource into the inflated
 * item layout.
 */
package com.pelvivel.superpower.scan.adapter

import com.cloud.step.walk.ScanItem
import com.pelvivel.superpower.common.core.base.BaseAdapter
import com.pelvivel.superpower.databinding.ItemScanBinding

class ScanAdapter : BaseAdapter<ItemScanBinding, ScanItem>(ItemScanBinding::inflate) {
    override fun convert(binding: ItemScanBinding, item: ScanItem, position: Int) {
        with(binding) {
            tvTitle.text = item.title
            tvDesc.text = item.desc
            ivIcon.setImageResource(item.icon)
        }
    }
}
