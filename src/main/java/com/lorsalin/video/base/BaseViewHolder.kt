/*
 * Caches the child views of a RecyclerView item by resource id so that repeated lookups skip
 * findViewById, and runs an optional callback once during construction.
 */
package com.lorsalin.video.base

import android.util.SparseArray
import android.view.View

import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder(itemView: View, aq: (() -> Unit)? = null): RecyclerView.ViewHolder(itemView) {
    init {
        // This callback runs before viewList below is initialized, so it must not call getView.
        aq?.invoke()
    }

    private val viewList = SparseArray<View>()

    @Suppress("UNCHECKED_CAST")
    fun <T : View> getView(@IdRes resId: Int): T? {
        var view = viewList.get(resId)
        if (view == null) {
            view = itemView.findViewById(resId)
            if (view != null) {
                viewList.put(resId, view)
            }
        }
        // A missing id is never cached and is searched again on each call, and a view that is not
        // a T gives null instead of throwing.
        return view as? T
    }
}
