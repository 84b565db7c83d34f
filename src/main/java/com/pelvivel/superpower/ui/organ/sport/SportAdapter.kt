/*
 * Shows a fixed list of SportItem entries as icon-and-name tiles, enlarging selected entries and
 * marking done ones with a completion icon. Each click passes the view and the position stored in
 * its tag to one callback. The callback field is read at click time, so setOnItemClickListener can
 * be called before or after binding.
 */
package com.pelvivel.superpower.ui.organ.sport

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cloud.step.walk.SportItem
import com.pelvivel.superpower.databinding.ItemSportBinding

class SportAdapter(
    private val list: List<SportItem>,
) : RecyclerView.Adapter<SportAdapter.ViewHolder>() {

    /**
     * While this is null, clicks do nothing.
     */
    private var onItemClick: ((View, Int) -> Unit)? = null

    /**
     * 创建ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSportBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * 数据绑定ViewHolder
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position].type
        val isSelected = list[position].selected
        // The tag is rewritten on every bind, so a recycled view reports its current row when
        // clicked.
        holder.binding.root.tag = position

        holder.binding.ivImage.setImageResource(item.icon)
        holder.binding.tvName.text = item.title

        holder.binding.root.setOnClickListener { view ->
            onItemClick?.invoke(view, view.tag as Int)
        }

        // The else branch resets the scale so that a recycled view does not keep the 1.2
        // enlargement from an earlier row.
        if (isSelected) {
            holder.binding.root.scaleX = 1.2f
            holder.binding.root.scaleY = 1.2f
        } else {
            holder.binding.root.scaleX = 1f
            holder.binding.root.scaleY = 1f
        }

        holder.binding.ivComplete.visibility =
            if (list[position].done) View.VISIBLE else View.GONE
    }

    /**
     * 设置item的点击事件
     */
    fun setOnItemClickListener(onItemClick: (View, Int) -> Unit) {
        this.onItemClick = onItemClick
    }

    /**
     * 每一项的ViewHolder
     */
    class ViewHolder(val binding: ItemSportBinding) : RecyclerView.ViewHolder(binding.root)

}
