/*
 * Generic RecyclerView adapter that keeps its own item list and builds each row from a ViewBinding
 * factory passed to the constructor. Subclasses fill rows in convert. onBindViewHolder wires the
 * root view's click and long-click to the optional listeners before calling convert, and payload
 * binds go to the four-argument convert. The inflation context is captured when the adapter is
 * attached to a RecyclerView, so rows cannot be created before that. Most mutation methods refresh
 * the whole list; singleSelectItem refreshes only two positions.
 */
package com.pelvivel.superpower.common.core.base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.cloud.step.walk.ItemClickListener
import com.cloud.step.walk.ItemLongClickListener

abstract class BaseAdapter<VB : ViewBinding, T> (private val binding: (LayoutInflater, ViewGroup, Boolean) -> VB) :
    RecyclerView.Adapter<BaseAdapter.ViewHolder<VB>>() {

    private val mDataList by lazy { mutableListOf<T>() }

    /**
     * Set in onAttachedToRecyclerView; onCreateViewHolder throws
     * UninitializedPropertyAccessException if it runs before attachment.
     */
    lateinit var mContext: Context

    private var onItemClickListener: ItemClickListener? = null

    private var onItemLongClickListener: ItemLongClickListener? = null

    fun setOnItemClickListener(onItemClickListener: ItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    fun setOnItemLongClickListener(onItemLongClickListener: ItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener
    }

    /**
     * Replaces rather than adds: the list is cleared first, so passing an empty list empties the
     * adapter.
     */
    fun addData(it: MutableList<out T>) {
        mDataList.clear()
        mDataList.addAll(it)
        notifyDataSetChanged()
    }

    fun appendData(it: MutableList<out T>) {
        mDataList.addAll(it)
        notifyDataSetChanged()
    }

    /**
     * Returns the live backing list; changes made through it are not shown until a notify call.
     */
    fun getData() = mDataList

    fun clearData() {
        mDataList.clear()
        notifyDataSetChanged()
    }

    fun removeItem(pos: Int) {
        mDataList.removeAt(pos)
        notifyDataSetChanged()
    }

    fun getItemData(pos: Int) = mDataList[pos]

    override fun getItemCount() = mDataList.size

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mContext = recyclerView.context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<VB> {
        return ViewHolder(binding(LayoutInflater.from(mContext), parent, false))
    }

    abstract fun convert(mViewBinding: VB, item: T, position: Int)

    open fun convert(mViewBinding: VB, item: T, position: Int, payloads: List<Any>) {

    }

    override fun onBindViewHolder(holder: ViewHolder<VB>, position: Int) {
        val item = mDataList[position]
        holder.viewBinding.apply {
            // The position is captured at bind time. It stays accurate because every mutation
            // method here makes the affected rows rebind.
            root.setOnClickListener { onItemClickListener?.onItemClick(this@BaseAdapter, it, position) }
            root.setOnLongClickListener {
                // With no long-click listener the lambda returns false, leaving the long press
                // unconsumed.
                onItemLongClickListener?.onItemLongClick(this@BaseAdapter, it, position) ?: false
            }
            convert(this, item, position)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder<VB>, position: Int, payloads: List<Any>) {
        // Empty payloads fall through to the base implementation, which calls the two-argument
        // onBindViewHolder and so the full convert.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            convert(holder.viewBinding, mDataList[position], position, payloads)
        }
    }

    /**
     * 需要 发生改变的 项
     */
    fun singleSelectItem(first: Pair<Int, T>, second: Pair<Int, T>) {
        // Each pair is (position, new item). Removing and reinserting at the same index swaps the
        // item in place; for example, (2, b) puts b at index 2. Both indices must lie within the
        // list.
        mDataList.removeAt(first.first)
        mDataList.add(first.first, first.second)
        notifyItemChanged(first.first)

        mDataList.removeAt(second.first)
        mDataList.add(second.first, second.second)
        notifyItemChanged(second.first)
    }

    class ViewHolder<VB : ViewBinding>(var viewBinding: VB) : RecyclerView.ViewHolder(viewBinding.root)
}
