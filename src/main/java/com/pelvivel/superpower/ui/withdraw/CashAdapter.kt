/*
 * Shows withdrawal amounts as single-choice items, each a pair of amount and selected flag. A
 * click goes to updateSelectItem, which finds the current selection with getSelectItem and, if the
 * amount differs, passes both positions with swapped flags to singleSelectItem; convert draws each
 * item from its flag.
 */
package com.pelvivel.superpower.ui.withdraw

import com.cloud.step.walk.DimenResolver
import com.cloud.step.walk.R
import com.cloud.step.walk.ViewUtils
import com.pelvivel.superpower.common.core.base.BaseAdapter
import com.pelvivel.superpower.databinding.ItemWithdrawBinding

class CashAdapter : BaseAdapter<ItemWithdrawBinding, Pair<Int, Boolean>>(ItemWithdrawBinding::inflate) {

    /**
     * Returns the index of the first flagged item with its amount, e.g. (0, 300) for the starting
     * list.
     */
    fun getSelectItem(): Pair<Int, Int> {
        val select = getData().indexOfFirst { it.second }
        return select to getItemData(select).first
    }

    fun updateSelectItem(pos:Int) {
        val selectCash = getSelectItem()
        // Compares amounts, not positions, so clicking the selected item again changes nothing.
        val isChangeSelect = selectCash.second != getItemData(pos).first
        if (isChangeSelect) {
            singleSelectItem(
                selectCash.first to Pair(getItemData(selectCash.first).first, false),
                pos to Pair(getItemData(pos).first, true)
            )
        }
    }

    override fun convert(binding: ItemWithdrawBinding, cash: Pair<Int, Boolean>, position: Int) {
        binding.run {
            tvCashValue.text = cash.first.toString()
            // The marker shows for amounts up to 500, so for 300 and 500 in the dialog's list.
            ViewUtils.setVisible(ivCashWithdrawMostCount, cash.first <= 500)
            tvCashValue.setTextColor(if(cash.second) DimenResolver.getColor(R.color.a36) else DimenResolver.getColor(R.color.dh))
            tvCashUnit.setTextColor(if(cash.second) DimenResolver.getColor(R.color.a36) else DimenResolver.getColor(R.color.dh))
            clItemCashBg.isSelected = cash.second
        }
    }
}
