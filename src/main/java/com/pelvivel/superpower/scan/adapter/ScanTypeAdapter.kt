/*
 * Lists scan types and marks the one equal to the stored selection with an indicator and a
 * different text color. The selection can be replaced later through setCurrentSelect.
 */
package com.pelvivel.superpower.scan.adapter

import android.graphics.Color
import com.cloud.step.walk.ScanItem
import com.cloud.step.walk.StringDecoder
import com.cloud.step.walk.setVisible
import com.pelvivel.superpower.common.core.base.BaseAdapter
import com.pelvivel.superpower.databinding.ItemScanTypeBinding

class ScanTypeAdapter(private var scanType: ScanItem?) :
    BaseAdapter<ItemScanTypeBinding, ScanItem>(ItemScanTypeBinding::inflate) {

    /**
     * Only stores the new selection. Nothing here redraws rows that are already bound.
     */
    fun setCurrentSelect(scanType: ScanItem?) {
        this.scanType = scanType
    }

    override fun convert(binding: ItemScanTypeBinding, item: ScanItem, position: Int) {
        with(binding) {
            tvScanType.text = item.typeName
            // Uses equals, not identity, so an equal but distinct ScanItem still counts as
            // selected.
            val isSelect = scanType == item
            ivIndicator.setVisible(isSelect)

            // The selected and unselected rows take their colors from two separate decoded
            // strings.
            tvScanType.setTextColor(
                Color.parseColor(
                    StringDecoder.decode(
                        if (isSelect)
                            ""
                        else
                            ""
                    )
                )
            )
        }
    }

}
