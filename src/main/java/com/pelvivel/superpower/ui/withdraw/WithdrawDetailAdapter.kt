/*
 * Binds each WithdrawRecord to one row of the withdrawal list, with BaseAdapter inflating the row
 * binding and calling convert for each position.
 */
package com.pelvivel.superpower.ui.withdraw

import com.cloud.step.walk.StringDecoder
import com.cloud.step.walk.WithdrawRecord
import com.pelvivel.superpower.common.core.base.BaseAdapter
import com.pelvivel.superpower.databinding.ItemWithdrawDetailBinding

class WithdrawDetailAdapter : BaseAdapter<ItemWithdrawDetailBinding, WithdrawRecord>(
    ItemWithdrawDetailBinding::inflate
) {
    /**
     * Float division keeps the fraction, for example an amount of 1250 becomes 12.5 before
     * formatting.
     */
    override fun convert(
        binding: ItemWithdrawDetailBinding,
        item: WithdrawRecord,
        position: Int
    ) {
        // The amount is stored in hundredths of the displayed unit
        binding.tvWithdrawValue.text = String.format(StringDecoder.decode(""), (item.amount.toFloat() / 100))
        // Time and state are shown exactly as the record holds them.
        binding.tvWithdrawTime.text = item.time
        binding.tvWithdrawState.text = item.state
    }
}
