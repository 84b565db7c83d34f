/*
 * Builds a view holder on a ViewBinding's root and hands that binding to the optional construction
 * callback.
 */
package com.lorsalin.video.base

import androidx.viewbinding.ViewBinding

open class BaseViewHolderWithBinding<VB : ViewBinding>(val binding: VB, lq: ((VB) -> Unit)? = null) :
    BaseViewHolder(binding.root, { lq?.invoke(binding) })
