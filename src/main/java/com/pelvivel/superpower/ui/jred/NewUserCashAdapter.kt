/*
 * Shows a list of CashDay entries as rows, with two or three CashTask entries drawn into fixed
 * slots of an ItemCashBinding. setData replaces the backing list and redraws all rows.
 * onBindViewHolder passes each task, with its row position, to renderItem, which sets icons,
 * button look, progress and reward text from the task's state. A button click reads the state
 * again: state 1 plays a reward ad once per day through NewUserCashManager, and state 2 claims the
 * task and adds its cash. The claim uses the slot index stored in each button's tag, which
 * ButtonTagInitializer sets once per holder.
 */
package com.pelvivel.superpower.ui.jred

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cloud.step.walk.AdListener2
import com.cloud.step.walk.CashDay
import com.cloud.step.walk.CashTask
import com.cloud.step.walk.NewUserCashManager
import com.cloud.step.walk.NumberFormatUtil
import com.cloud.step.walk.R
import com.cloud.step.walk.RewardAdManager
import com.cloud.step.walk.StringDecoder
import com.cloud.step.walk.hide
import com.cloud.step.walk.show
import com.cloud.step.walk.showTextToast
import com.cloud.step.walk.showToast
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.databinding.ItemCashBinding
import com.lorsalin.video.base.BaseViewHolderWithBinding

class NewUserCashAdapter : RecyclerView.Adapter<BaseViewHolderWithBinding<ItemCashBinding>>() {

    /**
     * Backing store owned by the adapter. Only setData changes it, and data reads from it.
     */
    private val dataList: MutableList<CashDay> = mutableListOf()

    /**
     * Returns dataList itself, not a copy, so it reflects later setData calls. Callers can't add
     * to it through this read-only type.
     */
    val data: List<CashDay>
        get() {
            return dataList
        }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<CashDay>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolderWithBinding<ItemCashBinding> {
        // ButtonTagInitializer is handed to the holder so the three buttons get their slot tags.
        // The click handler casts view.tag to Int and depends on these tags.
        return BaseViewHolderWithBinding(ItemCashBinding.inflate(LayoutInflater.from(parent.context), parent, false), ButtonTagInitializer)
    }

    override fun onBindViewHolder(holder: BaseViewHolderWithBinding<ItemCashBinding>, position: Int) {
        val itemData = data[position]
        val binding = holder.binding

        binding.day.text = "" + itemData.day + ""

        // R.drawable.im appears at the end of the day label only when the day's first task has
        // state 0. An empty task list shows no drawable.
        binding.day.setCompoundDrawablesWithIntrinsicBounds(
            0, 0, if (itemData.tasks.firstOrNull()
                    ?.state == 0
        ) R.drawable.im else 0, 0
        )

        val subItems = itemData.tasks

        // Days with fewer than two tasks bind nothing, so the holder's views stay as they were
        // last bound.
        if (subItems.size >= 2) {

            val subItem1 = subItems[0]
            renderItem(
                position,
                subItem1,
                binding.select1,
                binding.title1,
                binding.progress1,
                binding.progressText1,
                binding.btn1,
                binding.value1,
                binding.cover1
            )

            val subItem2 = subItems[1]
            renderItem(
                position,
                subItem2,
                binding.select2,
                binding.title2,
                binding.progress2,
                binding.progressText2,
                binding.btn2,
                binding.value2,
                binding.cover2,
            )

            // The third slot appears only when a third task exists. Hiding lastGroup otherwise
            // keeps a recycled row from showing an old third task. Tasks past the third are never
            // shown.
            if (subItems.size >= 3) {
                binding.lastGroup.show()
                val subItem3 = subItems[2]
                renderItem(
                    position,
                    subItem3,
                    binding.select3,
                    binding.title3,
                    binding.progress3,
                    binding.progressText3,
                    binding.btn3,
                    binding.value3,
                    binding.cover3
                )

            } else {
                binding.lastGroup.hide()
            }

        }

    }

    // Tags each button with its task index within the day
    object ButtonTagInitializer : (ItemCashBinding) -> Unit {
        /**
         * Tags follow the slot order in onBindViewHolder: btn1 is tasks[0], btn2 is tasks[1] and
         * btn3 is tasks[2].
         */
        override fun invoke(binding: ItemCashBinding) {
            binding.btn1.tag = 0
            binding.btn2.tag = 1
            binding.btn3.tag = 2
        }
    }

    @SuppressLint("SetTextI18n")
    private fun renderItem(
        dayIndex: Int, subItem: CashTask, select: ImageView,
        title: TextView, progress: ProgressBar, progressText: TextView,
        btn: TextView, value: TextView, cover: View,
    ) {
        when (subItem.state) {
            0 -> {
                select.setImageResource(R.drawable.i3)
                btn.setBackgroundResource(R.drawable.ku)
                btn.setText(R.string.li)
                cover.hide()
            }

            1 -> {
                select.setImageResource(R.drawable.i3)
                btn.setBackgroundResource(R.drawable.k1)
                btn.setText(R.string.vt)
                cover.hide()
            }

            2 -> {
                select.setImageResource(R.drawable.ii)
                btn.setBackgroundResource(R.drawable.kz)
                btn.setText(R.string.q2)
                cover.hide()
            }

            3 -> {
                select.setImageResource(R.drawable.ii)
                btn.setBackgroundResource(R.drawable.ku)
                btn.setText(R.string.qw)
                cover.show()
            }
        }

        title.text = subItem.title.ifEmpty {
            "" + subItem.target + StringDecoder.decode("")
        }

        // Percent of target reached, truncated. For example, progress 3 of target 8 gives 300/8 =
        // 37.5, which is shown as 37.
        progress.progress = (subItem.progress * 100f / subItem.target).toInt()
        progressText.text = subItem.progress.toString() + "/" + subItem.target.toString()
        value.text = "+" + subItem.reward + ""


        // The listener reads subItem.state at click time, not bind time. A change made by an
        // earlier click is therefore seen without rebinding.
        btn.setOnClickListener { view ->
            when (subItem.state) {

                0 -> {
                    view.context?.showToast(R.string.lb)
                }

                1 -> {
                    // One ad per day index. Once markDayAdWatched has run for this day, further
                    // clicks only show the toast.
                    if (NewUserCashManager.isDayAdWatched(dayIndex)) {
                        view.context?.showToast(R.string.ls)
                        return@setOnClickListener
                    }
                    (SuperPowerApplication.lastBaseActivity.get())?.also { activity ->
                        RewardAdManager.show(
                            activity,
                            StringDecoder.decode(""), object : AdListener2 {
                                override fun onReward() {
                                    // Only a granted reward marks the day. A failed ad leaves the
                                    // day unmarked, so the user can try again.
                                    NewUserCashManager.markDayAdWatched(dayIndex)
                                    activity.showToast(R.string.ls)
                                }

                                override fun onFailed() {
                                    activity.showTextToast(NumberFormatUtil.getString(R.string.wd))
                                }

                                override fun onAdClose() {
                                    super.onAdClose()
                                }
                            }, false
                        )
                    }
                }

                2 -> {
                    // The state is set to 3 before claimTask runs. A second click on the same task
                    // then matches no branch, so the cash is not added twice. The button look
                    // stays the same until the row is bound again.
                    subItem.state = 3
                    NewUserCashManager.claimTask(dayIndex, view.tag as Int, subItem)
                    NewUserCashManager.addCash(subItem.reward.toInt())
                }

            }
        }
    }


}
