/*
 * Renders one withdrawal option row: the amount divided by 100 with a smaller suffix, an optional
 * tip label and the item's selection state. The constructor's type picks how the amount is
 * divided, and BaseAdapter inflates the binding and calls convert for each item.
 */
package com.pelvivel.superpower.ui.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.RelativeSizeSpan
import android.view.View

import com.cloud.step.walk.StringDecoder
import com.pelvivel.superpower.bean.WithDrawBean
import com.pelvivel.superpower.common.core.base.BaseAdapter
import com.pelvivel.superpower.databinding.ItemUserAccountBinding

class UserAccountRedPacketAdapter(val type: Int) :
    BaseAdapter<ItemUserAccountBinding, WithDrawBean>(ItemUserAccountBinding::inflate) {
    private val TAG = UserAccountRedPacketAdapter::class.java.simpleName

    override fun convert(mViewBinding: ItemUserAccountBinding, item: WithDrawBean, position: Int) {

        mViewBinding.tvItemWithdrawNumbers.text = SpannedString(SpannableStringBuilder().apply {

            // Type 0 converts to Float before dividing, which keeps the fraction (1234 shows as
            // 12.34); other types divide amount as it is.
            append((if (type == 0) item.amount.toFloat() / 100 else item.amount / 100).toString())

            append(
                StringDecoder.decode(""),
                RelativeSizeSpan(14f / 19),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )

        })

        // An empty tip uses GONE, so the label takes no space in the row.
        if (item.rightTip.isEmpty()) {
            mViewBinding.tvWithdrawRemainNums.visibility = View.GONE
        } else {
            mViewBinding.tvWithdrawRemainNums.visibility = View.VISIBLE
            mViewBinding.tvWithdrawRemainNums.text = item.rightTip
        }
        mViewBinding.tvItemWithdrawNumbers.isSelected = item.isSelect
    }


}
